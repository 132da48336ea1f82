package app.callbacks;

import android.view.View;

import app.analytics.AnalyticsEvent;
import app.dialogs.CompatDialog;
import app.util3.Intrinsics;
import com.pelbezo.presentation.base.BaseAct;

/**
 * Logs a game-play rejection event, reports status 2 with the message and dismisses the dialog.
 */
public final class RejectGameClickListener implements View.OnClickListener {
    public final BaseAct owner;
    public final String message;
    public final androidx.appcompat.app.b_2 dialog;

    public RejectGameClickListener(BaseAct activity, String message, androidx.appcompat.app.b_2 dialog) {
        this.owner = activity;
        this.message = message;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BaseAct baseAct = this.owner;
        Intrinsics.checkNotNullParameter(baseAct, "this$0");
        CompatDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The event is logged before the status change, so it is recorded even if that later call
        // throws.
        baseAct.getGameAnalytics().tracker.logEvent(new AnalyticsEvent("game_play_reject", null));
        String str = this.message;
        // A missing message is reported as an empty string, so onStatusChanged never receives
        // null.
        if (str == null) {
            str = "";
        }
        baseAct.onStatusChanged(2, str);
        dialog.dismiss();
    }
}
