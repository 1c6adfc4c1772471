package media.cache;

/**
 * The one-row curves BeautyFilter samples (GL_LUMINANCE, one byte a texel). The tree holds no tuned
 * curves, so these are plain ones: lut1 maps the detail difference straight through (512 steps over
 * -1..1), lut2 gives every blur the same middle strength, lut3 and lut4 smooth every tone fully and
 * lut5 is the identity tone curve.
 */
public final class LutResources {
    public static final byte[] lut1 = ramp(512);
    public static final byte[] lut2 = flat(256, 128);
    public static final byte[] lut3 = flat(256, 255);
    public static final byte[] lut4 = flat(256, 255);
    public static final byte[] lut5 = ramp(256);

    private LutResources() {
    }

    private static byte[] ramp(int size) {
        byte[] curve = new byte[size];
        for (int i = 0; i < size; i++) {
            curve[i] = (byte) (i * 255 / (size - 1));
        }
        return curve;
    }

    private static byte[] flat(int size, int value) {
        byte[] curve = new byte[size];
        java.util.Arrays.fill(curve, (byte) value);
        return curve;
    }
}
