/*
 * Uploads one named uniform of a linked program, picking the GL call from its ParamType. The value
 * sits on the ShaderParam and is sent on each apply().
 */
package app.gl;

import android.graphics.PointF;
import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * A uniform whose value is uploaded according to its type: a float, a vec4, a float array, a 4x4
 * matrix or a point.
 */
public final class UniformParam extends ShaderParam {
    public final ParamType type;

    public UniformParam(int program, String name, ParamType type) {
        this.type = type;
        // Looked up once here. GL returns -1 for a name that is not an active uniform of the
        // program.
        this.location = GLES20.glGetUniformLocation(program, name);
    }

    @Override
    public void apply() {
        // Nothing is sent until a value is set, or when the uniform was not found.
        if (value == null || location < 0) {
            return;
        }
        switch (type) {
            case FLOAT1:
                GLES20.glUniform1f(location, ((Number) value).floatValue());
                break;
            case FLOAT4:
                GLES20.glUniform4fv(location, 1, (float[]) value, 0);
                break;
            case FLOAT_BUFFER:
                FloatBuffer buffer = (FloatBuffer) value;
                // Rewinds so remaining() counts the whole buffer.
                buffer.position(0);
                GLES20.glUniform1fv(location, buffer.remaining(), buffer);
                break;
            case MATRIX4:
                GLES20.glUniformMatrix4fv(location, 1, false, (float[]) value, 0);
                break;
            case POINT_F:
                PointF point = (PointF) value;
                GLES20.glUniform2f(location, point.x, point.y);
                break;
        }
    }

    @Override
    public void disable() {
    }
}
