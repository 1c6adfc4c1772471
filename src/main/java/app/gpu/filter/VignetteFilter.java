/*
 * Darkens pixels farther than 0.25 from the texture center by smoothstep(0, 0.75, 1 - distance)
 * and keeps alpha. A pixel at distance 0.5 keeps about 74% of its color and a corner at about 0.71
 * keeps about 34%. At 0.25 the factor is still 1, so no edge shows.
 */
package app.gpu.filter;

public final class VignetteFilter extends ImageFilter {

	public VignetteFilter(){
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
varying vec2 textureCoordinate;
\s
uniform sampler2D inputImageTexture;
\s
const vec2 textureCenter = vec2(0.5, 0.5);const float darkStart = 0.25;const float darkEnd = 1.0;\s
void main()
{
    vec4 imageColor = texture2D(inputImageTexture, textureCoordinate);
    float dis_center = distance(textureCoordinate, textureCenter);
    if(dis_center > darkStart) {
        float intensity = smoothstep(0.0, darkEnd - darkStart, darkEnd - dis_center);
        gl_FragColor = vec4(imageColor.rgb * intensity, imageColor.a);
    } else {
        gl_FragColor = imageColor;
    }}""");
	}
}
