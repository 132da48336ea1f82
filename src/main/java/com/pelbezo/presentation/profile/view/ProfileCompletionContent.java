/*
 * Compose content lambda that draws the profile photo with its completion percentage through
 * ProfileWithPercent. It takes both values from the activity's stored login response, turns the
 * percentage into a fraction and wires a tap on the image to ProfileImageTapAction.
 */
package com.pelbezo.presentation.profile.view;

import androidx.compose.ui.Modifier;

import com.pelbezo.core.model.LoginModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import com.pelbezo.presentation.profile.view.ProfileCompletionPercentageKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ProfileCompletionContent extends Lambda implements Function2 {
    public final UserProfileAct activity;

    public ProfileCompletionContent(UserProfileAct userProfileAct) {
        super(2);
        this.activity = userProfileAct;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the changed flags masked with 11 equal 2 and the composer reports skipping, the
        // previous output is kept and nothing is recomputed.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        LoginModel.LoginResModel loginResModel = this.activity.loginResponse;
        Float f = null;
        LoginModel.Data data;
        // A null anywhere along loginResponse, data or flags gives a null percentage, and then
        // nothing is drawn at all.
        LoginModel.Flags flags = (loginResModel == null || (data = loginResModel.getData()) == null) ? null : data.getFlags();
        Integer profilePercentage = flags == null ? null : flags.getProfilePercentage();
        if (profilePercentage != null) {
            f = Float.valueOf(profilePercentage.intValue());
        }
        if (f != null) {
            float floatValue = f.floatValue();
            UserProfileAct userProfileAct = this.activity;
            LoginModel.LoginResModel loginResModel2 = userProfileAct.loginResponse;
            LoginModel.Data data2;
            String profilePhoto = (loginResModel2 == null || (data2 = loginResModel2.getData()) == null) ? null : data2.getProfilePhoto();
            // The percentage is floored and divided by 100, so 75 becomes 0.75. A missing photo is
            // passed as an empty string rather than null.
            ProfileCompletionPercentageKt.ProfileWithPercent(Modifier.Companion, 0.0f, ((float) Math.floor(floatValue)) / 100, profilePhoto == null ? "" : profilePhoto, 0L, new ProfileImageTapAction(userProfileAct), composer, 6, 18);
        }
        return Unit.INSTANCE;
    }
}
