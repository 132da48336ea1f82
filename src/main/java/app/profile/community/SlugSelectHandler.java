/*
 * Three-argument function run when a slug item is tapped. It clears the selection on every item in
 * the slug adapter, toggles the tapped item's selection and records its slug on the fragment. It
 * then enables saving and redraws the list.
 */
package app.profile.community;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.list.BindingListAdapter;

import com.pelbezo.core.model.Slug;
import com.pelbezo.presentation.profile.view.myprofileview.CommunityFrag;

public final class SlugSelectHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final CommunityFrag fragment;

    public SlugSelectHandler(CommunityFrag communityFrag) {
        super(3);
        this.fragment = communityFrag;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        View view = (View) p0;
        Slug item = (Slug) p1;
        ((Number) p2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        CommunityFrag communityFrag = this.fragment;

        BindingListAdapter<Slug> bindingListAdapter = communityFrag.slugAdapter;
        if (bindingListAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("slugAdapter");
            throw null;
        }
        // All items are deselected first. If the tapped item is in the adapter's list, it has just
        // been cleared, so the toggle below always leaves it selected and at most one slug is
        // selected.
        for (Slug slug : (Iterable<Slug>) bindingListAdapter.items) {
            if (slug != null) {
                slug.setSelected(false);
            }
        }

        // Saving is enabled on every tap, before the selection changes.
        communityFrag.getViewModel().getSaveEnabled().set(Boolean.TRUE);
        item.setSelected(!item.isSelected());
        communityFrag.selectedSlug = item.getSlug();

        RecyclerView.Adapter adapter = communityFrag.slugAdapter;
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("slugAdapter");
            throw null;
        }
        // A full redraw is needed because any row's selected state may have changed, not only the
        // tapped row's.
        adapter.notifyDataSetChanged();
        return kotlin.Unit.INSTANCE;
    }
}
