/*
 * Sets up an offscreen EGL pbuffer surface of the given width and height and makes a new context
 * current on the constructing thread. The constructor gets the default display and initialises it,
 * then picks the first matching config in two passes. It creates the context and the surface from
 * that config, binds them, and records the GL handle and the thread name. GL work against this
 * context must happen on that recorded thread.
 */
package app.gpu;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

public final class OffscreenEglContext {
    public final EGLContext context;
    public EGLConfig[] configs;
    public final EGL10 egl = ((EGL10) EGLContext.getEGL());
    public final EGLConfig config;
    public Bitmap bitmap;
    public final EGLSurface surface;
    public final GL10 gl;

    public final EGLDisplay display;
    public GLSurfaceView.Renderer renderer;
    public final String threadName;

    public OffscreenEglContext(int width, int height) {
        int[] version = new int[2];
        int[] surfaceAttribs = new int[]{12375, width, 12374, height, 12344};
        this.display = this.egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        this.egl.eglInitialize(this.display, version);
        int[] configAttribs = new int[]{12325, 0, 12326, 0, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12352, 4, 12344};
        int[] configCount = new int[1];
        EGL10 egl = this.egl;
        EGLDisplay display = this.display;
        // The first call only queries how many configs match.
        egl.eglChooseConfig(display, configAttribs, null, 0, configCount);
        int count = configCount[0];
        // The second pass fills an array sized to the count, so if no config matches, reading
        // configs[0] throws ArrayIndexOutOfBoundsException.
        egl.eglChooseConfig(display, configAttribs, this.configs = new EGLConfig[count], count, configCount);
        this.config = this.configs[0];
        this.context = this.egl.eglCreateContext(this.display, this.config, EGL10.EGL_NO_CONTEXT, new int[]{12440, 2, 12344});
        this.surface = this.egl.eglCreatePbufferSurface(this.display, this.config, surfaceAttribs);
        this.egl.eglMakeCurrent(this.display, this.surface, this.surface, this.context);
        this.gl = (GL10) this.context.getGL();
        // Kept because an EGL context is current only on the thread that made it current.
        this.threadName = Thread.currentThread().getName();
    }
}
