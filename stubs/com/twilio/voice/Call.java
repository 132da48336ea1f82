// Stand-in for com.twilio:voice-android (not served): Call. No call connects here; a Call only
// exists when something hands one out, and disconnect() ends it and tells its listener.
package com.twilio.voice;

import java.util.Set;

public final class Call {
    private State state;
    private final Listener listener;

    Call(State state, Listener listener) {
        this.state = state;
        this.listener = listener;
    }

    public State getState() {
        return state;
    }

    public void disconnect() {
        if (state != State.DISCONNECTED) {
            state = State.DISCONNECTED;
            if (listener != null) {
                listener.onDisconnected(this, null);
            }
        }
    }

    public enum State {
        CONNECTING, RINGING, CONNECTED, RECONNECTING, DISCONNECTED
    }

    public enum CallQualityWarning {
        CONSTANT_AUDIO_INPUT_LEVEL, HIGH_JITTER, HIGH_PACKET_LOSS, HIGH_RTT, LOW_MOS
    }

    public interface Listener {
        void onConnectFailure(Call call, CallException callException);

        void onRinging(Call call);

        void onConnected(Call call);

        void onReconnecting(Call call, CallException callException);

        void onReconnected(Call call);

        void onDisconnected(Call call, CallException callException);

        default void onCallQualityWarningsChanged(Call call, Set<CallQualityWarning> currentWarnings,
                Set<CallQualityWarning> previousWarnings) {
        }
    }
}
