/*
 * Groups small helpers. These format a boolean with a separator, map a numeric preference type to
 * its name, forward a counters event to a playback listener, and check a completed task argument.
 */
package app.camera;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.pelbezo.presentation.profile.view.DeleteAccountAct;

import app.util3.NullChecks;

public final class PreferenceHelper implements function.Transformer, OnCompleteListener, events.Callbacks.ActionCallback {
    public PreferenceHelper(analytics.PlaybackListener.EventInfo eventInfo, stats.Counters counters) {
    }

    /**
     * This returns the whole builder contents, not just the appended part. For example, a builder
     * holding "x=" with true and ';' gives "x=true;".
     */
    public static String appendPair(StringBuilder builder, boolean flag, char separator) {
        builder.append(flag);
        builder.append(separator);
        return builder.toString();
    }

    /**
     * For example, type 4 gives "LONG". Any value outside 1 to 6, such as 0 or 7, gives the
     * four-letter string "null", not a null reference.
     */
    public static String typeName(int type) {
        if (type == 1) {
            return "STRING";
        }
        if (type == 2) {
            return "STRING_SET";
        }
        if (type == 3) {
            return "INT";
        }
        if (type == 4) {
            return "LONG";
        }
        if (type == 5) {
            return "FLOAT";
        }
        return type == 6 ? "BOOLEAN" : "null";
    }

    @Override
    public Object apply(Object obj) {
        cameraimpl.CameraResult cameraResult = (cameraimpl.CameraResult) obj;
        PhotoCapture.Defaults defaults = PhotoCapture.DEFAULTS;
        return null;
    }

    @Override
    public void invoke(Object obj) {
        ((analytics.PlaybackListener) obj).onCountersEvent();
    }

    @Override
    public void onComplete(Task task) {
        int requestCode = DeleteAccountAct.REQUEST_CODE;
        // A null task fails this check, which reports the argument name "it".
        NullChecks.checkNotNullArgument(task, "it");
    }
}
