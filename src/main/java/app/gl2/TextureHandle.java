/*
 * Wraps an existing GL texture name with its target, defaulting to GL_TEXTURE_2D. It allocates
 * nothing itself, and delete frees the name through TextureUtils.
 */
package app.gl2;

import android.opengl.GLES20;

import app.gl.TextureUtils;

public final class TextureHandle implements Texture
{

    public final int id;
    public final int type;

    public TextureHandle(int id){
        this(id, GLES20.GL_TEXTURE_2D);
    }

    public TextureHandle(int id, int type){
        this.id=id;
        this.type=type;
    }

    @Override
    public int getType(){
        return type;
    }

    @Override
    public int getTextureId(){
        return id;
    }

    public void delete(){
        TextureUtils.deleteTexture(id);
    }
}
