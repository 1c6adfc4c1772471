/*
 * Runs all EGL and GL work on one HandlerThread: the public methods only post messages, and
 * handleMessage does the work in order. Binding a surface creates the display, config and context
 * once, then makes a window surface current. After that, draw lets the renderer draw and swaps
 * when asked. Callers write state under the lock and the thread also writes it; bindSurface calls
 * notifyAll on every outcome. Stopping releases the surface, destroys the context and ends the
 * looper.
 */
package app.gl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import app.log.DebugLogger;
import egl.EglBinding;

/**
 * A render thread with its own EGL context (shared with the given one) drawing into a window
 * surface: a SurfaceView's or an encoder's input Surface. Flag 1 asks for a recordable config.
 * States: 0 no surface, 1 surface being bound, 2 drawing, 3 surface released, 5 stopped.
 * Messages: 1 bind the surface, 2 size changed, 3 release the surface, 4 draw, 5 stop.
 */
public final class EglRenderThread implements Handler.Callback {

    /**
     * Every method is called on the render thread.
     */
    public interface Renderer {
        /** Draws a frame; true when the result should be swapped onto the surface. */
        boolean shouldSwapBuffers();

        void onSurfaceCreated();

        void onSizeChanged(int width, int height);
    }

    /**
     * An Android EGL extension attribute that asks for a config whose surfaces can feed a video
     * encoder.
     */
    private static final int EGL_RECORDABLE_ANDROID = 0x3142;

    public final DebugLogger log = new DebugLogger("EglRenderThread");
    public final EGLContext sharedContext;
    public final int flags;
    public final HandlerThread thread;
    public final Handler handler;
    public Renderer renderer;
    public int state;
    /**
     * setSurface writes this under the lock, and bindSurface reads it on the render thread.
     */
    public Object surface;
    public EglBinding boundEgl;
    public int width;
    public int height;
    private EGLConfig config;

    public EglRenderThread(EGLContext sharedContext, int flags) {
        this.sharedContext = sharedContext;
        this.flags = flags;
        this.thread = new HandlerThread("EglRenderThread");
        this.thread.start();
        this.handler = new Handler(thread.getLooper(), this);
    }

    public final void queueEvent(Runnable runnable) {
        handler.post(runnable);
    }

    public final void requestRender() {
        // Collapses bursts of calls: while a draw message is still queued, another call adds
        // nothing, so many requests give one frame.
        if (!handler.hasMessages(4)) {
            handler.sendEmptyMessage(4);
        }
    }

    public final synchronized void setSurface(Object surface) {
        this.surface = surface;
        // bindSurface goes on only while the state still reads 1, so a stop issued before the
        // message runs cancels the bind.
        this.state = 1;
        handler.sendEmptyMessage(1);
    }

    public final void setSize(int width, int height) {
        handler.obtainMessage(2, width, height).sendToTarget();
    }

    public final synchronized void stop() {
        // Setting 5 before posting makes any bind message still queued return without binding.
        state = 5;
        handler.sendEmptyMessage(5);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                bindSurface();
                return true;
            case 2:
                width = msg.arg1;
                height = msg.arg2;
                // Redraws at once so the new size shows without waiting for the caller.
                if (renderer != null) renderer.onSizeChanged(width, height);
                requestRender();
                return true;
            case 3:
                releaseSurface();
                return true;
            case 4:
                draw();
                return true;
            case 5:
                releaseSurface();
                releaseContext();
                // quitSafely delivers the messages already due and then ends the looper, so
                // anything posted afterwards never runs.
                thread.quitSafely();
                return true;
        }
        return false;
    }

    private void bindSurface() {
        synchronized (this) {
            // With nothing to bind, anything waiting on this object is still woken.
            if (state != 1 || surface == null) {
                notifyAll();
                return;
            }
        }
        try {
            // The display, config and context are made only for the first surface, and later
            // surfaces reuse them.
            if (boundEgl == null) {
                boundEgl = new EglBinding();
                EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
                int[] version = new int[2];
                EGL14.eglInitialize(display, version, 0, version, 1);
                int[] attributes = {
                        EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                        EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                        (flags & 1) != 0 ? EGL_RECORDABLE_ANDROID : EGL14.EGL_NONE, 1,
                        EGL14.EGL_NONE};
                EGLConfig[] configs = new EGLConfig[1];
                int[] count = new int[1];
                EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0);
                // This one config serves every window surface created later.
                config = configs[0];
                boundEgl.display = display;
                boundEgl.eglContext = EGL14.eglCreateContext(display, config,
                        sharedContext == null ? EGL14.EGL_NO_CONTEXT : sharedContext,
                        new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
            }
            // Destroys any earlier window surface first, so setSurface can be called again to
            // switch targets.
            releaseSurface();
            boundEgl.surface = EGL14.eglCreateWindowSurface(boundEgl.display, config, surface, new int[] {EGL14.EGL_NONE}, 0);
            EGL14.eglMakeCurrent(boundEgl.display, boundEgl.surface, boundEgl.surface, boundEgl.eglContext);
            synchronized (this) {
                state = 2;
                notifyAll();
            }
            if (renderer != null) renderer.onSurfaceCreated();
        } catch (RuntimeException e) {
            log.log("error:" + e);
            synchronized (this) {
                state = 0;
                notifyAll();
            }
        }
    }

    private void draw() {
        // Frames requested before a surface is bound, or after stop, are dropped.
        if (state != 2 || renderer == null || boundEgl == null) return;
        if (renderer.shouldSwapBuffers()) {
            // Stamps the frame with the current monotonic time, which an encoder's input surface
            // takes as the frame's timestamp.
            EGLExt.eglPresentationTimeANDROID(boundEgl.display, boundEgl.surface, System.nanoTime());
            EGL14.eglSwapBuffers(boundEgl.display, boundEgl.surface);
        }
    }

    private void releaseSurface() {
        if (boundEgl != null && boundEgl.surface != null) {
            // Makes nothing current first, so the surface is out of use when it is destroyed.
            EGL14.eglMakeCurrent(boundEgl.display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(boundEgl.display, boundEgl.surface);
            boundEgl.surface = null;
        }
    }

    private void releaseContext() {
        if (boundEgl != null) {
            // Called only from stop, after releaseSurface, so the context has no surface left when
            // it goes.
            EGL14.eglDestroyContext(boundEgl.display, boundEgl.eglContext);
            EGL14.eglTerminate(boundEgl.display);
            boundEgl = null;
        }
    }
}
