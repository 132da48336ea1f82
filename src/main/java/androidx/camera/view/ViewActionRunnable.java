/*
 * A single Runnable that serves two jobs, chosen by actionType, with its four Object fields read
 * by position for each job. Action 0 finishes a texture surface hand-off: it notifies the release
 * callback once, releases the Surface and clears state. Any other action dispatches a capture
 * configuration to a processing session at the builder's index.
 */
package androidx.camera.view;

import android.view.Surface;

import app.camera.CameraLogger;
import app.camera.SurfaceRequest;

import listenable.ListenableFuture;

import media.CaptureConfig;
import media.CaptureRequestHolder;
import media.ProcessingSession;

public final class ViewActionRunnable implements Runnable {

    public final int actionType;
    public final Object owner;
    public final Object target;
    public final Object argument;
    public final Object extra;


    public ViewActionRunnable(Object owner, Object target, Object argument, Object extra, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int actionType = this.actionType;
        Object extra = this.extra;
        Object argument = this.argument;
        Object target = this.target;
        Object owner = this.owner;
        // Field types must match the action, or the casts throw ClassCastException.
        switch (actionType) {
            case 0:
                TextureViewImpl textureViewImpl = (TextureViewImpl) owner;
                Surface surface = (Surface) target;
                ListenableFuture listenableFuture = (ListenableFuture) argument;
                SurfaceRequest surfaceRequest = (SurfaceRequest) extra;
                textureViewImpl.getClass();
                CameraLogger.logDebug("TextureViewImpl", "Safe to release surface.", null);
                PreviewViewImpl.SurfaceDetachedListener surfaceDetachedListener = textureViewImpl.surfaceDetachedListener;
                // The release callback fires at most once and is then cleared.
                if (surfaceDetachedListener != null) {
                    ((SurfaceReleaseCallback) surfaceDetachedListener).onSurfaceDetached();
                    textureViewImpl.surfaceDetachedListener = null;
                }
                surface.release();
                // These are identity checks, so fields already replaced by a newer surface or
                // request are left alone.
                if (textureViewImpl.surfaceFuture == listenableFuture) {
                    textureViewImpl.surfaceFuture = null;
                }
                if (textureViewImpl.surfaceRequest == surfaceRequest) {
                    textureViewImpl.surfaceRequest = null;
                    return;
                }
                return;
            default:
                // The session receives the builder's current index together with the config
                // builder and request holder.
                ProcessingSession.SessionBuilder sessionBuilder = (ProcessingSession.SessionBuilder) owner;
                ProcessingSession processingSession = (ProcessingSession) target;
                CaptureConfig.CaptureConfigBuilder captureConfigBuilder = (CaptureConfig.CaptureConfigBuilder) argument;
                CaptureRequestHolder captureRequestHolder = (CaptureRequestHolder) extra;
                processingSession.dispatch(sessionBuilder.index, captureConfigBuilder, captureRequestHolder);
                return;
        }
    }
}
