/*
 * Builds a one-shot vibration lasting duration milliseconds at the default amplitude, -1.
 */
package app.util2;

import android.os.VibrationEffect;

public final class VibrationUtils {
    public static VibrationEffect oneShotEffect(long duration) {
        return VibrationEffect.createOneShot(duration, -1);
    }
}
