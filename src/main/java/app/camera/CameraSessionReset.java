/*
 * On reset, this callback tears down the camera's pending session and builds a new session for the
 * stored camera id, config and resolution, but only if that camera is still available.
 */
package app.camera;

import android.util.Size;
import impl.CameraSession;
import impl.SessionConfig;
import impl.UseCaseSession;
import threading.ThreadChecker;

public final class CameraSessionReset implements UseCaseSession.Callback {
    public final Camera2Impl camera;
    public final String cameraId;
    public final SessionConfig config;
    public final Size resolution;

    public CameraSessionReset(Camera2Impl camera2Impl, String str, SessionConfig sessionConfig, Size size) {
        this.camera = camera2Impl;
        this.cameraId = str;
        this.config = sessionConfig;
        this.resolution = size;
    }

    @Override // impl.UseCaseSession.Callback
    public final void reset() {
        Camera2Impl camera = this.camera;
        // This must run on the main thread, because the pending fields below are cleared without
        // any lock.
        ThreadChecker.checkMainThread();
        // The pending session is captured before the fields are nulled, so it can still be closed
        // after the camera no longer refers to it.
        CameraSession cameraSession = camera.pendingSession;
        camera.pendingSession = null;
        camera.pendingRequest = null;
        camera.pendingCallback = null;
        if (cameraSession != null) {
            cameraSession.close();
        }
        String str = this.cameraId;
        // If the camera is not available, nothing is rebuilt and the pending fields stay cleared.
        if (camera.isCameraAvailable(str)) {
            // The new builder is kept on the camera, and its build() result becomes the camera
            // state before refreshState is called.
            camera.state = (camera.sessionBuilder = camera.createSessionBuilder(str, this.config, this.resolution)).build();
            camera.refreshState();
        }
    }
}
