/*
 * Base checked exception for head errors, holding a message, an optional cause and a public int
 * code; helpers turn the cause's type into a short message key or display text.
 */
package com.quadarix.bobblesdk.torvirel.exceptions;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import network.ApiError;

public class TorviRelException extends Exception {
    public int code;

    public TorviRelException() {
        // Mask 3 drops the cause before deriving from it, so the message is "unknown".
        this(3, null, null);
    }

    public final Throwable getRootCause() {
        // Looks only at the direct cause, or else this exception itself, so the result is never
        // null.
        Throwable cause = super.getCause();
        return cause == null ? this : cause;
    }

    /** The exception's cause (an ApiError when a head server request failed), or null. */
    public final Throwable getThrowable() {
        return super.getCause();
    }

    public final String getErrorMessage() {
        String message;
        Throwable cause = getRootCause();
        // This includes the exception itself when it has no cause; it reports its qualified class
        // name.
        if (cause instanceof TorviRelException) {
            message = cause.getClass().getName();
        } else if (cause instanceof ApiError) {
            message = ((ApiError) cause).title;
            if (message == null) {
                message = ((ApiError) cause).errorMessage;
            }
            if (message == null) {
                message = "Empty error body";
            }
        } else {
            // String.valueOf turns a null message into "null".
            message = String.valueOf(cause.getMessage());
        }
        return message;
    }

    /**
     * Bit 1 of the mask drops the cause; bit 2 derives the message from the (remaining) cause.
     */
    public TorviRelException(int mask, String msg, Throwable cause) {
        // Example: mask 2 with a SocketTimeoutException gives "internet_issue", an ApiError
        // "server_down", a TorviRelException its own message, anything else "unknown".
        this((mask & 2) != 0
                ? ((((mask & 1) != 0 ? null : cause) instanceof SocketTimeoutException)
                        || (((mask & 1) != 0 ? null : cause) instanceof UnknownHostException) ? "internet_issue"
                        : ((mask & 1) != 0 ? null : cause) instanceof ApiError ? "server_down"
                        : ((mask & 1) != 0 ? null : cause) instanceof TorviRelException
                        ? String.valueOf(cause.getMessage()) : "unknown")
                : msg, (mask & 1) != 0 ? null : cause);
    }

    public TorviRelException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
