/*
 * Holds a list of sticker material categories and a list of beauty settings, both null until they
 * are assigned.
 */
package com.fenrotor.video.live.chat.model

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto

class MaterialResourceInfo {
    var stickerData: List<VCProto.MaterialCategory>? = null
    var beautyInfoData: List<BeautyInfo>? = null
}
