package app.util2

import kotlinx.coroutines.CoroutineScope

/**
 * Builds the throttled entry points that search fields call on every keystroke.
 */
object JobLauncherFactory {
    @JvmStatic
    fun create(throttleTime: Long, scope: CoroutineScope, func: (Any?) -> Any?): LaunchOnceFunction =
        LaunchOnceFunction(throttleTime, scope, func)

    @JvmStatic
    fun planKeys(delayMillis: Long, coroutineScope: CoroutineScope, task: (Any?) -> Any?): LaunchOnceFunction =
        create(delayMillis, coroutineScope, task)
}
