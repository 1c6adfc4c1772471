/*
 * Looks up a vertex attribute's location once. Each apply then points that attribute at the
 * value's FloatBuffer, read as tightly packed pairs of floats.
 */
package app.gl;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * A vertex attribute fed from a FloatBuffer of 2D coordinates.
 */
public final class AttribParam extends ShaderParam {
    public final ParamType type;

    public AttribParam(int program, String name, ParamType type) {
        this.type = type;
        this.location = GLES20.glGetAttribLocation(program, name);
    }

    @Override
    public void apply() {
        // An attribute the linked program does not use gives location -1, and then apply and
        // disable do nothing.
        if (value == null || location < 0) {
            return;
        }
        FloatBuffer buffer = (FloatBuffer) value;
        // Rewinds the buffer so reading always starts at the first coordinate, whatever position
        // earlier writes left.
        buffer.position(0);
        GLES20.glVertexAttribPointer(location, 2, GLES20.GL_FLOAT, false, 0, buffer);
        GLES20.glEnableVertexAttribArray(location);
    }

    @Override
    public void disable() {
        if (location >= 0) {
            GLES20.glDisableVertexAttribArray(location);
        }
    }
}
