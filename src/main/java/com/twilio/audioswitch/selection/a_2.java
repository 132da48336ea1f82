/*
 * Two static helpers: one builds a ColorSpace.Rgb from a name, primaries, white point and transfer
 * parameters, and one sets a builder to accept delayed audio focus gain and returns it for
 * chaining.
 */
package com.twilio.audioswitch.selection;

import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;

public final class a_2 {
    public static ColorSpace.Rgb a(String name, float[] primaries, float[] whitePoint, ColorSpace.Rgb.TransferParameters transferParameters) {
        return new ColorSpace.Rgb(name, primaries, whitePoint, transferParameters);
    }

    public static AudioFocusRequest.Builder b(AudioFocusRequest.Builder builder) {
        return builder.setAcceptsDelayedFocusGain(true);
    }
}
