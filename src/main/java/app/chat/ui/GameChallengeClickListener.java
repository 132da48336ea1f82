/*
 * Click handler bound to a dialog. It logs a game_play_reject event, launches a GameRequestBlock
 * built with code 2 and the opponent id through the conversation view model, and then dismisses
 * the dialog.
 */
package app.chat.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import analytics.AnalyticsEvent;
import analytics.GameAnalytics;
import kotlin.jvm.internal.Intrinsics;

import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationActivity;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationViewModel;

public final class GameChallengeClickListener implements View.OnClickListener {
    public final ConversationActivity activity;
    public final String opponentId;
    /**
     * Dismissed at the end of every click.
     */
    public final AlertDialog dialog;

    /**
     * The constructor parameters come in the order dialog, activity, opponentId, which differs
     * from the field order; callers must match the parameter order.
     */
    public GameChallengeClickListener(AlertDialog dialog, ConversationActivity activity, String opponentId) {
        this.activity = activity;
        this.opponentId = opponentId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ConversationActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AlertDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        GameAnalytics analytics = activity.getGameAnalytics();
        AnalyticsEvent event = new AnalyticsEvent("game_play_reject", null);
        // The event is logged before the request is launched, so it is recorded whatever the
        // request's outcome.
        analytics.getTracker().logEvent(event);
        ConversationViewModel model = activity.getViewModel();
        String opponentId = this.opponentId;
        // A null opponent id is sent as an empty string rather than skipping the request.
        String id = opponentId == null ? "" : opponentId;
        BaseVM.launch(model, new GameRequestBlock(model, 2, id));
        // dismiss runs once BaseVM.launch has returned.
        dialog.dismiss();
    }
}
