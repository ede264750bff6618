package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Holds the latest value of a screen state and hands it to its observers.
 */
class StateHolder<T>(initial: T) : MutableLiveData<T>(initial)
