/*
 * Runs when the profile image is tapped: it logs the my_profile_image_tap event through the
 * activity's analytics, then opens MyProfileViewAct with a from_profile_photo flag set to true. It
 * returns Unit so it fits the Function0 callback that ProfileCompletionContent hands to
 * ProfileWithPercent.
 */
package com.pelbezo.presentation.profile.view;

import navigation.ActivityNavigator;
import com.pelbezo.presentation.profile.view.myprofileview.MyProfileViewAct;

import androidx.core.os.BundleKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

public final class ProfileImageTapAction extends Lambda implements Function0 {
    public final UserProfileAct activity;

    public ProfileImageTapAction(UserProfileAct userProfileAct) {
        super(0);
        this.activity = userProfileAct;
    }

    @Override
    public final Object invoke() {
        this.activity.getMyProfileAnalytics().logEvent("my_profile_image_tap");
        // The event is logged before navigation starts, so each tap records one event and starts
        // one activity launch.
        ActivityNavigator.openActivity(this.activity, MyProfileViewAct.class, BundleKt.bundleOf(new Pair[]{new Pair("from_profile_photo", Boolean.TRUE)}), null, false);
        return Unit.INSTANCE;
    }
}
