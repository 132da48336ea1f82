/*
 * Feeds a ViewPager2 with one PremiumInfoFragment per page. Each page's title and button text come
 * from the UserProfileAct lists at the same index, and the activity is set as the fragment's
 * payment click listener.
 */
package com.pelbezo.presentation.profile.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class PremiumInfoPagerAdapter extends FragmentStateAdapter {
    public final UserProfileAct activity;

    public PremiumInfoPagerAdapter(UserProfileAct userProfileAct) {
        super(userProfileAct);
        this.activity = userProfileAct;
    }

    @Override
    public final Fragment createFragment(int i) {
        UserProfileAct userProfileAct = this.activity;
        // Both lists are read at index i, but the page count comes from premiumButtons alone, so
        // premiumFeatures needs an entry for every index below premiumButtons' size.
        Pair[] pairs = {new Pair("upgrade_title", userProfileAct.premiumFeatures.get(i)), new Pair("upgrade_button_text", userProfileAct.premiumButtons.get(i))};
        Bundle bundle = BundleKt.bundleOf(pairs);
        PremiumInfoFragment premiumInfoFragment = new PremiumInfoFragment();
        premiumInfoFragment.setPaymentClickListener(userProfileAct);
        premiumInfoFragment.setArguments(bundle);
        return premiumInfoFragment;
    }

    @Override
    public final int getItemCount() {
        return this.activity.premiumButtons.size();
    }
}
