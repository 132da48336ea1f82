package app.tasks

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs the socket tasks one after another on a background thread, so connecting and
 * disconnecting never block the caller.
 */
object SocketTaskExecutor {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(task: Runnable) {
        executor.execute(task)
    }
}
