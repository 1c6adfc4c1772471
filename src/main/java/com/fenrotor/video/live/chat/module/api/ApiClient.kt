/*
 * Resolves API endpoint names to URLs using a signed API list from a control-center service, then
 * hands each URL to caller-supplied request code. A lookup chain starts from the control-center
 * cache key and either reads a file cache younger than 12 hours or calls the control-center
 * endpoint with client and device info. It then verifies the list's RSA signature against a
 * bundled certificate, writes a freshly fetched response to the file cache, and scans the first
 * API group for the requested name. Most lookups run on one shared single-thread scheduler, and
 * the request helpers change threads before flatMapping the URL into the real call. Failures reach
 * subscribers as GetApiException errors with numeric codes.
 */
package com.fenrotor.video.live.chat.module.api

import android.text.TextUtils
import app.config.manager.ConfigManager
import com.google.protobuf.nano.MessageNano
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.model.ClientInfoCache
import com.fenrotor.video.live.chat.model.DeviceInfoCache
import com.fenrotor.video.live.chat.module.api.protocol.GetApiException
import com.fenrotor.video.live.chat.module.api.protocol.nano.ControlCenter
import com.fenrotor.video.live.chat.utility.FileCache
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Function
import io.reactivex.internal.operators.observable.ObservableMap
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds no per-call fields: each lookup chain creates its own AtomicBoolean, while the scheduler,
 * the executor and the on-disk response cache are shared by every caller.
 */
@Suppress("LongParameterList")
object ApiClient {

    private const val getTestUrls = false
    /**
     * Maximum age of the cached control-center response, 12 hours or 43,200,000 ms. A file
     * modified 11 hours ago is reused; one modified 13 hours ago leads to a fresh network fetch.
     */
    val CACHE_PERIOD = TimeUnit.HOURS.toMillis(12)
    /**
     * Assigned in init from apiSharedExecutors. Because that executor has one thread, lookups
     * subscribed through getApiUrlByName and apisForceUpdate run one at a time, in submission
     * order.
     */
    private val sGetApiScheduler: Scheduler
    /**
     * Public, so other code that submits tasks here shares, and can delay, the single thread that
     * URL lookups run on.
     */
    val apiSharedExecutors: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * The name constants are matched case-sensitively against the api.name entries in the first
     * group of the verified control-center response. A name missing from that group makes the
     * lookup fail with code -5.
     */
    const val API_EXCHANGE_ROSE = "story_props_exchange"

    const val API_FRIEND_CHECK_GROUP_RELATION = "friends_relative"

    //获取归因结果
    const val API_GET_ATTRIBUTION_RESULT = "get_attribution"

    const val API_GET_DAILY_CHECK_AWARD = "daily_checkin_get_reward"

    const val API_GET_DAILY_CHECK_AWARD_LIST = "daily_checkin_list"

    const val API_GET_FRIEND_REQUEST_LIST = "friend_request_list"

    const val API_GET_PAID_FRIEND_LIST = "paid_friend_list"

    const val API_GET_USER_INFO_V2 = "get_manual_personal_info_v2"
    const val API_LANGUAGE_LIST = "user_language"
    const val API_MAINTENANCE_STATUS = "maintenance_status"
    const val API_NAME_ACCOUNT_SERVICE = "account_info"
    const val API_NAME_ACTIVITY = "ranking_activity"
    const val API_NAME_AMPLITUDE_EVENTS = "events"
    const val API_NAME_ANCHOR_LIST_HOT = "anchor_list_hot"
    const val API_NAME_APPLY_DELETE_ACCOUNT = "apply_delete_account"
    const val API_NAME_ATTRIBUTION = "attribution_info"
    const val API_NAME_AUTO_ADD_FRIEND = "friend_auto_add_friend"
    const val API_NAME_BI = "events"
    const val API_NAME_BI_EVENTS = "get_event_control"
    const val API_NAME_BOTTLE_STORY = "home_drifting_bottle_story"
    const val API_NAME_CARD_INFO = "get_anchor_card_info"
    const val API_NAME_COLLECT_WEBRTC_LOG = "collect_webrtc_log"
    const val API_NAME_DEFAULT_MATCH_TYPE = "match_type_check"
    const val API_NAME_EVALUATE = "evaluate"
    const val API_NAME_FREE_CALL = "free_call_info_v2"
    const val API_NAME_FREE_MATCH_RECEIVE = "free_match_receive"
    const val API_NAME_FRIEND_HANDLE = "friend_handler"
    const val API_NAME_FRIEND_RELATIVE = "friend_relative"
    const val API_NAME_GET_ANCHOR_DISTANCE = "get_distance"
    const val API_NAME_GET_ANCHOR_LANGUAGES = "get_anchor_servelangs"
    const val API_NAME_GET_FRIENDS = "friend_list"

