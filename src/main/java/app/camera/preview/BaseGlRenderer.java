/*
 * Connects a SurfaceView to a render thread and holds the filters that subclasses draw with. The
 * constructor registers this object as the view's SurfaceHolder callback and as the render
 * thread's renderer. surfaceCreated, surfaceChanged and surfaceDestroyed then pass the surface,
 * its size and its teardown to that thread. queueEvent sends work to the thread, and drainQueue
 * runs the pending tasks queued by callers.
 */
package app.camera.preview;

import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedList;

import app.gl.EglRenderThread;
import app.gl.TextureUtils;
import app.gl2.Framebuffer;
import app.gl2.ViewportSurface;
import app.gpu.filter.FilterGroup;
import app.gpu.filter.ImageFilter;
import app.gpu.filter.FileLutFilter;
import app.log.DebugLogger;

/**
 * Ties a SurfaceView's surface lifecycle to an EglRenderThread render thread and holds the filters
 * shared by subclasses.
 */
public abstract class BaseGlRenderer implements EglRenderThread.Renderer, SurfaceHolder.Callback {

    /**
     * Receives a captured frame as a Bitmap. The callback starts out null and is set later through
     * snapshotCallback.
     */
    public interface BitmapCallback {
        void onCaptured(Bitmap bitmap);
    }

    public final DebugLogger logger;
    public final ViewportSurface frameSize;
    public final FilterGroup primaryFilter;
    public final FileLutFilter imageFilter;
    public final ImageFilter screenFilter;

    public BitmapCallback snapshotCallback;
    /**
     * Holds Runnables waiting to run. drainQueue locks this list, so anyone adding to it should
     * hold the same lock.
     */
    public final LinkedList pendingTasks;
    public int width;
    public int height;

    public final EglRenderThread glThread;
    public Framebuffer frameListener;

    public BaseGlRenderer(SurfaceView view) {

        String simpleName = this.getClass().getSimpleName();
        this.logger = new DebugLogger(simpleName);

        ViewportSurface surface = new ViewportSurface(0, 0);
        this.frameSize = surface;
        this.primaryFilter = new FilterGroup();
        this.imageFilter = new FileLutFilter();

        ImageFilter imageFilter = new ImageFilter();
        this.screenFilter = new ImageFilter();

        this.snapshotCallback = null;

        LinkedList list = new LinkedList();
        this.pendingTasks = list;


        ImageView.ScaleType centerCrop = ImageView.ScaleType.CENTER_INSIDE;

        SurfaceHolder holder = view.getHolder();
        holder.addCallback(this);

        // The thread is created with EGL_NO_CONTEXT, so its context shares no GL objects with any
        // other context.
        EglRenderThread renderThread = new EglRenderThread(EGL14.EGL_NO_CONTEXT, 0);
        this.glThread = renderThread;
        renderThread.renderer = this;

        this.primaryFilter.name = "Filter";
        this.imageFilter.name = "ImageFilter";
        imageFilter.name = "EmptyFilter";
        this.screenFilter.name = "ToScreenFilter";

        // Texture coordinates for the to-screen pass. They are copied into a direct buffer because
        // GL reads vertex data from native memory.
        float[] texCoords = TextureUtils.getTexCoords(0, false, true);

        // Each float takes 4 bytes, so 8 coordinates need 32 bytes. Native byte order is required
        // for GL to read the values correctly.
        FloatBuffer buffer = ByteBuffer
                .allocateDirect(texCoords.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();

        buffer.put(texCoords);

        ImageFilter toScreenFilter = this.screenFilter;
        toScreenFilter.setTextureCoordBuffer(buffer);
    }


    public final void queueEvent(Runnable runnable) {
        EglRenderThread thread = this.glThread;
        thread.queueEvent(runnable);
    }


    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.glThread.setSize(width, height);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        Surface surface = holder.getSurface();
        EglRenderThread thread = this.glThread;
        thread.setSurface(surface);
    }

    /**
     * Hands surface teardown to the render thread under the thread's lock. State 5 is only logged.
     * State 1 waits once for a notify on the thread. After that, only state 2 clears the surface,
     * moves to state 3 and posts message 3 to the thread's handler; any other state is logged and
     * left unchanged.
     */
    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {

        EglRenderThread thread = this.glThread;
        synchronized (thread) {
            thread.log.getClass();
            int state = thread.state;
            if (state == 5) {
                thread.log.log("error:" + thread.state);
                return;
            } else {
                if (thread.state == 1) {
                    try {
                        thread.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                if (thread.state != 2) {
                    thread.log.log("error2:" + thread.state);
                    return;
                } else {
                    thread.surface = null;
                    thread.state = 3;
                    thread.handler.sendEmptyMessage(3);
                    return;
                }
            }
        }
    }

    /**
     * Runs queued tasks one by one on the calling thread until the list is empty, holding the
     * list's lock the whole time. Tasks added by other threads have to wait until the drain
     * finishes. An empty list returns at once, and an element that isn't a Runnable throws
     * ClassCastException.
     */
    public static void drainQueue(LinkedList list) {

        synchronized (list) {
            while (true) {
                boolean isEmpty = list.isEmpty();
                if (isEmpty) {
                    break;
                }

                Runnable task = (Runnable) list.poll();
                task.run();
            }
        }
    }

}
