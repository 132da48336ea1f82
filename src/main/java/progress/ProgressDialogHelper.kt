package progress

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * A modal spinner shown while a request runs. Not cancelable unless the caller allows it.
 */
class ProgressDialogHelper(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
    }

    fun showProgress() = show()

    fun showLoader() = show()

    fun hideProgress() = dismiss()

    fun hideLoader() = dismiss()

    fun stopProgress() = dismiss()

    fun dismissDialog() = dismiss()
}
