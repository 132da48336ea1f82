/*
 * Activity that loads a gallery image into a cropping view, lets the user rotate it and, on next,
 * writes the cropped result and returns its Uri to the caller. onCreate reads the source Uri and
 * flags from the intent, shows a progress dialog and loads the bitmap off the main thread.
 * BitmapLoadConsumer then shows the controls and starts face detection. Every Rx subscription is
 * added to disposables, which onDestroy disposes. The caller gets 10 with the Uri on success, 11
 * on back or a failed rotation, 12 or 13 for the two face exceptions, and RESULT_CANCELED without
 * a source.
 */
package com.quadarix.bobblesdk.torvirel.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.dashboard.GalleryPickErrorHandler;

import com.pelbezo.R;
import com.quadarix.bobblesdk.core.utils.BLog;
import com.quadarix.bobblesdk.core.utils.FileUtil;
import com.quadarix.bobblesdk.torvirel.custom.GalleryMaskView;
import com.quadarix.bobblesdk.torvirel.custom.TouchImageView;
import com.quadarix.bobblesdk.torvirel.events.TorviRelEventLogger;
import com.quadarix.bobblesdk.torvirel.exceptions.FaceNotDetectedException;
import com.quadarix.bobblesdk.torvirel.exceptions.MultipleFacesException;
import com.quadarix.bobblesdk.torvirel.sdk.BobbleHeadSDK;

