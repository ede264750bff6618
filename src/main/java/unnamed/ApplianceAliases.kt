package unnamed

/** The appliance screen's record groups tree. */
typealias ImageSource = DataGroup

/** A screen that hands its navigator to the fragments it hosts. */
typealias NavigatorOwner = IntentInteraction
