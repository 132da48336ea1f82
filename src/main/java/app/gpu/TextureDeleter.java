/*
 * Runnable for the GL thread that deletes the renderer's texture and marks it absent with -1.
 */
package app.gpu;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.b_2;

public final class TextureDeleter implements Runnable {
    public final b_2 renderer;

    public TextureDeleter(b_2 renderer) {
        this.renderer = renderer;
    }

    public final void run() {
        b_2 renderer = this.renderer;
        int[] textureIds = new int[]{renderer.c};
        GLES20.glDeleteTextures(1, textureIds, 0);
        // -1 makes the next TextureUploader run generate and configure a new texture.
        renderer.c = -1;
    }
}
