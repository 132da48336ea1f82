package com.quadarix.bobblesdk.cre_ui.databinding;

import android.view.View;

/**
 * The first constructor argument becomes the root; the second is firstView.
 */
public final class ViewPairBinding implements s6.a_2 {
    public final View firstView;
    public final View rootView;

    public ViewPairBinding(View view, View view2) {
        this.rootView = view;
        this.firstView = view2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
