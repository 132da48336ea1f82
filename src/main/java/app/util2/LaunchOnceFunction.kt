package app.util2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Throttle-latest: the first call starts one job that waits throttleTime and then calls func with
 * the most recent value; calls made during the wait only replace that value.
 */
class LaunchOnceFunction(
    private val throttleTime: Long,
    private val scope: CoroutineScope,
    private val func: (Any?) -> Any?
) : (Any?) -> Unit {
    private var currentJob: Job? = null
    private val currentTaskLastParam = Ref.ObjectRef<Any?>()

    override fun invoke(param: Any?) {
        currentTaskLastParam.element = param
        if (currentJob?.isActive != true) {
            currentJob = scope.launch {
                ThrottleLatestContinuation(throttleTime, { func(it) }, currentTaskLastParam).invoke(this)
            }
        }
    }
}
