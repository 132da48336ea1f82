/*
 * Receives a search string and asks the view model for colleges matching it. Strings longer than
 * one character keep the current pageOffset, while shorter ones first reset it to 0. Neither
 * branch loads anything when slugId is null.
 */
package app.profile.community;

import com.pelbezo.presentation.profile.view.myprofileview.CollegeFragment;
import com.pelbezo.presentation.profile.vm.ProfileVM;

/**
 * Handler for college search queries.
 */
public final class CollegeSearchHandler extends kotlin.jvm.internal.Lambda implements
    kotlin.jvm.functions.Function1 {

    public final CollegeFragment fragment;

    public CollegeSearchHandler(CollegeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object textArg) {
        // A non-String argument throws ClassCastException; a null one fails the check on the next
        // line.
        String searchText = (String) textArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchText, "searchText");
        String query = searchText;
        // For example "ab" keeps the current offset, while "a" or "" reset it to 0 first.
        if (searchText.length() > 1) {
            if (fragment.slugId != null) {
                ProfileVM.loadColleges(fragment
                    .getViewModel(), query,
                    fragment.pendingTitle, fragment
                        .pageOffset, fragment
                        .pageSize, 2);
            }
        } else {
            // Restarting at the first page makes a cleared or one-letter query fetch the list from
            // the start.
            fragment.pageOffset = 0;
            if (fragment.slugId != null) {
                ProfileVM.loadColleges(fragment
                    .getViewModel(), query,
                    fragment.pendingTitle, fragment
                        .pageOffset, fragment
                        .pageSize, 2);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
