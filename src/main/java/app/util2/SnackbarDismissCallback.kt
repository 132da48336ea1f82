package app.util2

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * Tells the listener, if any, that the snackbar has gone (true when the user swiped it away).
 */
class SnackbarDismissCallback(private val listener: ((Boolean) -> Unit)?) :
    BaseTransientBottomBar.BaseCallback<Snackbar>() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        listener?.invoke(event == DISMISS_EVENT_SWIPE)
    }
}
