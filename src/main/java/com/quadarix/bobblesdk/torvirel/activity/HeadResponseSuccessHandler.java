/*
 * Success consumer that receives a HeadResponse for TorviRelActivity and ignores its contents.
 * Only when the current screen is a HeadPreviewScreen does it call onTorviRelFinished on it.
 * Screens of other types, or none, are left untouched. The Intrinsics check throws if the activity
 * reference is null.
 */
package com.quadarix.bobblesdk.torvirel.activity;

import com.quadarix.bobblesdk.torvirel.model.api.HeadResponse;
import com.quadarix.bobblesdk.torvirel.screens.HeadPreviewScreen;
import com.quadarix.bobblesdk.torvirel.screens.HeadScreen;

import kotlin.jvm.internal.Intrinsics;

public final class HeadResponseSuccessHandler implements io.reactivex.functions.Consumer {
    public final TorviRelActivity activity;

    public HeadResponseSuccessHandler(TorviRelActivity torviRelActivity) {
        this.activity = torviRelActivity;
    }

    @Override
    public final void accept(Object obj) {
        HeadResponse response = (HeadResponse) obj;
        TorviRelActivity torviRelActivity = this.activity;
        Intrinsics.checkNotNullParameter(torviRelActivity, "this$0");
        HeadScreen headScreen = torviRelActivity.currentScreen;
        if ((headScreen instanceof HeadPreviewScreen) && headScreen != null) {
            headScreen.onTorviRelFinished();
        }
    }
}
