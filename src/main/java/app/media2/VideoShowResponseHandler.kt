/*
 * Turns a video show response into a four-slot array of MatchItemHolder. It records the response
 * duration on AvatarLoader and drops anchors whose jid is empty or blocked. When sight is
 * disabled, it also drops anchors that have neither a pull URL nor a video URL.
 */
package app.media2

import android.text.TextUtils
import app.account2.SessionManager
import app.match.MatchItemHolder
import com.fenrotor.video.live.chat.module.api.ApiHelper
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import kotlin.jvm.internal.Lambda

internal class VideoShowResponseHandler(tag:String?) : Lambda<Any?>(1) , Function1<Any?,Any?>{

    override fun invoke(any: Any?): Any? {
        val response = any as VCProto.VideoShowResponse
        AvatarLoader.showDuration = response.duration
        var anchorInfo = response.anchorInfo
        var filtered = ArrayList<VCProto.MatchAnchorItem>()
        for (i in anchorInfo.indices) {
            if(!TextUtils.isEmpty(anchorInfo[i].jid) && !ApiHelper.isBlocked(anchorInfo[i].jid)) {
                filtered.add(anchorInfo[i])
            }
        }
        var newAnchors=filtered.toTypedArray()
        if(!SessionManager.lazyInstance.sessionHelper.isSightEnabled){
            var filterByRoom=ArrayList<VCProto.MatchAnchorItem>()
            for (i in newAnchors.indices){
                val item=newAnchors[i]
                if(item.pullUrl!=null && !TextUtils.isEmpty(item.pullUrl)
                    || item.qcVideoUrl!=null && !TextUtils.isEmpty(item.qcVideoUrl)){
                    filterByRoom.add(item)
                }
            }
            newAnchors=filterByRoom.toTypedArray()
        }
        // Slots past the surviving anchors stay null, and anchors beyond four are ignored; for
        // example, two anchors give holder, holder, null, null.
        val shows=arrayOfNulls<MatchItemHolder>(4)
        if (!newAnchors.isEmpty()) {
            for (i in 0 until minOf(newAnchors.size, shows.size)) {
                val current =MatchItemHolder()
                current.anchorItem=newAnchors[i]
                shows[i]=current
            }
        }
        return shows

    }

}
