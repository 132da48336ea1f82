/*
 * Click handler that acts only while a community search is active, and otherwise does nothing. It
 * reloads the slug adapter with a copy of the view model's slug list and redraws the list. It then
 * clears the search field and hides the keyboard.
 */
package app.profile.community;

import android.app.Activity;
import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.list.BindingListAdapter;
import app.util2.InputLayoutUtilsKt;

import com.pelbezo.core.model.Slug;
import com.pelbezo.presentation.profile.view.myprofileview.CommunityFrag;

import java.util.List;

public final class SlugClickListener implements View.OnClickListener {
    public final CommunityFrag fragment;

    public SlugClickListener(CommunityFrag communityFrag) {
        this.fragment = communityFrag;
    }

    @Override
    public final void onClick(View view) {
        CommunityFrag communityFrag = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(communityFrag, "this$0");
        // areEqual treats a null searchActive value as not active, so only an explicit TRUE goes
        // on.
        if (kotlin.jvm.internal.Intrinsics.areEqual(communityFrag.getViewModel().getSearchActive().get(), Boolean.TRUE)) {
            communityFrag.append = true;
            List<Slug> slugs = communityFrag.getViewModel().getSlugList().getValue();
            if (slugs != null) {
                // toMutableList builds a new list, so the adapter receives its own list and not
                // the instance held by the view model's LiveData.
                List slugsCopy = kotlin.collections.CollectionsKt.toMutableList((Iterable) slugs);
                BindingListAdapter<Slug> bindingListAdapter = communityFrag.slugAdapter;
                if (bindingListAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("slugAdapter");
                    throw null;
                }
                // The -1 and the append flag (set to true just above) are passed through
                // unchanged. A null slug list skips this update, but the redraw below still runs.
                bindingListAdapter.updateItems(-1, slugsCopy, communityFrag.append);
            }
            RecyclerView.Adapter adapter = communityFrag.slugAdapter;
            if (adapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("slugAdapter");
                throw null;
            }
            // The redraw runs even when the slug list was null, and then it redraws whatever items
            // the adapter already had.
            adapter.notifyDataSetChanged();
            Editable text = communityFrag.getBinding().emailInput.getText();
            if (text != null) {
                // Clearing the Editable notifies the field's text watchers with the now-empty
                // text.
                text.clear();
            }
            // As in the search action handler, the keyboard is hidden only when an activity is
            // attached and a view has focus.
            Activity activity = communityFrag.getActivity();
            if (activity != null) {
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    InputLayoutUtilsKt.hideKeyboard(currentFocus);
                }
            }
        }
    }
}
