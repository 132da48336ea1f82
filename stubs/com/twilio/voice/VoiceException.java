// Stand-in for com.twilio:voice-android (not served): VoiceException, the base of its errors.
package com.twilio.voice;

public class VoiceException extends Exception {
    private final int errorCode;

    public VoiceException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
