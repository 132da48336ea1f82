/*
 * Fragment result listener for a UserProfileAct that ignores the request key. When the bundle
 * reports a true coupon_status, it asks the activity's ProfileVM to fetch the subscription detail
 * again.
 */
package app.profile;

import android.os.Bundle;

import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.profile.view.UserProfileAct;
import com.pelbezo.presentation.profile.vm.ProfileVM;
import app.profile.coroutines.SubscriptionDetailLoader;

public final class CouponResultListener implements androidx.fragment.app.FragmentResultListener {
    public final UserProfileAct activity;

    public CouponResultListener(UserProfileAct userProfileAct) {
        this.activity = userProfileAct;
    }

    // Reloads the profile data once a coupon was applied.
    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        UserProfileAct activity = this.activity;
        // getBoolean gives false for a missing key, so a bundle without coupon_status triggers no
        // reload.
        if (bundle.getBoolean("coupon_status")) {
            ProfileVM vm = activity.getViewModel();
            vm.getSubscriptionDetail();
        }
    }
}
