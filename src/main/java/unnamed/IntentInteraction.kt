package unnamed

/**
 * A host activity that hands its navigator to the fragments and elements it shows.
 */
interface IntentInteraction {
    val appNavigator: AppNavigator
}
