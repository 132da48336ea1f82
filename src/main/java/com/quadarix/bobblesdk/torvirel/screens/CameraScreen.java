/*
 * Runs the camera step of head creation with CameraX: a preview in the shared TorviRelView plus
 * capture, switch and gallery buttons. onStart calls onShow. On the first show, onShow inflates
 * the controls and builds the capture and preview use cases; on every show it resets the
 * disposables, then opens the gallery, asks for permission or binds the camera. bindCamera sets
 * cameraBound and binds through CameraBindRunnable on the main executor once the provider future
 * completes. onPause and onStop clear cameraBound, restore the default window brightness and
 * unbind every use case, so onResume and onStart bind again while permission is held.
 */
package com.quadarix.bobblesdk.torvirel.screens;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;

import com.pelbezo.R;
import com.quadarix.bobblesdk.core.interfaces.head.BobbleHeadCreator;
import com.quadarix.bobblesdk.torvirel.activity.TorviRelActivity;
import com.quadarix.bobblesdk.torvirel.custom.TorviRelView;
import com.quadarix.bobblesdk.torvirel.databinding.ScreenCameraBinding;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.entrymodule.wiring.ClickRouter;

import io.reactivex.disposables.CompositeDisposable;

public final class CameraScreen extends HeadScreen {
    /**
     * Read only behind a null check here, since it may still be null when onPause or onStop runs.
     */
    public ProcessCameraProvider cameraProvider;
    /**
     * Requested once in the first onShow. bindCamera throws if it is still unset, and that
     * exception is caught and logged there.
     */
    public com.google.common.util.concurrent.ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    /**
     * Starts as the default front camera. CameraClickListener toggles it, and CameraPhotoCallback
     * reads it for the capture label.
     */
    public CameraSelector cameraSelector;
    public final androidx.appcompat.app.AppCompatActivity context;
    /**
     * Holds capture subscriptions. onPause clears it, and each onShow disposes it and replaces it
     * with a new one.
     */
    public CompositeDisposable disposables;
    public final TorviRelView torviRelView;
    public final boolean isDarkTheme;
    public final ScreenListener listener;
    public ScreenCameraBinding binding;
    /**
     * True from bindCamera until onPause or onStop; while it is true, onStart and onResume skip
     * binding.
     */
    public boolean cameraBound;
    public Preview preview;
    public PreviewView previewView;
    public ImageCapture imageCapture;

