/*
 * Holds the signed-in user's session: main info, price (Veego) info, user info and account info.
 * The first three are cached as protobuf nano bytes and read back in the constructor.
 * requestMainInfo fetches main and price info. handleMainInfoResponse saves a status-1 answer,
 * pushes its account and component info onward, and reposts refreshTask on the main handler after
 * the server's ttl in minutes. The save and update methods skip a message equal to the stored one;
 * otherwise they store it, rewrite its cache entry and call their listener set under the instance
 * lock. The getters return a fresh message built by mergeMessage. One instance lives in
 * SessionRef, reached through many alias accessors.
 */
package app.account2

import accountservice.AccountService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import app.attribution.AttributionManager
import billing.CurrencyManager
import co.weldania.core.dao.User
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager
import com.google.protobuf.nano.MessageNano
import com.google.protobuf.nano.android.ParcelableMessageNano
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.model.UserProfile
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.RequestParams
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto
import com.fenrotor.video.live.chat.module.notify.NotifyState
import com.fenrotor.video.live.chat.utility.LocaleSetter
import com.fenrotor.video.live.chat.utility.ResponseCache
import com.fenrotor.video.live.chat.utility.ResponseCallback
import com.fenrotor.video.live.chat.utility.UIHelper
import app.config.ServiceConfig
import app.event.Event
import app.event.EventType
import app.hometab.HomeTabLoader
import app.language.LanguagePageState
import org.json.JSONArray
import app.prefs.AppPreferences
import app.rx.ThrowableConsumer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import services.ServiceLocator
import subscription.SubscribeHelper
import java.io.IOException
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implements the preference callback and registers itself in init, so that a new push token is
 * sent again once the session has started.
 */
class SessionManager : AppPreferences.PreferenceChangeCallback {
    /**
     * ResponseCache keys. init reads them. The save methods rewrite them, writing an empty byte
     * array when a value is cleared, which init then treats as absent.
     */
    private val mainInfoCacheKey = "main_info_cache"
    private val veegoInfoCacheKey = "veego_info_cache"
    private val userInfoCacheKey = "user_info_cache"

    /**
     * Set to true by sessionCallback and to false by logout. onPreferenceChanged re-sends the push
     * token only while it is true.
     */
    private val started = AtomicBoolean(false)
    /**
     * init adds sessionCallback here, so running the actions in this set starts the session.
     */
    val sessionListeners = LinkedHashSet<Action>()
    private val logoutListeners = LinkedHashSet<LogoutListener>()
    val userInfoListeners = LinkedHashSet<UserInfoListener>()
    private val accountListeners = LinkedHashSet<AccountInfoListener>()
    private val roleListeners = LinkedHashSet<Notifier>()
    private val mainInfoListeners = LinkedHashSet<MainInfoListener>()
    val profileListeners = LinkedHashSet<ProfileListener>()
    private val freeCallListeners = LinkedHashSet<Refresher>()
    /**
     * Handler on the application's main looper. Its only job here is running refreshTask.
     */
    private val mainHandler = android.os.Handler(YooApp.getInstance().mainLooper)
    /**
     * Requests main info with no callback. handleMainInfoResponse removes any pending copy before
     * posting it again, so at most one refresh stays queued.
     */
    private val refreshTask = Runnable { requestMainInfo(null) }
    /**
     * Session start: marks the session started, fetches main and price info and sends the push
     * token. It then maps the user's jid to a UserProfile, updates the currency from the cached
     * "gp_currency" string and schedules the next attribution request.
     */
    private val sessionCallback = object : Action {
        override fun execute() {
            started.set(true)
            requestMainInfo(null)
            enablePushToken()

            // Needs user info saved or cached before the session starts; with none, the !! throws
            // here.
            val info = getUserInfo()!!
            val jidSource = Observable.just(info.jid)
            // The mapped profile goes through the userProfile setter, so profile listeners hear of
            // it. Failures go to UserProfileErrorHandler with this session.
            SubscribeHelper.subscribe(
                jidSource.map { jid -> UserProfileMapper(jid) },
                Consumer { profile -> userProfile = profile },
                UserProfileErrorHandler(this@SessionManager)
            )

            CurrencyManager.getInstance()
                .update(null, AppPreferences.getInstance().getCachedString("gp_currency"))
            AttributionManager().scheduleNextRequest()
        }
    }

