/*
 * Gathers the head creation layout's views into one object whose public final fields the screens
 * read directly. The constructor stores each argument in the field of the same name, without
 * lookups or null checks, so the caller decides which view fills each slot. progressView takes no
 * argument of its own and is aliased to circularProgressBar. getRoot returns the ConstraintLayout
 * root, typed narrowly so callers need no cast.
 */
package com.quadarix.bobblesdk.torvirel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quadarix.bobblesdk.core.views.BobbleErrorView;
import com.quadarix.bobblesdk.torvirel.custom.AutoResizeTextView;
import com.quadarix.bobblesdk.torvirel.custom.CircularMaskView;
import com.quadarix.bobblesdk.torvirel.custom.CircularProgressBar;

/**
 * Holds the views of head_creation_view, looked up by TorviRelView. progressView is the same view
 * as circularProgressBar, under the name the screens use.
 */
public final class TorviRelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView animationView;
    public final AppCompatImageButton backButton;
    public final PreviewView cameraPreviewView;
    public final CircularMaskView circularMaskView;
    public final CircularProgressBar circularProgressBar;
    /**
     * Because this field is final and assigned from circularProgressBar, it always references the
     * same bar, so progress set through either name shows on one view.
     */
    public final CircularProgressBar progressView;
    public final LinearLayout container;
    /**
     * dummyView is typed as plain View, so only View methods are available on it without a cast.
     */
    public final View dummyView;
    public final BobbleErrorView errorLogo;
    public final ConstraintLayout headLayout;
    public final CardView previewContainer;
    public final LottieAnimationView previewLoading;
    public final AutoResizeTextView previewTitle;
    public final AppCompatImageView previewView;
    public final AppCompatTextView title;

    /**
     * Arguments are positional and several share a type, such as the two LottieAnimationViews and
     * the two ConstraintLayouts, so swapping two of the same type still compiles but binds the
     * wrong views.
     */
    public TorviRelBinding(ConstraintLayout root, LottieAnimationView animationView, AppCompatImageButton backButton, PreviewView cameraPreviewView, CircularMaskView circularMaskView, CircularProgressBar circularProgressBar, LinearLayout container, View dummyView, BobbleErrorView errorLogo, ConstraintLayout headLayout, CardView previewContainer, LottieAnimationView previewLoading, AutoResizeTextView previewTitle, AppCompatImageView previewView, AppCompatTextView title) {
        this.root = root;
        this.animationView = animationView;
        this.backButton = backButton;
        this.cameraPreviewView = cameraPreviewView;
        this.circularMaskView = circularMaskView;
        this.circularProgressBar = circularProgressBar;
        this.progressView = circularProgressBar;
        this.container = container;
        this.dummyView = dummyView;
        this.errorLogo = errorLogo;
        this.headLayout = headLayout;
        this.previewContainer = previewContainer;
        this.previewLoading = previewLoading;
        this.previewTitle = previewTitle;
        this.previewView = previewView;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
