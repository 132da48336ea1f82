package homefeed;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.pelbezo.presentation.dashboard.view.fragment.home.HomeFeedFrag;
import com.twilio.voice.CallException;
import com.twilio.voice.RegistrationException;
import com.twilio.voice.RegistrationListener;
import com.twilio.voice.Voice;

import app.storage.SecurePrefs;
import logging.Logger2;

/**
 * Runs when the FCM token task finishes on the home feed: stores the token (pref "3") and
 * registers it with Twilio Voice under the voice access token the feed stored (pref "8"), so
 * calls can reach this device. A failed task is ignored.
 */
public final class FcmTokenListener implements OnCompleteListener<String> {
    public final HomeFeedFrag fragment;

    public FcmTokenListener(HomeFeedFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task<String> task) {
        SecurePrefs prefs = fragment.getAppComponent();
        if (!task.isSuccessful() || prefs == null) {
            return;
        }
        String token = task.getResult();
        SharedPreferences.Editor edit = prefs.editor;
        edit.putString("3", token);
        edit.apply();
        String accessToken = prefs.securePrefs.getString("8", "");
        if (accessToken == null || accessToken.isEmpty() || token == null) {
            return;
        }
        Voice.register(accessToken, Voice.RegistrationChannel.FCM, token, new RegistrationListener() {
            @Override
            public void onRegistered(String accessToken, String fcmToken) {
                Logger2.log("Voice: registered");
            }

            @Override
            public void onError(RegistrationException error, String accessToken, String fcmToken) {
                Logger2.log("Voice: registration error " + error.getMessage());
            }
        });
    }
}
