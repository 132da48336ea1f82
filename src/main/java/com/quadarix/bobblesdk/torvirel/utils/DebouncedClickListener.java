/*
 * Abstract click listener whose subclasses put their action in handleClick, which onClick calls
 * only when the debounce window has passed. Because lastClickTime is static, every instance shares
 * one timer: a click on one view also blocks clicks on any other view for 500 ms.
 */
package com.quadarix.bobblesdk.torvirel.utils;

import android.os.SystemClock;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    /**
     * Set when the class loads, so a click within 500 ms of class loading is dropped as well.
     */
    public static long lastClickTime = SystemClock.elapsedRealtime();

    public abstract void handleClick(View view);

    /** Ignores clicks that come within 500 ms of the previous accepted click. */
    @Override
    public final void onClick(View view) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (elapsedRealtime - lastClickTime >= 500) {
            lastClickTime = elapsedRealtime;
            handleClick(view);
        }
    }
}
