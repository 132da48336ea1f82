/*
 * Gives ExoPlayer a media DRM for a scheme UUID. It returns the framework-backed DRM when one can
 * be built and a DummyExoMediaDrm otherwise, so an unsupported or failing scheme never reaches the
 * caller as an Exception. The two static string helpers are not called by the provider code in
 * this file.
 */
package com.quadarix.bobblesdk.bigmoji.data.dto;

import com.google.android.exoplayer2.util.Log;

import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class FrameworkMediaDrmFactory implements ExoMediaDrm.Provider {
    /**
     * Capacity only sets the builder's starting size, so text longer than it still fits;
     * expression names the value in the Kotlin null-check failure message.
     */
    public static String buildCheckedString(int capacity, String text, String expression) {
        String result = new StringBuilder(capacity).append(text).toString();
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    @Override
    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        // Wrapping every exception in UnsupportedDrmException lets one outer handler cover both failure kinds.
        try {
            try {
                return FrameworkMediaDrm.newInstance(uuid);
            } catch (UnsupportedDrmException e) {
                // Rethrown unchanged so the original reason is kept and is not turned into an
                // instantiation error.
                throw e;
            } catch (Exception e2) {
                throw new UnsupportedDrmException(UnsupportedDrmException.REASON_INSTANTIATION_ERROR, e2);
            }
        } catch (UnsupportedDrmException unsupported) {
            // falls back to a placeholder DRM when the framework one can't be created
            Log.w("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
            return new DummyExoMediaDrm();
        }
    }

    public FrameworkMediaDrmFactory() {
    }
}
