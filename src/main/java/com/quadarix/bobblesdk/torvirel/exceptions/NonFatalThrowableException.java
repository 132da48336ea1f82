/*
 * Same fixed non-fatal message as the Exception wrapper, but accepts any Throwable cause.
 */
package com.quadarix.bobblesdk.torvirel.exceptions;

public final class NonFatalThrowableException extends Exception {
    public NonFatalThrowableException(Throwable cause) {
        super("Non fatal in creating head variant, check cause for more details", cause);
    }
}
