/*
 * One-shot layout listener: on the first layout change it unregisters itself and copies the
 * current width of holder.viewToCollapse into holder.originalWidth. That is the width of that
 * view, not necessarily of the view that fired, and later layouts never overwrite it.
 */
package com.quadarix.bobblesdk.cre_ui.utils;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class WidthCaptureListener implements View.OnLayoutChangeListener {
    public final CollapsibleViewTouchListener holder;

    public WidthCaptureListener(CollapsibleViewTouchListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.removeOnLayoutChangeListener(this);
        this.holder.originalWidth = this.holder.viewToCollapse.getWidth();
    }
}
