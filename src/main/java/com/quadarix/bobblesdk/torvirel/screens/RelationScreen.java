/*
 * Shows the relationship choice step and writes the chosen option id to the pending head session.
 * onStart builds the HeadOptionsView once, sizes it from the TorviRelView container height, and
 * wires a selection callback that logs an event, stamps the session and moves to the next screen.
 * Each start compares the session's photoPath with "male" and reloads the option list only when
 * that result differs from the last one, so the list follows a gender changed after going back.
 */
package com.quadarix.bobblesdk.torvirel.screens;

import android.os.SystemClock;
import android.view.View;

import com.pelbezo.R;
import com.quadarix.bobblesdk.torvirel.activity.TorviRelActivity;
import com.quadarix.bobblesdk.torvirel.custom.TorviRelView;
import com.quadarix.bobblesdk.torvirel.events.TorviRelEventLogger;
import com.quadarix.bobblesdk.torvirel.pojo.HeadSession;
import com.quadarix.bobblesdk.torvirel.pojo.OptionTable;
import com.quadarix.bobblesdk.torvirel.screens.view.HeadOptionsView;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;

public final class RelationScreen extends HeadScreen {
    public final androidx.appcompat.app.AppCompatActivity context;
    public final TorviRelView torviRelView;
    public final ScreenListener listener;
    public final boolean isDarkTheme;
    /**
     * Null until the first start, so the first comparison always differs and the options load.
     * Example: a start with photoPath "male" stores true and loads; a later start with any other
     * value stores false and reloads; a start with the same result keeps the list.
     */
    public Boolean lastMale;
    public HeadOptionsView headOptionsView;

    public RelationScreen(androidx.appcompat.app.AppCompatActivity context, TorviRelView torviRelView, ScreenListener screenListener, boolean z) {
        super(context, torviRelView, screenListener, z);
        this.context = context;
        this.torviRelView = torviRelView;
        this.listener = screenListener;
        this.isDarkTheme = z;
    }

    @Override
    public final ScreenListener getListener() {
        return this.listener;
    }

    @Override
    public final View getView() {
        HeadOptionsView headOptionsView = this.headOptionsView;
        if (headOptionsView != null) {
            return headOptionsView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("headOptionsView");
        throw null;
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onStart() {
        // The view, its sizing and its selection listener are set up only on the first start.
        if (this.headOptionsView == null) {
            HeadOptionsView headOptionsView = new HeadOptionsView(this.context);
            this.headOptionsView = headOptionsView;
            headOptionsView.setupAdapter(this.isDarkTheme);
            HeadOptionsView headOptionsView2 = this.headOptionsView;
            if (headOptionsView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("headOptionsView");
                throw null;
            }
            // Resize right away if already laid out, otherwise after the next layout pass
            if (!ViewCompat.isLaidOut(headOptionsView2) || headOptionsView2.isLayoutRequested()) {
                headOptionsView2.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                        // The listener removes itself first, so the resize runs once on the first
                        // layout and not on every later one.
                        view.removeOnLayoutChangeListener(this);
                        HeadOptionsView headOptionsView = RelationScreen.this.headOptionsView;
                        if (headOptionsView != null) {
                            // The value passed to resizeForWidth is the container height read from
                            // TorviRelView at layout time.
                            headOptionsView.resizeForWidth(RelationScreen.this.torviRelView.getScreenContainerHeight());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("headOptionsView");
                            throw null;
                        }
                    }
                });
            } else {
                HeadOptionsView headOptionsView3 = this.headOptionsView;
                if (headOptionsView3 != null) {
                    headOptionsView3.resizeForWidth(this.torviRelView.getScreenContainerHeight());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("headOptionsView");
                    throw null;
                }
            }
            HeadOptionsView headOptionsView5 = this.headOptionsView;
            if (headOptionsView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("headOptionsView");
                throw null;
            }
            // The callback casts the listener to TorviRelActivity; it gets the option id and name
            // but uses only the id.
            headOptionsView5.setOptionSelectedListener((id, name) -> {
                TorviRelActivity activity = (TorviRelActivity) this.listener;
                HeadScreen currentScreen = activity.currentScreen;
                // With no current screen the event is skipped, but the session update and
                // navigation below still run.
                if (currentScreen != null) {
                    String eventScreenName = currentScreen.getEventScreenName();
                    if (eventScreenName != null) {
                        HeadSession pendingHeadModel = activity.pendingHeadModel;
                        if (pendingHeadModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pendingHeadModel");
                            throw null;
                        }
                        // The chosen option id is sent as one of the event's fields.
                        TorviRelEventLogger.logEvent$default(TorviRelEventLogger.INSTANCE, pendingHeadModel.sessionId, eventScreenName, 4, activity.isFromKeyboard, null, id, null, null, 208);
                    }
                }
                HeadSession pendingHeadModel = activity.pendingHeadModel;
                // The pending session must exist when an option is picked; if it is unset, the
                // selection throws here.
                if (pendingHeadModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pendingHeadModel");
                    throw null;
                }
                pendingHeadModel.createdAtMillis = SystemClock.elapsedRealtime();
                // The option id is stored in the session's userId field.
                pendingHeadModel.userId = id;
                ((TorviRelActivity) this.listener).moveToNextScreen();
                return Unit.INSTANCE;
            });
        }
        // A missing photoPath, or any value other than exactly "male", counts as not male, since
        // areEqual compares null and strings without throwing.
        boolean a = Intrinsics.areEqual(((TorviRelActivity) this.listener).getPendingHeadModel().photoPath, "male");
        Boolean bool = this.lastMale;
        if (!Intrinsics.areEqual(bool, a)) {
            this.lastMale = a;
            HeadOptionsView headOptionsView4 = this.headOptionsView;
            if (headOptionsView4 != null) {
                // The list comes from OptionTableLoader, chosen by the gender flag and the theme.
                headOptionsView4.setData(OptionTable.OptionTableLoader.loadRelationshipOptions(this.context, a, this.isDarkTheme));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("headOptionsView");
                throw null;
            }
        }
        // The title bar is set on every start, after any data reload.
        this.torviRelView.setTitleText(R.string.screen_title_relation);
        this.torviRelView.showBackButton();
        this.torviRelView.hideLoading();
    }

    @Override
    public final String getScreenName() {
        return "head_creation_relation_selection";
    }
}
