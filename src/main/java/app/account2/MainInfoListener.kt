package app.account2

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.MainInfoResponse

/**
 * Receives the main info response; null once the session has logged out.
 */
fun interface MainInfoListener
{
    fun onMainInfo(response: MainInfoResponse?)
}
