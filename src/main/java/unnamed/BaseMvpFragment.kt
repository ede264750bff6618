package unnamed

/**
 * The fragments that name the Moxy base fragment this way share BaseFragment.
 */
typealias BaseMvpFragment = BaseFragment
