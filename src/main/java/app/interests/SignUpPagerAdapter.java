/*
 * Supplies the three sign-up pages to a ViewPager2 in fixed order: gender confirmation, first
 * name, then photo selection.
 */
package app.interests;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelbezo.presentation.entrymodule.view.SignUpAct;
import com.pelbezo.presentation.entrymodule.view.fragment.FirstNameFrag;
import com.pelbezo.presentation.entrymodule.view.fragment.GenderConfirmationFragment;
import com.pelbezo.presentation.entrymodule.view.fragment.SelectPhotoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpPagerAdapter extends FragmentStateAdapter {
    public final int pageCount;

    public SignUpPagerAdapter(SignUpAct activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Must stay equal to the number of positions createFragment builds, here 0 to 2.
        this.pageCount = 3;
    }

    @Override
    public int getItemCount() {
        return this.pageCount;
    }

    @Override
    public Fragment createFragment(int position) {
        Object fragment;
        // A new fragment is built on every call; FragmentStateAdapter calls this only when it
        // needs a page it does not yet hold.
        switch(position) {
            case 0:
                fragment = new GenderConfirmationFragment();
                break;
            case 1:
                fragment = new FirstNameFrag();
                break;
            case 2:
                fragment = new SelectPhotoFragment();
                break;
            default:
                fragment = createFragment(position);
        }

        return (Fragment)fragment;
    }
}