    const val API_NAME_GET_FRIENDS_JID = "friend_jid_list"
    const val API_NAME_GET_LOGIN_METHOD = "login_type"

    const val API_NAME_GET_MANUAL_PERSONAL_INFO = "get_manual_personal_info"

    const val API_NAME_GET_ONLINE_FRIENDS = "friend_online_friend_list"
    const val API_NAME_IAB_VERIFY = "iab_verify"

    const val API_NAME_LIKE_QUERY_MATCH_REMAINING = "like_query_match_remaining"
    const val API_NAME_LOGIN = "login"

    const val API_NAME_LOG_FILE_UPLOAD = "log_file_upload"
    const val API_NAME_MAIN_INFO = "main_info"
    const val API_NAME_MATCH_QC_VIDEOS = "match_qc_videos_v2"

    const val API_NAME_MIGRATE_CODE = "get_migrate_code"
    const val API_NAME_MIGRATE_REQUEST = "version_migrate"
    const val API_NAME_MSG_AUTO_GREET_LIST = "msg_auto_greet_list"
    const val API_NAME_MSG_AUTO_GREET_REPLY = "user_msg_auto_greet"

    const val API_NAME_MULTI_ONLINE_STATUS = "multi_online_status"
    const val API_NAME_NEW_USER_REWARD = "new_user_reward"
    const val API_NAME_OSSO_IN_WAIT_MOD = "in_wait_mod_v2"

    const val API_NAME_OSSO_IN_WAIT_MOD_REMAIN = "show_remaining"
    const val API_NAME_PARAU_MATCH_QC_VIDEOS = "match_qc_videos_v2"
    const val API_NAME_PAYMENT_CHANNELS_V2 = "payment_channels_v2"
    const val API_NAME_PAYMENT_HISTORY_TOKEN = "payment_history_token"
    const val API_NAME_PAYMENT_ORDER = "create_order"
    const val API_NAME_PAYMENT_VERIFY = "confirm"
    const val API_NAME_PHONE_BINDING = "phone_binding"
    const val API_NAME_QUESTION_ANSWER = "story_question_text"
    const val API_NAME_RATING = "rating"
    const val API_NAME_RECORD_PROFILE_UPDATE = "record_profile_update"
    const val API_NAME_REDUCE_CARD_VIDEO_REMAINING = "reduce_card_video_remaining"
    const val API_NAME_REWARD = "reward"
    const val API_NAME_REWARD_SMS_STATUS = "reward_sms_status"
    const val API_NAME_REWARD_SMS_USER = "reward_sms_user"
    const val API_NAME_SIGNOUT = "signout"
    const val API_NAME_SMS_SYNC = "sync_sms"
    const val API_NAME_TRANSLATE = "translate"
    const val API_NAME_UNFRIEND = "friend_dismiss"
    const val API_NAME_UNIT_PRICE = "unit_price"
    const val API_NAME_UNLOCK_MESSAGE = "unlock_private"
    const val API_NAME_UPDATE = "update_version"
    const val API_NAME_UPDATE_MANUAL_PERSONAL_INFO = "manual_personal_info"
    const val API_NAME_UPDATE_VCARD = "update_vcard"
    const val API_NAME_USER_CLICK_LIKE = "user_click_like"
    const val API_NAME_USER_PWD_LOGIN = "usr_pwd_login"
    const val API_NAME_VCARD = "get_vcard"
    const val API_NAME_VEEGO_INFO = "veegoInfo"
    const val API_NAME_VPB_DEAL = "vpb_deal"
    const val API_PAYMENT_REPORT = "payment_report"
    const val API_RECOMMEND_FRIEND_LIST = "recommend_friend_list"
    const val API_SEARCH = "search_anchor"
    const val API_SEND_ROSE = "reward_props"
    const val API_STORY_DELETE = "new_story_delete"
    const val API_STORY_LIKE = "new_story_like"
    const val API_STORY_LIST = "new_story_list"
    const val API_STORY_UPLOAD = "new_story_create"
    const val API_UPDATE_LANGUAGE = "update_user_language"
    const val API_UPDATE_USER_INFO_V2 = "update_manual_personal_info_v2"
    const val API_UPLOAD_COMMENT = "upload_comment"
    const val API_USER_ONLINE_STATUS = "user_online_status"
    const val API_VIP_REWARD_RECEIVE = "vip_reward_receive"
    const val API_WEB_JUMP_INFO = "web_jump_info"

