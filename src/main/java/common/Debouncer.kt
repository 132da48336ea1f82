package common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs action once the wait has passed since the latest invoke; cancel drops a pending run, so
 * cancel-then-invoke on every keystroke fires once, after the last one.
 */
class Debouncer(
    private val waitMillis: Long,
    private val scope: CoroutineScope,
    private val action: () -> Unit
) {
    private var job: Job? = null

    fun cancel() {
        job?.cancel()
    }

    operator fun invoke() {
        job = scope.launch {
            delay(waitMillis)
            action()
        }
    }
}

/** This many milliseconds of quiet before action runs, on coroutineScope. */
fun Long.debounce(coroutineScope: CoroutineScope, action: () -> Unit) = Debouncer(this, coroutineScope, action)
