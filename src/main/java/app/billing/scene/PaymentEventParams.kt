/*
 * Builds an Android Bundle of eight string entries from a mutable Builder. The Bundle is filled
 * once, at construction, so later changes to the Builder never reach it.
 */
package app.billing.scene

import android.os.Bundle

class PaymentEventParams(builder: Builder) {
    val bundle: Bundle = Bundle()

    init {
        bundle.putString("source", builder.source)
        bundle.putString("targetJid", builder.targetJid)
        bundle.putString("story_id", builder.storyId)
        bundle.putString("step", builder.step)
        bundle.putString("root", builder.root)
        bundle.putString("source_type", builder.sourceType)
        bundle.putString("activityName", builder.activityName)
        bundle.putString("sid", builder.sid)
    }

    class Builder
    {

        var activityName: String? = null
        var source: String? = null
        var targetJid: String? = null
        var root: String? = null
        // sourceType and sid default to an empty string rather than null, so their Bundle entries
        // hold "" unless set; the other six default to null.
        var sourceType: String? = ""
        var sid: String? = ""
        var storyId: String? = null
        var step: String? = null
    }
}