    const val STORY_LINE_TRIGGER = "story_line_trigger"

    /**
     * Runs after the property initializers declared above it, so apiSharedExecutors already exists
     * when the scheduler wraps it.
     */
    init {
        sGetApiScheduler = Schedulers.from(apiSharedExecutors)
    }

    //强制走控制中心http接口更新
    fun apisForceUpdate(apiName: String): Observable<String> {
        // Stays true because this chain never reads the file cache. A valid response is therefore
        // written back to disk, which refreshes its timestamp so later getApiUrlByName calls reuse
        // it for the next 12 hours.
        val needUpdateCache = AtomicBoolean(true)
        // The cache key only seeds the chain; the flatMap ignores it and goes to the network every
        // time.
        val responses = Observable.just(CCRepository.cCApiCacheKey)
            .flatMap {
                apisForceUpdateResponse()
            }
        // ObservableMap behaves like map(): an exception thrown by parseApisResponse or
        // parseApiGroup ends the stream with onError instead of emitting a URL.
        val apiGroups = ObservableMap(responses, Function<ControlCenter.GetApisResponse, ControlCenter.ApiGroup> {
            parseApisResponse(it, needUpdateCache)
        })
        return ObservableMap(apiGroups, Function<ControlCenter.ApiGroup, String> {
            parseApiGroup(it, apiName)
        })
            .subscribeOn(sGetApiScheduler)
    }

    /**
     * Builds a fresh request on each call, so the client and device fields reflect the caches at
     * fetch time. The URL argument is null when ConfigManager has no config.
     */
    private fun apisForceUpdateResponse(): Observable<ControlCenter.GetApisResponse> {
        val controlCenterApi = CCRepository.cCApi
        return controlCenterApi.getAPIs(
            ConfigManager.getInstance().config?.ccApiUrl,
            buildGetApisRequest()
        )
    }

    /**
     * Copies the six client fields from ClientInfoCache into a new proto message, so each request
     * carries the cache's current values.
     */
    fun buildClientInfo(): ControlCenter.ClientInfo {
        val clientInfoCache = ClientInfoCache.get()
        val clientInfo = ControlCenter.ClientInfo()
        clientInfo.channel = clientInfoCache.channel
        clientInfo.fileMD5 = clientInfoCache.fileMD5
        clientInfo.pkgName = clientInfoCache.pkgName
        clientInfo.signatureMD5 = clientInfoCache.signatureMD5
        clientInfo.versionCode = clientInfoCache.versionCode
        clientInfo.versionName = clientInfoCache.versionName
        return clientInfo
    }

