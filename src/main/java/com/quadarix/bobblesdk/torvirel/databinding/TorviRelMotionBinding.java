/*
 * Keeps the MotionLayout root, four image views and a second MotionLayout field, all passed to the
 * constructor, and returns the root through ViewBinding so callers can drive the layout and reach
 * each image.
 */
package com.quadarix.bobblesdk.torvirel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;

import androidx.viewbinding.ViewBinding;

public final class TorviRelMotionBinding implements ViewBinding {
    public final MotionLayout root;
    public final AppCompatImageView imageBack;
    public final AppCompatImageView imageCamera;
    public final AppCompatImageView imageGallery;
    public final AppCompatImageView imageFlip;
    /**
     * Stored apart from root; the constructor does not check whether the two refer to the same
     * layout.
     */
    public final MotionLayout contentLayout;
    public TorviRelMotionBinding(MotionLayout root, AppCompatImageView imageBack, AppCompatImageView imageCamera, AppCompatImageView imageGallery, AppCompatImageView imageFlip, MotionLayout contentLayout) {
        this.root = root;
        this.imageBack = imageBack;
        this.imageCamera = imageCamera;
        this.imageGallery = imageGallery;
        this.imageFlip = imageFlip;
        this.contentLayout = contentLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
