/*
 * Marks the tapped college as the only selected one. It clears the flag on every item in
 * collegeAdapter, toggles the tapped item, records its id in selectedCollegeId, enables saving in
 * the view model and redraws the rows.
 */
package app.profile.community;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbezo.core.model.College;
import com.pelbezo.presentation.profile.view.myprofileview.CollegeFragment;

import java.util.Iterator;

import app.list.BindingListAdapter;

/**
 * Handler for college item click selection.
 */
public final class CollegeSelectHandler extends kotlin.jvm.internal.Lambda implements
    kotlin.jvm.functions.Function3 {

    public final CollegeFragment fragment;



    public CollegeSelectHandler(
        CollegeFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object viewArg, Object itemArg, Object positionArg) {
        // The view and item are cast from Object; a null view or item then fails the checks below.
        View v = (View) viewArg;
        College college = (College) itemArg;
        ((Number) positionArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(college, "item");
        BindingListAdapter adapter =
            this.fragment.collegeAdapter;
        if (adapter != null) {
            Iterator iterator =
                ((Iterable) adapter.items).iterator();
            // Null entries in the adapter list are skipped rather than dereferenced.
            while (iterator.hasNext()) {
                College selectCollege =
                    (College) iterator.next();
                if (selectCollege == null) continue;
                selectCollege.setSelected(false);
            }
            // Saving is enabled on every tap, whether or not the item ends up selected.
            this.fragment.getViewModel()
                .getSaveEnabled().set(Boolean.TRUE);
            // The loop has already cleared every listed item, so a tapped item from the list
            // always ends up selected; tapping it again keeps it selected instead of deselecting
            // it.
            college.setSelected(!college.isSelected());
            this.fragment
                .selectedCollegeId = college.getId();
            RecyclerView.Adapter adapter2 =
                this.fragment.collegeAdapter;
            if (adapter2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("collegeAdapter");
                throw null;
            }
            // Redraws positions 0 up to totalCount so that both the cleared rows and the new
            // selection are shown.
            adapter2.notifyItemRangeChanged(0, this.fragment
                .totalCount);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("collegeAdapter");
            throw null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
