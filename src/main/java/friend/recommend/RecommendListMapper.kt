package friend.recommend

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import io.reactivex.Observable

/** Emits each anchor of the recommend list as a separate item. */
internal object RecommendListMapper : (Array<VCProto.AnchorInfo>) -> Observable<VCProto.AnchorInfo> {
    /**
     * An empty array yields an observable that completes without emitting any anchor.
     */
    override fun invoke(items: Array<VCProto.AnchorInfo>): Observable<VCProto.AnchorInfo> =
        Observable.fromArray(*items)
}
