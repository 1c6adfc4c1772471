/*
 * Mutable holder for six float settings, a name and an optional filter material, with a toString
 * that prints all of them.
 */
package com.fenrotor.video.live.chat.model

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto

class BeautyInfo {
    var eye: Float = 0f
    var chin: Float = 0f
    var cheek: Float = 0f
    var rosy: Float = 0f
    var white: Float = 0f
    var dermabrasion: Float = 0f
    var name: String? = null
    var filterMaterial: VCProto.Material? = null


    /**
     * The name prints in single quotes, and filterMaterial prints through its own toString, or as
     * null.
     */
    override fun toString(): String {
        return "BeautyInfo{" +
                "eye=" + eye +
                ", chin=" + chin +
                ", cheek=" + cheek +
                ", rosy=" + rosy +
                ", white=" + white +
                ", dermabrasion=" + dermabrasion +
                ", filterMaterial=" + filterMaterial +
                ", name='" + name + '\'' +
                '}'.toString()
    }
}
