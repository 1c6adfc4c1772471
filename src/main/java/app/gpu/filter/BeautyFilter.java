/*
 * Smooths skin by comparing the full-size input with a blurred copy of itself. onDraw draws slot 0
 * at half size into downsampledFrame, blurs it horizontally into blurredFrame and then vertically
 * back into downsampledFrame, and binds that result as slot 6. Slots 1 to 5 hold the one-row curve
 * tables that init uploads. The main shader looks up a curve value from the difference between
 * each pixel's green and the blurred green, pushes the color away from it, gates the change
 * through more curves, mixes by mBeautyLevel and remaps each channel through a final curve.
 */
package app.gpu.filter;

import static android.opengl.GLES20.GL_LUMINANCE;
import static android.opengl.GLES20.GL_TEXTURE_2D;
import static android.opengl.GLES20.GL_TEXTURE_MAG_FILTER;
import static android.opengl.GLES20.GL_TEXTURE_MIN_FILTER;
import static android.opengl.GLES20.GL_TEXTURE_WRAP_S;
import static android.opengl.GLES20.GL_TEXTURE_WRAP_T;
import static android.opengl.GLES20.GL_UNSIGNED_BYTE;

import android.opengl.GLES20;

import java.nio.ByteBuffer;

import app.gl.ShaderParam;
import app.gl2.Framebuffer;
import app.gl2.RenderSurface;
import app.gl2.TextureHandle;
import media.cache.LutResources;

public final class BeautyFilter extends ImageFilter{

    /**
     * Sent to the shader as mBeautyLevel when init runs, where 0 keeps the input and 1 keeps the
     * fully smoothed color; isValid also requires it to exceed 0.5.
     */
    public float beautyLevel = 0.0f;

    public final ImageFilter downsampler;
    /**
     * Target of the downsampler and later of the vertical blur, so after onDraw it holds the
     * finished blur at half size.
     */
    public Framebuffer downsampledFrame;

    public final BlurFilter blurX;
    public final BlurFilter blurY;
    /**
     * Holds only the horizontally blurred image between the two blur passes.
     */
    public Framebuffer blurredFrame;

    public BeautyFilter(){
        super("""
attribute vec4 position;
attribute vec4 inputTextureCoordinate;
\s
varying vec2 textureCoordinate;
\s
void main()
{
    gl_Position = position;
    textureCoordinate = inputTextureCoordinate.xy;
}""", """
precision lowp float;
uniform sampler2D inputImageTexture;
uniform sampler2D inputImageTexture2;
uniform sampler2D inputImageTexture3;
uniform sampler2D inputImageTexture4;
uniform sampler2D inputImageTexture5;
uniform sampler2D inputImageTexture6;
uniform sampler2D inputImageTexture7;
uniform lowp float mBeautyLevel;
varying lowp vec2 textureCoordinate;

void main() {
    vec3 centralColor = texture2D(inputImageTexture, textureCoordinate).rgb;
    float blur = texture2D(inputImageTexture7, textureCoordinate).g;

    float sample = texture2D(inputImageTexture2, vec2((centralColor.g - blur + 1.0) / 2.0, 0.5)).g;

    float aa = texture2D(inputImageTexture3, vec2(blur, 0.5)).g;
    vec3 smoothColor = centralColor * (aa + 1.0) - vec3(sample) * aa;
    smoothColor = clamp(smoothColor,vec3(0.0),vec3(1.0));
    smoothColor = mix(centralColor, smoothColor, texture2D(inputImageTexture4, vec2(centralColor.g, 0.5)).g);
    smoothColor = mix(centralColor, smoothColor, texture2D(inputImageTexture5, vec2(centralColor.g, 0.5)).g);

    smoothColor = mix(centralColor, smoothColor, mBeautyLevel);

    gl_FragColor = vec4(texture2D(inputImageTexture6, vec2(smoothColor.r, 0.5)).r, texture2D(inputImageTexture6, vec2(smoothColor.g, 0.5)).r, texture2D(inputImageTexture6, vec2(smoothColor.b, 0.5)).r, 1.0);
}
""");

        // The two passes differ only in direction, 0.8 along x here and 0.8 along y for blurY, and
        // both are set before configure is called.
        blurX = new BlurFilter();
        blurX.name = "BlurX";
        blurX.directionX = 0.8f;
        blurX.directionY = 0.0f;
        blurX.configure();

        blurY = new BlurFilter();
        blurY.name = "BlurY";
        blurY.directionX = 0.0f;
        blurY.directionY = 0.8f;
        blurY.configure();

        downsampler = new ImageFilter();
        downsampler.name = "DownSampler";
    }

