/*
 * Blurs the output in two separable Gaussian passes, one horizontal and one vertical, each using a
 * 5-tap shader. The vertex stage places taps at 0, ±1.407333 and ±3.294215 steps along one axis.
 * The fragment stage weights those taps 0.204164, 0.304005 and 0.093913, which add up to 1.0, so
 * overall brightness is kept. Only firstPass is added to the group; secondPass is stored in
 * firstPass's extras map. Each draw sets the step size from the filter's alpha and the output size
 * before the group renders.
 */
package app.gpu.filter;

import app.gl2.RenderSurface;
import app.gl.ShaderParam.ParamType;

public class GaussianBlurGroupFilter extends FilterGroup {
    public final ImageFilter secondPass;
    public final ImageFilter firstPass;
    public GaussianBlurGroupFilter() {
        // This is the horizontal pass: init() fixes texelHeightOffset at 0, so singleStepOffset
        // points only along x.
        firstPass = new ImageFilter("" +
                "attribute vec4 position;\n" +
                "attribute vec4 inputTextureCoordinate;\n" +
                " \n" +
                "uniform float texelWidthOffset;\n" +
                "uniform float texelHeightOffset;\n" +
                " \n" +
                "varying vec2 blurCoordinates[5];\n" +
                " \n" +
                "void main()\n" +
                "{\n" +
                "\tgl_Position = position;\n" +
                " \n" +
                "\tvec2 singleStepOffset = vec2(texelWidthOffset, texelHeightOffset);\n" +
                "\tblurCoordinates[0] = inputTextureCoordinate.xy;\n" +
                "\tblurCoordinates[1] = inputTextureCoordinate.xy + singleStepOffset * 1.407333;\n" +
                "\tblurCoordinates[2] = inputTextureCoordinate.xy - singleStepOffset * 1.407333;\n" +
                "\tblurCoordinates[3] = inputTextureCoordinate.xy + singleStepOffset * 3.294215;\n" +
                "\tblurCoordinates[4] = inputTextureCoordinate.xy - singleStepOffset * 3.294215;\n" +
                "}\n",
              "uniform sampler2D inputImageTexture;\n" +
                "uniform highp float texelWidthOffset;\n" +
                "uniform highp float texelHeightOffset;\n" +
                " \n" +
                "varying highp vec2 blurCoordinates[5];\n" +
                " \n" +
                "void main()\n" +
                "{\n" +
                "\tlowp vec4 sum = vec4(0.0);\n" +
                "\tsum += texture2D(inputImageTexture, blurCoordinates[0]) * 0.204164;\n" +
                "\tsum += texture2D(inputImageTexture, blurCoordinates[1]) * 0.304005;\n" +
                "\tsum += texture2D(inputImageTexture, blurCoordinates[2]) * 0.304005;\n" +
                "\tsum += texture2D(inputImageTexture, blurCoordinates[3]) * 0.093913;\n" +
                "\tsum += texture2D(inputImageTexture, blurCoordinates[4]) * 0.093913;\n" +
                "\tgl_FragColor = sum;\n" +
                "}\n");
        firstPass.name = "FirstPass";

        // This is the vertical pass, with the same shaders; init() fixes texelWidthOffset at 0
        // here instead.
        secondPass = new ImageFilter("" +
                "attribute vec4 position;\n" +
                "attribute vec4 inputTextureCoordinate;\n" +
                " \n" +
                "uniform float texelWidthOffset;\n" +
                "uniform float texelHeightOffset;\n" +
                " \n" +
                "varying vec2 blurCoordinates[5];\n" +
                " \n" +
                "void main()\n" +
                "{\n" +
                "\tgl_Position = position;\n" +
                " \n" +
                "\tvec2 singleStepOffset = vec2(texelWidthOffset, texelHeightOffset);\n" +
                "\tblurCoordinates[0] = inputTextureCoordinate.xy;\n" +
                "\tblurCoordinates[1] = inputTextureCoordinate.xy + singleStepOffset * 1.407333;\n" +
                "\tblurCoordinates[2] = inputTextureCoordinate.xy - singleStepOffset * 1.407333;\n" +
                "\tblurCoordinates[3] = inputTextureCoordinate.xy + singleStepOffset * 3.294215;\n" +
                "\tblurCoordinates[4] = inputTextureCoordinate.xy - singleStepOffset * 3.294215;\n" +
                "}\n",
                "uniform sampler2D inputImageTexture;\n" +
                        "uniform highp float texelWidthOffset;\n" +
                        "uniform highp float texelHeightOffset;\n" +
                        " \n" +
                        "varying highp vec2 blurCoordinates[5];\n" +
                        " \n" +
                        "void main()\n" +
                        "{\n" +
                        "\tlowp vec4 sum = vec4(0.0);\n" +
                        "\tsum += texture2D(inputImageTexture, blurCoordinates[0]) * 0.204164;\n" +
                        "\tsum += texture2D(inputImageTexture, blurCoordinates[1]) * 0.304005;\n" +
                        "\tsum += texture2D(inputImageTexture, blurCoordinates[2]) * 0.304005;\n" +
                        "\tsum += texture2D(inputImageTexture, blurCoordinates[3]) * 0.093913;\n" +
                        "\tsum += texture2D(inputImageTexture, blurCoordinates[4]) * 0.093913;\n" +
                        "\tgl_FragColor = sum;\n" +
                        "}\n");
        secondPass.name = "SecondPass";

        // secondPass is linked only through this map entry rather than through addFilter, so the
        // group holds one filter directly.
        firstPass.extras.put(secondPass, 0);
        addFilter(firstPass);
    }

    @Override
    public final void onDraw(RenderSurface targetSurface) {
        // The offsets are recomputed on every draw so they follow the current output size; with
        // alpha 2 and width 1080 the step is about 0.00185, which puts the outer taps near ±6.6
        // pixels.
        firstPass.setUniformValue(((AlphaFilter) this).alpha / outputWidth, "texelWidthOffset");
        secondPass.setUniformValue(((AlphaFilter) this).alpha / outputHeight, "texelHeightOffset");
        super.onDraw(targetSurface);
    }
    @Override
    public final void init() {
        super.init();
        // Uniforms are registered after super.init(); each pass gets its blur axis without a
        // value, because onDraw sets it every frame, and gets the other axis with a fixed 0.
        firstPass.addUniform("texelWidthOffset", ParamType.FLOAT1);
        firstPass.addUniformWithValue("texelHeightOffset", ParamType.FLOAT1, 0f);
        secondPass.addUniformWithValue("texelWidthOffset", ParamType.FLOAT1, 0f);
        secondPass.addUniform("texelHeightOffset", ParamType.FLOAT1);
    }


}
