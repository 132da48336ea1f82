/*
 * Binds a root view to one image view and one text view passed to the constructor, and returns the
 * root through the ViewBinding contract.
 */
package com.quadarix.bobblesdk.torvirel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class TorviRelTextBinding implements ViewBinding {
    public final View root;
    public final AppCompatImageView imageView;
    /**
     * A plain TextView, unlike the AppCompat image view beside it.
     */
    public final TextView textView;
    public TorviRelTextBinding(View root, AppCompatImageView imageView, TextView textView) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
