/*
 * Config item of type 3 for a selectable prop, with display text, a count and a start time.
 */
package app.config.model

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto

class PropItem : ConfigItem {
    var text: String? = null
    var selected: Boolean = false
    var prop: VCProto.VPBProp? = null
    var count: Int = 0

    override val type: Int
        get() = 3
    var startTime: Long = -1
}