    /**
     * Uploads data as a width-by-1 single-channel texture with one unsigned byte per texel, so
     * data needs at least width bytes; linear filtering lets lookups fall between entries, and
     * edge clamping stops lookups at 0 and 1 from wrapping to the other end.
     */
    public static TextureHandle createTexture(byte[] data, int width) {
        int[] textureHandle = new int[1];

        GLES20.glGenTextures(1, textureHandle, 0);
        GLES20.glBindTexture(GL_TEXTURE_2D, textureHandle[0]);
        GLES20.glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        // Set wrapping mode
        GLES20.glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        GLES20.glBindTexture(GL_TEXTURE_2D, textureHandle[0]);
        GLES20.glTexImage2D(GL_TEXTURE_2D, 0, GL_LUMINANCE,
                width, 1,
                0, GL_LUMINANCE, GL_UNSIGNED_BYTE, ByteBuffer.wrap(data));

        GLES20.glBindTexture(GL_TEXTURE_2D, 0);


        return new TextureHandle(textureHandle[0]);
    }

    @Override
    public final int getTextureCount() {
        // Slot 0 is the input, 1 to 5 are the curve tables and 6 is the blurred frame.
        return 7;
    }

    @Override
    public final void init() {
        super.init();
        addUniformWithValue("mBeautyLevel", ShaderParam.ParamType.FLOAT1, beautyLevel);

        // The first table is 512 entries wide and the rest 256, so each data array must hold at
        // least that many bytes.
        setTexture(1, createTexture(LutResources.lut1, 512));
        setTexture(2, createTexture(LutResources.lut2, 256));
        setTexture(3, createTexture(LutResources.lut3, 256));
        setTexture(4, createTexture(LutResources.lut4, 256));
        setTexture(5, createTexture(LutResources.lut5, 256));

        downsampler.init();
        blurX.init();
        blurY.init();
    }

    @Override
    public final boolean isValid(){
        return valid && beautyLevel > 0.5f;
    }

    @Override
    public final void onDraw(RenderSurface output) {
        // Integer halving, e.g. 1280x720 gives 640x360 and an odd width of 1081 gives 540.
        int width = outputWidth / 2;
        int height = outputHeight / 2;

        // A framebuffer is deleted and rebuilt only when it is missing or its size differs, so a
        // steady frame size reuses both buffers.
        if (downsampledFrame == null || downsampledFrame.width != width || downsampledFrame.height != height) {
            if (downsampledFrame != null){
                downsampledFrame.delete();
            }

            downsampledFrame = new Framebuffer(width, height);
        }

        if (blurredFrame == null || blurredFrame.width != width || blurredFrame.height != height) {
            if (blurredFrame != null){
                blurredFrame.delete();
            }

            blurredFrame = new Framebuffer(width, height);
        }

        downsampler.setTexture(0, textures.get(0));
        downsampler.onDraw(downsampledFrame);

        blurX.setTexture(0, downsampledFrame);
        blurX.onDraw(blurredFrame);

        // Writing back into downsampledFrame works because blurX has already read it, so two
        // buffers serve three passes.
        blurY.setTexture(0, blurredFrame);
        blurY.onDraw(downsampledFrame);

        setTexture(6, downsampledFrame);

        super.onDraw(output);
    }

    @Override
    public final void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);

        // The blurs get the half size they actually draw at, e.g. 1920x1080 becomes 960x540.
        blurX.onOutputSizeChanged(width / 2, height / 2);
        blurY.onOutputSizeChanged(width / 2, height / 2);
    }
}
