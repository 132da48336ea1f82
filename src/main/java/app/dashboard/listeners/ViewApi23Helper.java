package app.dashboard.listeners;

import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

/**
 * View calls that exist from API 23 on (View.setForeground).
 */
public final class ViewApi23Helper {

    private ViewApi23Helper() {
    }

    /**
     * Clears the view's foreground, so a liked grid card no longer shows the dimming overlay.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    public static void apply(View view) {
        view.setForeground(null);
    }
}
