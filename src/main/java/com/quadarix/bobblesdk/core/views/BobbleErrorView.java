/*
 * A ConstraintLayout that inflates its error layout into itself and exposes setters for an error
 * image, a title, a subtitle and a retry button. init reads styleable XML attributes to set the
 * image, tint the retry button and optionally colour the texts. setLoading and clearLoading switch
 * the retry button between a non-clickable loading label and a clickable retry label.
 */
package com.quadarix.bobblesdk.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quadarix.bobblesdk.core.R;
import com.quadarix.bobblesdk.core.databinding.LayoutBobbleErrorViewBinding;

import androidx.core.graphics.drawable.DrawableCompat;

public class BobbleErrorView extends ConstraintLayout {
    /**
     * Public binding to the inflated children; inflating with this as parent adds them directly
     * into this view.
     */
    public LayoutBobbleErrorViewBinding binding;

    public BobbleErrorView(Context context) {
        super(context);
        init(null);
    }

    public BobbleErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public BobbleErrorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = LayoutBobbleErrorViewBinding.inflate(inflater, this);
        // With null attrs, as from the one-argument constructor, every lookup returns its default.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BobbleErrorView);

        // A default of 0 makes setErrorResource hide the image.
        int errorRes = a.getResourceId(R.styleable.BobbleErrorView_bevErrorResource, 0);
        setErrorResource(errorRes);
        final int retryButtonColor =
                a.getColor(R.styleable.BobbleErrorView_bevPrimaryColor, Color.RED);
        setRetryButtonColor(retryButtonColor);

        int titleTextColor =
                a.getColor(R.styleable.BobbleErrorView_bevErrorTitleColor, Integer.MIN_VALUE);
        if (titleTextColor != Integer.MIN_VALUE) setTitleTextColor(titleTextColor);

        int subtitleTextColor =
                a.getColor(R.styleable.BobbleErrorView_bevErrorSubtitleColor, Integer.MIN_VALUE);
        if (subtitleTextColor != Integer.MIN_VALUE) setSubtitleTextColor(subtitleTextColor);

        // Recycling returns the TypedArray to the pool; it must not be read after this.
        a.recycle();
    }

    private void setRetryButtonColor(int color) {
        // Tints the button's background drawable in place with a colour value.
        DrawableCompat.setTint(binding.retryBtn.getBackground(), color);
    }

    public void clearLoading() {
        binding.retryBtn.setText(R.string.bobble_core_retry);
        binding.retryBtn.setClickable(true);
    }

    public void setErrorResource(int resource) {
        if (binding.errorImage == null) return;
        // Resource id 0 means no image: the view is hidden and no Glide load starts.
        if (resource == 0) {
            binding.errorImage.setVisibility(GONE);
            return;
        }
        binding.errorImage.setVisibility(VISIBLE);
        // Glide loads the drawable resource asynchronously into the image view.
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).asDrawable();
        requestBuilder.load(resource).into(binding.errorImage);
    }

    public void setLoading() {
        binding.retryBtn.setText(R.string.bobble_core_loading);
        // The button stays non-clickable until clearLoading restores the retry label and
        // clickability.
        binding.retryBtn.setClickable(false);
    }

    /**
     * The argument is used directly as the tint colour value, not resolved as a resource.
     */
    public void setPrimaryColor(int colorId) {
        setRetryButtonColor(colorId);
    }

    public void setRetryButtonText(int resId) {
        binding.retryBtn.setText(resId);
    }

    public void setRetryClickListener(View.OnClickListener listener) {
        // Attaching a listener also makes the retry button visible.
        binding.retryBtn.setVisibility(VISIBLE);
        binding.retryBtn.setOnClickListener(listener);
    }

    /**
     * Takes a string resource id and makes the subtitle visible.
     */
    public void setSubtitleText(int errorTitleString) {
        binding.errorSubTitle.setVisibility(VISIBLE);
        binding.errorSubTitle.setText(errorTitleString);
    }

    public void setSubtitleTextColor(int colorResource) {
        // setTextColor takes a colour value, so a resource id passed here is not resolved.
        binding.errorSubTitle.setTextColor(colorResource);
    }

    public void setTitleText(int errorTitleString) {
        binding.errorTitle.setVisibility(VISIBLE);
        binding.errorTitle.setText(errorTitleString);
    }

    public void setTitleTextColor(int color) {
        binding.errorTitle.setTextColor(color);
    }

    public void toggleImage(boolean enable) {
        // Shows or hides the image without changing what was loaded into it.
        if (binding.errorImage != null)
            binding.errorImage.setVisibility(enable? VISIBLE : GONE);
    }
}
