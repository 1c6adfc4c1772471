/*
 * Draw target for the default framebuffer 0: makeCurrent binds it and sets a viewport at x, y of
 * width × height. All four are public fields that callers may change between draws.
 */
package app.gl2;

import android.opengl.GLES20;

public final class ViewportSurface implements RenderSurface
{

    public int width, height;
    public int x=0;
    public int y=0;

    public ViewportSurface(int width, int height){
        this.width=width;
        this.height=height;
    }
    @Override
    public void makeCurrent(){
        GLES20.glViewport(x, y, width, height);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER,0);
    }
}
