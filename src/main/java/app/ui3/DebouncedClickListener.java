package app.ui3;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Drops clicks that arrive within intervalMillis of the last accepted click; elapsedRealtime
 * ignores wall-clock changes.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final long intervalMillis;

    public final Function0<Unit> action;

    public long lastClickTime;

    public DebouncedClickListener(long intervalMillis, Function0<Unit> action) {
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.intervalMillis) {
            return;
        }
        this.action.invoke();
        // The timestamp is taken after the action, so the quiet window starts when the action
        // returns; if the action throws, no time is recorded.
        this.lastClickTime = SystemClock.elapsedRealtime();
    }
}
