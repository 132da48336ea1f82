/*
 * Declares one callback that receives an InterestTabLayoutFrag instance.
 */
package zalvetro;

import com.pelbezo.presentation.profile.view.longprofilefrags.InterestTabLayoutFrag;

public interface InterestTabLayoutCallback{
    void onInterestTabLayout(InterestTabLayoutFrag interestTabLayoutFrag);
}
