/*
 * Handles clicks from several screens through one listener chosen by kind: signup gender
 * confirmation, closing email verification, or forwarding a url to a callback. The casts on
 * consumer and pair must match kind, or onClick throws ClassCastException.
 */
package app.entry

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.pelbezo.presentation.entrymodule.view.SignUpAct
import com.pelbezo.presentation.entrymodule.view.fragment.GenderConfirmationFragment
import com.pelbezo.presentation.profile.view.verify.VerifyEmailAct
import java.io.Serializable

/**
 * Shared click handler; [kind] selects the action: 0 confirms the gender dialog,
 * 1 closes the email verification dialog as not verified, any other value passes
 * the url in [pair] to the callback in [consumer].
 */
class DialogClickListener(
    private val kind: Int,
    private val pair: Serializable,
    private val consumer: Any?
) : View.OnClickListener {

    /**
     * Builds the kind 1 listener, so a click closes the email verification screen.
     */
    constructor(consumer: VerifyEmailAct, pair: Pair<*, *>) : this(1, pair, consumer)

    override fun onClick(view: View) {
        when (this.kind) {
            // Advances the signup flow before dismissing the dialog held in pair.first.
            0 -> {
                val fragment = this.consumer as GenderConfirmationFragment
                val dialogPair = this.pair as Pair<*, *>
                (fragment.requireActivity() as SignUpAct).moveToNextPage()
                (dialogPair.first as Dialog).dismiss()
                return
            }
            1 -> {
                val dialogPair = this.pair as Pair<*, *>
                val act = this.consumer as VerifyEmailAct
                (dialogPair.first as Dialog).dismiss()
                // -1 is Activity.RESULT_OK, and the caller receives is_email_verified set to
                // false.
                act.setResult(
                    -1,
                    Intent().putExtra("is_email_verified", false)
                )
                act.hideKeyboardAndFinish()
                return
            }
            else -> {
                // A null consumer makes the click do nothing.
                val onUrlClick = this.consumer as Function1<String, Unit>?
                val url = this.pair as String
                onUrlClick?.invoke(url)
                return
            }
        }
    }
}
