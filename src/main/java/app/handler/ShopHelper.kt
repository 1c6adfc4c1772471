/*
 * Collects static helpers for Java callers, most of them reading the session's main info from
 * SessionManager to list props and material categories. Prop and material lookups only use main
 * info whose status is 1 and skip null entries. getPropById, fillGiftMessage and getPropForGift
 * all scan the flat list built by getAllProps. getActivePropCategories rewrites the prop arrays of
 * the categories it keeps, so a later getAllProps sees those filtered arrays. The remaining
 * helpers build billing event parameters, report attribution, decide purchase and VIP eligibility,
 * hide widgets, dispose subscriptions, play a bundled sound and fade in a background image.
 */
package app.handler

import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import app.account2.AccountHelper
import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import app.chat.message2.MediaMessage
import app.chat.message2.TranslatableMessage
import app.gift.prefab.PrefabManager
import app.AppConstants
import callback.AttributionCallback
import co.weldania.xmpp.webrtc.xmpp.Call
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager
import com.android.billingclient.api.Purchase
import com.fenrotor.video.live.chat.model.MaterialType
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.RequestParams
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.MainInfoResponse
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.MaterialCategory
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.PropCategory
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.VPBProp
import com.fenrotor.video.live.chat.module.live.view.AbsWidgetView
import com.fenrotor.video.live.chat.utility.MediaPlayerManager
import com.fenrotor.video.live.chat.utility.ViewAnimations
import io.reactivex.disposables.Disposable
import EventData.EventParams
import eventlog.EventLogger
import media.cache.TextureUtil
import java.util.HashMap
import java.util.HashSet
import kotlin.math.ceil
import kotlin.math.max
import org.json.JSONObject

/**
 * Static utility helpers for shop-related logic.
 */
object ShopHelper {

    /** Java callers read this to load the helper; it is always initialized. */
    @JvmField
    val lazyInstance: Lazy<ShopHelper> = lazyOf(this)

    /**
     * Builds a map of billing purchase parameters from a Purchase object.
     */
    @JvmStatic
    fun buildPurchaseParams(purchase: Purchase?): HashMap<String, String> {
        val params: HashMap<String, String> = HashMap()
        // purchase must be non-null, or !! throws. The product keys are written only when skus has
        // an entry, and only its first entry is used, stored under both keys.
        if (!purchase!!.skus.isEmpty()) {
            params.put("fb_iap_product_id", purchase.skus[0])
            params.put("sku", purchase.skus[0])
        }
        // JSONObject throws JSONException if originalJson is not valid JSON; missing fields read
        // as an empty string, 0 or false through the opt getters.
        val originalJson: JSONObject = JSONObject(purchase.originalJson)
        params.put("orderId", originalJson.optString("orderId"))
        params.put("fb_iap_purchase_token", purchase.purchaseToken)
        params.put("fb_iap_purchase_time", originalJson.optLong("purchaseTime").toString())
        params.put("fb_iap_subs_auto_renewing", originalJson.optBoolean("autoRenewing").toString())
        params.put("fb_iap_package_name", originalJson.optString("packageName"))
        return params
    }

    /**
     * Tracks attribution event.
     */
    @JvmStatic
    fun trackAttribution(targetJid: String?, root: String?, source: String?) {
        // Nothing is reported or requested when isSightEnabled is true; otherwise the analytics
        // event goes out before the attribution request is subscribed.
        if (!SessionManager.Companion.isSightEnabled) {
            val hashMap: EventParams<String, Any?> = EventLogger.paramsOf("target_jid", targetJid, "root", root)
            hashMap.put("source", source)
            AnalyticsEvents.reportEvent("event_upload_root", hashMap)
            TextureUtil.subscribeMain(
                ApiProvider.requestAttribution(targetJid, root, source),
                AttributionCallback(6)
            )
        }
    }

    /**
     * Converts microseconds to seconds.
     */
    @JvmStatic
    fun microsToSeconds(micros: Long): Double {
        // For example, 2,500,000 microseconds gives 2.5 seconds.
        return micros.toDouble() / 1000000.0
    }

