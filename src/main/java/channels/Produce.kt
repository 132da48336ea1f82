/*
 * Suspends a producer until its channel closes, then runs block as cleanup. The finally also runs
 * block if the coroutine is cancelled while waiting.
 */
package channels

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend inline fun ProducerScope<*>.awaitClose(noinline block: () -> Unit = {}) {
    // Throws IllegalStateException unless called from the producer's own coroutine.
    check(kotlin.coroutines.coroutineContext[Job] === this) {
        "awaitClose() can only be invoked from the producer context"
    }

    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose {
                cont.resume(Unit)
            }
        }
    } finally {
        block()
    }
}
