// Stand-in for a Play services measurement flag (play-services-measurement is not served). It answers
// its off value.
package com.google.android.gms.internal.measurement;

public final class MeasurementFlags {
    private MeasurementFlags() {
    }

    public static Object getValue() {
        return Boolean.FALSE;
    }

    public static long getLongValue() {
        return 0L;
    }
}
