package app.ui.frames

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

internal object MainThreadHandlers {
    @JvmField
    val ZERO = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Probes whether a processor for the main looper can be built; the result is not kept.
        runCatching {
            // runCatching swallows any failure, so a failed probe does not stop this object from
            // loading.
            BroadcastProcessor(createAsync(Looper.getMainLooper()))
        }.getOrNull()
    }

    // Creates an asynchronous handler for the looper, falling back to a plain one
    // when the hidden constructor is missing.
    fun createAsync(looper: Looper): Handler {
        // From API 28 Handler.createAsync is public and static, so invoke gets null as the
        // receiver.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        val declaredConstructor: Constructor<Handler>
        try {
            declaredConstructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        // The true flag asks for asynchronous messages, which sync barriers do not hold back.
        return declaredConstructor.newInstance(looper, null, true)
    }
}
