/*
 * Runnable for the GL thread that uploads a bitmap into the renderer's texture. It creates the
 * texture on first use and overwrites it in place afterwards, then passes the original dimensions
 * to the renderer.
 */
package app.gpu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import jp.co.cyberagent.android.gpuimage.b_2;

public final class TextureUploader implements Runnable {
    public final Bitmap bitmap;
    public final boolean recycle;
    public final b_2 renderer;

    public TextureUploader(b_2 renderer, Bitmap bitmap) {
        this.renderer = renderer;
        this.bitmap = bitmap;
        this.recycle = false;
    }

    public final void run() {
        Bitmap bitmap = this.bitmap;
        // Odd widths are padded by one transparent column before upload.
        Bitmap padded = bitmap.getWidth() % 2 == 1 ? Bitmap.createBitmap(bitmap.getWidth() + 1, bitmap.getHeight(), Bitmap.Config.ARGB_8888) : null;
        b_2 renderer;
        if (padded == null) {
            renderer = this.renderer;
        } else {
            padded.setDensity(bitmap.getDensity());
            Canvas canvas = new Canvas(padded);
            // The transparent clear fills the extra column; for example, a 101 by 60 bitmap is
            // drawn at the origin of a 102 by 60 copy.
            canvas.drawARGB(0, 0, 0, 0);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
            renderer = this.renderer;
        }
        Bitmap source = padded != null ? padded : bitmap;
        // -1 means there is no texture yet, which is the state TextureDeleter leaves behind.
        if (renderer.c == -1) {
            int[] textureIds = new int[1];
            GLES20.glGenTextures(1, textureIds, 0);
            GLES20.glBindTexture(3553, textureIds[0]);
            GLES20.glTexParameterf(3553, 10240, 9729.0f);
            GLES20.glTexParameterf(3553, 10241, 9729.0f);
            GLES20.glTexParameterf(3553, 10242, 33071.0f);
            GLES20.glTexParameterf(3553, 10243, 33071.0f);
            GLUtils.texImage2D(3553, 0, source, 0);
            renderer.c = textureIds[0];
        } else {
            GLES20.glBindTexture(3553, renderer.c);
            // Writes at offset 0,0 into the existing storage, so the source must fit within the
            // size of the first upload.
            GLUtils.texSubImage2D(3553, 0, 0, 0, source);
        }
        // recycle is always false from the constructor, so the caller's bitmap stays usable and
        // only the padded copy is freed.
        if (this.recycle) {
            source.recycle();
        }
        if (padded != null) {
            padded.recycle();
        }
        // The unpadded size is recorded, so a 101-wide bitmap reports 101 even though 102 columns
        // were uploaded.
        renderer.j = bitmap.getWidth();
        renderer.k = bitmap.getHeight();
        renderer.b();
    }
}
