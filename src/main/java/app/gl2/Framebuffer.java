/*
 * Wraps an OpenGL ES 2.0 framebuffer object whose colour attachment is a width × height RGBA
 * texture, so one object can be drawn into as a RenderSurface and sampled as a Texture. The
 * constructor and delete issue GL calls, so they need a current GL context on the calling thread.
 * The constructor leaves the texture and framebuffer bindings at 0. FramebufferCache checks the
 * owners set to decide whether the buffer is free.
 */
package app.gl2;

import android.opengl.GLES20;

import java.util.HashSet;

import app.gl.TextureUtils;

/**
 * Framebuffer
 *
 */
public final class Framebuffer implements Texture, RenderSurface
{

    public final int width;
    public final int height;
    public final int target;
    public final int framebufferId;
    public final int textureId;
    public final HashSet owners=new HashSet();

    public Framebuffer(int width, int height){
        this.width=width;
        this.height=height;
        target=GLES20.GL_TEXTURE_2D;

        int[] buffers=new int[1];
        GLES20.glGenFramebuffers(1,buffers,0);
        framebufferId=buffers[0];

        buffers=new int[1];
        GLES20.glGenTextures(1,buffers,0);
        textureId=buffers[0];

        GLES20.glBindTexture(target,textureId);
        // Null data allocates storage without uploading any pixels.
        GLES20.glTexImage2D(target,0,GLES20.GL_RGBA,width,height,0,GLES20.GL_RGBA,GLES20.GL_UNSIGNED_BYTE,null);
        GLES20.glTexParameterf(target,GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
        GLES20.glTexParameterf(target,GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
        GLES20.glTexParameterf(target,GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(target,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER,framebufferId);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,target,textureId,0);

        GLES20.glBindTexture(target,0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER,0);
    }

    @Override
    public int getType(){
        return target;
    }

    @Override
    public int getTextureId(){
        return textureId;
    }

    public void delete(){
        TextureUtils.deleteTexture(textureId);
        int fbId=framebufferId;
        // The framebuffer name is deleted only when it is non-zero and GL still recognises it;
        // otherwise only the texture is deleted and the id is logged.
        if(framebufferId!=0 && GLES20.glIsFramebuffer(fbId)){
            int[] fbs=new int[]{framebufferId};
            GLES20.glDeleteFramebuffers(1,fbs,0);
        }
        else{
            TextureUtils.logger.log("delete illegal framebuffer:"+fbId);
        }
    }

    @Override
    public void makeCurrent(){
        // The viewport matches the texture size, so drawing covers the whole attachment.
        GLES20.glViewport(0,0,width,height);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER,framebufferId);
    }
}
