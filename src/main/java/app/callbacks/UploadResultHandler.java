/*
 * Groups four unrelated stateless callbacks with a lookup of result codes 1 to 4 to names; nothing
 * is shared between them. The failure listener only checks that the exception is not null. The
 * JSON reader and the continuation forward to one-letter static methods, and the bundle factory
 * rebuilds media request details from a stored URI.
 */
package app.callbacks;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import app.media.FragmentProvider;
import app.media.MediaRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements several single-method callback interfaces in one class.
 */
public final class UploadResultHandler implements OnFailureListener, CrashlyticsReportJsonTransform.a_2, FragmentProvider.Factory, SuccessContinuation {
    /**
     * Maps a result code to its name.
     */
    public static String uploadResultName(int result) {
        if (result == 1) return "OK";
        if (result == 2) return "TRANSIENT_ERROR";
        if (result == 3) return "FATAL_ERROR";
        // Codes outside 1 to 4, such as 0 or 5, return the string "null" rather than a null
        // reference.
        return result == 4 ? "INVALID_PAYLOAD" : "null";
    }

    @Override
    public void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "it");
    }

    @Override
    public Object c(JsonReader jReader) {
        return CrashlyticsReportJsonTransform.d(jReader);
    }

    @Override
    public FragmentProvider fromBundle(Bundle bundle) {
        // getParcelable returns null when the URI key is absent, and that null is passed to the
        // builder as is.
        MediaRequest.Details.Builder builder = new MediaRequest.Details.Builder((Uri) bundle.getParcelable(MediaRequest.Details.uriKey));
        return new MediaRequest.Details(builder);
    }

    @Override
    public Task then(Object o) {
        ConfigContainer container = (ConfigContainer) o;
        return FirebaseRemoteConfig.e(container);
    }
}
