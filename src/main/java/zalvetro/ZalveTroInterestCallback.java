package zalvetro;

import com.pelbezo.presentation.profile.view.longprofilefrags.ZalveTroInterestFrag;

/**
 * Injection hook for ZalveTroInterestFrag, like the other fragment callbacks here.
 */
public interface ZalveTroInterestCallback{
    void onZalveTroInterest(ZalveTroInterestFrag zalveTroInterestFrag);
}
