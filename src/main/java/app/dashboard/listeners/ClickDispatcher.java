/*
 * Routes one click to one of three shared actions chosen by kind, with target cast to the type
 * that kind expects.
 */
package app.dashboard.listeners;

import android.app.Activity;
import android.view.View;

import com.pelbezo.presentation.dashboard.view.fragment.home.MatchDialogFragment;
import com.pelbezo.presentation.profile.view.ProfileScoreFaqAct;
import com.pelbezo.util.CustomBorderedTextField;
import kotlin.jvm.functions.Function1;

public final class ClickDispatcher implements View.OnClickListener {
    // Selects which of the shared click handlers this instance runs
    public final int kind;
    /**
     * Its runtime type must match kind: MatchDialogFragment for 0, ProfileScoreFaqAct for 1, and a
     * Function1 taking the View for anything else; a mismatch throws ClassCastException on click.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int index = this.kind;
        Object target = this.target;
        switch (index) {
            case 0: {
                MatchDialogFragment frag = (MatchDialogFragment)target;
                frag.dismiss();
                // The fragment is dismissed first, then showDialog is called on that same
                // fragment.
                frag.showDialog();
                break;
            }
            case 1: {
                Activity act = (ProfileScoreFaqAct)target;
                act.finish();
                break;
            }
            // Every kind other than 0 and 1, negative values included, passes the clicked view to
            // the function.
            default: {
                ((Function1) target).invoke(view);
            }
        }
    }
}
