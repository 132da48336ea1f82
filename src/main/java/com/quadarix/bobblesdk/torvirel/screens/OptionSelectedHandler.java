/*
 * Handles an age-group option being picked. It logs the choice against the activity's current
 * screen, stamps the pending head with the time and the chosen id, and moves the flow to the next
 * screen. The second argument must be non-null but is not used.
 */
package com.quadarix.bobblesdk.torvirel.screens;

import android.os.SystemClock;

import com.quadarix.bobblesdk.torvirel.activity.TorviRelActivity;
import com.quadarix.bobblesdk.torvirel.events.TorviRelEventLogger;
import com.quadarix.bobblesdk.torvirel.pojo.HeadSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OptionSelectedHandler extends Lambda<Unit> implements Function2<String, String, Unit> {
    public final AgeGroupScreen screen;

    public OptionSelectedHandler(AgeGroupScreen ageGroupScreen) {
        super(2);
        this.screen = ageGroupScreen;
    }

    @Override
    public final Unit invoke(String str, String str2) {
        String str3 = str;
        Intrinsics.checkNotNullParameter(str3, "id");
        Intrinsics.checkNotNullParameter(str2, "<anonymous parameter 1>");
        AgeGroupScreen ageGroupScreen = this.screen;
        TorviRelActivity torviRelActivity = (TorviRelActivity) ageGroupScreen.listener;
        torviRelActivity.getClass();
        // Logging is skipped when the activity has no current screen or its name is null; the
        // state changes below run either way.
        HeadScreen headScreen = torviRelActivity.currentScreen;
        if (headScreen != null) {
            String screenName = headScreen.getScreenName();
            if (screenName != null) {
                TorviRelEventLogger torviRelEventLogger = TorviRelEventLogger.instance;
                HeadSession session = torviRelActivity.pendingHeadModel;
                if (session == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pendingHeadModel");
                    throw null;
                }
                // Logs action code 5 with the chosen id as an extra argument. A pending head that
                // is not set yet throws before anything is logged.
                TorviRelEventLogger.logHeadPanelAction(torviRelEventLogger, session.sessionId, screenName, 5, torviRelActivity.isFromKeyboard, null, null, str3, null, 176);
            }
        }
        HeadSession pendingHeadModel = torviRelActivity.pendingHeadModel;
        if (pendingHeadModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pendingHeadModel");
            throw null;
        }
        // The time comes from elapsedRealtime, the same clock CameraPhotoCallback uses.
        pendingHeadModel.createdAtMillis = SystemClock.elapsedRealtime();
        // The chosen id is stored as the head's name before routing, so the next screen already
        // sees it.
        pendingHeadModel.name = str3;
        ((TorviRelActivity) ageGroupScreen.listener).routeToNextScreen();
        return Unit.INSTANCE;
    }
}
