/*
 * Runnable for a thread with a current GL context that wraps a fresh texture in a SurfaceTexture,
 * stores it in the renderer, and starts camera preview into it with the renderer as preview
 * callback.
 */
package app.gpu;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;

import java.io.IOException;

import jp.co.cyberagent.android.gpuimage.b_2;

public final class CameraPreviewStarter implements Runnable {
    public final Camera camera;
    public final b_2 renderer;

    public CameraPreviewStarter(b_2 renderer, Camera camera) {
        this.renderer = renderer;
        this.camera = camera;
    }

    public final void run() {
        Camera camera = this.camera;
        int[] textureIds = new int[1];
        GLES20.glGenTextures(1, textureIds, 0);
        b_2 renderer = this.renderer;
        SurfaceTexture surfaceTexture = new SurfaceTexture(textureIds[0]);
        renderer.d = surfaceTexture;
        try {
            camera.setPreviewTexture(renderer.d);
            camera.setPreviewCallback(renderer);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
