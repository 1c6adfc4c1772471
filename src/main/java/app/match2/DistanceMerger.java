/*
 * Combines an anchor list response with a distance response. Distance messages are indexed by
 * target jid, then copied onto the anchors with a matching jid. The anchor response is changed in
 * place and returned, so it is the value a zip emits.
 */
package app.match2;

import android.text.TextUtils;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import java.util.HashMap;

import io.reactivex.functions.BiFunction;

public final class DistanceMerger implements BiFunction {
    @Override
    public final Object apply(Object anchorListResponse, Object distanceResponse) throws Exception {
        VCProto.MatchAnchorListResponse anchorListResponse1 = (VCProto.MatchAnchorListResponse) anchorListResponse;
        VCProto.GetDistanceResponse response = (VCProto.GetDistanceResponse) distanceResponse;
        HashMap<String, String> distanceInfo = new HashMap<>();
        // If a target jid appears twice, the later message overwrites the earlier one.
        for (int i = 0; i < response.distanceInfo.length; i++) {
            VCProto.Distance distance = response.distanceInfo[i];
            distanceInfo.put(distance.targetJid, distance.distanceMsg);
        }
        for (int j = 0; j < anchorListResponse1.anchorInfo.length; j++) {
            VCProto.MatchAnchorItem anchorItem = anchorListResponse1.anchorInfo[j];
            String distanceMsg = distanceInfo.get(anchorItem.jid);
            // Anchors with no entry, or an empty message, keep their existing distanceStr.
            if (!TextUtils.isEmpty(distanceMsg)) {
                anchorListResponse1.anchorInfo[j].distanceStr = distanceMsg;
            }
        }
        return anchorListResponse1;
    }
}
