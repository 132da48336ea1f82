/*
 * Static helper that removes any foreground drawable from a RelativeLayout.
 */
package app.dashboard.listeners;

import android.widget.RelativeLayout;

public final class ForegroundUtils {
    public static void clearForeground(RelativeLayout relativeLayout) {
        relativeLayout.setForeground(null);
    }
}
