package unnamed

/** The stream a form's record group trees come on, to the element views that follow them. */
typealias ValueStream<T> = kotlinx.coroutines.flow.Flow<T>
