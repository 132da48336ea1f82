/*
 * Dialog-button listener that, when pressed, launches a SendGameChallengeJob for the stored user
 * id on the like fragment's dashboard view model, through BaseVMKt.launch.
 */
package app.like;

import android.content.DialogInterface;

import com.pelbezo.presentation.base.BaseVMKt;
import com.pelbezo.presentation.dashboard.view.fragment.like.LikeFragment;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;

import app.dashboard.coroutines.SendGameChallengeJob;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmBlockClickListener implements DialogInterface.OnClickListener {
    public final LikeFragment fragment;
    public final String userId;

    public ConfirmBlockClickListener(LikeFragment fragment, String userId) {
        this.fragment = fragment;
        this.userId = userId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        LikeFragment likeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(likeFragment, "this$0");
        String userId = this.userId;
        // Both the fragment and the user id are null-checked before the view model is touched, so
        // a null id throws here and no job starts.
        Intrinsics.checkNotNullParameter(userId, "$userId");
        DashboardVM viewModel = likeFragment.getViewModel();
        BaseVMKt.launch(viewModel, new SendGameChallengeJob(viewModel, userId));
    }
}
