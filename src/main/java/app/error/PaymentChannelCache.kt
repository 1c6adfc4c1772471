package app.error

import android.os.SystemClock
import android.text.TextUtils
import io.reactivex.internal.functions.Functions
import io.reactivex.disposables.Disposable
import app.analytics.AnalyticsEvents
import com.google.protobuf.nano.MessageNano
import io.reactivex.functions.Consumer
import rxutil.subscribeAndObserve
import app.prefs.AppPreferences
import io.reactivex.schedulers.Schedulers
import app.account2.MainInfoListener
import app.account2.SessionManager
import com.fenrotor.video.live.chat.module.api.ApiProvider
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

    val listeners: MutableSet<ResponseCallback<VCProto.PaymentChannelsV2Response?>> = HashSet<ResponseCallback<VCProto.PaymentChannelsV2Response?>>()
    var requestDisposable: Disposable? = null
    var installAppDisposable: Disposable? = null
    @Volatile
    var installedApps: Array<VCProto.InstalledAppInfo>? = null

    var installedReady = false

    init {
        // Each non-null main-info response zeroes cachedTime so the next check misses the cache,
        // then refetches using the cached "gp_currency" key.
        MainInfoListener { mainInfoResponse: VCProto.MainInfoResponse? ->
            if (mainInfoResponse != null) {
                cachedTime = 0L
                fetchChannels(
                    null, AppPreferences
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

    @Synchronized
    fun fetchChannels(
        responseCallback: ResponseCallback<VCProto.PaymentChannelsV2Response?>?,
        keyStr: String?
    ): Disposable? {
        // A hit needs the same key, a status of 1 and an age under 10 minutes. For example, cached
        // at 1,000,000 ms elapsed and checked at 1,500,000 gives 500,000 < 600,000, so it is a
        // hit.
        val hasCache: Boolean =
            TextUtils.equals(keyStr, cachedKey) && channelsResponse != null && channelsResponse!!.status == 1 && cachedTime != 0L && Math.abs(
                SystemClock.elapsedRealtime() - cachedTime
            ) < TimeUnit.MINUTES.toMillis(10L)
        if (!hasCache) {
            // Disposing the pending request means only the latest fetch delivers its result.
            if (requestDisposable != null) {
                requestDisposable!!.dispose()
            }
            requestDisposable = ApiProvider.requestPaymentChannelV2().subscribeAndObserve(
                Consumer { response ->
                    // Only an answer with status 1 is kept, under the key it was asked with, and
                    // dated now; listeners and the callback hear every answer.
                    synchronized(this@PaymentChannelCache) {
                        if (response.status == 1) {
                            channelsResponse = response
                            cachedKey = keyStr
                            cachedTime = SystemClock.elapsedRealtime()
                        }
                    }
                    AnalyticsEvents.logPaymentChannelLoad(if (response.status == 1) "success" else "failed", response.status.toString(), response)
                    notifyListeners(response)
                    responseCallback?.onResult(response)
                }, Consumer { throwable ->
                AnalyticsEvents.logPaymentChannelLoad("failed", throwable.toString(), null)
                // When loading fails, listeners and the callback still receive the cached
                // channelsResponse.
                notifyListeners(channelsResponse)
                responseCallback?.onResult(channelsResponse)
                })
            if (installAppDisposable != null) {
                installAppDisposable!!.dispose()
            }
            // The installed-apps lookup is restarted with every uncached fetch and runs on the io
            // scheduler.
            installAppDisposable = ApiProvider.createInstallAppObservableAsync().subscribeOn(
                    Schedulers.io()
                ).map(
                    InstalledAppsReporter(this)
            ).observeOn(
                Schedulers.io()
            ).subscribe(
                Consumer { installedAppInfoArr -> onInstalledApps(installedAppInfoArr) },
                Functions.emptyConsumer(),
                Functions.EMPTY_ACTION
            )
            return requestDisposable
        } else {
            // On a hit, listeners are notified before the caller's callback. The null return means
            // no request was started.
            notifyListeners(channelsResponse)
            if (responseCallback != null) {
                responseCallback.onResult(channelsResponse)
            }
            return null
        }
    }

    /**
     * A list of installed apps that differs from the cached one is kept and the channels are
     * fetched again with the cached "gp_currency" key.
     */
    @Synchronized
    fun onInstalledApps(installedAppInfoArr: Array<VCProto.InstalledAppInfo>?) {
        // Both arrays null counts as unchanged. Exactly one null, or arrays of different lengths,
        // is a change. Elements are compared pairwise by position with messageNanoEquals, so the
        // same apps in a new order count as a change: cached [A,B] against new [B,A] refetches.
        val cached = installedApps
        val unchanged = try {
            if (cached == null || installedAppInfoArr == null) {
                cached == null && installedAppInfoArr == null
            } else {
                cached.size == installedAppInfoArr.size &&
                    cached.indices.all { MessageNano.messageNanoEquals(cached[it], installedAppInfoArr[it]) }
            }
        } catch (e: Exception) {
            true
        }
        if (!unchanged) {
            // The new list is stored and cachedTime zeroed before channels are fetched again.
            installedApps = installedAppInfoArr
            cachedTime = 0
            fetchChannels(null, AppPreferences.getInstance().getCachedString("gp_currency"))
        }
    }

    fun notifyListeners(channelsResponse: VCProto.PaymentChannelsV2Response?) {
        // Iteration is guarded by the instance lock so that listener changes made under the same
        // lock cannot interleave.
        synchronized(this) {
            for (callback in listeners) {
                callback.onResult(channelsResponse)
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
