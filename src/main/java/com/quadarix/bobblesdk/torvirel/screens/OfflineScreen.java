/*
 * Shows why head creation failed and then clears the pending session. onStart builds the ErrorView
 * once with a HeadOptionsEventBridge handling its actions, reads the error stored on the
 * activity's pending head session, logs it, and keeps its root cause in error. Face failures show
 * the captured photo with an overlay message; network, custom-head and other failures show a title
 * and subtitle with the preview frame hidden. The pending model is reset only after a non-null
 * error has been shown.
 */
package com.quadarix.bobblesdk.torvirel.screens;

import android.net.Uri;
import android.view.View;

import com.pelbezo.R;
import com.quadarix.bobblesdk.core.utils.BLog;
import com.quadarix.bobblesdk.torvirel.activity.TorviRelActivity;
import com.quadarix.bobblesdk.torvirel.custom.TorviRelView;
import com.quadarix.bobblesdk.torvirel.exceptions.CustomHeadException;
import com.quadarix.bobblesdk.torvirel.exceptions.FaceException;
import com.quadarix.bobblesdk.torvirel.exceptions.FaceNotDetectedException;
import com.quadarix.bobblesdk.torvirel.exceptions.TorviRelException;
import com.quadarix.bobblesdk.torvirel.exceptions.InternetIssueException;
import com.quadarix.bobblesdk.torvirel.exceptions.MultipleFacesException;
import com.quadarix.bobblesdk.torvirel.exceptions.RotatedFaceException;
import com.quadarix.bobblesdk.torvirel.pojo.HeadSession;
import com.quadarix.bobblesdk.torvirel.screens.view.ErrorView;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the failure stored on the pending head session. The listener must be a
 * TorviRelActivity, because every use casts it.
 */
public final class OfflineScreen extends HeadScreen {
    /**
     * These fields hold the same objects and flag that the base constructor stores.
     */
    public final androidx.appcompat.app.AppCompatActivity context;
    public final TorviRelView torviRelView;
    public final ScreenListener listener;
    public final boolean isDarkTheme;
    public ErrorView screenErrorView;
    /**
     * Root cause of the last shown failure; it stays unset until onStart finds an error, and
     * getError throws until then.
     */
    public Throwable error;
    public final ScreenListener screenListener;

    public OfflineScreen(androidx.appcompat.app.AppCompatActivity context, TorviRelView torviRelView, ScreenListener screenListener, boolean z) {
        super(context, torviRelView, screenListener, z);
        this.context = context;
        this.torviRelView = torviRelView;
        this.listener = screenListener;
        this.isDarkTheme = z;
        this.screenListener = screenListener;
    }

    @Override
    public final ScreenListener getListener() {
        return this.listener;
    }

    @Override
    public final View getView() {
        ErrorView errorView = this.screenErrorView;
        if (errorView != null) {
            return errorView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("screenErrorView");
        throw null;
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onStart() {
        Throwable headFaceException;
        this.torviRelView.setTitleText(R.string.error_found);
        this.torviRelView.hideBackButton();
        // The view and its action bridge are created once and reused when the screen is shown
        // again.
        if (this.screenErrorView == null) {
            ErrorView errorView = new ErrorView(this.context);
            this.screenErrorView = errorView;
            errorView.setTheme(this.isDarkTheme);
            ErrorView errorView2 = this.screenErrorView;
            if (errorView2 != null) {
                errorView2.setErrorActionListener(new HeadOptionsEventBridge(this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("screenErrorView");
                throw null;
            }
        }
        ScreenListener screenListener = this.listener;
        // If the session holds no error, a placeholder exception is logged in its place, and
        // onStart then ends without showing anything or resetting the session.
        Exception torviRelException = ((TorviRelActivity) screenListener).getPendingHeadModel().error;
        if (torviRelException == null) {
            torviRelException = new Exception("Exception is null");
        }
        BLog.d("ErrorScreen", "Head creation failed", torviRelException);
        TorviRelException torviRelException2 = ((TorviRelActivity) screenListener).getPendingHeadModel().error;
        if (torviRelException2 != null) {
            // Branching uses the cause returned by getRootCause, not the stored wrapper exception
            // itself.
            this.error = torviRelException2.getRootCause();
            HeadSession pendingHeadModel = ((TorviRelActivity) screenListener).getPendingHeadModel();
            if (getError() instanceof FaceException) {
                Uri uri = pendingHeadModel.imageUri;
                // Without an image URI the preview image is left as it was.
                if (uri != null) {
                    this.torviRelView.setPreviewImage(uri);
                }
                ErrorView errorView3 = this.screenErrorView;
                if (errorView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screenErrorView");
                    throw null;
                }
                // Face failures show the captured photo behind the overlay
                // message.
                errorView3.getBinding().previewFrame.setVisibility(View.VISIBLE);
                headFaceException = getError();
                // A FaceException of any other type shows the photo but sets no overlay message.
                if (headFaceException instanceof FaceNotDetectedException) {
                    this.torviRelView.showOverlay(false, Integer.valueOf(R.string.no_face_detected));
                } else if (headFaceException instanceof MultipleFacesException) {
                    this.torviRelView.showOverlay(false, Integer.valueOf(R.string.multi_face_detected));
                } else if (headFaceException instanceof RotatedFaceException) {
                    // A headId equal to "gallery_import" selects the gallery wording for a tilted
                    // face; any other headId, null included, selects the camera wording.
                    this.torviRelView.showOverlay(false, Integer.valueOf(Intrinsics.areEqual(pendingHeadModel.headId, "gallery_import") ? R.string.tilted_face_found_gallery : R.string.tilted_face_found_camera));
                }
            } else {
                this.torviRelView.showHeadTitle();
                // Any of these three types gets the connection message; for example, an
                // UnknownHostException from a failed host lookup ends here.
                if ((getError() instanceof InternetIssueException) || (getError() instanceof SocketTimeoutException) || (getError() instanceof UnknownHostException)) {
                    this.torviRelView.setTitleAndSubtitle(R.string.slow_or_no_internet_connection, R.string.please_check_your_internet_settings);
                } else if (getError() instanceof CustomHeadException) {
                    this.torviRelView.setTitleAndSubtitle(R.string.oop_something_went_wrong, R.string.please_try_again_later);
                } else {
                    // Every cause not matched above, of any type, gets the server-down message.
                    this.torviRelView.setTitleAndSubtitle(R.string.server_is_down, R.string.please_try_again_later);
                }
                ErrorView errorView4 = this.screenErrorView;
                if (errorView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screenErrorView");
                    throw null;
                }
                // INVISIBLE, not GONE, so the preview frame keeps its space in the layout while
                // hidden.
                errorView4.getBinding().previewFrame.setVisibility(View.INVISIBLE);
                // Loading is hidden only on this branch; the face branch leaves it as it was.
                this.torviRelView.hideLoading();
            }
            ((TorviRelActivity) screenListener).resetPendingModel();
            return;
        }
    }

    /**
     * Throws the uninitialized-property exception if called before onStart has resolved an error.
     */
    public final Throwable getError() {
        Throwable th = this.error;
        if (th != null) {
            return th;
        }
        Intrinsics.throwUninitializedPropertyAccessException("error");
        throw null;
    }

    @Override
    public final String getScreenName() {
        return "head_creation_error_screen";
    }
}