import io.reactivex.Single;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class EditGalleryImage extends LocaleActivity {
    public static final int NO_RESULT = 0;
    /**
     * Current image: RotateBitmapTask replaces it on each rotation, and BitmapLoadConsumer reads
     * it for display and face detection.
     */
    public Bitmap bitmap;
    public AppCompatImageView rotateView;
    public TouchImageView cropImageView;
    public ProgressDialog progressDialog;
    public AppCompatImageView nextView;
    public TextView centerTextView;
    public TextView imageTextView;
    /**
     * Set by ResultUriMapper inside the next-tap chain and sent back on the error path, so it
     * stays null if the chain failed before that step.
     */
    public Uri resultUri;
    public Uri sourceUri;
    public GalleryMaskView maskView;
    public String uniqueIdentifier;
    /**
     * Collects every subscription this activity and its helpers start, so onDestroy can cancel
     * them all at once.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Turns true only after a non-null bitmap arrives; onNextTapped and onRotateTapped do nothing
     * until then.
     */
    public boolean imageLoaded = false;
    public boolean fromKeyboard = false;

    /**
     * Shows the dialog as a non-cancelable indeterminate spinner with the given message, or
     * dismisses it. With no dialog it does nothing, and any exception from show or dismiss is
     * printed and ignored.
     */
    public final void showProgress(String message, boolean show) {
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog == null) {
            return;
        }
        try {
            if (show) {
                progressDialog.setMessage(message);
                this.progressDialog.setIndeterminate(true);
                this.progressDialog.setMax(100);
                this.progressDialog.setProgressStyle(0);
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // Dismisses any visible loading dialog before finishing with result 11.
        showProgress("", false);
        setResult(11);
        finish();
    }

    @SuppressLint({"SourceLockedOrientationActivity"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_layout);
        int i = Build.VERSION.SDK_INT;
        getWindow().setStatusBarColor(-16777216);
        this.imageTextView = (TextView) findViewById(R.id.imageText);
        this.centerTextView = (TextView) findViewById(R.id.centerText);
        this.rotateView = (AppCompatImageView) findViewById(R.id.rotateImageView);
        this.nextView = (AppCompatImageView) findViewById(R.id.nextIconView);
        this.cropImageView = (TouchImageView) findViewById(R.id.image_cropper);
        this.maskView = (GalleryMaskView) findViewById(R.id.gallery_mask_view);
        ((AppCompatImageView) findViewById(R.id.backButton)).setOnClickListener(new BackButtonListener(this));
        // When there is no intent, sourceUri stays null, so the activity ends in the
        // RESULT_CANCELED branch below.
        Intent intent = getIntent();
        if (intent != null) {
            this.sourceUri = intent.getData();
            this.uniqueIdentifier = intent.getStringExtra("torviRelUniqueIdentifier");
            this.fromKeyboard = intent.getBooleanExtra("isFromKeyboard", false);
        }
        // The dialog must exist before the showProgress call below, which does nothing while
        // progressDialog is null.
        ProgressDialog progressDialog = new ProgressDialog(this);
        this.progressDialog = progressDialog;
        // Portrait orientation is requested on every API level except 26.
        if (i != 26) {
            setRequestedOrientation(1);
        }
        showProgress("Loading ....", true);
        Uri sourceUri = this.sourceUri;
        // Without a source there is nothing to load, so the activity cancels; onDestroy then
        // dismisses the dialog just shown.
        if (sourceUri == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // BitmapLoadTask runs on the SDK scheduler. Its bitmap goes to BitmapLoadConsumer and any
        // error to GalleryPickErrorHandler, both on the main thread.
        BitmapLoadTask bitmapLoader = new BitmapLoadTask(this, sourceUri);
        Single scheduled = Single.fromCallable(bitmapLoader).subscribeOn(BobbleHeadSDK.getScheduler());
        io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        Single observed = scheduled.observeOn(mainThread);
        BitmapLoadConsumer bitmapLoadConsumer = new BitmapLoadConsumer(this);
        GalleryPickErrorHandler galleryPickErrorHandler = new GalleryPickErrorHandler(this);
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(bitmapLoadConsumer, galleryPickErrorHandler);
        observed.subscribe(observer);
        this.disposables.add(observer);
    }

    @Override
    public final void onDestroy() {
        // Disposing first stops pending callbacks from touching the views of a destroyed activity.
        this.disposables.dispose();
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        super.onDestroy();
    }

    public void onNextTapped(View v) {
        if (!this.imageLoaded) {
            return;
        }
        // Event 10 is logged before the crop, under the keyboard or app name chosen by
        // fromKeyboard.
        TorviRelEventLogger torviRelEventLogger = TorviRelEventLogger.INSTANCE;
        String str = this.uniqueIdentifier;
        boolean z = this.fromKeyboard;
        TorviRelEventLogger.logEvent(torviRelEventLogger, str, z ? "kb_head_creation_crop_screen" : "app_head_creation_crop_screen", 10, z, null, null, null, null, 240);
        // The crop is taken on the main thread; only the file work below runs on the SDK
        // scheduler.
        Bitmap bitmap = this.cropImageView.getCroppedBitmap();
        // The pipeline deletes face_edits under the SDK root and passes that path to BitmapWriter,
        // built with the cropped bitmap. UriMapper turns BitmapWriter's output into a Uri, which
        // ResultUriMapper records in resultUri.
        String faceEditsDir = FileUtil.join(BobbleHeadSDK.INSTANCE.getRootDir(), "face_edits");
        FaceEditDeleter faceEditDeleter = new FaceEditDeleter(faceEditsDir);
        Single deleteSingle = Single.fromCallable(faceEditDeleter);
        BitmapWriter bitmapWriter = new BitmapWriter(bitmap);
        Single writeSingle = deleteSingle.map(bitmapWriter);
        UriMapper uriMapper = new UriMapper(4);
        Single uriSingle = writeSingle.map(uriMapper);
        ResultUriMapper resultUriMapper = new ResultUriMapper(this);
        Single scheduled = uriSingle.map(resultUriMapper).subscribeOn(BobbleHeadSDK.getScheduler());
        io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        scheduled.observeOn(mainThread).subscribe(new SingleObserver() {
            @Override
            public final void onSubscribe(Disposable d2) {
                EditGalleryImage.this.disposables.add(d2);
            }

            @Override
            public final void onError(Throwable error) {
                // Only the two face exceptions close the activity, with results 12 and 13; any
                // other error is just logged and the screen stays open.
                BLog.d("S2APIHelper", "Error in creating head", error);
                EditGalleryImage galleryImage = EditGalleryImage.this;
                if (error instanceof FaceNotDetectedException) {
                    galleryImage.setResult(12, new Intent().setData(galleryImage.resultUri));
                    galleryImage.finish();
                }
                if (error instanceof MultipleFacesException) {
                    galleryImage.setResult(13, new Intent().setData(galleryImage.resultUri));
                    galleryImage.finish();
                }
            }

            @Override
            public final void onSuccess(Object result) {
                Uri uResult = (Uri) result;
                Activity activity = EditGalleryImage.this;
                // Result 10 carries the Uri produced by the chain.
                activity.setResult(10, new Intent().setData(uResult));
                activity.finish();
            }
        });
    }

    public void onRotateTapped(View v) {
        if (!this.imageLoaded) {
            return;
        }
        TorviRelEventLogger torviRelEventLogger = TorviRelEventLogger.INSTANCE;
        String str = this.uniqueIdentifier;
        boolean z = this.fromKeyboard;
        // Event 11 marks a rotate tap.
        TorviRelEventLogger.logEvent(torviRelEventLogger, str, z ? "kb_head_creation_crop_screen" : "app_head_creation_crop_screen", 11, z, null, null, null, null, 240);
        // RotateBitmapTask replaces the bitmap field off the main thread, and the view is
        // refreshed only on success.
        RotateBitmapTask rotateBitmapTask = new RotateBitmapTask(this);
        Single scheduled = Single.fromCallable(rotateBitmapTask).subscribeOn(BobbleHeadSDK.getScheduler());
        io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        scheduled.observeOn(mainThread).subscribe(new SingleObserver() {
            @Override
            public final void onSubscribe(Disposable d2) {
                EditGalleryImage.this.disposables.add(d2);
            }

            @Override
            public final void onError(Throwable error) {
                // A failed rotation ends the screen with result 11, the same code as back.
                BLog.d("S2APIHelper", "Error in creating head", error);
                Activity activity = EditGalleryImage.this;
                activity.setResult(11);
                activity.finish();
            }

            @Override
            public final void onSuccess(Object result) {
                Bitmap bResult = (Bitmap) result;
                EditGalleryImage editGalleryImage = EditGalleryImage.this;
                // The returned bitmap is not used directly, because RotateBitmapTask already
                // assigned it to the bitmap field before returning.
                editGalleryImage.cropImageView.initView(editGalleryImage);
                editGalleryImage.cropImageView.setImageBitmap(editGalleryImage.bitmap);
            }
        });
    }
}
