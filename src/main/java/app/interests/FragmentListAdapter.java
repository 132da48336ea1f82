/*
 * Feeds a ViewPager2 from a fixed list of ready-made fragments, with the page count taken from the
 * list size.
 */
package app.interests;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import com.pelbezo.presentation.base.BaseAct;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentListAdapter extends FragmentStateAdapter {
    public final List<? extends Fragment> fragments;

    public FragmentListAdapter (BaseAct act, ArrayList arr) {
        super(act);
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(arr, "arr");
        this.fragments = arr;
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Hands back the list's own instance for each position rather than building a new one; a
        // position past the end throws.
        return this.fragments.get(position);
    }
}
