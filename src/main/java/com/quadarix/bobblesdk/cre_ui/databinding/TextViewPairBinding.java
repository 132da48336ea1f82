/*
 * Binds the title item layout, whose root is itself an AppCompatTextView, so rootView and
 * subtitleView refer to the same view.
 */
package com.quadarix.bobblesdk.cre_ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewPairBinding implements androidx.viewbinding.ViewBinding {
    public final AppCompatTextView rootView;
    public final AppCompatTextView subtitleView;

    public TextViewPairBinding(AppCompatTextView rootTextView, AppCompatTextView appCompatTextView) {
        this.rootView = rootTextView;
        this.subtitleView = appCompatTextView;
    }

    /**
     * Inflates without attaching, adds the view to the parent only when requested, then delegates
     * to bind so both entry points build the binding the same way.
     */
    public static TextViewPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.pelbezo.R.layout.item_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts the root directly with no child lookup, so a layout whose root is not an
     * AppCompatTextView fails here with a ClassCastException.
     */
    public static TextViewPairBinding bind(View root) {
        AppCompatTextView textView = (AppCompatTextView) root;
        return new TextViewPairBinding(textView, textView);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
