package com.quadarix.bobblesdk.torvirel.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of screen_final: the final screen reads no views of its own, only the root.
 */
public final class ScreenFinalBinding implements ViewBinding {
    public final View root;

    private ScreenFinalBinding(View root) {
        this.root = root;
    }

    public static ScreenFinalBinding bind(View root) {
        return new ScreenFinalBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
