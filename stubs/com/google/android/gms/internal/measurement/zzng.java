// Stand-in for a Play services measurement flag holder (play-services-measurement is not served; these
// names are its internal ones). Every flag answers its off value.
package com.google.android.gms.internal.measurement;

public final class zzng {
    private zzng() {
    }

    public static boolean zzn() {
        return false;
    }

    public static boolean zzs() {
        return false;
    }

    public static boolean zzu() {
        return false;
    }

    public static long zzab() {
        return 0L;
    }

    public static long zzag() {
        return 0L;
    }

    public static boolean zzal() {
        return false;
    }

    public static boolean zzar() {
        return false;
    }
}
