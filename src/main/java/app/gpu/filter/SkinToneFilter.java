/*
 * Adjusts skin tone with up to three effects in a fixed order, whitening, then redden, then
 * pinking. The shader skips an effect when its uniform is zero and clamps to 0..1 after each one.
 * Each effect scales its blend by the pixel's gray value from the 0.299, 0.587 and 0.114 weights,
 * so dark pixels change less than bright ones. For whitening 1.0 on a 0.5 gray pixel, the screen
 * blend gives 0.75 and the 0.5 blend weight lands at 0.625.
 */
package app.gpu.filter;

import app.gl.ShaderParam;

public final class SkinToneFilter extends ImageFilter{

	/**
	 * The three strengths are copied into uniforms of the same names only when init runs.
	 */
	public float pinking = 0.0f;
	public float whitening = 0.0f;
	public float redden = 0.0f;

	/**
	 * SkinRedden also pushes the color away from its gray by a factor of 1 plus redden before its
	 * soft-light pass.
	 */
	public SkinToneFilter() {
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
precision highp float;
varying mediump vec2 textureCoordinate;
uniform sampler2D inputImageTexture;

uniform float redden;
uniform float whitening;
uniform float pinking;
const vec3 lumCoeff = vec3(0.2125, 0.7154, 0.0721);
const vec3 rgbCoeff = vec3(0.299, 0.587, 0.114);

float BlendSoftLightf(float base, float blend) {
    return ((blend < 0.5) ? (2.0 * base * blend + base * base * (1.0 - 2.0 * blend)) : (sqrt(base) * (2.0 * blend - 1.0) + 2.0 * base * (1.0 - blend)));
}

float BlendScreenf(float base, float blend) {
    return (1.0 - ((1.0 - base) * (1.0 - blend)));
}

vec3 BlendSoftLight(vec3 base, vec3 blend) {
    return vec3(BlendSoftLightf(base.r, blend.r), BlendSoftLightf(base.g, blend.g), BlendSoftLightf(base.b, blend.b));
}

vec3 BlendScreen(vec3 base, vec3 blend) {
    return vec3(BlendScreenf(base.r, blend.r), BlendScreenf(base.g, blend.g), BlendScreenf(base.b, blend.b));
}
vec3 SkinWhitening(vec3 inputColor)
{
    vec3 outputColor = inputColor.rgb;
    outputColor = BlendScreen(outputColor, inputColor.rgb);
    float gray = dot(rgbCoeff, inputColor.rgb);
    outputColor = mix(inputColor.rgb, outputColor, whitening * gray);
    return outputColor;
}

vec3 SkinPinking(vec3 inputColor)
{
    vec3 pinkColor = vec3(0.705, 0.784, 0.882);
    vec3 outputColor = inputColor.rgb;
    outputColor = BlendSoftLight(outputColor, pinkColor);
    float gray = dot(rgbCoeff, inputColor.rgb);
    outputColor = mix(inputColor.rgb, outputColor, pinking * gray);
    return outputColor;
}

vec3 SkinRedden(vec3 inputColor)
{
    vec3 outputColor;
    outputColor = BlendScreen(inputColor, inputColor.rgb);
    outputColor = mix(inputColor, outputColor, 0.2 * redden);
    float gray = dot(outputColor, rgbCoeff);
    outputColor = mix(vec3(gray), outputColor, 1.0 + redden);

    inputColor = outputColor;

    vec3 clearColor = mix(inputColor.rgg, inputColor, 0.5);
    gray = dot(clearColor, rgbCoeff);
    outputColor = BlendSoftLight(clearColor, vec3(1.0));
    outputColor = mix(clearColor, outputColor, gray);
    outputColor = mix(inputColor.rgb, outputColor, redden * gray);
    return outputColor;
}

void main(void)
{

    vec4 vImageColor = texture2D(inputImageTexture, textureCoordinate);
   \s
    vec4 vSoftColor = vImageColor;
    vSoftColor.a = 1.0;

    if(whitening != 0.0)
    {
        vSoftColor.rgb = SkinWhitening(vSoftColor.rgb);
        vSoftColor.rgb = clamp(vSoftColor.rgb, 0.0, 1.0);
    }

    if (redden != 0.0)
    {
        vSoftColor.rgb = SkinRedden(vSoftColor.rgb);
        vSoftColor.rgb = clamp(vSoftColor.rgb, 0.0, 1.0);
    }

    if (pinking != 0.0)
    {
        vSoftColor.rgb = SkinPinking(vSoftColor.rgb);
        vSoftColor.rgb = clamp(vSoftColor.rgb, 0.0, 1.0);
    }

    gl_FragColor = vSoftColor;
}""");
	}

	@Override
	public final void	init() {
		super.init();
		addUniform("pinking", ShaderParam.ParamType.FLOAT1);
		// Each uniform is registered before it is given the field's current value.
		setUniformValue(pinking, "pinking");
		addUniform("whitening", ShaderParam.ParamType.FLOAT1);
		setUniformValue(whitening, "whitening");
		addUniform("redden", ShaderParam.ParamType.FLOAT1);
		setUniformValue(redden, "redden");
	}

	@Override
	public final boolean isValid() {
		// Only positive strengths make the filter active; with all three at zero the shader would
		// leave colors unchanged.
		return valid && (whitening > 0.0f || redden > 0.0f || pinking >0.0f);
	}
}
