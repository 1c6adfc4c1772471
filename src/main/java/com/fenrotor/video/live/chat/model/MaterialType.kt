/*
 * Ties each material kind to an integer code and provides a lookup from the code back to the
 * constant.
 */
package com.fenrotor.video.live.chat.model

import android.util.SparseArray

enum class MaterialType(val value: Int) {
    STICKER(0),
    EMOJI(1);

    companion object {

        private val map = SparseArray<MaterialType>()

        init {
            for (materialType in MaterialType.values()) {
                map.put(materialType.value, materialType)
            }
        }

        /**
         * Reads the table filled when the class loads, so 0 gives STICKER and 1 gives EMOJI.
         */
        fun valueOf(value: Int): MaterialType {
            return map[value]
        }
    }
}
