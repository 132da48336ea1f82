package verification

import android.app.Dialog
import android.view.View

/**
 * Secondary button of VerifactionAct's email-under-review sheet: closes the sheet (kind 0).
 */
class EmailDialogClickListener(private val dialogPair: Pair<*, *>, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        (dialogPair.first as Dialog).dismiss()
    }
}