    /**
     * Besides storing the arguments, starts with the front camera and an empty disposables set. No
     * views exist until onShow.
     */
    public CameraScreen(androidx.appcompat.app.AppCompatActivity context2, TorviRelView torviRelView2, ScreenListener screenListener, boolean z) {
        super(context2, torviRelView2, screenListener, z);
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(torviRelView2, "torviRelView");
        Intrinsics.checkNotNullParameter(screenListener, "listener");
        this.context = context2;
        this.torviRelView = torviRelView2;
        this.listener = screenListener;
        this.isDarkTheme = z;
        CameraSelector cameraSelector2 = CameraSelector.DEFAULT_FRONT_CAMERA;
        Intrinsics.checkNotNullExpressionValue(cameraSelector2, "DEFAULT_FRONT_CAMERA");
        this.cameraSelector = cameraSelector2;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public final void onImageSelected(Uri uri) {
        ((TorviRelActivity) this.listener).openCropScreen(uri);
    }

    @Override
    public final ScreenListener getListener() {
        return this.listener;
    }

    @Override
    public final String getScreenName() {
        return "head_creation_screen";
    }

    @Override
    public final View getView() {
        // Throws until onShow has inflated the binding.
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onPermissionGranted() {
        TorviRelView torviRelView2 = this.torviRelView;
        torviRelView2.hideLoading();
        torviRelView2.setCameraClickListener(null);
        bindCamera();
    }

    @Override
    public final void onPermissionRequired() {
        Integer integer = R.string.bobble_head_camera_permission_required;
        TorviRelView torviRelView2 = this.torviRelView;
        torviRelView2.showOverlay(false, integer);
        torviRelView2.setCameraClickListener(new ClickRouter(this, 1));
    }

    @Override
    public final void onPause() {
        // Clearing the flag lets the next onResume or onStart bind again.
        this.cameraBound = false;
        Activity activity = this.context;
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // A brightness of -1 is WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, which returns
        // the window to the default brightness.
        attributes.screenBrightness = -1.0f;
        activity.getWindow().setAttributes(attributes);
        // Unbind failures are swallowed so the remaining pause steps still run.
        try {
            ProcessCameraProvider processCameraProvider = this.cameraProvider;
            if (processCameraProvider != null) {
                processCameraProvider.unbindAll();
            }
        } catch (Throwable th) {
        }
        TorviRelView torviRelView2 = this.torviRelView;
        torviRelView2.hideLoading();
        torviRelView2.setCameraClickListener(null);
        // clear disposes the captures in flight but keeps the container usable, so their callbacks
        // do not fire on a paused screen.
        this.disposables.clear();
    }

    @Override
    public final void onResume() {
        boolean z;
        ScreenListener screenListener = this.listener;
        // When the flow started from the gallery, resuming finishes the activity with its result.
        if (((TorviRelActivity) screenListener).initialSource == BobbleHeadCreator.InitialSource.GALLERY) {
            ((TorviRelActivity) screenListener).finishWithResult();
        }
        // Binds only when the camera is not bound yet and the permission is held; without
        // permission nothing happens here.
        if (!this.cameraBound) {
            androidx.appcompat.app.AppCompatActivity context2 = this.context;
            if (ContextCompat.checkSelfPermission(context2, "android.permission.CAMERA") == 0) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                if (ContextCompat.checkSelfPermission(context2, "android.permission.CAMERA") == 0) {
                    onPermissionGranted();
                } else {
                    ((TorviRelActivity) screenListener).requestCameraPermission();
                }
            }
        }
    }

    @Override
    public final void onStop() {
        this.cameraBound = false;
        Activity activity = this.context;
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.screenBrightness = -1.0f;
        activity.getWindow().setAttributes(attributes);
        try {
            ProcessCameraProvider processCameraProvider = this.cameraProvider;
            if (processCameraProvider != null) {
                processCameraProvider.unbindAll();
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public final void onStart() {
        // The activity starts a screen with onStart only, so the show step (inflation, header,
        // gallery or permission) runs first.
        onShow();
        // onShow may already have bound through onPermissionGranted. In that case cameraBound is
        // true and this block is skipped.
        if (!this.cameraBound) {
            androidx.appcompat.app.AppCompatActivity context2 = this.context;
            boolean z = true;
            if (ContextCompat.checkSelfPermission(context2, "android.permission.CAMERA") != 0) {
                z = false;
            }
            if (z) {
                if (ContextCompat.checkSelfPermission(context2, "android.permission.CAMERA") == 0) {
                    onPermissionGranted();
                } else {
                    ((TorviRelActivity) this.listener).requestCameraPermission();
                }
            }
        }
    }

    @Override
    public final void onShow() {
        TorviRelView torviRelView2 = this.torviRelView;
        // The preview surface comes from the shared TorviRelView and is fetched again on every
        // show.
        this.previewView = torviRelView2.getCameraPreviewView();
        ScreenCameraBinding screenBinding = this.binding;
        androidx.appcompat.app.AppCompatActivity context2 = this.context;
        // Inflates the camera controls once and prepares the capture and preview use cases.
        inflate:
        {
            if (screenBinding == null) {
                View view = LayoutInflater.from(context2).inflate(R.layout.screen_camera, null, false);
                // missingId follows the child being looked up, so the error names the first one
                // not found, for example switchCamera when only that child is absent.
                int missingId = R.id.captureButton;
                AppCompatImageButton captureButton = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.captureButton);
                if (captureButton != null) {
                    missingId = R.id.openGallery;
                    AppCompatImageButton openGallery = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.openGallery);
                    if (openGallery != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        AppCompatImageButton switchCamera = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.switchCamera);
                        if (switchCamera != null) {
                            this.binding = new ScreenCameraBinding(root, captureButton, openGallery, switchCamera);
                            // The theme picks the icon and background drawables of the gallery and
                            // switch buttons; the capture button keeps its layout look.
                            if (this.isDarkTheme) {
                                getBinding().openGallery.setImageResource(R.drawable.s2_collections_black_24_dp);
                                getBinding().openGallery.setBackgroundResource(R.drawable.circle_back_slight_dark);
                                getBinding().switchCamera.setImageResource(R.drawable.s2_cameraswitch_black_24_dp);
                                getBinding().switchCamera.setBackgroundResource(R.drawable.circle_back_slight_dark);
                            } else {
                                getBinding().openGallery.setImageResource(R.drawable.s2_gallery_icon_light);
                                getBinding().openGallery.setBackgroundResource(R.drawable.circle_back_slight_grey);
                                getBinding().switchCamera.setImageResource(R.drawable.s2_cameraswitch_light);
                                getBinding().switchCamera.setBackgroundResource(R.drawable.circle_back_slight_grey);
                            }
                            // One listener serves all three buttons and tells them apart by the
                            // view passed in.
                            CameraClickListener clickListener = new CameraClickListener(this);
                            getBinding().captureButton.setOnClickListener(clickListener);
                            getBinding().switchCamera.setOnClickListener(clickListener);
                            getBinding().openGallery.setOnClickListener(clickListener);
                            // The provider future is requested only here; bindCamera adds its
                            // listener to this same future.
                            this.cameraProviderFuture = ProcessCameraProvider.getInstance(context2);
                            ImageCapture.Builder captureBuilder = new ImageCapture.Builder();
                            Integer optionValue = 1;
                            captureBuilder.setCaptureMode(optionValue);
                            this.imageCapture = captureBuilder.build();
                            Preview preview2 = new Preview.Builder().build();
                            PreviewView previewView2 = this.previewView;
                            if (previewView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("previewView");
                                throw null;
                            }
                            // The preview draws into the PreviewView fetched above, so that view
                            // must be set before this use case is built.
                            preview2.setSurfaceProvider(previewView2.getSurfaceProvider());
                            this.preview = preview2;
                            break inflate;
                        }
                        missingId = R.id.switchCamera;
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Drops subscriptions left from an earlier show. A disposed container disposes anything
        // added to it later, so a new one replaces it.
        this.disposables.dispose();
        this.disposables = new CompositeDisposable();
        torviRelView2.setTitleText(R.string.screen_title_camera);
        torviRelView2.hideBackButton();
        torviRelView2.showCameraPreview();
        TorviRelActivity torviRelActivity = (TorviRelActivity) this.listener;
        // Gallery-started flows open the picker, a missing permission is requested, and otherwise
        // the camera binds now.
        if (torviRelActivity.initialSource == BobbleHeadCreator.InitialSource.GALLERY) {
            torviRelActivity.openGalleryPicker();
        } else if (ContextCompat.checkSelfPermission(context2, "android.permission.CAMERA") != 0) {
            torviRelActivity.requestCameraPermission();
        } else {
            onPermissionGranted();
        }
    }

    public final ScreenCameraBinding getBinding() {
        ScreenCameraBinding screenBinding = this.binding;
        if (screenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return screenBinding;
    }

    public final void bindCamera() {
        // Shows the overlay with no message before binding starts.
        this.torviRelView.showOverlay(true, null);
        try {
            // The flag is set before the asynchronous bind, so onStart or onResume skip binding in
            // the meantime.
            this.cameraBound = true;
            com.google.common.util.concurrent.ListenableFuture<ProcessCameraProvider> listenableFuture = this.cameraProviderFuture;
            if (listenableFuture == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCameraProviderFuture");
                throw null;
            }
            // CameraBindRunnable runs on the main thread once the provider future completes.
            // Exceptions thrown while setting this up are logged, not rethrown.
            listenableFuture.addListener(new CameraBindRunnable(this, 3), ContextCompat.getMainExecutor(this.context));
        } catch (Exception e) {
            Log.e("CameraScreen", " CameraX Binding Failed ", e);
        }
    }
}
