/*
 * Face error; isServer picks the server or client message and stays readable as a field.
 */
package com.quadarix.bobblesdk.torvirel.exceptions;

public final class FaceNotDetectedException extends FaceException {
    public final boolean isServer;

    public FaceNotDetectedException(boolean isServer) {
        super(isServer ? "face_not_detected_server" : "face_not_detected_client");
        this.isServer = isServer;
    }
}
