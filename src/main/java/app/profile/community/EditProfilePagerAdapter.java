/*
 * Serves two fixed pages to a ViewPager2, each a plain Fragment built from a layout resource, with
 * no arguments or state of its own.
 */
package app.profile.community;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelbezo.R;
import com.pelbezo.presentation.profile.view.myprofileview.EditProfileViewFrag;

/**
 * ViewPager adapter for the photo guide pages.
 */
public final class EditProfilePagerAdapter extends
    FragmentStateAdapter {

    public EditProfilePagerAdapter(
        EditProfileViewFrag fragment) {
        // Uses the host fragment's child manager and lifecycle, so the pages are created and
        // destroyed along with that fragment.
        super(fragment.getChildFragmentManager(),
            fragment.getLifecycle());
    }

    @Override public int getItemCount() { return 2; }

    @Override
    public Fragment createFragment(int position) {
        // Position 0 shows the dos layout; every other position, which here can only be 1, shows
        // the don'ts layout.
        return position == 0
            ? new Fragment(R.layout.photo_guide_dos)
            : new Fragment(R.layout.photo_guide_dont_dos);
    }
}
