/*
 * Groups a panel's root view with two text views and four image views, all given to the
 * constructor, and returns that root through the ViewBinding contract.
 */
package com.quadarix.bobblesdk.torvirel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class TorviRelPanelBinding implements ViewBinding {
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View root;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView imageFirst;
    public final AppCompatImageView imageSecond;
    public final AppCompatImageView imageThird;
    public final AppCompatImageView imageFourth;
    /**
     * Takes the seven references in field order and stores them without checks.
     */
    public TorviRelPanelBinding(View root, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView imageFirst, AppCompatImageView imageSecond, AppCompatImageView imageThird, AppCompatImageView imageFourth) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