    /**
     * Returns whether the current user may use the given tier; tier 1 needs a VIP account.
     */
    @JvmStatic
    fun isVipRequired(tier: Int): Boolean {
        // Only tier 1 is checked; it returns false unless account info, its user account and isVip
        // are all present and true, and every other tier returns true.
        if (tier == 1) {
            val userInfo: VCProto.AccountInfo? = SessionManager.Companion.getLazyInstance().getAccountInfo()
            val userAccount: VCProto.UserAccount? = userInfo?.userAccount
            val isVip = userInfo != null && userAccount != null && userAccount.isVip
            if (!isVip) return false
        }
        return true
    }

    /**
     * Filters PropCategories to only active, non-empty ones.
     */
    @JvmStatic
    fun getActivePropCategories(mainInfo: MainInfoResponse?): ArrayList<PropCategory> {
        val arrayList: ArrayList<PropCategory> = ArrayList()
        // Requires status 1 and a non-empty category list; null categories are skipped.
        if (mainInfo != null && mainInfo.status == 1 && !(mainInfo.propCategories == null || mainInfo.propCategories.isEmpty())) {
            for (it: PropCategory? in mainInfo.propCategories!!) {
                if (it != null) {
                    arrayList.add(it)
                }
            }
        }
        // This second pass changes the category objects shared with main info: each kept
        // category's vpbProps is replaced by its non-null active props. A category with a null,
        // empty or all-inactive prop array is removed. For example, props [active A, inactive B,
        // null] become [A], and a category with only B is dropped.
        val it = arrayList.iterator()
        while (it.hasNext()) {
            val next: PropCategory = it.next()
            if (next.vpbProps == null) {
                it.remove()
            } else if (!next.vpbProps.isEmpty()) {
                val activeProps: ArrayList<VPBProp> = ArrayList<VPBProp>()
                for (prop: VPBProp? in next.vpbProps!!) {
                    if (prop != null && prop.isActive) {
                        activeProps.add(prop)
                    }
                }
                if (activeProps.size > 0) {
                    val voArr: Array<VPBProp> = activeProps.toTypedArray()
                    next.vpbProps = voArr
                } else {
                    it.remove()
                }
            } else {
                it.remove()
            }
        }
        return arrayList
    }

    /**
     * Returns the call source string, or "app_receiver" as default.
     */
    @JvmStatic
    fun getCallSource(call: Call?): String {
        // A null call or an empty source both fall back to the default.
        if (call == null || TextUtils.isEmpty(call.getSource())) {
            return "app_receiver"
        }
        return call.getSource()
    }

