// Stand-in for com.twilio:voice-android (not served): CallException.
package com.twilio.voice;

public class CallException extends VoiceException {
    public CallException(int errorCode, String message) {
        super(errorCode, message);
    }
}
