// Stand-in for com.twilio:voice-android (not served): RegistrationException.
package com.twilio.voice;

public class RegistrationException extends VoiceException {
    public RegistrationException(int errorCode, String message) {
        super(errorCode, message);
    }
}
