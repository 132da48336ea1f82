package app.util2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 * Waits for the throttle interval, then passes the most recent value to the function.
 */
class ThrottleLatestContinuation(private val delayMs: Long,
                                 private val function: (Any?)-> Unit,
                                 private val currentTaskLastParam: Ref.ObjectRef<Any?>) {

    /**
     * The value is read after the delay, so anything stored during the wait replaces earlier
     * values.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(this.delayMs)
        this.function(this.currentTaskLastParam.element)
    }


}
