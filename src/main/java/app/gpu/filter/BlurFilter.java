/*
 * Blurs the input along one direction with a fixed five-tap kernel. The vertex shader places the
 * centre sample and two samples on each side, and the fragment shader weights and sums them. The
 * step between samples is the direction divided by the output size. It is kept in two float
 * uniforms that configure() recomputes after init and on every resize.
 */
package app.gpu.filter;

import app.gl.ShaderParam.ParamType;

/**
 * One pass of a separable blur along (directionX, directionY), in texels of the output: the same
 * five fetches and weights as GaussianBlurGroupFilter's passes. Two of them, one along x and one
 * along y, blur both axes.
 */
public final class BlurFilter extends ImageFilter {
    /**
     * Step along x in output pixels. 1 samples at about 1.41 and 3.29 pixels on either side; 0
     * leaves the x axis unblurred.
     */
    public float directionX;
    public float directionY;

    /**
     * The five weights, 0.204164 + 2 × 0.304005 + 2 × 0.093913, add up to 1, so flat regions keep
     * their brightness.
     */
    public BlurFilter() {
        super("" +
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
    }

    /** Takes the direction set on the fields; before init() the step is applied when init registers it. */
    public final void configure() {
        // Skips the division until the output size is known, so a zero size never gives an
        // infinite step. For example, directionX 1 over width 720 gives 1/720, about 0.00139 in
        // texture coordinates.
        if (outputWidth > 0 && outputHeight > 0) {
            setUniformValue(directionX / outputWidth, "texelWidthOffset");
            setUniformValue(directionY / outputHeight, "texelHeightOffset");
        }
    }

    @Override
    public void init() {
        super.init();
        addUniform("texelWidthOffset", ParamType.FLOAT1);
        addUniform("texelHeightOffset", ParamType.FLOAT1);
        // Runs after the uniforms are added, so a size that is already known reaches them.
        configure();
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        // The step is relative to size: the same direction over width 1080 becomes 1/1080.
        configure();
    }
}
