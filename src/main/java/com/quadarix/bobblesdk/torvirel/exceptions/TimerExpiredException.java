/*
 * Error with the fixed message "timer_expired" and no cause.
 */
package com.quadarix.bobblesdk.torvirel.exceptions;

public final class TimerExpiredException extends TorviRelException {
    public TimerExpiredException() {
        super(1, "timer_expired", null);
    }
}
