/*
 * Tracks whether the app is in the foreground by counting resumed activities and watching
 * visibility. It logs an event with a timestamped session id on entering the foreground and
 * another on leaving it. The callbacks share these fields and rely on the platform's callback
 * order.
 */
package app.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.quadarix.bobblesdk.core.BobbleCoreSDK;
import com.quadarix.bobblesdk.core.utils.BLog;

public final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Resumes minus pauses; start and stop leave it unchanged.
     */
    public int activityCount = 0;
    public boolean inForeground = false;
    /**
     * Reset to this prefix on background, so the next resume appends a single fresh timestamp.
     */
    public String sessionId = "id_";
    public boolean visible = false;

    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    public final void onActivityDestroyed(Activity activity) {
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public final void onActivityPaused(Activity activity) {
        activityCount--;
        visible = false;
        BLog.e("Lifecycle handler", "onactivitypause");
    }

    public final void onActivityStopped(Activity activity) {
        // Background is declared only when the count of resumed activities drops back to 0.
        // It is checked at stop, as on a screen change the next activity resumes before this.
        if (visible || activityCount != 0) {
            BLog.e("Lifecycle handler", "app not in background");
            return;
        }
        BLog.e("Lifecycle handler", "app in background");
        BobbleCoreSDK.INSTANCE.getAppController().logEvents("Entered background", "entered_background", "Application", this.sessionId, true);
        this.sessionId = "id_";
        this.inForeground = false;
    }

    public final void onActivityResumed(Activity activity) {
        // Only the first resume after background starts a session, with the id being the prefix
        // followed by the current milliseconds.
        if (!this.inForeground) {
            this.inForeground = true;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.sessionId);
            stringBuilder.append(System.currentTimeMillis());
            this.sessionId = stringBuilder.toString();
            BobbleCoreSDK.INSTANCE.getAppController().logEvents("Entered Foreground", "entered_foreground", "Application", this.sessionId, true);
        }
        this.activityCount++;
    }

    public final void onActivityStarted(Activity activity) {
        this.visible = true;
        BLog.e("Lifecycle handler", "onactivitystarted");
    }
}
