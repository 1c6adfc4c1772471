package app.gpu.filter;

/**
 * Keeps the disc inscribed in the frame and blacks out the rest, for a round preview.
 */
public final class CircleFilter extends ImageFilter {

	public CircleFilter(){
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
const vec2 textureCenter = vec2(0.5, 0.5);const float radius = 0.5;\s
void main()
{
    vec4 imageColor = texture2D(inputImageTexture, textureCoordinate);
    if(distance(textureCoordinate, textureCenter) > radius) {
        gl_FragColor = vec4(0.0, 0.0, 0.0, imageColor.a);
    } else {
        gl_FragColor = imageColor;
    }}""");
	}
}
