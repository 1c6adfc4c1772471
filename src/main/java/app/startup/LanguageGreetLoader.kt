/*
 * Supplies the greeting list for the device locale's language and ignores its Boolean argument. A
 * cached list is reused when one exists for the same language; otherwise the list is requested
 * and, on status 1, written to the cache before it is emitted.
 */
package app.startup

import android.text.TextUtils
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.ApiHelper
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.MsgAutoGreetInfo
import com.fenrotor.video.live.chat.utility.ArrayUtils
import io.reactivex.Observable

class LanguageGreetLoader(private val cache: GreetCache) : (Boolean) -> Observable<Array<MsgAutoGreetInfo>?> {
    override fun invoke(agree: Boolean): Observable<Array<MsgAutoGreetInfo>?> {
        val language = YooApp.instance.resources.configuration.locale.language
        // Both checks must hold, so a change of locale or an empty cached array forces a new
        // request.
        return if (TextUtils.equals(language, cache.language) && ArrayUtils.isNotEmpty(cache.greetInfos)) {
            Observable.just(cache.greetInfos)
        } else {
            ApiHelper.requestMsgAutoGreetList(language)
                    .flatMap { result ->
                        var response: Array<MsgAutoGreetInfo>? = null
                        // A null result or any status other than 1 emits nothing, so downstream
                        // sees completion without a value and the cache keeps its old contents.
                        if (result != null && result.status == 1) {
                            cache.apply {
                                this.language = language
                                greetInfos = result.msgGreetInfo
                                response = greetInfos
                            }
                        }
                        response?.let { Observable.just<Array<MsgAutoGreetInfo>?>(it) }
                                ?: Observable.empty<Array<MsgAutoGreetInfo>?>()
                    }
        }
    }
}
