/*
 * Handles the result of fetching a push-messaging token on the splash screen. On success it writes
 * the token into secure preferences, reads it back together with the stored user id, and registers
 * both with Twilio Voice over the FCM channel using the splash screen's registration listener. A
 * failed task does nothing.
 */
package app.preauth;

import android.content.SharedPreferences;

import app.storage.SecurePrefs;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.pelbezo.presentation.main.pre_auth.view.SplashAct;
import com.twilio.voice.RegistrationListener;
import com.twilio.voice.Voice;

import kotlin.jvm.internal.Intrinsics;

public final class FcmTokenListener implements OnCompleteListener<String> {
    public final SplashAct activity;

    public FcmTokenListener(SplashAct act) {
        this.activity = act;
    }

    @Override
    public final void onComplete(Task<String> task) {
        String str = "this$0";
        Intrinsics.checkNotNullParameter(this.activity, str);
        String str2 = "task";
        Intrinsics.checkNotNullParameter(task, str2);
        if (task.isSuccessful()) {
            // store the new FCM token, then register it with Twilio Voice
            SecurePrefs prefs = this.activity.getPrefs();
            String str3 = task.getResult();
            SharedPreferences.Editor edit = prefs.editor;
            // The token is written under key "3" and read back below under the same key, so both
            // places must use the same key.
            edit.putString("3", str3);
            edit.apply();
            String str4 = "";
            String userId = this.activity.getPrefs().getUserId();
            // A missing user id is sent as "", so registration still goes ahead.
            if (userId == null) {
                userId = str4;
            }
            Voice.RegistrationChannel registrationChannel = Voice.RegistrationChannel.FCM;
            String string = this.activity.getPrefs().securePrefs.getString("3", str4);
            // A missing stored token is likewise sent as "".
            if (string == null) {
                string = str4;
            }
            RegistrationListener registrationListener = this.activity.registrationListener;
            // Throws if the splash screen's registration listener is still null, so that field
            // must be set before the token fetch completes.
            Intrinsics.checkNotNull(registrationListener);
            Voice.register(userId, registrationChannel, string, registrationListener);
        }
    }
}
