package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.cancel

/**
 * Cancels the work of a screen's coroutine scope.
 */
object BobbleScope {
    fun cancel(context: CoroutineContext) {
        context.cancel()
    }
}
