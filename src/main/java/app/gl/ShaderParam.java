package app.gl;

/**
 * One input of a shader program (attribute, uniform or sampler): its location and the value that
 * apply() uploads before each draw.
 */
public abstract class ShaderParam {
    public enum ParamType {
        FLOAT1,
        FLOAT4,
        FLOAT_BUFFER,
        MATRIX4,
        POINT_F
    }

    public int location;
    public Object value;

    public abstract void apply();

    public abstract void disable();
}
