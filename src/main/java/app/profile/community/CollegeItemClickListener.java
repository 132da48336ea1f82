/*
 * Reacts to a state chosen from the dropdown. Picking the state that is already in pendingTitle
 * does nothing. A new state becomes pendingTitle, the college list is emptied and redrawn, the
 * fragment's pageOffset goes back to 0, the progress bar is shown, and loadColleges is asked for
 * that state. pendingTitle and pageOffset are shared with the scroll, search and editor listeners,
 * which pass the same fields on their own loads.
 */
package app.profile.community;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbezo.presentation.profile.view.myprofileview.CollegeFragment;
import com.pelbezo.presentation.profile.vm.ProfileVM;

import app.list.BindingListAdapter;

/**
 * Item click listener for the state dropdown of the college screen.
 */
public final class CollegeItemClickListener implements
    AdapterView.OnItemClickListener {

    public final CollegeFragment fragment;



    public CollegeItemClickListener(
        CollegeFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onItemClick(AdapterView parent, View v, int position, long id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        ArrayAdapter adapter =
            this.fragment.stateAdapter;
        // A missing stateAdapter or collegeAdapter goes to Intrinsics.throwUninitializedPropertyAccessException, then throw null.
        if (adapter != null) {
            // getItem reads the adapter entry at the tapped position; a null entry is ignored.
            Object item = adapter.getItem(position);
            if (item != null) {
                // The dropdown must hold Strings; any other item type throws ClassCastException.
                String state = (String) item;
                // Choosing the current state again, e.g. the same entry twice in a row, skips the
                // clear and the reload.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fragment
                    .pendingTitle, state)) {
                    this.fragment
                        .pendingTitle = state;
                    BindingListAdapter recyclerAdapter =
                        this.fragment.collegeAdapter;
                    if (recyclerAdapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("collegeAdapter");
                        throw null;
                    }
                    // Items are cleared before notifyDataSetChanged so the old state's colleges
                    // vanish before new results arrive.
                    recyclerAdapter.items.clear();
                    RecyclerView.Adapter adapter3 =
                        this.fragment.collegeAdapter;
                    if (adapter3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("collegeAdapter");
                        throw null;
                    }
                    adapter3.notifyDataSetChanged();
                    // Reset before the load so that the request below reads 0 and starts from the
                    // first page.
                    this.fragment
                        .pageOffset = 0;
                    View progress =
                        this.fragment
                            .getBinding().progressBar;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progress,
                        "binding.loadingProgress");
                    progress.setVisibility(View.VISIBLE);
                    // Passes null where the search listeners pass the search text, together with
                    // the new state, offset 0 and the fragment's page size.
                    ProfileVM.loadColleges(this.fragment
                        .getViewModel(), null,
                        state, this.fragment
                            .pageOffset, this.fragment
                            .pageSize, 2);
                }
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("stateAdapter");
            throw null;
        }
    }
}
