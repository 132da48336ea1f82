/*
 * ViewPager2 adapter with exactly two pages, each a plain Fragment that inflates a fixed layout.
 * Position 0 shows the dos layout and any other position shows the don't-dos layout.
 */
package app.entrymodule.wiring;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelbezo.R;
import com.pelbezo.presentation.entrymodule.view.SignUpAct;

public final class PhotoGuideAdapter
  extends FragmentStateAdapter
{
  public PhotoGuideAdapter(SignUpAct signUpAct)
  {
    super(signUpAct);
  }
  
  @Override
  public final int getItemCount()
  {
    return 2;
  }
  
  @Override
  public final Fragment createFragment(int position)
  {
    if (position == 0) {
      return new Fragment(R.layout.photo_guide_dos);
    }
    return new Fragment(R.layout.photo_guide_dont_dos);
  }
}
