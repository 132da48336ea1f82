/*
 * Binds a layout made of a single AppCompatTextView, which is both the only field and the view
 * that getRoot returns.
 */
package com.quadarix.bobblesdk.torvirel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class TorviRelTextViewBinding implements ViewBinding {
    public final AppCompatTextView textView;
    public TorviRelTextViewBinding(AppCompatTextView textView) {
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return textView;
    }
}
