/*
 * Coordinates capture-request options with a future that waits for them to take effect.
 * updateOptions installs a new completer and, when the control is active, queues a ControllerTask
 * on the camera controller's executor. getOptions then builds the options stamped with that
 * completer's hash code, and CaptureResultListener completes the completer once a capture result
 * carries the matching tag. CameraControlStateUpdater flips active and replays a pending update,
 * and reads and resets of options are guarded by lock.
 */
package camera2.control;

import app.camera.CameraOperations;

import app.executor.SequentialExecutor;

import camera.CameraController;
import camera.ControllerTask;

import camera2config.CaptureOptions;

import futures.FutureResolver;

import java.util.concurrent.Executor;

public final class Camera2Control {
    public final CameraController control;
    public FutureResolver.CompleterHandle<Void> completer;
    public final Executor executor;
    public boolean active = false;
    public boolean pendingUpdate = false;
    public final Object lock = new Object();
    public CaptureOptions.Builder options = new CaptureOptions.Builder();
    public final CaptureResultListener captureListener = new CaptureResultListener(this);

    public Camera2Control(CameraController cameraController, SequentialExecutor sequentialExecutor) {
        this.control = cameraController;
        this.executor = sequentialExecutor;
    }

    public final CaptureOptions getOptions() {
        CaptureOptions captureOptions;
        synchronized (this.lock) {
            FutureResolver.CompleterHandle<Void> completerHandle = this.completer;
            if (completerHandle != null) {
                this.options.mutableOptions.insert(CaptureOptions.TAG_OPTION, completerHandle.hashCode());
            }
            captureOptions = this.options.build();
        }
        return captureOptions;
    }

    public final void updateOptions(FutureResolver.CompleterHandle<Void> completerHandle) {
        // Stays true while inactive, so the next activation replays the update.
        this.pendingUpdate = true;
        FutureResolver.CompleterHandle<Void> previousCompleter = null;
        FutureResolver.CompleterHandle<Void> currentCompleter = this.completer;
        if (currentCompleter != null) {
            previousCompleter = currentCompleter;
        }
        this.completer = completerHandle;
        if (this.active) {
            CameraController cameraController = this.control;
            cameraController.executor.execute(new ControllerTask(cameraController, 0));
            this.pendingUpdate = false;
        }
        // The replaced completer is failed only after the new one is stored and any task is
        // queued.
        if (previousCompleter != null) {
            previousCompleter.fail(new CameraOperations.OperationCanceledException("Camera2CameraControl was updated with new options."));
        }
    }
}
