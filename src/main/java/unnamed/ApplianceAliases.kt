package unnamed

/** The appliance screen's record groups tree, and the stream it comes on. */
typealias ImageSource = DataGroup
typealias Flow<T> = io.reactivex.Observable<T>

/** A screen that hands its navigator to the fragments it hosts. */
typealias NavigatorOwner = IntentInteraction
