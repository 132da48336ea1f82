/*
 * Handles clicks for two dialogs, picking one by the io value fixed at construction. Value 0 marks
 * a game status update on a GameEntryFragment, launches the update on its DashboardVM and
 * dismisses the dialog; any other value starts Google sign-in on a LoginAct, dismisses the dialog
 * held in a Pair and logs a tap event.
 */
package app.ui2;

import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.dashboard.view.fragment.games.GameEntryFragment;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;
import com.pelbezo.presentation.main.pre_auth.view.LoginAct;

import com.afollestad.materialdialogs.MaterialDialog;

import app.dashboard.coroutines.DashboardUpdateGameStatus;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements android.view.View.OnClickListener {

    /**
     * Chooses the branch in onClick and fixes which types owner and payload must have.
     */
    public final int io;
    public final Object owner;

    public final Object payload;

    public DialogClickListener(final int io, final Object owner, final Object payload) {
        this.io = io;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(final android.view.View view) {
        // 0 selects the game-entry branch. For that branch, owner must be a GameEntryFragment and
        // payload a MaterialDialog, or the casts throw ClassCastException.
        switch (this.io) {
            case 0: {
                final GameEntryFragment fragment = (GameEntryFragment) this.owner;
                final MaterialDialog $this$show = (MaterialDialog) this.payload;
                // Fail on null before any state changes.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter($this$show, "$this_show");
                // The flag is set before the coroutine starts, so it holds even if the launched
                // update has not yet run.
                fragment.setGameStatusUpdated(true);
                final DashboardVM dashboardVM = fragment.getViewModel();
                // The update runs on the view model's coroutine scope, so it can finish after the
                // dialog closes.
                BaseVM.launch(dashboardVM, new DashboardUpdateGameStatus(1, dashboardVM, "", null));
                // Dismissed only after the update is launched.
                $this$show.dismiss();
                return;
            }
            default: {

                // Every io value other than 0 lands here, so owner must be a LoginAct and payload
                // a Pair.
                final LoginAct act = (LoginAct) this.owner;
                final Pair pair2 = (Pair) this.payload;
                Intrinsics.checkNotNullParameter(act, "this$0");
                Intrinsics.checkNotNullParameter(pair2, "$this_apply");
                // Sign-in starts before the dialog closes; only the pair's first element, cast to
                // Dialog, is used.
                act.startGoogleSignIn();
                ((android.app.Dialog) pair2.getFirst()).dismiss();
                // The tap is logged after sign-in has been started.
                act.getLoginAnalytics().logEvent("login_with_google_tap");
            }
        }
    }
}
