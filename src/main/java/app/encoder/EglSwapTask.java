/*
 * Render-thread task that binds the given texture as input 0 of the pipeline's videoFilter, draws
 * into the pipeline's pendingChunk viewport, and then presents the frame. It presents by swapping
 * the EGL display and surface held by the target render thread, which requires that context to be
 * current on the running thread.
 */
package app.encoder;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

import egl.EglBinding;
import app.gl.EglRenderThread;
import app.gl2.Texture;

// 用于对外渲染线程的交换回调
public final class EglSwapTask implements Runnable {

    public final RecordPipeline session;
    public final Texture filter;
    public final EglRenderThread surfaceTarget;

    public EglSwapTask(RecordPipeline session, Texture filter, EglRenderThread surfaceTarget) {
        this.session = session;
        this.filter = filter;
        this.surfaceTarget = surfaceTarget;
    }

    @Override
    public final void run() {
        session.videoFilter.setTexture(0, filter);
        session.videoFilter.onDraw(session.pendingChunk);

        EglBinding egl = surfaceTarget.boundEgl;
        EGL14.eglSwapBuffers(egl.display, egl.surface);
    }
}
