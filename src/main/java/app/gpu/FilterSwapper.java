/*
 * Runnable for the GL thread that replaces the renderer's active filter, releasing the old one and
 * initialising the new one for the renderer's current output size.
 */
package app.gpu;

import android.opengl.GLES20;

import gpufilter.ImageFilter;
import jp.co.cyberagent.android.gpuimage.b_2;

public final class FilterSwapper implements Runnable {
    public final ImageFilter filter;
    public final b_2 renderer;

    public FilterSwapper(b_2 renderer, ImageFilter filter) {
        this.renderer = renderer;
        this.filter = filter;
    }

    public final void run() {
        b_2 renderer = this.renderer;
        ImageFilter previous = renderer.a;
        // The new filter is installed before the old one is released, and a null filter fails at
        // init.
        renderer.a = this.filter;
        if (previous != null) {
            previous.release();
        }
        renderer.a.init();
        GLES20.glUseProgram(renderer.a.programId);
        renderer.a.onOutputSizeChanged(renderer.h, renderer.i);
    }
}
