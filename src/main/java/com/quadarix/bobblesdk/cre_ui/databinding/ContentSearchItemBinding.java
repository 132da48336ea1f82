/*
 * Holds the views of one search-trend item: the FrameLayout root and its text child, which
 * SearchTrendAdapter.onCreateViewHolder finds and null-checks before passing them in.
 */
package com.quadarix.bobblesdk.cre_ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class ContentSearchItemBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatTextView text;

    public ContentSearchItemBinding(FrameLayout frameLayout, AppCompatTextView appCompatTextView) {
        this.rootView = frameLayout;
        this.text = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
