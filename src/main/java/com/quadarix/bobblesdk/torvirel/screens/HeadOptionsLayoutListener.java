/*
 * Completes the deferred sizing of the age-group options once their view has been laid out. It
 * repeats the steps AgeGroupScreen.onShow takes when layout is already done.
 */
package com.quadarix.bobblesdk.torvirel.screens;

import android.view.View;

import com.quadarix.bobblesdk.torvirel.screens.view.HeadOptionsView;

import kotlin.jvm.internal.Intrinsics;

public final class HeadOptionsLayoutListener implements View.OnLayoutChangeListener {
    public final AgeGroupScreen screen;

    public HeadOptionsLayoutListener(AgeGroupScreen ageGroupScreen) {
        this.screen = ageGroupScreen;
    }

    @Override
    public final void onLayoutChange(View v, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        Intrinsics.checkNotNullParameter(v, "view");
        // Removes itself first, so the sizing runs on the first layout change only and not on
        // later ones.
        v.removeOnLayoutChangeListener(this);
        AgeGroupScreen ageGroupScreen = this.screen;
        HeadOptionsView headOptionsView = ageGroupScreen.headOptionsView;
        if (headOptionsView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headOptionsView");
            throw null;
        }
        // Sizes against the container height. A reported span above 1, for example 2, then sets
        // orientation 1, while a null span or a span of 1 leaves it.
        headOptionsView.resizeForWidth(ageGroupScreen.torviRelView.getScreenContainerHeight());
        HeadOptionsView headOptionsView2 = ageGroupScreen.headOptionsView;
        if (headOptionsView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headOptionsView");
            throw null;
        }
        Number span = headOptionsView2.getSpan();
        if (span != null && span.intValue() > 1) {
            HeadOptionsView headOptionsView3 = ageGroupScreen.headOptionsView;
            if (headOptionsView3 != null) {
                headOptionsView3.setOrientation(1);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("headOptionsView");
                throw null;
            }
        }
    }
}
