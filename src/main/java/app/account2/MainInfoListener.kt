package app.account2

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.MainInfoResponse

/**
 * Receives the main info response; the Kotlin type keeps it non-null.
 */
interface MainInfoListener
{
    fun onMainInfo(response: MainInfoResponse)
}
