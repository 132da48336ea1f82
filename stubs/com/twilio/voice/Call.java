// Stand-in for com.twilio:voice-android (not served): Call. No audio flows: a Call comes from
// Voice.connect (it rings, then the far end answers) or CallInvite.accept (it connects); its
// listener hears of each step on the main thread, and disconnect() ends it and tells the listener.
package com.twilio.voice;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public final class Call {
    private State state;
    private final Listener listener;
    private boolean muted;

    Call(State state, Listener listener) {
        this.state = state;
        this.listener = listener;
    }

    /**
     * Only two posted main-thread steps, with no network: Twilio's Call advances as its server
     * answers and can end in onConnectFailure, which this never calls.
     */
    static Call start(Listener listener, boolean rings) {
        Call call = new Call(State.CONNECTING, listener);
        Handler main = new Handler(Looper.getMainLooper());
        if (rings) {
            main.post(() -> {
                if (call.state == State.CONNECTING) {
                    call.state = State.RINGING;
                    listener.onRinging(call);
                }
            });
        }
        main.post(() -> {
            if (call.state != State.DISCONNECTED) {
                call.state = State.CONNECTED;
                listener.onConnected(call);
            }
        });
        return call;
    }

    /**
     * Only stores the flag; no audio is muted.
     */
    public void mute(boolean mute) {
        muted = mute;
    }

    public boolean isMuted() {
        return muted;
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
