/*
 * Checked exception wrapping any Exception as cause, under one fixed non-fatal message.
 */
package com.quadarix.bobblesdk.torvirel.exceptions;

public final class NonFatalHeadException extends Exception {
    public NonFatalHeadException(Exception e) {
        super("Non fatal in creating head variant, check cause for more details", e);
    }
}
