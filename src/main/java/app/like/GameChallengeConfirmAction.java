/*
 * Runs when deleting a game challenge is confirmed, and ignores the argument it receives. For an
 * item with an id, it shows the fragment's loading dialog and launches a coroutine on the
 * dashboard view model that deletes that challenge.
 */
package app.like;

import android.app.Dialog;

import app.dashboard.coroutines.DeleteGameChallengeCoroutine;
import com.pelbezo.core.model.GameChallengeItem;
import com.pelbezo.presentation.base.BaseVMKt;
import com.pelbezo.presentation.dashboard.view.fragment.like.LikeFragment;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GameChallengeConfirmAction extends Lambda implements Function1 {
    public final GameChallengeItem item;
    public final LikeFragment likeFragment;

    public GameChallengeConfirmAction(GameChallengeItem gameChallengeItem, LikeFragment likeFragment) {
        super(1);
        this.item = gameChallengeItem;
        this.likeFragment = likeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String id2 = this.item.getId();
        // With no id nothing happens, so the loading dialog is not shown for a request that is
        // never launched.
        if (id2 != null) {
            LikeFragment likeFragment = this.likeFragment;

            Dialog dialog = likeFragment.loadingDialog;
            if (dialog != null) {
                dialog.show();
            }

            DashboardVM viewModel = likeFragment.getViewModel();
            BaseVMKt.launch(viewModel, new DeleteGameChallengeCoroutine(viewModel, id2));
        }

        return Unit.INSTANCE;
    }
}