    /**
     * Copies the device fields one by one from DeviceInfoCache into a new DeviceInfo. Any field
     * not set here keeps its proto default.
     */
    fun buildDeviceInfo(): ControlCenter.DeviceInfo {
        val deviceInfoCache = DeviceInfoCache.get()
        val deviceInfo = ControlCenter.DeviceInfo()

        deviceInfo.androidId = deviceInfoCache.getAndroidId(true)

        deviceInfo.configLanguage = deviceInfoCache.getConfigLanguage()
        deviceInfo.deviceCountry = deviceInfoCache.getDeviceCountry()
        deviceInfo.fingerprint = deviceInfoCache.getFingerprint()
        deviceInfo.imei = deviceInfoCache.getImei()
        deviceInfo.localLanguage = deviceInfoCache.getLocalLanguage()
        deviceInfo.mac = deviceInfoCache.getMac()
        deviceInfo.model = deviceInfoCache.getModel()
        deviceInfo.netCarrier = deviceInfoCache.getNetCarrier()
        deviceInfo.networkCountry = deviceInfoCache.getNetworkCountry()
        deviceInfo.networkType = deviceInfoCache.getNetworkType()
        deviceInfo.product = deviceInfoCache.getProduct()

        deviceInfo.sdkInt = deviceInfoCache.getSdkInt()
        deviceInfo.vendor = deviceInfoCache.getVendor()
        return deviceInfo
    }

    /**
     * Called once per control-center network fetch, both from the force-update path and on a cache
     * miss in getApisResponse.
     */
    fun buildGetApisRequest(): ControlCenter.GetApisRequest {
        val getApisRequest = ControlCenter.GetApisRequest()

        getApisRequest.clientInfo = buildClientInfo()
        getApisRequest.deviceInfo = buildDeviceInfo()

        return getApisRequest
    }

