/*
 * Holds the owning activity, an optional message and the dialog to close, and runs one fixed
 * sequence on click: the analytics event is logged first, then the status change is reported, and
 * the dialog is dismissed last.
 */
package app.callbacks;

import android.view.View;

import analytics.AnalyticsEvent;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import com.pelbezo.presentation.base.BaseAct;

/**
 * Logs a game-play rejection event, reports status 2 with the message and dismisses the dialog.
 */
public final class RejectGameClickListener implements View.OnClickListener {
    public final BaseAct owner;
    public final String message;
    public final AlertDialog dialog;

    public RejectGameClickListener(BaseAct activity, String message, AlertDialog dialog) {
        this.owner = activity;
        this.message = message;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BaseAct baseAct = this.owner;
        Intrinsics.checkNotNullParameter(baseAct, "this$0");
        AlertDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        baseAct.getGameAnalytics().getTracker().logEvent(new AnalyticsEvent("game_play_reject", null));
        String str = this.message;
        // A null message is sent as an empty string, so onStatusChanged always receives non-null
        // text.
        if (str == null) {
            str = "";
        }
        baseAct.onStatusChanged(2, str);
        dialog.dismiss();
    }
}
