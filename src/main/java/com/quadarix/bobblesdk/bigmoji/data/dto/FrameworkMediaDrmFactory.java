package com.quadarix.bobblesdk.bigmoji.data.dto;

import aj.w_2;

import android.media.UnsupportedSchemeException;

import dh.a0_2;
import dh.f0_2;
import dh.q_2;
import dh.s_2;

import java.util.UUID;

import app.util3.o_2;

public final class FrameworkMediaDrmFactory implements s_2.c_2 {
    /**
     * capacity only sizes the builder; the returned string is text unchanged, passed to o_2.e with
     * expression first.
     */
    public static String buildCheckedString(int capacity, String text, String expression) {
        String result = new StringBuilder(capacity).append(text).toString();
        o_2.e(result, expression);
        return result;
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Never throws for a bad scheme: any failure is logged with the uuid and a placeholder
     * instance returned.
     */
    @Override // dh.s_2.c_2
    public s_2 a(UUID uuid) {
        // Wrapping every exception in f0_2 lets one outer handler cover both failure kinds.
        try {
            try {
                return new a0_2(uuid);
            } catch (UnsupportedSchemeException e) {
                throw new f0_2(e);
            } catch (Exception e2) {
                throw new f0_2(e2);
            }
        } catch (f0_2 unsupported) {
            // falls back to a placeholder DRM when the framework one can't be created
            w_2.c("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
            return new q_2();
        }
    }

    public FrameworkMediaDrmFactory() {
    }
}
