/*
 * Applies an activation change to a Camera2Control. Deactivating discards the option builder and
 * fails the outstanding completer, while activating sends a task to the camera controller if an
 * update arrived while inactive. A run with an unchanged state does nothing.
 */
package camera2.control;

import app.camera.CameraOperations;

import camera.CameraController;
import camera.ControllerTask;

import camera2config.CaptureOptions;

import futures.FutureResolver;

public final class CameraControlStateUpdater implements Runnable {
    public final Camera2Control control;
    public final boolean active;

    public CameraControlStateUpdater(Camera2Control control, boolean active) {
        this.control = control;
        this.active = active;
    }

    @Override
    public final void run() {
        Camera2Control control = this.control;
        boolean wasActive = control.active;
        boolean nowActive = this.active;
        if (wasActive != nowActive) {
            control.active = nowActive;
            if (!nowActive) {
                // The builder is swapped under lock, so getOptions, which builds under the same
                // lock, sees either the old builder or the fresh one.
                synchronized (control.lock) {
                    control.options = new CaptureOptions.Builder();
                }
                FutureResolver.CompleterHandle<Void> completerHandle = control.completer;
                if (completerHandle != null) {
                    completerHandle.fail(new CameraOperations.OperationCanceledException("The camera control has became inactive."));
                    // Cleared so that a later capture result cannot complete the failed handle.
                    control.completer = null;
                    return;
                }
                return;
            }
            // Apply options that were changed while the control was inactive.
            if (control.pendingUpdate) {
                CameraController cameraController = control.control;
                cameraController.executor.execute(new ControllerTask(cameraController, 0));
                control.pendingUpdate = false;
            }
        }
    }
}
