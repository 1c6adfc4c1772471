/*
 * Blurs only the outer part of the image. Fragments whose texture coordinate lies within 0.35 of
 * the center (0.5, 0.5) are copied unchanged. The rest become the weighted sum of a 3x3
 * neighbourhood. The neighbourhood spacing comes from the blur_strength and resolution uniforms,
 * which init registers after the base program is built and which onOutputSizeChanged keeps in step
 * with the output size.
 */
package app.gpu.filter;

import android.graphics.PointF;

import app.gl.ShaderParam;

public final class EdgeBlurFilter extends ImageFilter {
    /**
     * Fixed at 0.4 by the constructor and final, so after construction the sample spacing in
     * texture units changes only through resolution.
     */
    public final float blurStrength;
    /**
     * Starts at 720x1280 so the shader has a resolution before the first size change arrives.
     */
    public PointF resolution = new PointF(720, 1280);

    public EdgeBlurFilter() {
        // The nine weights sum to about 1 (4 x 0.0947416 + 4 x 0.118318 + 0.147761 ≈ 1.0), so the
        // blurred ring keeps its brightness. The distance test runs in texture units, so on a
        // non-square output the sharp area is an ellipse in pixels.
        super(
                //vertex shader
                "attribute vec4 position;\n" +
                        "attribute vec4 inputTextureCoordinate;\n" +
                        " \n" +
                        "varying vec2 textureCoordinate;\n" +
                        " \n" +
                        "void main()\n" +
                        "{\n" +
                        "    gl_Position = position;\n" +
                        "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                        "}",
                //fragment shader
                "precision highp float;\n" +
                        "\n" +
                        "varying vec2 textureCoordinate;\n" +
                        "uniform sampler2D inputImageTexture;\n" +
                        "\n" +
                        "uniform vec2 resolution;\n" +
                        "uniform float blur_strength;\n" +
                        "\n" +
                        "const vec2 texture_center = vec2(0.5, 0.5);\n" +
                        "const float blur_start = 0.35;\n" +
                        "\n" +
                        "void main() {\n" +
                        "    if(distance(textureCoordinate, texture_center) < blur_start) {\n" +
                        "        gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                        "        return;\n" +
                        "    }\n" +
                        "\n" +
                        "    float step_w = blur_strength * 10.0 / resolution.x;\n" +
                        "    float step_h = blur_strength * 10.0 / resolution.y;\n" +
                        "\n" +
                        "    vec2 offset[9];\n" +
                        "    float weight[9];\n" +
                        "\n" +
                        "    offset[0] = vec2(-step_w, -step_h);\n" +
                        "    offset[1] = vec2(0.0, -step_h);\n" +
                        "    offset[2] = vec2(step_w, -step_h);\n" +
                        "\n" +
                        "    offset[3] = vec2(-step_w, 0.0);\n" +
                        "    offset[4] = vec2(0.0, 0.0);\n" +
                        "    offset[5] = vec2(step_w, 0.0);\n" +
                        "\n" +
                        "    offset[6] = vec2(-step_w, step_h);\n" +
                        "    offset[7] = vec2(0.0, step_h);\n" +
                        "    offset[8] = vec2(step_w, step_h);\n" +
                        "\n" +
                        "    weight[0] = 0.0947416;\n" +
                        "    weight[1] = 0.118318;\n" +
                        "    weight[2] = 0.0947416;\n" +
                        "\n" +
                        "    weight[3] = 0.118318;\n" +
                        "    weight[4] = 0.147761;\n" +
                        "    weight[5] = 0.118318;\n" +
                        "\n" +
                        "    weight[6] = 0.0947416;\n" +
                        "    weight[7] = 0.118318;\n" +
                        "    weight[8] = 0.0947416;\n" +
                        "    \n" +
                        "    vec4 fragColor = vec4(0.0, 0.0, 0.0, 0.0);\n" +
                        "\n" +
                        "    for(int i = 0; i < 9; i++){\n" +
                        "        vec2 coord = textureCoordinate + offset[i];\n" +
                        "        fragColor += texture2D(inputImageTexture, coord) * weight[i];\n" +
                        "    }\n" +
                        "\n" +
                        "    gl_FragColor = fragColor;\n" +
                        "}"
        );
        // The shader offset is blur_strength x 10 / resolution, so 0.4 gives 4 pixels at any size,
        // for example 4 / 720 ≈ 0.0056 in texture units across the default width.
        blurStrength = 0.4f;
    }

    @Override
    public final void init() {
        // super.init must run first. It sets program, which addUniform passes to each new
        // UniformParam, and it fills the inputs map that setUniformValue writes into.
        super.init();

        addUniform("resolution", ShaderParam.ParamType.POINT_F);
        // Reads the field, so a rebuild triggered in onDraw picks up the last size seen.
        setUniformValue(resolution, "resolution");

        addUniform("blur_strength", ShaderParam.ParamType.FLOAT1);
        setUniformValue(blurStrength, "blur_strength");
    }

    @Override
    public final void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        // The field is updated even before init, when setUniformValue finds no entry and drops the
        // value; init then uploads the stored size.
        resolution = new PointF(width, height);
        setUniformValue(resolution, "resolution");
    }
}