    /**
     * The last status-1 main info, or the cached copy from init. It is public and mutable, whereas
     * getMainInfo returns a copy.
     */
    @JvmField
    var mainInfo: VCProto.MainInfoResponse? = null
    @JvmField
    var veegoInfo: VeegoProto.VeegoInfoResponse? = null
    @JvmField
    var userInfo: VCProto.UserInfo? = null
    /**
     * Written only by updateAccountInfo, which also notifies the account listeners.
     */
    private var accountInfo: VCProto.AccountInfo? = null
    /**
     * The user info that the last real saveUserInfo replaced. It is used only to detect a role
     * change.
     */
    private var previousUserInfo: VCProto.UserInfo? = null
    /**
     * The setter calls every ProfileListener under the lock. An exception from one listener ends
     * the loop, so the listeners after it are not called.
     */
    var userProfile: UserProfile? = null
        set(userProfile) {
        field = userProfile
        synchronized(this) {
            try {
                for (profileListener in profileListeners) {
                    profileListener.onProfileChanged()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Set from commonConfig.completeUserInfoCheck in saveMainInfo. It is one of the conditions in
     * openCompleteProfileIfNeeded.
     */
    var completeInfoRequired = false
    private var configState: LanguagePageState? = null
    /**
     * userType and accountStatus are only read here, in openCompleteProfileIfNeeded.
     */
    var userType = 0
    var accountStatus = 0
    /**
     * Null until a status-1 free-call answer arrives. isFreeNonMatchCall reads null as false.
     */
    var freeNonMatchCall: Boolean? = null
        private set
    var counter = 0


    /**
     * Requests on the io scheduler and handles the answer on the main thread. Only a non-null
     * status-1 answer changes anything. In that case every refresher is called, but the broadcast
     * is sent only when the effective boolean flips: null to true broadcasts, null to false does
     * not.
     */
    fun requestFreeCallInfo() {
        val freeUserInfo = ApiProvider.requestFreeCall()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        freeUserInfo.subscribe(
            Consumer { freeUserInfoResponse: VCProto.FreeUserInfoV2Response? ->
                freeUserInfoResponse.toString()
                if (freeUserInfoResponse != null && freeUserInfoResponse.status == 1) {
                    // Read before the overwrite so the comparison after the refreshers sees the
                    // old effective value.
                    val oldFreeNonMatchCall = isFreeNonMatchCall()
                    freeNonMatchCall = freeUserInfoResponse.isFreeNonMatchCall
                    synchronized(this@SessionManager) {
                        try {
                            for (freeCallListener in freeCallListeners) {
                                freeCallListener.refresh()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // The Intent carries no extras, so receivers must read isFreeNonMatchCall
                    // themselves.
                    if (oldFreeNonMatchCall != isFreeNonMatchCall()) {
                        LocalBroadcastManager.getInstance(YooApp.getInstance())
                            .sendBroadcast(Intent("ACTION_FREE_CALL_CHANGED"))
                    }
                }
            },
            Consumer { obj: Throwable -> obj.printStackTrace() },
            Functions.EMPTY_ACTION
        )
    }

    /**
     * Before the session starts, sessionCallback sends the token itself, so only later token
     * changes are forwarded here.
     */
    override fun onPreferenceChanged(change: AppPreferences.PreferenceChange<*>) {
        if ((change.key == "fcm_push_token") && started.get()) {
            enablePushToken()
        }
    }

    /**
     * A cache entry that is missing, empty or fails to parse leaves its field null. The
     * constructor then registers for preferences, queues the session callback and subscribes to
     * recharge events.
     */
    init {
        try {
            val bytes = ResponseCache.getInstance().readBytes(mainInfoCacheKey)
            if (bytes != null && bytes.isNotEmpty()) {
                // A failure to parse is printed and swallowed; the user-info block below swallows
                // it without printing.
                mainInfo = VCProto.MainInfoResponse.parseFrom(bytes)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val bytes = ResponseCache.getInstance().readBytes(veegoInfoCacheKey)
            if (bytes != null && bytes.isNotEmpty()) {
                veegoInfo = VeegoProto.VeegoInfoResponse.parseFrom(bytes)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val bytes = ResponseCache.getInstance().readBytes(userInfoCacheKey)
            if (bytes != null && bytes.isNotEmpty()) {
                userInfo = VCProto.UserInfo.parseFrom(bytes)
            }
        } catch (e: Exception) {
        }
        // AppPreferences keeps a reference to this session from construction on.
        AppPreferences.getInstance().addListener(this)
        sessionListeners.add(sessionCallback)

        // Recharge events from the main-thread event source
        val value = ServiceLocator.eventBus().sourceOnMain()
        // Only ReCharge events from the main-thread source pass the filter. Each one is handed to
        // a ResetOnUpdate built with this session. Errors go to LogStackTraceFn.
        val subscribe = value.filter { event: Event -> event.type == EventType.ReCharge }
        val listener = ResetOnUpdate(this)
        val onNext = Consumer<Event> { event -> listener(event) }
        subscribe.subscribe(
            onNext,
            Consumer { throwable: Throwable -> LogStackTraceFn(throwable) },
            Functions.EMPTY_ACTION
        )
    }

    /**
     * sessionState and likeState below both return this same NotifyState object.
     */
    val notifyManager = NotifyState()

    // The names the callers across the tree give the notify state and the profile check.
    val sessionState: NotifyState
        get() = notifyManager
    val likeState: NotifyState
        get() = notifyManager

    var isCompleteInfoRequired: Boolean
        get() = completeInfoRequired
        /**
         * The JvmName gives Java callers setIsCompleteInfoRequired. Both accessors read and write
         * completeInfoRequired.
         */
        @JvmName("setIsCompleteInfoRequired") set(value) {
            completeInfoRequired = value
        }

    val currentUserEntityID: String
        get() = currentJid

    fun getCurrentUser(): VCProto.UserInfo? = getUserInfo()

    fun getPriceConfig(): VeegoProto.VeegoInfoResponse? = getVeegoInfo()

    /**
     * Goes through the userProfile setter, so every profile listener is called.
     */
    fun updateProfile(userProfile: UserProfile?) {
        this.userProfile = userProfile
    }

    /**
     * Loads account info, not user info. The callback receives an AccountInfo or null, as
     * requestUserAccount does.
     */
    fun requestLoadSessionInfo(userCallback: ResponseCallback<*>?) = requestUserAccount(userCallback)

    // The account's balances and VIP flag, as the callers that named the session AccountManager read them.
    fun isVip(): Boolean = AccountHelper.isVip

    fun getCoinBalance(): Long = AccountHelper.gemsBalance

    fun getFreeMessageCount(): Int = AccountHelper.freeMsgsBalance

    fun getUserAccount(): VCProto.UserAccount? = AccountHelper.userAccount

    fun hasEnoughCoins(price: Int): Boolean = AccountHelper.hasGemsAtLeast(price)

    /**
     * shouldBlockAction, shouldBlockCall and isRestricted all delegate to
     * openCompleteProfileIfNeeded. So each one also opens the profile screen whenever it returns
     * true.
     */
    fun shouldBlockAction(context: Context?, source: String?, mode: String?): Boolean =
        openCompleteProfileIfNeeded(context, source, mode)

    fun shouldBlockCall(context: Context?, source: String?, mode: String?): Boolean =
        openCompleteProfileIfNeeded(context, source, mode)

    fun isRestricted(context: Context?, source: String?, mode: String?): Boolean =
        openCompleteProfileIfNeeded(context, source, mode)

    // The callback the next reload answers; cleared by setListener(null).
    private var reloadListener: ResponseCallback<VCProto.MainInfoResponse?>? = null

    fun setListener(listener: ResponseCallback<VCProto.MainInfoResponse?>?) {
        reloadListener = listener
    }

    /**
     * Uses whatever listener is set at the moment of the call. With none set, it behaves like
     * syncStatus.
     */
    fun reload() = requestMainInfo(reloadListener)

    /** Answers the callback with main info, cached or fetched, as fetchMainInfo does. */
    fun addCallback(callback: ResponseCallback<VCProto.MainInfoResponse?>) = fetchMainInfo(callback)

    /** Asks the server for main info again (account, config); its listeners hear of the change. */
    fun syncStatus() = requestMainInfo(null)

    // What the home screen left queued at start; it clears both when it is done with them.
    var pendingCount = 0
    /**
     * Only stored here; nothing in this class reads or runs it.
     */
    var pendingAction: Runnable? = null

    /**
     * Add account update listener.
     * VCProto.AccountInfo changes are delivered to this listener.
     */
    @Synchronized
    fun addAccountListener(listener: AccountInfoListener?) {
        if (listener != null) {
            accountListeners.add(listener)
        }
    }

    /**
     * A null listener is ignored. Adding the same listener twice keeps one entry.
     */
    @Synchronized
    fun addMainInfoListener(listener: MainInfoListener?) {
        if (listener != null) {
            mainInfoListeners.add(listener)
        }
    }

    /**
     * Starts two independent requests. Main info goes to handleMainInfoResponse on both success
     * and error; on error the stored mainInfo, possibly null, is passed on, so the callback still
     * answers and the refresh is still rescheduled. Price info is stored and cached only for
     * status 1, and its errors are dropped.
     */
    fun requestMainInfo(userCallback: ResponseCallback<VCProto.MainInfoResponse?>?) {
        val requestCallback = Consumer<VCProto.MainInfoResponse> { response ->
            handleMainInfoResponse(response, userCallback)
        }
        val errorHandler = object : ThrowableConsumer() {
            override fun accept(throwable: Throwable) {
                handleMainInfoResponse(mainInfo, userCallback)
            }
        }
        // On error with a stored status-1 mainInfo, saveMainInfo rewrites its preferences but then
        // returns at the equality check without notifying anyone.
        SubscribeHelper.subscribe(ApiProvider.requestMainInfo(), requestCallback, errorHandler)

        SubscribeHelper.subscribe(
            ApiProvider.requestVeegoInfo(),
            Consumer { response: VeegoProto.VeegoInfoResponse ->
                if (response.status == 1) {
                    veegoInfo = response
                    ResponseCache.getInstance()
                        .writeBytesAsync(veegoInfoCacheKey, MessageNano.toByteArray(response))
                }
            },
            object : ThrowableConsumer() {
                override fun accept(throwable: Throwable) {
                    throwable.toString()
                }
            }
        )
    }

    /**
     * Opens the complete-profile screen when the server requires it for this user.
     */
    fun openCompleteProfileIfNeeded(context: Context?, source: String?, mode: String?): Boolean {
        // Example: with completeInfoRequired set, userType 1 opens the screen. userType 2 with
        // accountStatus 0 does not. userType 3 with accountStatus 1 does.
        val shouldOpen =
            completeInfoRequired && ((userType != 2 && userType != 3) || accountStatus == 1)
        if (shouldOpen) {
            if (context != null) {
                // Named, not referenced: the profile screen is built on the session.
                val intent = Intent().setClassName(context, "com.fenrotor.video.live.chat.module.mine.edit.YooCompleteProfileActivity")
                intent.putExtra("source", source)
                intent.putExtra("mode", mode)
                context.startActivity(intent)
            }
            // Returns true even when context is null, so callers block the action without a screen
            // being shown.
            return true
        }
        return false
    }

    /**
     * Called by saveUserInfo after previousUserInfo has moved on. Both the old and new info must
     * be present: the first login (no previous info) and logout (null new info) notify no role
     * listener.
     */
    fun notifyRoleChanged(userInfo: VCProto.UserInfo?) {
        val previous = previousUserInfo
        if (userInfo == null || previous == null || userInfo.role == previous.role) {
            return
        }
        synchronized(this) {
            for (roleListener in roleListeners) {
                roleListener.notifyChanged()
            }
        }
    }

    fun getAccountInfo(): VCProto.AccountInfo? {
        // A new AccountInfo built from the stored one's bytes, or null when none is stored.
        // Changing it does not change the session.
        return mergeMessage(VCProto.AccountInfo(), accountInfo) as VCProto.AccountInfo?
    }

    /**
     * Creates one LanguagePageState lazily and refreshes it from mainInfo on every call. Because
     * the same object is returned each time, earlier holders see the updates. Without mainInfo or
     * ulpconfig, the old values stay.
     */
    fun getConfigState(): LanguagePageState {
        if (configState == null) {
            configState = LanguagePageState()
        }
        if (mainInfo != null) {
            val commonConfig: VCProto.CommonConfig = mainInfo!!.commonConfig
            if (commonConfig.ulpconfig != null) {
                configState!!.limit = commonConfig.ulpconfig.anchorList
                configState!!.enabled = commonConfig.ulpconfig.show
            }
            configState!!.showLanguageOption = commonConfig.enableUpdateUserLanguage
        }
        return configState!!
    }

    fun getMainInfo(): VCProto.MainInfoResponse? {
        return mergeMessage(VCProto.MainInfoResponse(), mainInfo) as VCProto.MainInfoResponse?
    }

    fun fetchMainInfo(userCallback: ResponseCallback<VCProto.MainInfoResponse?>) {
        // A stored status-1 answer is returned at once, with no request. Otherwise requestMainInfo
        // answers later, on success or error.
        if (mainInfo != null && mainInfo!!.status == 1) {
            userCallback.onResult(mainInfo!!)
        } else {
            requestMainInfo(userCallback)
        }
    }

    /**
     * Returns "" when there is no main info or no work info.
     */
    fun getManagerJid(): String {
        return if (mainInfo == null || mainInfo!!.workInfo == null) {
            ""
        } else mainInfo!!.workInfo.managerJid
    }

    fun getUserInfo(): VCProto.UserInfo? {
        return mergeMessage(VCProto.UserInfo(), userInfo) as VCProto.UserInfo?
    }

    fun getVeegoInfo(): VeegoProto.VeegoInfoResponse? {
        return mergeMessage(
            VeegoProto.VeegoInfoResponse(),
            veegoInfo
        ) as VeegoProto.VeegoInfoResponse?
    }

    /**
     * Only a non-null status-1 response is saved, along with its account and component info. Every
     * call, even one with a null or failed response, reschedules the refresh and passes the
     * response on unchanged.
     */
    fun handleMainInfoResponse(
        response: VCProto.MainInfoResponse?,
        userCallback: ResponseCallback<VCProto.MainInfoResponse?>?
    ) {
        if (response != null && response.status == 1) {
            saveMainInfo(response)
            updateAccountInfo(response.accountInfo)
            saveComponentInfo(response.componentInfo)
        }
        // Removing the pending copy first keeps a single refresh queued when responses overlap.
        mainHandler.removeCallbacks(refreshTask)
        // The ttl is read after the save, so a new response's ttl applies. Example: ttl 5 gives
        // 300000 ms. A missing main info or a ttl of 0 gives 120 minutes.
        val ttl =
            if (mainInfo != null && mainInfo!!.ttl > 0) mainInfo!!.ttl.toLong() else 2 * 60.toLong()

        // Refresh the main info again once the ttl has passed
        mainHandler.postDelayed(refreshTask, TimeUnit.MINUTES.toMillis(ttl))
        userCallback?.onResult(response)
    }

    fun isFreeNonMatchCall(): Boolean {
        return freeNonMatchCall != null && freeNonMatchCall == true
    }

    /**
     * Works on a copy. Returns false when there is no account info or no userAccount.
     */
    fun isPaidUser(): Boolean {
        val accountInfo = getAccountInfo() ?: return false
        return accountInfo.userAccount != null && accountInfo.userAccount.paid
    }

    /**
     * Clears user, main and account info in that order; each write empties its cache entry where
     * it has one and calls its listeners. It then resets the cached currency prices, currency and
     * time. Last, it clears started and calls the logout listeners under the lock.
     */
    fun logout() {
        saveUserInfo(null)
        saveMainInfo(null)
        updateAccountInfo(null)
        val currencyManager = CurrencyManager.getInstance()
        currencyManager.cachedPrices = null
        currencyManager.cachedCurrency = null
        currencyManager.cacheTime = 0L
        synchronized(this) {
            started.set(false)
            for (listener in logoutListeners) {
                listener.onLogout()
            }
        }
    }

    /**
     * Returns without calling the callback when no user info is stored. Otherwise it asks the
     * account service about the session's own jid only.
     */
    fun requestUserAccount(userCallback: ResponseCallback<*>?) {
        if (userInfo == null) {
            return
        }
        val params = RequestParams.create()
        val targetJids = arrayOf(userInfo!!.jid)
        val requestCallback = Consumer<VCProto.AccountServiceResponse> { response ->
            // The answer holds one account a target jid; the session asked for its own alone.
            val accountInfo = response.accountInfo.firstOrNull()
            // Only a status-1 answer updates the stored account. The callback still receives the
            // first account, or null, whatever the status.
            if (response.status == 1) {
                updateAccountInfo(accountInfo)
            }
            (userCallback as ResponseCallback<VCProto.AccountInfo?>?)?.onResult(accountInfo)
        }
        // The unchecked casts treat the callback as taking AccountInfo. A callback of another type
        // fails only when it is actually called.
        SubscribeHelper.subscribe(
            ApiProvider.requestAccountService(
                params.put("targetJid", targetJids)
                    .put("action", AccountService.ACTION_USER_VIP_OPEN)
            ),
            requestCallback,
            AccountErrorConsumer(userCallback as ResponseCallback<VCProto.AccountInfo>?)
        )
    }

    /**
     * An equal message, or null on both sides, returns early, so listeners hear only real changes.
     * The is_vip_user preference is written only when a userAccount is present, so clearing leaves
     * it as it was. Listeners receive the stored object, not a copy.
     */
    fun updateAccountInfo(accountInfo: VCProto.AccountInfo?) {
        if (MessageNano.messageNanoEquals(this.accountInfo, accountInfo)) {
            return
        }
        if (accountInfo != null && accountInfo.userAccount != null) {
            AppPreferences.getInstance().putBoolean2("is_vip_user", accountInfo.userAccount.isVip)
        }
        this.accountInfo = accountInfo
        synchronized(this) {
            for (accountListener in accountListeners) {
                accountListener.onChange(this.accountInfo)
            }
        }
    }

    @Synchronized
    fun removeAccountListener(listener: AccountInfoListener?) {
        if (listener != null) {
            accountListeners.remove(listener)
        }
    }

    @Synchronized
    fun removeMainInfoListener(listener: MainInfoListener?) {
        if (listener != null) {
            mainInfoListeners.remove(listener)
        }
    }

    @Synchronized
    fun removeUserInfoListener(listener: UserInfoListener?) {
        if (listener != null) {
            userInfoListeners.remove(listener)
        }
    }

    /**
     * The preference writes run for any non-null response before the equality check, so an
     * identical response still rewrites them. A null response skips them and clears the stored
     * info instead.
     */
    fun saveMainInfo(response: VCProto.MainInfoResponse?) {
        if (response != null) {
            AppPreferences.getInstance().putBoolean2("is_sight", response.sight)
            AppPreferences.getInstance().putBoolean2("is_show_vip", response.enableVip)
            AppPreferences.getInstance()
                .putLong2(response.showRecommendVipPage, "vip_recommend_show_time")
            // An exception in this block is swallowed. The store, cache and listener steps below
            // still run.
            try {
                if (response.commonConfig != null) {
                    completeInfoRequired = response.commonConfig.completeUserInfoCheck
                    // An empty or missing tab list is stored as an empty JSON array string.
                    val jsonArray = JSONArray()
                    if (response.commonConfig.tabList != null && response.commonConfig.tabList.isNotEmpty()) {
                        val tabList: Array<String> = response.commonConfig.tabList
                        for (tab in tabList) {
                            jsonArray.put(tab)
                        }
                    }
                    AppPreferences.getInstance().putString2("home_tab_list", jsonArray.toString())
                    AppPreferences.getInstance().putBoolean2(
                        "enable_show_entry",
                        response.commonConfig.enableShowButton
                    )
                }
            } catch (e: Exception) {
            }
        }
        if (MessageNano.messageNanoEquals(mainInfo, response)) return
        mainInfo = response
        // A cleared value is cached as empty bytes, which init reads as no main info.
        val bytes = if (mainInfo == null) byteArrayOf() else MessageNano.toByteArray(mainInfo)
        ResponseCache.getInstance().writeBytesAsync(mainInfoCacheKey, bytes)
        synchronized(this) {
            if (response != null) {
                // Runs under the lock, before the listeners, so they see the saved tab config.
                HomeTabLoader.saveTabConfig(response.languageInfo)
            }
            try {
                // a copy: a listener may register another while they are called (BillingHelper's makes the channel cache)
                for (mainInfoListener in mainInfoListeners.toList()) {
                    mainInfoListener.onMainInfo(response)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Clearing the main info also clears the client IP passed to the call manager.
        XMPPCallManager.shared().setClientIP(if (mainInfo != null) mainInfo!!.clientIp else null)
        // Each monitor value is written with its own edit and apply. This happens only when the
        // response carries autoReport.
        if (response?.autoReport != null) {
            AppPreferences.getInstance().prefs.edit().putString(
                "main_monitor_status",
                if (response.autoReport.enable) "on" else "off"
            ).apply()
            AppPreferences.getInstance().prefs.edit()
                .putInt("main_monitor_interval", response.autoReport.interval).apply()
            AppPreferences.getInstance().prefs.edit()
                .putInt("main_monitor_quality", response.autoReport.quality).apply()
            AppPreferences.getInstance().prefs.edit()
                .putInt("main_monitor_firstframe", response.autoReport.firstFrame).apply()
        }
    }

    /**
     * previousUserInfo is set before the replacement so notifyRoleChanged can compare roles.
     * Unlike the main-info listeners, this loop iterates the live set, not a copy.
     */
    fun saveUserInfo(userInfo: VCProto.UserInfo?) {
        if (MessageNano.messageNanoEquals(this.userInfo, userInfo)) return
        previousUserInfo = this.userInfo
        this.userInfo = userInfo
        val bytes = if (this.userInfo == null) byteArrayOf() else MessageNano.toByteArray(
            this.userInfo
        )
        ResponseCache.getInstance().writeBytesAsync(userInfoCacheKey, bytes)
        synchronized(this) {
            for (userInfoListener in userInfoListeners) {
                userInfoListener.onUserInfo(userInfo)
            }
        }
        notifyRoleChanged(userInfo)
    }

    object SessionHelper {
        @JvmStatic
        fun getSession(): SessionManager = lazyInstance.value

        val currentSession: SessionManager
            get() = lazyInstance.value

        @JvmStatic
        fun getCurrentJid(): String = currentJid

        @JvmStatic
        fun isSightEnabled(): Boolean = Companion.isSightEnabled

        @JvmStatic
        fun isAnchorJid(jid: String?): Boolean = Companion.isAnchorJid(jid)

        @JvmStatic
        fun saveComponentInfo(componentInfo: VCProto.ComponentInfo?) =
            Companion.saveComponentInfo(componentInfo)

        @JvmStatic
        val serverTime: Long
            get() = Companion.serverTime

        @JvmStatic
        fun getUserAvatar(user: User?): String? = Companion.getUserAvatar(user)

        @JvmStatic
        fun pickAvatar(jid: String, coverUrl: String?, avatarUrl: String?): String? =
            chooseAvatar(jid, coverUrl, avatarUrl)
    }

    /**
     * Another static entry point to the same lazy session.
     */
    object Holder {
        @JvmStatic
        fun getInstance(): SessionManager = lazyInstance.value

        @JvmStatic
        fun isSightEnabled(): Boolean = Companion.isSightEnabled
    }

    /**
     * Yet another static entry point to the same lazy session.
     */
    object PromoSwitch {
        @JvmStatic
        fun getInstance(): SessionManager = lazyInstance.value
    }

    /**
     * The lazily made session. Kotlin callers also reach a few of the session's members on it
     * directly.
     */
    class SessionRef : Lazy<SessionManager> by lazy({ SessionManager() }) {
        // SessionRef delegates to a default, synchronized lazy, so the constructor runs once, on
        // the first read of value. These properties read through the companion.
        val serverTime: Long
            get() = Companion.serverTime
        val sessionHelper: Companion
            get() = Companion
        val sessionAccountJid: String
            get() = currentJid
        val isStoryTipEnabled: Boolean
            get() = Companion.isStoryTipEnabled

        // Reading value here creates the session if it does not exist yet.
        fun addAccountListener(listener: AccountInfoListener?) = value.addAccountListener(listener)

        fun removeAccountListener(listener: AccountInfoListener?) =
            value.removeAccountListener(listener)
    }

    companion object {
        /**
         * The single holder. appConfig, instanceRef, config and user below are this same object.
         */
        @JvmField
        val lazyInstance = SessionRef()

        // The other names the callers read the session's holder by.
        @JvmField
        val appConfig: Lazy<SessionManager> = lazyInstance
        @JvmField
        val instanceRef: Lazy<SessionManager> = lazyInstance
        @JvmField
        val config: Lazy<SessionManager> = lazyInstance
        @JvmField
        val user: Lazy<SessionManager> = lazyInstance

        /**
         * Both return the companion itself, so callers reach its members through either name.
         */
        val sharedInstance: Companion
            get() = this
        val promoSwitch: Companion
            get() = this

        @JvmStatic
        fun getInstance(): SessionManager = lazyInstance.value

        @JvmStatic
        fun getLazyInstance(): SessionManager = lazyInstance.value

        @JvmStatic
        fun getCurrentJid(): String = currentJid

        @JvmStatic
        fun getSessionHelperInformation(): String = currentJid

        @JvmStatic
        fun getServerTime(): Long = serverTime

        @JvmStatic
        fun isBlocked(): Boolean = isBlocked

        /**
         * The same value as isBlocked, under a second name.
         */
        @JvmStatic
        fun isRestricted(): Boolean = isBlocked

        @JvmStatic
        fun isStoryTipEnabled(): Boolean = isStoryTipEnabled

        fun isCompleteInfoRequired(): Boolean = getInstance().completeInfoRequired

        @JvmStatic
        fun currentUser(): VCProto.UserInfo? = getInstance().getUserInfo()

        // The names the callers across the tree reach the one session by.
        val instance: SessionManager
            /**
             * Without the JvmName, the getter would compile to getInstance() and clash with the
             * function of that name. The same reason applies to the other renamed getters below.
             */
            @JvmName("instanceValue") get() = lazyInstance.value

        @JvmStatic
        fun get(): SessionManager = lazyInstance.value

        @JvmStatic
        fun getSession(): SessionManager = lazyInstance.value

        @JvmStatic
        fun currentJid(): String = currentJid

        @JvmStatic
        fun getCurrentUserJid(): String = currentJid

        @JvmStatic
        fun currentUserId(): String = currentJid

        @JvmStatic
        fun getUserJid(): String = currentJid

        val isStoryTipEnabled: Boolean
            /**
             * Returns false when no main info is stored.
             */
            @JvmName("storyTipEnabled") get() {
                val mainInfo = getInstance().mainInfo
                return mainInfo != null && mainInfo.enableStoryMSGTip
            }

        /**
         * Returns null for a null user. The gender read has no effect on the result.
         */
        @JvmStatic
        fun getUserAvatar(user: User?): String? {
            if (user == null) {
                return null
            }
            val entityID: String = user.entityID
            user.gender
            return chooseAvatar(entityID, user.goddnessUrl, user.avatarURL)
        }

        /**
         * Applies the same cover-or-avatar choice to a UserProfile.
         */
        fun getProfileAvatar(userProfile: UserProfile?): String? {
            if (userProfile == null) {
                return null
            }
            val jId: String = userProfile.jId
            userProfile.gender
            return chooseAvatar(jId, userProfile.goddessCoverUrl, userProfile.avatarUrl)
        }

        /**
         * The current user always gets the avatar; an anchor gets the cover when it is a web URL.
         */
        fun chooseAvatar(jid: String, coverUrl: String?, avatarUrl: String?): String? {
            if (TextUtils.equals(jid, currentJid)) {
                return avatarUrl
            }
            val isWebUrl = coverUrl != null &&
                    (coverUrl.startsWith("http://") || coverUrl.startsWith("https://"))
            return if (!UIHelper.isAnchor(jid) || TextUtils.isEmpty(coverUrl) || !isWebUrl) avatarUrl else coverUrl
        }

        /**
         * Returns "" when there is no main info or no client IP.
         */
        fun getClientIp(): String {
            return if (getInstance().mainInfo == null || getInstance().mainInfo!!.clientIp == null) "" else getInstance().mainInfo!!.clientIp
        }

        val currentJid: String
            /**
             * Each read builds a full copy of the user info. Returns "" when there is no user or
             * no jid.
             */
            @JvmName("currentJidValue") get() {
                val info = getInstance().getUserInfo() ?: return ""
                return info.jid ?: ""
            }

        val serverTime: Long
            /**
             * The server time as last received, 0 when there is no main info. Time elapsed since
             * then is not added.
             */
            @JvmName("serverTimeValue") get() = if (getInstance().mainInfo == null) 0 else getInstance().mainInfo!!.serverTime

        /**
         * A case-sensitive prefix test; null is false.
         */
        fun isAnchorJid(jid: String?): Boolean {
            return jid != null && jid.startsWith("anchor")
        }

        val isBlocked: Boolean
            @JvmName("blocked") get() = getInstance().mainInfo != null && getInstance().mainInfo!!.blockInfo != null && getInstance().mainInfo!!.blockInfo.isBlocked

        /**
         * Reads the is_sight preference that saveMainInfo writes, so it keeps the last non-null
         * main info's value across restarts.
         */
        val isSightEnabled: Boolean
            get() = AppPreferences.getInstance().getCachedBoolean("is_sight")

        /**
         * A null argument changes nothing. hubDomain is written under both the video and the
         * match-video keys.
         */
        fun saveComponentInfo(componentInfo: VCProto.ComponentInfo?) {
            if (componentInfo != null) {
                val bundle = Bundle()
                bundle.putString("xmpp_video_service", componentInfo.hubDomain)
                bundle.putString("xmpp_push_service", componentInfo.pushDomain)
                bundle.putString("xmpp_follow_service", componentInfo.followDomain)
                bundle.putString("xmpp_report_service", componentInfo.reportDomain)
                bundle.putString("xmpp_upload_service", componentInfo.uploadDomain)
                bundle.putString("xmpp_help_service", componentInfo.helpDomain)
                bundle.putString("xmpp_anchorlist_service", componentInfo.anchorlistDomain)
                bundle.putString("xmpp_anchorvideo_service", componentInfo.anchorvideoDomain)
                bundle.putString("xmpp_pubsub_service", componentInfo.centerPubsubDomain)
                bundle.putString("xmpp_pubsub_node", componentInfo.helpNode)
                bundle.putString("xmpp_gift_service", componentInfo.giftDomain)
                bundle.putString(
                    "xmpp_ejabberd_upload_service",
                    componentInfo.uploadEjabberdFileDomain
                )
                bundle.putString("xmpp_pay_help_service", componentInfo.payHelpDomain)
                bundle.putString("xmpp_user_list_service", componentInfo.userListDomain)
                bundle.putString("xmpp_trumpet_node", componentInfo.trumpetNode)
                bundle.putString("xmpp_match_service", componentInfo.matchDomain)
                bundle.putString("xmpp_match_video_service", componentInfo.hubDomain)
                ServiceConfig.instance.saveBundle(bundle)
            }
        }

        @JvmStatic
        @SuppressLint("CheckResult")
        fun enablePushToken() {
            // Does nothing without a stored token. The request's result is ignored and its errors
            // are dropped.
            if (!TextUtils.isEmpty(AppPreferences.getInstance().getCachedString("fcm_push_token"))) {
                val pushService = ServiceLocator.pushService()
                val pushToken = AppPreferences.getInstance().getCachedString("fcm_push_token")
                pushService.enablePush(
                    pushToken,
                    LocaleSetter.getInstance().getLocale().toString(),
                    "com.fenrotor.video.live.chat",
                    5
                )
                    .subscribe(
                        Functions.EMPTY_ACTION,
                        Consumer { _: Throwable -> }
                    )
            }
        }

        @JvmStatic
        fun mergeMessage(
            target: ParcelableMessageNano?,
            source: ParcelableMessageNano?
        ): MessageNano? {
            // A null source gives null. Otherwise the source is serialized and merged into target,
            // which callers pass as a new empty message, so the result is a separate copy.
            if (source == null) {
                return source
            }
            return try {
                MessageNano.mergeFrom(target, MessageNano.toByteArray(source))
            } catch (e: IOException) {
                e.printStackTrace()
                source
            }
        }
    }
}
