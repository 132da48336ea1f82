/*
 * Counts recording time into a Compose state: after one second it adds a second per tick until its
 * coroutine is cancelled.
 */
package app.attach

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

suspend fun RecordingTimerCoroutine(elapsed: MutableState<Duration>) {
    kotlinx.coroutines.delay(1000L)
    while (true) {
        elapsed.value += 1.seconds
        delay(1000L)
    }
}
