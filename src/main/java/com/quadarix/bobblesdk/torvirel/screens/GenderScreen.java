/*
 * Shows the gender choice step of head creation and records the pick on the activity's pending
 * head session. onStart sets the shared title bar, builds the GenderView on the first start only,
 * and wires its click callback; later starts reuse that view and listener. A click logs an event
 * when the activity has a current screen, stamps and fills the pending session, then asks the
 * activity to move to the next screen. getView works only after onStart has built the view.
 */
package com.quadarix.bobblesdk.torvirel.screens;

import android.os.SystemClock;
import android.view.View;

import com.pelbezo.R;
import com.quadarix.bobblesdk.core.enums.Gender;
import com.quadarix.bobblesdk.torvirel.activity.TorviRelActivity;
import com.quadarix.bobblesdk.torvirel.custom.TorviRelView;
import com.quadarix.bobblesdk.torvirel.events.TorviRelEventLogger;
import com.quadarix.bobblesdk.torvirel.pojo.HeadSession;
import com.quadarix.bobblesdk.torvirel.screens.view.GenderView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GenderScreen extends HeadScreen {
    public GenderView genderView;

    public GenderScreen(androidx.appcompat.app.AppCompatActivity context, TorviRelView torviRelView, ScreenListener screenListener, boolean z) {
        super(context, torviRelView, screenListener, z);
    }

    @Override
    public final View getView() {
        // Before the first onStart the field is null, so this throws the uninitialized-property
        // exception instead of returning null.
        GenderView genderView = this.genderView;
        if (genderView != null) {
            return genderView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("genderView");
        throw null;
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onStart() {
        this.torviRelView.setTitleText(R.string.screen_title_gender);
        this.torviRelView.showBackButton();
        this.torviRelView.hideLoading();
        // The view and its click listener are made once, so returning to this step shows the same
        // view with the same wiring.
        if (this.genderView == null) {
            GenderView genderView = new GenderView(this.context);
            this.genderView = genderView;
            genderView.setTheme(this.isDarkTheme);
            GenderView genderView2 = this.genderView;
            if (genderView2 != null) {
                // The callback casts the listener to TorviRelActivity, so this screen must be
                // created with that activity as its listener.
                genderView2.setGenderClickListener(isMale -> {
                    boolean male = isMale;
                    TorviRelActivity activity = (TorviRelActivity) this.listener;
                    HeadScreen currentScreen = activity.currentScreen;
                    // With no current screen the event is skipped, but the session update and
                    // navigation below still run.
                    if (currentScreen != null) {
                        String eventScreenName = currentScreen.getEventScreenName();
                        if (eventScreenName != null) {
                            HeadSession pendingHeadModel = activity.pendingHeadModel;
                            // The pending session must exist before the user can click; if it is
                            // unset, the click throws here.
                            if (pendingHeadModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pendingHeadModel");
                                throw null;
                            }
                            // The event carries the literal label "male" or "female", chosen from
                            // the click's boolean.
                            String genderName = male ? "male" : "female";
                            TorviRelEventLogger.logEvent$default(TorviRelEventLogger.INSTANCE, pendingHeadModel.sessionId, eventScreenName, 3, activity.isFromKeyboard, genderName, null, null, null, 224);
                        }
                    }
                    HeadSession pendingHeadModel = activity.pendingHeadModel;
                    if (pendingHeadModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pendingHeadModel");
                        throw null;
                    }
                    // The stored value comes from Gender.getValue(), not from the logged label,
                    // and it goes into photoPath, which RelationScreen later compares with "male".
                    String value = (male ? Gender.MALE : Gender.FEMALE).getValue();
                    // elapsedRealtime counts from boot and does not follow wall-clock changes, so
                    // the stamp is not affected by the user changing the device time.
                    pendingHeadModel.createdAtMillis = SystemClock.elapsedRealtime();
                    pendingHeadModel.photoPath = value;
                    ((TorviRelActivity) this.listener).moveToNextScreen();
                    return Unit.INSTANCE;
                });
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("genderView");
                throw null;
            }
        }
    }

    @Override
    public final String getScreenName() {
        // getEventScreenName prefixes this name, giving for example
        // "kb_head_creation_gender_selection" when opened from the keyboard.
        return "head_creation_gender_selection";
    }
}
