/*
 * Face error with the fixed message "multiple_face_detected" and no cause.
 */
package com.quadarix.bobblesdk.torvirel.exceptions;

public final class MultipleFacesException extends FaceException {
    public MultipleFacesException() {
        super("multiple_face_detected");
    }
}
