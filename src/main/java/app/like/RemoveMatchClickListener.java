/*
 * Removes a match after the user confirms in a dialog. The item at the stored position is dropped
 * from matchesAdapter's list, and the adapter is told that this position was removed. An
 * UnmatchCoroutine for the user id is then launched on the dashboard view model. Finally the
 * dialog held as the pair's first element is dismissed.
 */
package app.like;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbezo.presentation.base.BaseVMKt;
import com.pelbezo.presentation.dashboard.view.fragment.like.LikeFragment;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;

import java.util.List;

import app.dashboard.coroutines.UnmatchCoroutine;
import rv.BaseRvBindingAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveMatchClickListener implements View.OnClickListener {
    public final LikeFragment fragment;
    public final int position;
    public final String userId;
    public final kotlin.Pair dialogHolder;

    public RemoveMatchClickListener(LikeFragment likeFragment, int i, String str, kotlin.Pair pair) {
        this.fragment = likeFragment;
        this.position = i;
        this.userId = str;
        this.dialogHolder = pair;
    }

    @Override
    public final void onClick(View view) {
        LikeFragment likeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(likeFragment, "this$0");
        String userId = this.userId;
        // The fragment, user id and pair are all null-checked first, so a null value throws before
        // any state changes.
        Intrinsics.checkNotNullParameter(userId, "$userId");
        kotlin.Pair pair = this.dialogHolder;
        Intrinsics.checkNotNullParameter(pair, "$this_apply");
        // isMatchRemoved is set before any other step, so it is already true if a later step
        // throws.
        likeFragment.isMatchRemoved = true;
        BaseRvBindingAdapter bindingListAdapter = likeFragment.matchesAdapter;
        if (bindingListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("matchesAdapter");
            throw null;
        }
        List items = bindingListAdapter.items;
        int position = this.position;
        // position must still index the current list. If the list has shrunk since the dialog was
        // built, remove throws IndexOutOfBoundsException; for example, position 3 with only 3
        // items left.
        items.remove(position);
        RecyclerView.Adapter adapter = likeFragment.matchesAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("matchesAdapter");
            throw null;
        }
        // The list is changed before notifyItemRemoved, so the adapter's count already matches
        // when the RecyclerView reacts.
        adapter.notifyItemRemoved(position);
        DashboardVM viewModel = likeFragment.getViewModel();
        // The unmatch job is launched after the local removal, so the row disappears without
        // waiting for the job.
        BaseVMKt.launch(viewModel, new UnmatchCoroutine(viewModel, userId, null));
        ((Dialog) pair.getFirst()).dismiss();
    }
}
