package app.ui.frames

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/** The coroutine dispatcher that runs its work through the given handler (MainThreadHandlers' probe). */
internal fun BroadcastProcessor(handler: Handler): HandlerDispatcher = handler.asCoroutineDispatcher()
