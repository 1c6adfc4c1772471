package app.gl;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import app.log.DebugLogger;

/**
 * GL helpers: the full-screen quad, texture coordinates for a rotation and flips, shader
 * compiling, texture upload and read-back.
 */
public final class TextureUtils {
    public static final DebugLogger logger = new DebugLogger("TextureUtils");

    /** x, y of the four quad corners as a triangle strip. */
    public static final float[] QUAD_VERTICES = {-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};

    /** Texture coordinates matching QUAD_VERTICES corner by corner. */
    public static final float[] TEX_COORDS = {0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f};

    private static final float[] ROTATION_0 = {0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f};
    private static final float[] ROTATION_90 = {1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f};
    private static final float[] ROTATION_180 = {1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f};
    private static final float[] ROTATION_270 = {0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f};

    public static float[] getTexCoords(int rotation, boolean flipHorizontal, boolean flipVertical) {
        float[] base;
        switch (rotation) {
            case 90: base = ROTATION_90; break;
            case 180: base = ROTATION_180; break;
            case 270: base = ROTATION_270; break;
            default: base = ROTATION_0;
        }
        float[] coords = base.clone();
        for (int i = 0; i < coords.length; i += 2) {
            if (flipHorizontal) coords[i] = flip(coords[i]);
            if (flipVertical) coords[i + 1] = flip(coords[i + 1]);
        }
        return coords;
    }

    private static float flip(float v) {
        return v == 0.0f ? 1.0f : 0.0f;
    }

    /** Moves an edge coordinate inward by distance, for cropping: 0 becomes distance, 1 becomes 1 - distance. */
    public static float adjustCoord(float coordinate, float distance) {
        return coordinate == 0.0f ? distance : 1.0f - distance;
    }

    /** Compiles one shader; 0 when it does not compile. */
    public static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            logger.log("compile failed: " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    /** Uploads the bitmap as a new linear-filtered, edge-clamped 2D texture; -1 for no bitmap. */
    public static int loadTexture(Bitmap bitmap) {
        if (bitmap == null) {
            return -1;
        }
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        return textures[0];
    }

    public static void deleteTexture(int textureId) {
        if (textureId != -1 && GLES20.glIsTexture(textureId)) {
            GLES20.glDeleteTextures(1, new int[] {textureId}, 0);
        } else {
            logger.log("delete illegal texture:" + textureId);
        }
    }

    /**
     * Reads width x height RGBA pixels from the framebuffer bound now into a bitmap. The texture
     * and coordinates name what was drawn; the pixels come from the current framebuffer.
     */
    public static Bitmap captureBitmap(int textureId, int width, int height, FloatBuffer texCoords) {
        ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        pixels.rewind();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(pixels);
        return bitmap;
    }
}
