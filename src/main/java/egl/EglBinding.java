package egl;

import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/**
 * The EGL display, window surface and context a render thread has made current.
 */
public final class EglBinding {
    public EGLDisplay display;
    public EGLSurface surface;
    public EGLContext eglContext;
}
