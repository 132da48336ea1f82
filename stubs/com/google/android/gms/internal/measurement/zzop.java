// Stand-in for a Play services measurement flag holder (play-services-measurement is not served; these
// names are its internal ones). Every flag answers its off value.
package com.google.android.gms.internal.measurement;

public final class zzop {
    private zzop() {
    }

    public static boolean zzb() {
        return false;
    }
}
