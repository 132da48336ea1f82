/*
 * Meets the ViewBinding contract for a layout with no child references: getRoot returns the single
 * view handed to the constructor.
 */
package com.quadarix.bobblesdk.torvirel.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class TorviRelEmptyBinding implements ViewBinding {
    public final View root;
    public TorviRelEmptyBinding(View root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
