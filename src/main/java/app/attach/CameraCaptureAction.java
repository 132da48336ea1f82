/*
 * Starts a camera capture when run. With camera permission it creates a .jpg temp file in the app
 * cache directory and stores it in pendingPhotoFile. It then turns that file into a FileProvider
 * content URI, stores the URI in pendingPhotoUri and launches onImageUriReady with it. Without
 * permission it only launches cameraPermissionRequest. Any Throwable, checked ones included, is
 * rethrown unchanged.
 */
package app.attach;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CameraCaptureAction
    extends Lambda
    implements Function0 {

    public final Context context;
    public final androidx.activity.compose.ManagedActivityResultLauncher<Uri, Boolean> onImageUriReady;
    public final androidx.activity.compose.ManagedActivityResultLauncher<String, Boolean> cameraPermissionRequest;
    public final androidx.compose.runtime.MutableState<File> pendingPhotoFile;
    public final androidx.compose.runtime.MutableState<Uri> pendingPhotoUri;

    public CameraCaptureAction(Context context, androidx.activity.compose.ManagedActivityResultLauncher<Uri, Boolean> onImageUriReady, androidx.activity.compose.ManagedActivityResultLauncher<String, Boolean> cameraPermissionRequest, androidx.compose.runtime.MutableState<File> pendingPhotoFile, androidx.compose.runtime.MutableState<Uri> pendingPhotoUri) {
        super(0);
        this.context = context;
        this.onImageUriReady = onImageUriReady;
        this.cameraPermissionRequest = cameraPermissionRequest;
        this.pendingPhotoFile = pendingPhotoFile;
        this.pendingPhotoUri = pendingPhotoUri;
    }

    @Override
    public final Object invoke() {
        try {
            Uri uri;
            File photoFile;
            // 0 is PackageManager.PERMISSION_GRANTED, so any other result takes the
            // permission-request branch and creates no file.
            if (androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.CAMERA") == 0) {
                Intrinsics.checkNotNullParameter(this.context, "<this>");
                // The prefix is the current time in milliseconds, always longer than the three
                // characters createTempFile requires; the method adds random characters before
                // .jpg, so two calls in one millisecond still get distinct files.
                photoFile = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg", this.context.getCacheDir());
                photoFile.createNewFile();
                androidx.compose.runtime.MutableState<File> mutableState = this.pendingPhotoFile;
                mutableState.setValue(photoFile);
                File pendingFile = mutableState.getValue();
                if (pendingFile != null) {
                    // getUriForFile throws IllegalArgumentException for a file outside the paths
                    // configured for this authority; the catch rethrows it as is.
                    uri = FileProvider.getUriForFile(this.context.getApplicationContext(), "com.example.messenger.provider", pendingFile);
                    Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(context.ap\u2026TION_ID}.provider\", this)");
                } else {
                    uri = null;
                }
                androidx.compose.runtime.MutableState<Uri> mutableState2 = this.pendingPhotoUri;
                mutableState2.setValue(uri);
                // The launcher gets the URI read back from pendingPhotoUri, so it matches what
                // that state holds when the result comes back.
                this.onImageUriReady.launch(mutableState2.getValue());
            } else {
                this.cameraPermissionRequest.launch("android.permission.CAMERA");
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from createTempFile) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at run time and the original Throwable is
        // thrown; the method never returns.
        throw (T) thrown;
    }
}
