/*
 * Finds a sampler uniform once. apply activates the param's texture unit, binds the Texture's id
 * to its target type and points the sampler at that unit. disable unbinds the same target on that
 * unit.
 */
package app.gl;

import android.opengl.GLES20;

import app.gl2.Texture;

/**
 * A sampler bound to one texture unit; the value is the Texture drawn from.
 */
public final class TextureParam extends ShaderParam {
    public final int unit;

    public TextureParam(int program, String name, int unit) {
        this.unit = unit;
        this.location = GLES20.glGetUniformLocation(program, name);
    }

    @Override
    public void apply() {
        if (value == null) {
            return;
        }
        Texture texture = (Texture) value;
        // Unit 1, for example, selects GL_TEXTURE1 and sets the sampler to 1; the two must match
        // or the shader reads another unit.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        GLES20.glBindTexture(texture.getType(), texture.getTextureId());
        GLES20.glUniform1i(location, unit);
    }

    @Override
    public void disable() {
        // With no texture there is no target type to unbind.
        if (value == null) {
            return;
        }
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        GLES20.glBindTexture(((Texture) value).getType(), 0);
    }
}
