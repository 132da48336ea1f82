/*
 * Suspends for delayMillis, then runs block in the calling coroutine.
 */
package app.callbacks

import kotlinx.coroutines.delay

class DelayedExecutorCoroutine(
	val delayMillis: Long,
	val block: () -> Unit
) {
	suspend fun run() {
		delay(delayMillis)
		block()
	}
}
