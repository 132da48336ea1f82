/*
 * Handles a tap on the accept control of a game challenge in the like screen. When both the
 * challenge and its id are present, it logs a challenge_accepted analytics event. It then starts
 * AcceptOrRejectGameChallengeCoroutine on the dashboard view model with that id. A null challenge
 * or a null id makes the tap do nothing.
 */
package app.like;

import android.view.View;

import com.pelbezo.core.model.GameChallengeItem;
import com.pelbezo.presentation.base.BaseVMKt;
import com.pelbezo.presentation.dashboard.view.fragment.like.LikeFragment;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;

import analytics.AnalyticsEvent;
import analytics.GameAnalytics;
import app.dashboard.coroutines.AcceptOrRejectGameChallengeCoroutine;

import kotlin.jvm.internal.Intrinsics;

public final class AcceptChallengeClickListener implements View.OnClickListener {
    public final GameChallengeItem challenge;
    public final LikeFragment fragment;

    public AcceptChallengeClickListener(GameChallengeItem gameChallengeItem, LikeFragment likeFragment) {
        this.challenge = gameChallengeItem;
        this.fragment = likeFragment;
    }

    @Override
    public final void onClick(View view) {
        LikeFragment likeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(likeFragment, "this$0");
        GameChallengeItem gameChallengeItem = this.challenge;
        if (gameChallengeItem != null) {
            String id = gameChallengeItem.getId();
            // Returning here, before analytics, means a tap on an item without an id logs no
            // event.
            if (id == null) {
                return;
            }
            GameAnalytics gameAnalytics = likeFragment.gameAnalytics;
            // gameAnalytics is late-initialized; reading it before the fragment sets it throws
            // instead of yielding null.
            if (gameAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gameAnalytics");
                throw null;
            }
            AnalyticsEvent analyticsEvent = new AnalyticsEvent("challenge_accepted", null);
            gameAnalytics.getTracker().logEvent(analyticsEvent);
            DashboardVM viewModel = likeFragment.getViewModel();
            // The event is logged before the job starts, so it is recorded whatever the job's
            // outcome; the trailing 1 is passed through unchanged.
            BaseVMKt.launch(viewModel, new AcceptOrRejectGameChallengeCoroutine(viewModel, id, 1));
        }
    }
}
