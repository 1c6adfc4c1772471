package app.request

import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Saves a new nickname on the user's vCard. Emits true when the server accepts it (status 1) and
 * false when it refuses it; a failed request is tried again up to [retries] more times before it
 * ends in an error.
 */
class NicknameRequest(val nickName: String, val retries: Int) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        val vCard = VCProto.VCard()
        vCard.nickName = nickName
        val response = ApiProvider.requestUpdateVCard(vCard).retry(retries.toLong()).blockingFirst()
        emitter.onNext(response.status == 1)
        emitter.onComplete()
    }
}
