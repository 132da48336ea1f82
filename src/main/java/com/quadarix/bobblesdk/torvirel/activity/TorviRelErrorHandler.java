/*
 * Error consumer for TorviRelActivity. Like the success handler, it calls onTorviRelFinished only
 * when the current screen is a HeadPreviewScreen, and leaves other screen types as they are. It
 * then logs the throwable under the TorviRelActivity tag, so the screen is notified before the log
 * line is written.
 */
package com.quadarix.bobblesdk.torvirel.activity;

import com.quadarix.bobblesdk.core.utils.BLog;
import com.quadarix.bobblesdk.torvirel.screens.HeadPreviewScreen;
import com.quadarix.bobblesdk.torvirel.screens.HeadScreen;

import kotlin.jvm.internal.Intrinsics;

public final class TorviRelErrorHandler implements io.reactivex.functions.Consumer {
    public final TorviRelActivity activity;

    public TorviRelErrorHandler(TorviRelActivity torviRelActivity) {
        this.activity = torviRelActivity;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        TorviRelActivity torviRelActivity = this.activity;
        Intrinsics.checkNotNullParameter(torviRelActivity, "this$0");
        HeadScreen headScreen = torviRelActivity.currentScreen;
        if ((headScreen instanceof HeadPreviewScreen) && headScreen != null) {
            headScreen.onTorviRelFinished();
        }
        BLog.d("TorviRelActivity", "Error in creating head", th);
    }
}
