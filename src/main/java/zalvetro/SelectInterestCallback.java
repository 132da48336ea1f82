/*
 * Declares one callback that receives a SelectInterestFragment instance.
 */
package zalvetro;

import com.pelbezo.presentation.profile.view.longprofilefrags.SelectInterestFragment;

public interface SelectInterestCallback{
    void onInterestSelected(SelectInterestFragment selectInterestFragment);
}
