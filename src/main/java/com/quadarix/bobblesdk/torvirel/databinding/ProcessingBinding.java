/*
 * Holder for the processing screen's views: the constructor stores the root, carousel and text as
 * given, and getRoot hands the root back to ViewBinding users.
 */
package com.quadarix.bobblesdk.torvirel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quadarix.bobblesdk.torvirel.custom.BobbleStickerCarouselView;

/**
 * Holds the views of screen_processing: the sticker carousel and the processing text.
 */
public final class ProcessingBinding implements ViewBinding {
    public final View root;
    public final BobbleStickerCarouselView carousel;
    public final TextView processingText;

    /**
     * Nothing is looked up or null-checked here, so the caller must pass views already found in
     * the inflated layout.
     */
    public ProcessingBinding(View root, BobbleStickerCarouselView carousel, TextView processingText) {
        this.root = root;
        this.carousel = carousel;
        this.processingText = processingText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
