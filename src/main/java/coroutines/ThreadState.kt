package coroutines

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The thread context elements updated for one context (n of them), each with the value it replaced,
 * so ThreadContextUtils.restoreThreadContext can put them back.
 */
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField
    val values = arrayOfNulls<Any>(n)

    @JvmField
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)

    @JvmField
    var index = 0
}