    /**
     * Despite the parameter name, callers pass CCRepository.cCApiCacheKey. The file examined is
     * named by FileCache.md5 of that key inside cacheDir. lastModified returns 0 when the file is
     * missing, which fails the timestamp > 0 test.
     */
    private fun checkControlCenterCache(apiName: String): ControlCenter.GetApisResponse? {
        val cacheInstance = FileCache.getInstance()
        val cacheFile = File(cacheInstance.cacheDir, FileCache.md5(apiName))
        val timestamp = cacheFile.lastModified()
        val now = System.currentTimeMillis()
        // Fresh means strictly younger than CACHE_PERIOD. A timestamp ahead of the clock gives a
        // negative age, so that file also counts as fresh.
        if (timestamp > 0 && now - timestamp < CACHE_PERIOD) {
            try {
                // A read or parse failure is printed and falls through to return null, so the
                // caller fetches from the network instead of failing.
                return ControlCenter.GetApisResponse.parseFrom(cacheInstance.readBytes(apiName))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return null
    }

    /**
     * Cache-first lookup: a fresh file hit skips the network. The cached response still passes
     * through parseApisResponse, so its signature is checked again on every use.
     */
    fun getApiUrlByName(apiName: String): Observable<String> {
        // Shared by getApisResponse and parseApisResponse within this one chain. It is set to
        // false on a cache hit so that the response just read is not written back.
        val needUpdateCache = AtomicBoolean(true)
        val responses = Observable.just(CCRepository.cCApiCacheKey)
            .flatMap { getApisResponse(it, needUpdateCache) }
        val apiGroups = ObservableMap(responses, Function<ControlCenter.GetApisResponse, ControlCenter.ApiGroup> {
            parseApisResponse(it, needUpdateCache)
        })
        return ObservableMap(apiGroups, Function<ControlCenter.ApiGroup, String> { parseApiGroup(it, apiName) })
            .subscribeOn(sGetApiScheduler)
    }

    /**
     * Same chain as getApiUrlByName, but without subscribing on sGetApiScheduler.
     */
    fun getApiUrlByNameSync(apiName: String): Observable<String> {
        // With no subscribeOn, the file read, the signature check and the name scan run on
        // whatever thread subscribes.
        val needUpdateCache = AtomicBoolean(true)
        val responses = Observable.just(CCRepository.cCApiCacheKey)
            .flatMap { getApisResponse(it, needUpdateCache) }
        val apiGroups = ObservableMap(responses, Function<ControlCenter.GetApisResponse, ControlCenter.ApiGroup> {
            parseApisResponse(it, needUpdateCache)
        })
        return ObservableMap(apiGroups, Function<ControlCenter.ApiGroup, String> { parseApiGroup(it, apiName) })
    }

    /**
     * Returns the cached response when checkControlCenterCache finds one, and the control-center
     * call otherwise. The flag records which branch ran, for the later cache write.
     */
    private fun getApisResponse(apiName: String, needUpdateCache: AtomicBoolean): Observable<ControlCenter.GetApisResponse> {
        val oldCache = checkControlCenterCache(apiName)
        if (oldCache != null) {
            needUpdateCache.set(false)
            return Observable.just(oldCache)
        } else {
            val controlCenterApi = CCRepository.cCApi
            return controlCenterApi.getAPIs(
                ConfigManager.getInstance().config?.ccApiUrl,
                buildGetApisRequest()
            )
        }
    }

    /**
     * Verification needs the bundled asset cert.x509.pem. The public key comes from that
     * certificate and is checked against the sign field over apiGroupListBytes before those bytes
     * are parsed.
     */
    @Throws(GetApiException::class)
    fun getApisGroupFromResponse(response: ControlCenter.GetApisResponse): ControlCenter.ApiGroupList? {
        try {
            // The stream is closed by the use block in readPublicKey.
            val ks = YooApp.app.assets.open("cert.x509.pem")
            val publicKey: PublicKey = readPublicKey(ks).publicKey
            if (verify(response.apiGroupListBytes, publicKey, response.sign)) {
                return ControlCenter.ApiGroupList.parseFrom(response.apiGroupListBytes)
            }
            throw GetApiException("verify server data failed:", -3)
        } catch (ex: Exception) {
            ex.printStackTrace()
            throw GetApiException("unknown exception:" + ex.message, 0)
        }
    }

    /**
     * Codes thrown here are -1 for any status other than 1 and -4 for a verified list with no
     * groups. Signature and parse errors come from getApisGroupFromResponse.
     */
    private fun parseApisResponse(response: ControlCenter.GetApisResponse, needUpdateCache: AtomicBoolean): ControlCenter.ApiGroup {
        if (response.status == 1) {
            val group = getApisGroupFromResponse(response)
            val groups = group?.groups
            if (!groups.isNullOrEmpty()) {
                //判断是否需要更新缓存
                if (needUpdateCache.get()) {
                    // Reached only after signature verification succeeded and only when the
                    // response came from the network. The stored bytes are the full response,
                    // including its sign field, so it can be verified again when read back.
                    FileCache.getInstance().writeBytes(CCRepository.cCApiCacheKey, MessageNano.toByteArray(response))
                }
                // Only the first group is used; every lookup ignores later groups in the list.
                return groups[0]
            } else {
                throw GetApiException("api group not found", -4)
            }
        } else {
            throw GetApiException("server status code:" + response.status, -1)
        }
    }

    /**
     * A linear scan returns the url of the first api whose name equals apiName. TextUtils.equals
     * treats two nulls as equal and a single null as unequal. A null group or an empty api list
     * goes straight to code -5.
     */
    private fun parseApiGroup(group: ControlCenter.ApiGroup?, apiName: String): String {

        val apis = group?.apis
        if (!apis.isNullOrEmpty()) {
            for (api in apis) {
                if (TextUtils.equals(apiName, api.name)) {
                    return api.url
                }
            }
        }

        throw GetApiException("apiName:$apiName not found in ApiGroup", -5)
    }

    @Throws(
        IOException::class,
        GeneralSecurityException::class
    )
    /**
     * Despite the name, returns the whole certificate, and callers take publicKey from it. The use
     * block closes the input stream even when parsing throws.
     */
    fun readPublicKey(`in`: InputStream): X509Certificate {
        `in`.use { `in` ->
            return CertificateFactory.getInstance("X.509")
                .generateCertificate(`in`) as X509Certificate
        }
    }

    /**
     * Rebuilds the key from its X.509 encoding through an RSA KeyFactory, so a certificate with a
     * non-RSA key throws here instead of returning false. Returns true only when signed matches
     * SHA1withRSA over data.
     */
    @Throws(Exception::class)
    fun verify(data: ByteArray?, publicKey: PublicKey, signed: ByteArray?): Boolean {
        val keySpec = X509EncodedKeySpec(publicKey.encoded)
        val keyFactory = KeyFactory.getInstance("RSA")
        val key = keyFactory.generatePublic(keySpec)
        val signature = Signature.getInstance("SHA1withRSA")
        signature.initVerify(key)
        signature.update(data)
        return signature.verify(signed)
    }

    /**
     * Resolves the URL on the lookup scheduler, then moves to the io scheduler so that transform,
     * and the request it builds, do not occupy the single lookup thread. transform must be
     * non-null, because flatMap rejects null.
     */
    @JvmStatic
    fun <T> requestApi(
        apiName: String,
        transform: Function<String, Observable<T>>?
    ): Observable<T> {
        return getApiUrlByName(apiName)
            .observeOn(Schedulers.io())
            .flatMap(transform)
    }

    /**
     * Same as the two-argument form, but delivers the URL on the given scheduler. observeOn
     * rejects null, so scheduler must be non-null despite its nullable type.
     */
    fun <T> requestApi(
        apiName: String,
        transform: Function<String, Observable<T>>?,
        scheduler: Scheduler?
    ): Observable<T> {
        return getApiUrlByName(apiName)
            .observeOn(scheduler)
            .flatMap(transform)
    }

    /**
     * Like requestApi, but skips the 12-hour cache and refetches the API list before resolving the
     * name.
     */
    fun <T> requestApiForceUpdate(
        apiName: String,
        transform: Function<String, Observable<T>>?
    ): Observable<T> {
        return apisForceUpdate(apiName)
            .observeOn(Schedulers.io())
            .flatMap(transform)
    }

    /**
     * The resolved URL is discarded. observable is subscribed on the io scheduler only after the
     * name resolves, so it never runs when the lookup fails.
     */
    fun <T> requestApis(
        apiName: String,
        observable: Observable<T>
    ): Observable<T> {
        return getApiUrlByName(apiName)
            .observeOn(Schedulers.io())
            .flatMap { observable }
    }

    /**
     * No observeOn here, so transform runs on whichever thread emits the URL. On a cache hit that
     * is the single lookup thread, so slow work in transform delays every other lookup.
     */
    @JvmStatic
    fun <T> requestApiNotScheduleIO(
        apiName: String,
        transform: Function<String, Observable<T>>?
    ): Observable<T> {
        return getApiUrlByName(apiName)
            .flatMap(transform)
    }

    /**
     * Pairs getApiUrlByNameSync with no thread changes. On a cache hit, both the lookup and
     * transform run on the subscribing thread.
     */
    @JvmStatic
    fun <T> requestSyncApi(
        apiName: String,
        transform: Function<String, Observable<T>>?
    ): Observable<T> {
        return getApiUrlByNameSync(apiName)
            .flatMap(transform)
    }

    // The mapper bodies the merged adapters (ApiCallbackAdapter, ApiFunctionAdapter,
    // ApiActionAdapter, app.dispatch.CallbackDispatcher) hand a stage of the url chains to.
    @JvmStatic
    fun applyGetApiUrlByNameToString(function: (Any?) -> Any?, value: Any?): Any? = function(value)

    /**
     * Like the helper above, each of these invokes function with value and returns its result,
     * adding no thread switch, caching or error handling.
     */
    @JvmStatic
    fun applyGetApiUrlByNameToApiGroup(function: (Any?) -> Any?, value: Any?): Any? = function(value)

    @JvmStatic
    fun applyGetApiUrlByNameToObservable(function: (Any?) -> Any?, value: Any?): Any? = function(value)

    @JvmStatic
    fun applyGetApiUrlByNameSyncToString(function: (Any?) -> Any?, value: Any?): Any? = function(value)

    @JvmStatic
    fun applyGetApiUrlByNameSyncToApiGroup(function: (Any?) -> Any?, value: Any?): Any? = function(value)

    @JvmStatic
    fun applyGetApiUrlByNameSyncToObservable(function: (Any?) -> Any?, value: Any?): Any? = function(value)

    @JvmStatic
    fun applyApisForceUpdateToApiGroup(function: (Any?) -> Any?, value: Any?): Any? = function(value)
}
