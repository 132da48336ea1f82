/*
 * Returns a new AudioFocusRequest builder on each call, alongside a static method whose body is
 * empty.
 */
package com.twilio.audioswitch.selection;

import android.media.AudioFocusRequest;

public final class c_2 {
    // 2 requests transient audio focus.
    public static AudioFocusRequest.Builder a() {
        return new AudioFocusRequest.Builder(2);
    }

    public static void b() {}
}
