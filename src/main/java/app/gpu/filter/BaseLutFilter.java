/*
 * Colour-grades a texture through a lookup table sampled from a second texture, then blends the
 * graded colour with the source by a strength factor. The fragment shader treats the lookup
 * texture as a grid of square tiles, one per blue level. It picks the two tiles around the pixel's
 * blue value, reads the red/green position inside each tile and interpolates between the two
 * results. The constructor stores the vertex buffer as the second texture-coordinate stream, and
 * init() binds that stream to inputTextureCoordinate2.
 */
package app.gpu.filter;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

import app.gl.AttribParam;
import app.gl.ShaderParam.ParamType;

public class BaseLutFilter extends ImageFilter {
    private static final String VERTEX_SHADER = "" +
            "attribute vec4 position;\n" +
            "attribute vec4 inputTextureCoordinate;\n" +
            "attribute vec4 inputTextureCoordinate2;\n" +
            " \n" +
            "varying vec2 textureCoordinate;\n" +
            "varying vec2 textureCoordinate2;\n" +
            " \n" +
            "void main()\n" +
            "{\n" +
            "    gl_Position = position;\n" +
            "    textureCoordinate = inputTextureCoordinate.xy;\n" +
            "    textureCoordinate2 = inputTextureCoordinate2.xy;\n" +
            "}";
    private static final String FRAGMENT_SHADER = "" +
            "precision mediump float;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture2;\n" +  //lut图

            "uniform mediump vec4 lutInfo;\n" +
            "uniform lowp float strength;\n" +
            "\n" +

            "lowp vec4 lut3d(vec4 textureColor) {\n" +
            "    mediump float blueColor = textureColor.b * (lutInfo.y - 1.0);\n" +
            "    mediump vec2 quad1;\n" +
            "    quad1.y = max(min(lutInfo.x,floor(floor(blueColor) / lutInfo.x)),0.0);" + //在B像素的行号
            "    quad1.x = max(min(lutInfo.x,floor(blueColor) - (quad1.y * lutInfo.x)),0.0);\n" + //在B像素的列号
            "    mediump vec2 quad2;\n" +
            "    quad2.y = max(min(floor(ceil(blueColor) / lutInfo.x),lutInfo.x),0.0);\n" + //在B像素的行号
            "    quad2.x = max(min(ceil(blueColor) - (quad2.y * lutInfo.x),lutInfo.x),0.0);\n" + //在B像素的列号
            "    highp vec2 texPos1;\n" +
            "    texPos1.x = (quad1.x * lutInfo.w) + 0.5/lutInfo.z + ((lutInfo.w - 1.0/lutInfo.z) * textureColor.r);\n" +
            "    texPos1.y = (quad1.y * lutInfo.w) + 0.5/lutInfo.z + ((lutInfo.w - 1.0/lutInfo.z) * textureColor.g);\n" +
            "    highp vec2 texPos2;\n" +
            "    texPos2.x = (quad2.x * lutInfo.w) + 0.5/lutInfo.z + ((lutInfo.w - 1.0/lutInfo.z) * textureColor.r);\n" +
            "    texPos2.y = (quad2.y * lutInfo.w) + 0.5/lutInfo.z + ((lutInfo.w - 1.0/lutInfo.z) * textureColor.g);\n" +
            "    lowp vec4 newColor1 = texture2D(inputImageTexture2, texPos1);\n" +
            "    lowp vec4 newColor2 = texture2D(inputImageTexture2, texPos2);\n" +
            "    mediump vec4 newColor = mix(newColor1, newColor2, fract(blueColor));\n" +
            "    return newColor;\n" +
            "}\n" +
            "\n" +
            "void main(void) {\n" +
            "    vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n" +
            "    textureColor = clamp(textureColor,vec4(0.0, 0.0, 0.0, 0.0), vec4(1.0, 1.0, 1.0, 1.0));" +
            "    vec4 lutColor = clamp(lut3d(textureColor),vec4(0.0, 0.0, 0.0, 0.0), vec4(1.0, 1.0, 1.0, 1.0));" +
            "    gl_FragColor = mix(textureColor, lutColor, strength);\n" +
            "}";

    public BaseLutFilter() {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
        // Index 1 holds the coordinate buffer for the lookup texture, and the vertex buffer object
        // itself is stored there.
        textureBuffers.put(1, vertexBuffer);
    }
    @Override
    public final int getTextureCount() {
        // The two inputs are the source image and the lookup table texture.
        return 2;
    }
    @Override
    public final void setTextureCoordBuffer(FloatBuffer textureBuffer) {
        throw null;
    }
    @Override
    public void init() {
        super.init();
        if (GLES20.glGetAttribLocation(program, "inputTextureCoordinate2") >= 0) {
            inputs.put("inputTextureCoordinate2", new AttribParam(program, "inputTextureCoordinate2", ParamType.FLOAT_BUFFER));
            setUniformValue(textureBuffers.get(1), "inputTextureCoordinate2");
        }
        setUniformValue(textureBuffers.get(1), "inputTextureCoordinate2");
    }
}
