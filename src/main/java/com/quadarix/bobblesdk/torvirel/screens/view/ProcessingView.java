/*
 * Builds the processing screen from the screen_processing layout and keeps a sticker carousel and
 * a status text in a ProcessingBinding. Once the binding exists, the constructor registers a
 * WidthCheckListener on the view tree. That listener reads the carousel through getBinding, so the
 * binding has to be set before the registration. setTheme recolors only the status text.
 */
package com.quadarix.bobblesdk.torvirel.screens.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelbezo.R;
import com.quadarix.bobblesdk.torvirel.custom.BobbleStickerCarouselView;
import com.quadarix.bobblesdk.torvirel.databinding.ProcessingBinding;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

public final class ProcessingView extends ConstraintLayout {
    public ProcessingBinding binding;

    public ProcessingView(Context context) {
        this(context, (AttributeSet) null);
    }

    public ProcessingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.screen_processing, this);
        // viewId tracks the last id tried, so the exception names whichever of carousel or
        // processingText is missing first.
        int viewId = R.id.carousel;
        BobbleStickerCarouselView bobbleStickerCarouselView = (BobbleStickerCarouselView) ViewBindings.findChildViewById(this, viewId);
        if (bobbleStickerCarouselView != null) {
            viewId = R.id.processingText;
            TextView textView = (TextView) ViewBindings.findChildViewById(this, viewId);
            if (textView != null) {
                this.binding = new ProcessingBinding(this, bobbleStickerCarouselView, textView);
                getViewTreeObserver().addOnGlobalLayoutListener(new WidthCheckListener(this));
                return;
            }
        }
        String resourceName= getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ProcessingBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(ProcessingBinding processingBinding) {
        this.binding = processingBinding;
    }

    public final void setTheme(boolean isDarkTheme) {
        // Dark theme uses SeventyPercentWhite and light theme uses black, the same pair the error
        // screen uses.
        if (isDarkTheme) {
            this.binding.processingText.setTextColor(ContextCompat.getColor(getContext(), R.color.SeventyPercentWhite));
        } else {
            this.binding.processingText.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
    }
}
