/*
 * Declares one callback that receives an InterestTabChildFrag instance.
 */
package zalvetro;

import com.pelbezo.presentation.profile.view.longprofilefrags.InterestTabChildFrag;

public interface InterestTabChildCallback {
    void onInterestTabChild(InterestTabChildFrag interestTabChildFrag);
}
