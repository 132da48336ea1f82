/*
 * Handles a tap on a game request button. It acts only for a challenge whose id is present and
 * differs from the signed-in user's id. It then disables the button, shows a non-cancelable dialog
 * naming the other user, and logs a game_play_request event. Last, it asks the dashboard view
 * model to update the game status for that id. A null challenge, a null id or the user's own id
 * makes the tap do nothing.
 */
package app.like;

import android.view.View;
import android.widget.Button;


import com.pelbezo.R;
import com.pelbezo.core.model.GameChallengeItem;
import com.pelbezo.core.model.LoginModel;
import com.pelbezo.presentation.base.BaseVMKt;
import com.pelbezo.presentation.dashboard.view.fragment.like.LikeFragment;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;

import analytics.AnalyticsEvent;
import analytics.GameAnalytics;
import app.dashboard.coroutines.DashboardUpdateGameStatus;
import app.storage.SecurePrefs;

import kotlin.jvm.internal.Intrinsics;

public final class SendGameRequestClickListener implements View.OnClickListener {
    public final GameChallengeItem challenge;
    public final LikeFragment fragment;
    public final Button button;

    public SendGameRequestClickListener(GameChallengeItem gameChallengeItem, LikeFragment likeFragment, Button button) {
        this.challenge = gameChallengeItem;
        this.fragment = likeFragment;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        LoginModel.LoginResModel loginResModel;
        LoginModel.Data data;
        LikeFragment likeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(likeFragment, "this$0");
        GameChallengeItem gameChallengeItem = this.challenge;
        if (gameChallengeItem != null) {
            String id = gameChallengeItem.getId();
            if (id != null) {
                SecurePrefs appComponent = likeFragment.getAppComponent();
                String str = null;
                // The signed-in id comes from appComponent, then loginResponse, then getData. If
                // any link is null the id stays null, and since the challenge id is non-null here,
                // the comparison then fails and the request goes ahead.
                if (appComponent != null && (loginResModel = appComponent.loginResponse) != null && (data = loginResModel.getData()) != null) {
                    str = data.getId();
                }
                // no request to oneself
                if (Intrinsics.areEqual(id, str)) {
                    return;
                }
                // The button is disabled before the dialog and the status update, and nothing here
                // enables it again, so further taps on it are not delivered.
                this.button.setEnabled(false);
                String fullName = gameChallengeItem.getFullName();
                // A missing full name falls back to the literal User, which fills the format
                // argument of the waiting message.
                String str2 = fullName == null ? "User" : fullName;
                com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(likeFragment.requireContext(), R.style.rounded_corner_shape);
                dialogBuilder.setTitle(likeFragment.getString(R.string.txt_request_sent));
                String message = likeFragment.getString(R.string.txt_waiting_for_s_response_to_start_the_game, str2);
                dialogBuilder.setMessage(message);
                // With cancelable off, back presses and outside taps leave the dialog open; only
                // the dismiss button closes it, and its listener adds nothing beyond the dialog's
                // own dismissal.
                dialogBuilder.setCancelable(false);
                dialogBuilder.setNegativeButton(likeFragment.getString(R.string.txt_dismiss), new NoOpDialogClickListener());
                (likeFragment.dialog = dialogBuilder.create()).show();
                GameAnalytics gameAnalytics = likeFragment.gameAnalytics;
                // gameAnalytics is late-initialized; an unset value throws here, after the dialog
                // is shown and before updateGameStatus runs.
                if (gameAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gameAnalytics");
                    throw null;
                }
                AnalyticsEvent analyticsEvent = new AnalyticsEvent("game_play_request", null);
                gameAnalytics.getTracker().logEvent(analyticsEvent);
                DashboardVM viewModel = likeFragment.getViewModel();
                // The status update runs last; the 1 is passed through unchanged together with the
                // challenge id.
                viewModel.updateGameStatus(1, id);
            }
        }
    }
}
