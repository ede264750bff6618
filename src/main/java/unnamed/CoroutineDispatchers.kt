package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers coroutines run on outside any screen.
 */
object CoroutineDispatchers {
    fun io(): CoroutineDispatcher = Dispatchers.IO
}
