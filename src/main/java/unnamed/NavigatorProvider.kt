package unnamed

/** A host that hands its navigator on (the record-group activity's name for IntentInteraction). */
typealias NavigatorProvider = IntentInteraction

fun IntentInteraction.navigator(): AppNavigator = appNavigator
