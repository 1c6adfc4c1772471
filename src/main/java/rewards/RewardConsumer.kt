package rewards

import app.account2.SessionManager
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import io.reactivex.functions.Consumer

/** Reward replies chosen by [kind]. 4: a granted message reward reloads the account. */
class RewardConsumer(private val kind: Int) : Consumer<VCProto.RewardSMSUserResponse> {
    override fun accept(response: VCProto.RewardSMSUserResponse) {
        if (kind == 4 && response.status == 1) {
            SessionManager.getInstance().syncStatus()
        }
    }
}
