/*
 * Holds a ConstraintLayout root and three image buttons that the constructor receives, and returns
 * that root through the ViewBinding contract so callers can reach the container and each button
 * directly.
 */
package com.quadarix.bobblesdk.torvirel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TorviRelButtonsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton buttonFirst;
    public final AppCompatImageButton buttonSecond;
    public final AppCompatImageButton buttonThird;
    /**
     * Stores the four references as given, with no checks and no lookups.
     */
    public TorviRelButtonsBinding(ConstraintLayout root, AppCompatImageButton buttonFirst, AppCompatImageButton buttonSecond, AppCompatImageButton buttonThird) {
        this.root = root;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
