/*
 * Builds a GL filter chain whose first stage samples an external OES texture, followed by an alpha
 * stage and a texture-matrix stage.
 */
package app.handler

import android.opengl.GLES11Ext
import app.gpu.filter.AlphaFilter
import app.gpu.filter.FilterGroup
import app.gpu.filter.ImageFilter
import app.gpu.filter.TextureMatrixFilter

class FilterChainGroup : FilterGroup() {
    val baseFilter: AlphaFilter = AlphaFilter()

    init {
        val imageFilter = ImageFilter()
        val textureTargets = imageFilter.textureTypes
        // The first texture target is switched to the external OES type only when it differs, and
        // the filter is then flagged with needsUpdate.
        if (textureTargets[0] != GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {
            textureTargets[0] = GLES11Ext.GL_TEXTURE_EXTERNAL_OES
            imageFilter.needsUpdate = true
        }
        baseFilter.alpha = 20.0f
        baseFilter.valid = false
        val filters: Array<ImageFilter> = arrayOf(imageFilter, baseFilter, TextureMatrixFilter())
        if (filters.isNotEmpty()) {
            var preEffectFilter = filters[0]
            var i = 1
            val count = filters.size
            while (i < count) {
                val effectFilter = filters[i]
                // Each filter records its successor in extras, linking imageFilter to baseFilter
                // to TextureMatrixFilter; only the head of that chain is added to the group.
                preEffectFilter.extras.put(effectFilter, 0)
                preEffectFilter = effectFilter
                ++i
            }
            this.addFilter(filters[0])
        }
    }
}
