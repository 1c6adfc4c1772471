/*
 * Copies its input while transforming each texture coordinate by textureMatrix in the vertex
 * shader, so callers can flip, rotate or crop what is sampled.
 */
package app.gpu.filter;

import android.opengl.Matrix;

import app.gl.ShaderParam;

public final class TextureMatrixFilter extends ImageFilter {

    public float[] textureMatrix;

    public TextureMatrixFilter(){
        super("""
attribute vec4 position;
attribute vec4 inputTextureCoordinate;
varying vec2 textureCoordinate;
uniform mat4 textureMatrix;
void main() {
    gl_Position = position;
    textureCoordinate = (textureMatrix * inputTextureCoordinate).xy;
}
""", """
varying highp vec2 textureCoordinate;
\s
uniform sampler2D inputImageTexture;
\s
void main()
{
     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);
}""");
        // Starts as the 4x4 identity in android.opengl.Matrix layout, so the filter copies its
        // input unchanged until the matrix is edited.
        textureMatrix = new float[16];
        Matrix.setIdentityM(textureMatrix, 0);
    }

    @Override
    public final void init() {
        super.init();
        addUniformWithValue("textureMatrix", ShaderParam.ParamType.MATRIX4, textureMatrix);
    }
}
