/*
 * Renderer stub: ignores surface creation and size changes and returns false from
 * shouldSwapBuffers.
 */
package app.encoder;

import app.gl.EglRenderThread;

/** 空实现的渲染回调*/
public final class EmptyFrameCallback implements EglRenderThread.Renderer {

    @Override
    public final boolean shouldSwapBuffers() {
        return false;
    }

    @Override
    public final void onSurfaceCreated() {

    }

    @Override
    public final void onSizeChanged(int width, int height) {

    }
}
