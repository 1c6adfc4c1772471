package app.error

import android.os.SystemClock
import android.text.TextUtils
import app.callback.BaseCallFragment
import app.events.EventNameLists
import io.reactivex.internal.functions.Functions
import io.reactivex.disposables.Disposable
import app.error.ErrorLogConsumer
import app.network.subscribeAndObserve
import app.observable.ObservableMapper
import app.observable.ObservableSubscriber
import app.prefs.AppPreferences
import io.reactivex.schedulers.Schedulers
import app.account2.MainInfoListener
import app.account2.SessionManager
import com.fenrotor.video.live.chat.module.api.ApiCallbackAdapter
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.ApiResultConsumer
import com.fenrotor.video.live.chat.module.api.ScreenShotHideConsumer
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.utility.ResponseCallback
import java.util.concurrent.TimeUnit

/**
 * Process-wide singleton, created lazily through Holder.instance.
 */
class PaymentChannelCache private constructor() {
    var channelsResponse: VCProto.PaymentChannelsV2Response? = null

    var cachedKey: String? = null
    var cachedTime: Long = 0

    val listeners: MutableSet<ResponseCallback> = HashSet<ResponseCallback>()
    var requestDisposable: Disposable? = null
    var installAppDisposable: Disposable? = null
    @Volatile
    var installedApps: Array<VCProto.InstalledAppInfo?>? = null

    var installedReady = false

    init {
        // Each non-null main-info response zeroes cachedTime so the next check misses the cache,
        // then refetches using the cached "gp_currency" key.
        MainInfoListener { mainInfoResponse: VCProto.MainInfoResponse? ->
            if (mainInfoResponse != null) {
                cachedTime = 0L
                fetchChannels(
                    null as ResponseCallback?, AppPreferences
                        .getInstance().getCachedString(
                            "gp_currency"
                        )
                )
            }
        }.also {
            SessionManager.SessionHelper
                .getSession().addMainInfoListener(
                    it
                )
        }
    }

    fun fetchChannels(
        responseCallback: ResponseCallback?,
        keyStr: String?
    ): Disposable? {
        // A hit needs the same key, a status of 1 and an age under 10 minutes. For example, cached
        // at 1,000,000 ms elapsed and checked at 1,500,000 gives 500,000 < 600,000, so it is a
        // hit.
        val hasCache: Boolean =
            TextUtils.equals(keyStr, cachedKey) && channelsResponse != null && channelsResponse!!.status == 1 && Math.abs(
                SystemClock.elapsedRealtime() - cachedTime
            ) < TimeUnit.MINUTES.toMillis(10L)
        if (!hasCache) {
            // Disposing the pending request means only the latest fetch delivers its result.
            if (requestDisposable != null) {
                EventNameLists.dispose(
                    requestDisposable!!
                )
            }
            requestDisposable = ApiProvider.requestPaymentChannelV2().subscribeAndObserve(
                BaseCallFragment(
                    1,
                    this,
                    keyStr,
                    responseCallback
                ), ApiResultConsumer(1, this, responseCallback)
            )
            if (installAppDisposable != null) {
                EventNameLists.dispose(
                    installAppDisposable!!
                )
            }
            // The installed-apps lookup is restarted with every uncached fetch and runs on the io
            // scheduler.
            installAppDisposable = ObservableMapper(
                ObservableSubscriber(
                    ApiProvider.createInstallAppObservableAsync()
                ).subscribeOn(
                    Schedulers.io()
                ),
                ApiCallbackAdapter(
                    InstalledAppsReporter(this),
                    4
                )
            ).observeOn(
                Schedulers.io()
            ).subscribe(
                ScreenShotHideConsumer(this, 2),
                ErrorLogConsumer(2),
                Functions.EMPTY_ACTION
            )
            return requestDisposable
        } else {
            // On a hit, listeners are notified before the caller's callback. The null return means
            // no request was started.
            notifyListeners(channelsResponse)
            if (responseCallback != null) {
                responseCallback.onResponse(channelsResponse)
            }
            return null
        }
    }

    fun notifyListeners(channelsResponse: VCProto.PaymentChannelsV2Response?) {
        // Iteration is guarded by the instance lock so that listener changes made under the same
        // lock cannot interleave.
        synchronized(this) {
            for (callback in listeners) {
                callback.onResponse(channelsResponse)
            }
        }
    }

    object Holder {
        @JvmStatic
        val instance: PaymentChannelCache
            get() = lazyInstance.value
    }

    companion object {
        @JvmField
        val lazyInstance = lazy { PaymentChannelCache() }

        // The other names the callers read the cache's holder and the cache by.
        @JvmField
        val config: Lazy<PaymentChannelCache> = lazyInstance

        val instance: PaymentChannelCache
            @JvmName("instanceValue") get() = lazyInstance.value

        @JvmStatic
        fun getInstance(): PaymentChannelCache = lazyInstance.value
    }
}
