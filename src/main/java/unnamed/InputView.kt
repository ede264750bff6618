package unnamed

/**
 * The invoice screen names its validation view this way.
 */
typealias InputView = ValidationView
