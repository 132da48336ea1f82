package com.quadarix.bobblesdk.cre_ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The root is a text view itself; titleView is the second text view given.
 */
public final class TextViewPairBinding implements s6.a_2 {
    public final AppCompatTextView rootView;
    public final AppCompatTextView titleView;

    public TextViewPairBinding(AppCompatTextView rootTextView, AppCompatTextView appCompatTextView) {
        this.rootView = rootTextView;
        this.titleView = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
