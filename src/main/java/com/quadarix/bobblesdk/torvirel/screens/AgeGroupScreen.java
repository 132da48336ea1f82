/*
 * Shows the age-group step of head creation as a list of options. The first onShow builds the
 * options view and sizes it against the screen container height, either at once or after the first
 * layout through HeadOptionsLayoutListener. It also attaches OptionSelectedHandler, which records
 * the chosen id on the pending head and moves to the next screen. Every onShow reloads the option
 * data only when the male flag read from the pending head differs from lastMale, then refreshes
 * the title, back button and loading state of the shared TorviRelView. getView throws until onShow
 * has run once, so onShow or onStart must come first.
 */
package com.quadarix.bobblesdk.torvirel.screens;

import android.view.View;

import com.pelbezo.R;
import com.quadarix.bobblesdk.torvirel.activity.TorviRelActivity;
import com.quadarix.bobblesdk.torvirel.custom.TorviRelView;
import com.quadarix.bobblesdk.torvirel.pojo.OptionTable;
import com.quadarix.bobblesdk.torvirel.screens.view.HeadOptionsView;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewCompat;

public final class AgeGroupScreen extends HeadScreen {
    public final androidx.appcompat.app.AppCompatActivity context;
    /**
     * Created by the first onShow and reused after that; every read checks it and throws while it
     * is still unset.
     */
    public HeadOptionsView headOptionsView;
    public final TorviRelView torviRelView;
    public final boolean isDarkTheme;
    /**
     * Male flag behind the option set now loaded. It is null until the first load, so the first
     * onShow always loads data.
     */
    public Boolean lastMale;
    public final ScreenListener listener;

    /**
     * Stores its own copies of the arguments as well as passing them to HeadScreen; a null
     * context, view or listener makes construction fail.
     */
    public AgeGroupScreen(androidx.appcompat.app.AppCompatActivity activity, TorviRelView torviRelView2, ScreenListener screenListener, boolean z) {
        super(activity, torviRelView2, screenListener, z);
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(torviRelView2, "torviRelView");
        Intrinsics.checkNotNullParameter(screenListener, "listener");
        this.context = activity;
        this.torviRelView = torviRelView2;
        this.listener = screenListener;
        this.isDarkTheme = z;
    }

    @Override
    public final ScreenListener getListener() {
        return this.listener;
    }

    @Override
    public final String getScreenName() {
        // Name this screen reports under, for example when OptionSelectedHandler reads it from the
        // activity's current screen for logging.
        return "head_creation_agegroup_selection";
    }

    @Override
    public final View getView() {
        // Returns the view built by onShow; calling this before the first onShow throws instead of
        // returning null.
        HeadOptionsView headOptionsView2 = this.headOptionsView;
        if (headOptionsView2 != null) {
            return headOptionsView2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("headOptionsView");
        throw null;
    }

    @Override
    public final void onPause() {
    }

    /**
     * The activity starts a screen with onStart; here that is the show step below.
     */
    @Override
    public final void onStart() {
        onShow();
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onShow() {
        HeadOptionsView headOptionsView2 = this.headOptionsView;
        TorviRelView torviRelView2 = this.torviRelView;
        androidx.appcompat.app.AppCompatActivity activity = this.context;
        boolean z = this.isDarkTheme;
        // Only the first show builds the view, so later shows keep its sizing and its selection
        // listener.
        if (headOptionsView2 == null) {
            this.headOptionsView = new HeadOptionsView(activity);
            this.headOptionsView.setupAdapter(z);
            HeadOptionsView headOptionsView3 = this.headOptionsView;
            if (headOptionsView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("headOptionsView");
                throw null;
            }
            // Sizes the options right away when already laid out, otherwise after the next layout pass.
            if (ViewCompat.isLaidOut(headOptionsView3) && !headOptionsView3.isLayoutRequested()) {
                HeadOptionsView headOptionsView5 = this.headOptionsView;
                if (headOptionsView5 != null) {
                    // Passes the container height to resizeForWidth; the span the view reports
                    // afterwards decides the orientation.
                    headOptionsView5.resizeForWidth(torviRelView2.getScreenContainerHeight());
                    HeadOptionsView headOptionsView6 = this.headOptionsView;
                    if (headOptionsView6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("headOptionsView");
                        throw null;
                    }
                    Number span = headOptionsView6.getSpan();
                    // A null span or a span of 1 leaves the orientation unchanged; a span of 2,
                    // for example, sets orientation 1.
                    if (span != null && span.intValue() > 1) {
                        HeadOptionsView headOptionsView7 = this.headOptionsView;
                        if (headOptionsView7 != null) {
                            headOptionsView7.setOrientation(1);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("headOptionsView");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("headOptionsView");
                    throw null;
                }
            } else {
                // The view is not laid out yet, so the same sizing runs once in
                // HeadOptionsLayoutListener, which removes itself after the first layout change.
                headOptionsView3.addOnLayoutChangeListener(new HeadOptionsLayoutListener(this));
            }
            HeadOptionsView headOptionsView8 = this.headOptionsView;
            if (headOptionsView8 != null) {
                headOptionsView8.setOptionSelectedListener(new OptionSelectedHandler(this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("headOptionsView");
                throw null;
            }
        }
        // The flag is true only when photoPath equals "male" exactly; a null path gives false.
        boolean areEqual = Intrinsics.areEqual(((TorviRelActivity) this.listener).getPendingHeadModel().photoPath, "male");
        // Reloads only on a change, such as null to false on the first show or false to true after
        // the pending head changed. An unchanged flag keeps the loaded data.
        if (!Intrinsics.areEqual(Boolean.valueOf(areEqual), this.lastMale)) {
            this.lastMale = Boolean.valueOf(areEqual);
            HeadOptionsView headOptionsView9 = this.headOptionsView;
            if (headOptionsView9 != null) {
                headOptionsView9.setData(OptionTable.OptionTableLoader.loadAgeOptions(activity, areEqual, z));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("headOptionsView");
                throw null;
            }
        }
        // The header updates run on every show, whether or not data was reloaded.
        torviRelView2.setTitleText(R.string.screen_title_age);
        torviRelView2.showBackButton();
        torviRelView2.hideLoading();
    }
}
