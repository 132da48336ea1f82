// Stand-in for com.twilio:voice-android (not served): Voice. No Twilio service is reachable:
// register() accepts a non-empty access token with a non-empty FCM token and refuses either empty,
// as the service would; connect() hands back a Call that rings and is answered at once, with no
// audio behind it (see Call); a test drives an incoming call by handing handleMessage
// (through the app's FirebaseMessagingService) a data message of this stand-in's own form:
// twi_message_type = twilio.voice.call or twilio.voice.cancel, twi_call_sid, and twi_params
// (custom parameters as a query string, e.g. display_name=Ann).
package com.twilio.voice;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class Voice {
    private Voice() {
    }

    public static void register(String accessToken, RegistrationChannel channel, String fcmToken,
            RegistrationListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (accessToken == null || accessToken.isEmpty()) {
            main.post(() -> listener.onError(new RegistrationException(20101, "Invalid Access Token"), accessToken, fcmToken));
        } else if (fcmToken == null || fcmToken.isEmpty()) {
            main.post(() -> listener.onError(new RegistrationException(31301, "Registration failed: no FCM token"), accessToken, fcmToken));
        } else {
            main.post(() -> listener.onRegistered(accessToken, fcmToken));
        }
    }

    public static Call connect(Context context, ConnectOptions options, Call.Listener listener) {
        return Call.start(listener, true);
    }

    public static boolean handleMessage(Context context, Map<String, String> data, MessageListener listener) {
        String type = data.get("twi_message_type");
        String callSid = data.get("twi_call_sid");
        if (callSid == null) {
            return false;
        }
        if ("twilio.voice.call".equals(type)) {
            listener.onCallInvite(new CallInvite(callSid, parameters(data.get("twi_params"))));
            return true;
        }
        if ("twilio.voice.cancel".equals(type)) {
            listener.onCancelledCallInvite(new CancelledCallInvite(callSid), null);
            return true;
        }
        return false;
    }

    private static Map<String, String> parameters(String query) {
        Map<String, String> out = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            Uri uri = Uri.parse("twilio://params?" + query);
            for (String name : uri.getQueryParameterNames()) {
                out.put(name, uri.getQueryParameter(name));
            }
        }
        return out;
    }

    public enum RegistrationChannel {
        FCM, GCM
    }
}
