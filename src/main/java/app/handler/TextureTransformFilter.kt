/*
 * Draws a 2D texture whose coordinates the vertex shader multiplies by a 4x4 texture matrix. The
 * matrix starts as identity, so by default the texture is sampled unchanged.
 */
package app.handler

import android.opengl.Matrix
import app.gpu.filter.ImageFilter

class TextureTransformFilter : ImageFilter(
    "attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\nvarying vec2 textureCoordinate;\n\nuniform mat4 textureMatrix;\n\nvoid main() {\n    gl_Position = position;\n    textureCoordinate = (textureMatrix * inputTextureCoordinate).xy;\n}\n",
    "varying highp vec2 textureCoordinate;\n \nuniform sampler2D inputImageTexture;\n \nvoid main()\n{\n     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}"
) {

    val matrix = FloatArray(16)

    init {
        Matrix.setIdentityM(matrix, 0)
    }

    override fun init() {
        super.init()
        // Registers the uniform under the shader's name before setting the value, so the identity
        // matrix has an input to reach.
        inputs["textureMatrix"] = TextureMatrixUniform(program)
        setUniformValue(matrix, "textureMatrix")
    }
}
