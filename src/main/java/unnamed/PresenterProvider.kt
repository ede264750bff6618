package unnamed

/**
 * What the screens get their Moxy presenters from: the graph's provider of a new presenter.
 */
typealias PresenterProvider<T> = javax.inject.Provider<T>

/** SectionFragment names its presenter provider this way. */
typealias InstanceProvider<T> = javax.inject.Provider<T>
