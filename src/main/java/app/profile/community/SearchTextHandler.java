/*
 * Function that takes the search text and reruns the community search. With more than one
 * character it searches for the fragment's stored searchText at its current offset; otherwise it
 * resets the offset to 0 and searches with no query.
 */
package app.profile.community;

import com.pelbezo.presentation.profile.view.myprofileview.CommunityFrag;
import com.pelbezo.presentation.profile.vm.ProfileVM;

public final class SearchTextHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CommunityFrag fragment;

    public SearchTextHandler(CommunityFrag communityFrag) {
        super(1);
        this.fragment = communityFrag;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "searchText");
        // For example, "ab" (length 2) searches with fragment.searchText, while a single character
        // or empty text clears the query and restarts from offset 0.
        if (str.length() > 1) {
            ProfileVM viewModel = this.fragment.getViewModel();
            int offset = this.fragment.offset;
            ProfileVM.searchCommunity(viewModel, this.fragment.searchText, offset, 8);
        } else {
            this.fragment.offset = 0;
            ProfileVM.searchCommunity(this.fragment.getViewModel(), null, this.fragment.offset, 8);
        }
        return kotlin.Unit.INSTANCE;
    }
}
