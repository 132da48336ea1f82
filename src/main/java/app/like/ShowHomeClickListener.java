/*
 * Takes the user back to the home screen on click, then closes a dialog. It moves the activity's
 * ViewPager2 to page 0 and selects menu_home in the bottom navigation. It then dismisses the
 * Dialog held as the pair's first element.
 */
package app.like;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelbezo.R;
import com.pelbezo.presentation.dashboard.view.fragment.like.LikeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ShowHomeClickListener implements View.OnClickListener {
    public final LikeFragment fragment;
    public final kotlin.Pair dialogHolder;

    public ShowHomeClickListener(LikeFragment fragment, kotlin.Pair pair) {
        this.fragment = fragment;
        this.dialogHolder = pair;
    }

    @Override
    public final void onClick(View view) {
        Fragment likeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(likeFragment, "this$0");
        kotlin.Pair pair = this.dialogHolder;
        // Both the fragment and the pair are null-checked before any view is touched.
        Intrinsics.checkNotNullParameter(pair, "$this_apply");
        ((ViewPager2) likeFragment.requireActivity().findViewById(R.id.view_pager)).setCurrentItem(0);
        ((BottomNavigationView) likeFragment.requireActivity().findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.menu_home);
        ((Dialog) pair.getFirst()).dismiss();
    }
}