    /**
     * Returns the call source by callId.
     */
    @JvmStatic
    fun getCallSourceById(callId: String?): String {
        // Any exception from the lookup is printed and handled like a missing call, so the default
        // source is returned.
        val call: Call? = try {
            XMPPCallManager.shared().getCallById(callId)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return getCallSource(call)
    }

    /**
     * Returns the JID of the current logged-in user.
     */
    @JvmStatic
    fun getCurrentUserJid(): String {
        val userInfo: VCProto.UserInfo? = SessionManager.Companion.getLazyInstance().getUserInfo()
        // Returns an empty string when no user info is loaded.
        return if (userInfo == null) "" else userInfo.jid
    }

    /**
     * Finds a prop in allProps by its ID.
     */
    @JvmStatic
    fun getPropById(propId: String?): VPBProp? {
        // Scans every prop of every category on each call, and the first match wins.
        // TextUtils.equals treats two nulls as equal, so a null propId matches a null id.
        val allProps: ArrayList<VPBProp> = getAllProps()
        var i = 0
        val size: Int = allProps.size
        while (i < size) {
            if (TextUtils.equals(propId, allProps[i].id)) {
                return allProps[i]
            }
            i++
        }
        return null
    }

    /**
     * Checks whether the given material category is paid and not yet purchased by the current user.
     */
    @JvmStatic
    fun canPurchaseCategory(category: MaterialCategory?): Boolean {
        // Users with role 1 can never purchase, and a null category cannot be purchased.
        val userInfo: VCProto.UserInfo? = SessionManager.Companion.getLazyInstance().getUserInfo()
        if (userInfo != null && userInfo.role == 1) return false
        if (category == null) return false
        val userAccount: VCProto.UserAccount? =
            AccountHelper.userAccount
        val purchasedEmojis: IntArray? = userAccount?.purchasedEmojis
        // With no purchase history, only the price decides.
        if ((purchasedEmojis == null) || (purchasedEmojis.isEmpty())) {
            return if (category.price > 0) true else false
        }
        // A category whose id is among the purchased ids is already owned. With price 5 and
        // purchases [3, 7], category 7 returns false and category 4 returns true; price 0 returns
        // false either way.
        for (i in purchasedEmojis) {
            if (category.categoryId == i) {
                return false
            }
        }
        if (category.price > 0) {
            return true
        }
        return false
    }

    /**
     * Hides every given widget; returns whether any of them was hidden.
     */
    @JvmStatic
    fun hideWidgets(vararg widgetViews: AbsWidgetView<*, *>?): Boolean {
        // Null entries are skipped. The result is true when at least one hideView call returns
        // true; no arguments or only nulls give false.
        val copyOf = arrayOf(*widgetViews)
        var anyHidden = false
        var hidden = false
        if (!copyOf.isEmpty()) {
            val iterator = copyOf.iterator()
            while (iterator.hasNext()) {
                val widgets: AbsWidgetView<*, *>? = iterator.next()
                if (widgets != null) {
                    hidden = widgets.hideView(null, false)
                    if (hidden) {
                        anyHidden = true
                    }
                }
            }
            return anyHidden
        }
        return hidden
    }

    @JvmStatic
    fun playResourceSound() {
        MediaPlayerManager.getInstance().play(Uri.parse("android.resource://com.fenrotor.video.live.chat/2131820633"), true)
    }

    @JvmStatic
    fun stopResourcePlayback() {
        // Releases the same MediaPlayerManager instance that playResourceSound plays through.
        MediaPlayerManager.getInstance().release()
    }

    /**
     * Disposes every entry of the set that is not disposed yet; failures are only logged.
     */
    @JvmStatic
    fun disposeAll(set: HashSet<Disposable>?) {
        // A null or empty set does nothing, and an exception from one entry is printed without
        // stopping the others.
        if (set != null && !set.isEmpty()) {
            for (item in set) {
                try {
                    if (!item.isDisposed()) {
                        item.dispose()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Fills a TranslatableMessage (gift) with prop details.
     */
    @JvmStatic
    fun fillGiftMessage(giftMessage: TranslatableMessage) {
        // The message content is matched against prop ids. The first match fills sender with the
        // title, receiver with the icon path and type3 with the gem price; with no match the
        // message is left unchanged. getAllProps holds no nulls, so !! does not throw here.
        for (next: VPBProp? in getAllProps()) {
            if (TextUtils.equals(giftMessage.content, next!!.id)) {
                giftMessage.sender = next.title
                giftMessage.receiver = PrefabManager.getIconPath(next)
                giftMessage.type3 = next.gemsPrice
                return
            }
        }
    }
    /**
     * Gets elapsed time in seconds since given realtime start.
     */
    @JvmStatic
    fun elapsedSeconds(realtime: Long): Long {
        // A start of zero or less gives 0, and a start later than now is clamped to 0 ms.
        val elapsedMs: Long = if (realtime > 0) {
            max(0L, SystemClock.elapsedRealtime() - realtime)
        } else {
            0L
        }
        // Partial seconds round up: 1500 ms gives 2, 1000 ms gives 1 and 1 ms gives 1.
        return ceil((elapsedMs.toFloat() / 1000.0f).toDouble()).toFloat().toLong()
    }

    /**
     * Finds a VPBProp that matches a MediaMessage (gift).
     */
    @JvmStatic
    fun getPropForGift(msg: MediaMessage?): VPBProp? {
        if (msg === null) {
            return null
        }
        // The message url is compared with each prop id; the first match is returned.
        for (next: VPBProp? in getAllProps()) {
            if (TextUtils.equals(msg.url, next!!.id)) {
                return next
            }
        }
        return null
    }

    /**
     * Returns all material categories matching the given MaterialType.
     */
    @JvmStatic
    fun getMaterialCategories(materialType: MaterialType): ArrayList<MaterialCategory> {
        val arrayList: ArrayList<MaterialCategory> = ArrayList()
        val mainInfo: MainInfoResponse? =
            SessionManager.Companion.getLazyInstance().mainInfo
        // Requires status 1 and a non-empty list; categories are kept when categoryType equals
        // materialType.value, and nulls are skipped.
        if (mainInfo != null && mainInfo.status == 1 && mainInfo.materialCategories != null && !mainInfo.materialCategories.isEmpty()) {
            for (next: MaterialCategory? in mainInfo.materialCategories) {
                if (next != null) {
                    if (next.categoryType == materialType.value) {
                        arrayList.add(next)
                    }
                }
            }
        }
        return arrayList
    }
    /**
     * Requests an account-service action for the given anchor.
     */
    @JvmStatic
    fun requestAnchorAction(anchorJid: String, apiCallback: ApiCallback<VCProto.AccountInfo>) {
        // The anchor jid is sent as a one-element targetJid array together with the CODE_TWO
        // action, and the response reaches apiCallback through the AccountInfoCallback wrapper.
        val create: RequestParams = RequestParams.Companion.create()
            .put("targetJid", arrayOf(anchorJid))
            .put("action", AppConstants.CODE_TWO)
        ApiProvider.requestAccountService(
            null,
            create,
            AccountInfoCallback(apiCallback)
        )
    }

    @JvmStatic
    fun fadeInBackground(bgView: ImageView, bgDrawable: Bitmap?, bgDrawable2: Bitmap?) {
        // The view starts fully transparent and shows bgDrawable2 when present, else bgDrawable.
        // It then fades in linearly over 300 ms, to full opacity for bgDrawable2 or to 0.5 when
        // only bgDrawable is given.
        bgView.setAlpha(0.0f)
        bgView.setImageBitmap(bgDrawable2 ?: bgDrawable)
        ViewAnimations.alphaAnimator(bgView, 300, LinearInterpolator(), 0.0f, if (bgDrawable2 == null) 0.5f else 1.0f)
            .start()
    }

    /**
     * Returns a flat list of all props across all categories.
     */
    @JvmStatic
    fun getAllProps(): ArrayList<VPBProp> {
        val arrayList: ArrayList<VPBProp> = ArrayList()
        val mainInfo: MainInfoResponse? =
            SessionManager.Companion.getLazyInstance().mainInfo
        // Props are listed category by category in array order, with nulls skipped. A status other
        // than 1 or missing main info gives an empty list.
        if (mainInfo != null && mainInfo.status == 1) {
            val propCategories = mainInfo.propCategories
            if (propCategories != null) {
                val it = propCategories.iterator()
                while (it.hasNext()) {
                    val vpbProps = it.next().vpbProps
                    if (vpbProps != null) {
                        for (prop: VPBProp? in vpbProps) {
                            if (prop != null) {
                                arrayList.add(prop)
                            }
                        }
                    }
                }
            }
        }
        return arrayList
    }

    /**
     * Returns whether VIP chat is enabled from the main info.
     */
    @JvmStatic
    fun isVipChatEnabled(): Boolean {
        val mainInfo: MainInfoResponse? =
            SessionManager.Companion.getLazyInstance().mainInfo
        // Missing main info counts as disabled.
        return mainInfo != null && mainInfo.enableVipChat
    }

    /**
     * Lazy-initialized main-thread handler.
     */
    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

}
