/*
 * Holder for the camera screen's three control buttons under their ConstraintLayout root, filled
 * once by the constructor and read through its public final fields.
 */
package com.quadarix.bobblesdk.torvirel.databinding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the camera controls of screen_camera: capture, gallery and camera switch.
 */
public final class ScreenCameraBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton captureButton;
    public final AppCompatImageButton openGallery;
    public final AppCompatImageButton switchCamera;

    /**
     * Arguments are stored unchecked, so each must be the matching view from the inflated layout.
     */
    public ScreenCameraBinding(ConstraintLayout root, AppCompatImageButton captureButton, AppCompatImageButton openGallery, AppCompatImageButton switchCamera) {
        this.root = root;
        this.captureButton = captureButton;
        this.openGallery = openGallery;
        this.switchCamera = switchCamera;
    }

    /**
     * The return type is narrowed from View to ConstraintLayout, so callers get the layout without
     * a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
