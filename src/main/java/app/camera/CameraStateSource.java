/*
 * Exposes the camera state and the torch state as observable LiveData.
 */
package app.camera;

public interface CameraStateSource {

    androidx.lifecycle.LiveData getCameraState();

    androidx.lifecycle.LiveData getTorchState();
}
