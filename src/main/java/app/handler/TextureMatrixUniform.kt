/*
 * Shader parameter that looks up the textureMatrix uniform in the given program and uploads the
 * stored 4x4 float matrix on apply, skipping the upload while the value is null.
 */
package app.handler

import android.opengl.GLES20
import app.gl.ShaderParam

class TextureMatrixUniform(program: Int) : ShaderParam() {

    init {
        this.location = GLES20.glGetUniformLocation(program, "textureMatrix")
    }

    override fun disable() {
    }

    override fun apply() {
        if (this.value == null) {
            return
        }
        // Needs at least 16 floats, because one matrix is read from offset 0.
        val textureMatrix: FloatArray = this.value as FloatArray
        GLES20.glUniformMatrix4fv(this.location, 1, false, textureMatrix, 0)
    }
}
