/*
 * Error handler for verification requests: any throwable becomes a null result on the callback,
 * and a null callback simply drops it.
 */
package app.billing2

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.utility.ResponseCallback
import app.rx.ThrowableConsumer

internal class IabVerifyErrorHandler(private val callback: ResponseCallback<VCProto.IABVerifyResponse>?) : ThrowableConsumer() {
    override fun accept(throwable: Throwable) {
        callback?.onResult(null)
    }
}
