/*
 * Base for face errors; keeps the given message and sets no cause.
 */
package com.quadarix.bobblesdk.torvirel.exceptions;

public abstract class FaceException extends TorviRelException {
    public FaceException(String msg) {
        super(msg, null);
    }
}
