/*
 * Face error with the fixed message "rotatedFaceDetected" and no cause.
 */
package com.quadarix.bobblesdk.torvirel.exceptions;

public final class RotatedFaceException extends FaceException {
    public RotatedFaceException() {
        super("rotatedFaceDetected");
    }
}
