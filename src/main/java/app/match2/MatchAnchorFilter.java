/*
 * Turns an anchor list response into an observable for flatMap. It drops anchors whose jid is
 * reported blocked. When distance display is enabled and anchors remain, it requests distances for
 * the remaining jids and zips them onto the list with DistanceMerger.
 */
package app.match2;

import com.fenrotor.video.live.chat.module.api.ApiHelper;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.RequestParams;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import java.util.ArrayList;

import app.account2.SessionManager;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

public final class MatchAnchorFilter implements Function {
    @Override
    public final Object apply(Object response) throws Exception {
        VCProto.MatchAnchorListResponse anchorListResponse = (VCProto.MatchAnchorListResponse) response;
        int length = anchorListResponse.anchorInfo.length;
        // A response whose status is not 1 passes through unchanged, with no block filtering and
        // no distance request.
        if (anchorListResponse.status != 1) {
            return Observable.just(anchorListResponse);
        }
        ArrayList<VCProto.MatchAnchorItem> arrayList = new ArrayList<>();
        for (VCProto.MatchAnchorItem anchorItem : anchorListResponse.anchorInfo) {
            if (!ApiHelper.isBlocked(anchorItem.jid)) {
                arrayList.add(anchorItem);
            }
        }
        anchorListResponse.anchorInfo = arrayList.toArray(new VCProto.MatchAnchorItem[arrayList.size()]);
        SessionManager config = SessionManager.SessionHelper.getSession();
        VCProto.MainInfoResponse info = config.getMainInfo();
        VCProto.CommonConfig commonConfig = info != null ? info.commonConfig : null;
        // Distance display defaults to on when main info or its common config is missing.
        boolean enableDisplayDistance = commonConfig != null ? commonConfig.enableDisplayDistance : true;
        // With display off or every anchor blocked, the filtered list is emitted as is, possibly
        // empty, and no distance request is made.
        if (!enableDisplayDistance || arrayList.isEmpty()) {
            return Observable.just(anchorListResponse);
        }
        RequestParams requestParams = new RequestParams();
        String[] targetJids = new String[arrayList.size()];
        for (int i = 0; i < targetJids.length; i++) {
            targetJids[i] = arrayList.get(i).jid;
        }
        requestParams.put("targetJid", targetJids);
        Observable listObservable = Observable.just(anchorListResponse);
        Observable<VCProto.GetDistanceResponse> distanceObservable = ApiProvider.INSTANCE.requestAnchorDistanceList(requestParams);
        DistanceMerger biFunction = new DistanceMerger();
        if (distanceObservable != null) {
            // zip emits once both sources have emitted, handing the list and the distances to
            // DistanceMerger.
            return Observable.zip(listObservable, distanceObservable, biFunction);
        }
        // Thrown inside flatMap, this reaches the subscriber's error consumer.
        throw new NullPointerException("other is null");
    }
}
