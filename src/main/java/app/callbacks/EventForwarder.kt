/*
 * Routes many unrelated asynchronous results back to the screen, view model, manager or emitter
 * captured as target, with the integer kind picking the branch. One instance can serve as a
 * Runnable, an RxJava Consumer, a Single or Observable source, a Play Billing purchases listener,
 * a swipe-refresh listener and a snapshot callback. accept, run and the Observable subscribe
 * switch on kind, while the other entry points ignore it. Each method casts target, and usually
 * the incoming value, to the type it expects, so the pair given to the constructor must match or
 * the call throws ClassCastException. No state is kept besides these two fields.
 */
package app.callbacks

import app.chat.unlock.FriendCallReminderDialog as AccountSheet
import io.reactivex.CompletableEmitter
import app.profile.listeners.UserDetailFragment as AccountInfoFragment
import app.account2.SessionManager as UserSession
import app.analytics.AnalyticsEvents as Tracker
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.billing2.BillingManager
import app.billing2.BillingHelper
import co.weldania.core.dao.User
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.facebook.react.bridge.Callback
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.model.DeviceInfoCache
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.ApiHelper
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.billing.ui.intent.IntentPaymentActivity
import com.fenrotor.video.live.chat.module.card.view.DislikeCountDownView
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment
import com.fenrotor.video.live.chat.module.discovery.AnchorListFragment as DiscoveryListFragment
import com.fenrotor.video.live.chat.module.maintanance.YooMaintenancePrepareDialogActivity
import com.fenrotor.video.live.chat.module.messages.FriendRequestVH
import com.fenrotor.video.live.chat.module.notify.NotifyAction
import com.fenrotor.video.live.chat.module.notify.NotificationHelper as NotifyManager
import com.fenrotor.video.live.chat.utility.AlphaUpdateListener
import com.fenrotor.video.live.chat.utility.LocaleSetter
import com.fenrotor.video.live.chat.utility.BitmapCache as MemoryCache
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.RepeatAnimatorListener
import com.fenrotor.video.live.chat.utility.UIHelper
import java.util.Objects
import app.language.LanguageViewModel
import app.event.Event as NetworkEvent
import app.billing.PaymentOrderCache as PaymentRestoreStore
import app.profile.UserEditFragment as PhotoPickFragment
import app.profile.CompleteProfileFragment
import app.resource.Resource
import app.handler.CameraPreviewManager as RtcManager
import rtc.SnapshotFrameListener
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import app.gift.prefab.PrefabManager
import io.reactivex.functions.Consumer
import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.internal.operators.completable.CompletableCreate
import io.reactivex.internal.operators.observable.ObservableCreate
import app.ui.search.SearchViewModel as AnchorSearchViewModel
import app.player.SnapshotCallback
import call.BaseCallFragment as CallSetupFragment
import app.call.VideoCallFragment as CallWaitingFragment
import app.call.ScreenshotCapturer as SelfSnapshotCallback
import app.call.VideoChatFragment
import app.chat.message.ChatMessage

/**
 * Shared callback implementation; [kind] selects which behaviour each callback method runs
 * for the captured [target]. Its callers name it DispatchingCallback or EventForwarder.
 */
class DispatchingCallback(@JvmField val target: Any?, @JvmField val kind: Int) :
    Runnable, SingleOnSubscribe<Any>, PurchasesResponseListener, SwipeRefreshLayout.OnRefreshListener,
    SnapshotCallback, ObservableOnSubscribe<Any>, Consumer<Any?> {

    /**
     * The value reaching this entry point is a throwable, a tick, a message list, a server
     * response or a user, depending on kind. Kinds 6, 11 and any kind outside 0–15 fall to the
     * React Native branch at the end.
     */
    override fun accept(data: Any?) {
        when (kind) {
            0 -> {
                val activity = target as IntentPaymentActivity
                // A null throwable is allowed and is logged with an empty message.
                val e = data as Throwable?
                val bundle = activity.extras
                // The tag is added only when extras exist. With no extras, a fresh empty Bundle is
                // logged and saved instead, so neither carries the tag.
                bundle?.putString("from", "paymentVerify")
                val message = if (e == null) "" else e.message
                Tracker.logOtherPaymentPurchaseVerify("failed", "verify failed", activity.extras ?: Bundle(), message)
                activity.showPaymentResult("failed", "exception", null)
                PaymentRestoreStore.getInstance().saveOrder(activity.extras ?: Bundle())
            }
            1 -> (target as DislikeCountDownView).countTick(data as Long?)
            2 -> {
                val fragment = target as YooAbsMessageFragment<*>
                val list = data as List<Any?>
                if (UIHelper.isValidActivity(fragment.activity)) {
                    // A page of 30 or more messages keeps load-more enabled. A shorter page, for
                    // example 25 messages, disables it and gets the v-card header added. The
                    // triggered flag is cleared on every answer.
                    val loadMoreState = fragment.scrollListener!!
                    loadMoreState.triggered = false
                    loadMoreState.enabled = list.size >= 30
                    if (list.size < 30) {
                        fragment.addVCardHeader(list as ArrayList<ChatMessage>)
                    }
                    val adapter = fragment.adapter!!
                    // The adapter's items are replaced wholesale rather than appended, and then
                    // the list jumps to its last position.
                    val items = fragment.buildDisplayList(list as List<ChatMessage?>)
                    (adapter.items as MutableList<Any>).clear()
                    (adapter.items as MutableList<Any>).addAll(items)
                    adapter.notifyDataSetChanged()
                    val recyclerView = fragment.recyclerView!!
                    val currentAdapter = fragment.adapter!!
                    recyclerView.scrollToPosition(currentAdapter.items.size - 1)
                }
            }
            3 -> {
                val sheet = target as AccountSheet
                val response = data as VCProto.AccountServiceResponse
                // The account info is only replaced on status 1. The progress view is hidden on
                // every response.
                if (response.status == 1) {
                    // Only the first entry of accountInfo is used, and an empty or missing array
                    // leaves the session unchanged.
                    val info = response.accountInfo?.firstOrNull()
                    if (info != null) {
                        UserSession.getInstance().updateAccountInfo(info)
                    }
                }
                val binding = sheet.binding
                if (binding != null) {
                    binding.progressBar.visibility = View.GONE
                }
            }
            // The incoming value is ignored, and this kind always fails the Completable.
            4 -> (target as CompletableEmitter).onError(IllegalArgumentException("callUser user null"))
            5 -> {
                // A null response, or any status other than 1, reports false.
                val response = data as VCProto.UpdateUserLanguageResponse?
                (target as LanguageViewModel).updateResultLiveData.setValue(response != null && response.status == 1)
            }
            7 -> {
                val fragment = target as CallWaitingFragment
                val collection = data as Collection<*>?
                if (UIHelper.isValidActivity(fragment.activity) && collection != null && !collection.isEmpty()) {
                    val animators = fragment.animators
                    // The avatar's alpha goes from 0.3 up to 1.0, holds for most of each 2.5 s cycle,
                    // then fades back to 0.3, and repeats forever, showing the next picture each time. The animator is kept in the
                    // fragment's list with the others.
                    val animator = ValueAnimator.ofFloat(0.3f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.3f)
                    animator.addUpdateListener(AlphaUpdateListener(fragment.pulseView))
                    animator.addListener(RepeatAnimatorListener(fragment.pulseView, collection))
                    animator.repeatCount = ValueAnimator.INFINITE
                    animator.duration = 2500L
                    animator.start()
                    animators.add(animator)
                }
            }
            8 -> (target as CallSetupFragment).onError2(data as Throwable)
            9 -> {
                val networkEvent = data as NetworkEvent
                // Any failure while reading the title or text is swallowed and no dialog is shown.
                // This includes a title that is not a String.
                try {
                    networkEvent.message.textString
                    Objects.toString(networkEvent.message.valueForKey("message-title"))
                    val title = networkEvent.message.valueForKey("message-title") as String
                    val text = networkEvent.message.textString
                    YooMaintenancePrepareDialogActivity.show(title, text)
                } catch (e: Exception) {
                }
            }
            10 -> FriendRequestVH.onRequestFailed(target as FriendRequestVH, data as Throwable)
            12 -> {
                val fragment = target as AccountInfoFragment
                val response = data as VCProto.AccountServiceResponse
                // Unlike kind 3, this branch updates only the fragment's field, not the session,
                // and it does not touch any progress view.
                if (response.status == 1) {
                    val accountInfo = response.accountInfo
                    if (accountInfo != null && accountInfo.isNotEmpty()) {
                        val info = accountInfo[0]
                        if (info != null) {
                            fragment.accountInfo = info
                        }
                    }
                }
            }
            // Any value hides the loading view, and the value itself is not read.
            13 -> (target as PhotoPickFragment).hideLoading()
            14 -> {
                val manager = target as NotifyManager
                val user = data as User?
                if (user != null) {
                    val entityId = user.entityID
                    val extras = NotifyManager.buildNotifyMap(
                        YooApp.instance.resources.getString(R.string.anchor_online_title),
                        NotifyAction.XMPP_ACTION_ANCHOR_ONLINE.toString(),
                        YooApp.instance.resources.getString(R.string.anchor_online_desc, user.name)
                    )
                    // The caller id is added after the map is built, so the notification carries
                    // the user's entityID under notify_caller.
                    extras.put("notify_caller", entityId)
                    manager.showNotify(extras as Map<String, String>, false)
                }
            }
            15 -> {
                val viewModel = target as AnchorSearchViewModel
                val response = data as VCProto.SearchAnchorResponse?
                viewModel.loading.setValue(false)
                val searchResult = viewModel.searchResult
                if (response != null && response.status == 1) {
                    searchResult.setValue(response)
                    Tracker.logSearchResult("success", "success")
                } else {
                    // A null response is logged with status -2, while a response with status 0,
                    // for example, logs "0". Both cases clear the result to null.
                    val status = response?.status ?: -2
                    searchResult.setValue(null)
                    Tracker.logSearchResult("failed", status.toString())
                }
            }
            // The React Native call failed: its callback answers 0, as RNControllerModule's error handlers do.
            else -> (target as Callback).invoke(0)
        }
    }

    /**
     * Ignores kind. It sets the target user's language from the current locale and, when
     * countryCode is null or empty, the device country. It then signals success with a throwaway
     * object.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        (target as User).let {
            it.setLang(LocaleSetter.getInstance().locale.toString())
            if (TextUtils.isEmpty(it.countryCode)) {
                it.countryCode = DeviceInfoCache.get().getDeviceCountry()
            }
        }
        emitter.onSuccess(Any())
    }

    /**
     * Only kind 0 does any work, and every other kind is a no-op.
     */
    override fun run() {
        when (kind) {
            0 -> ApiHelper.runCallback(target as ApiCallback<Void?>)
        }
    }

    /**
     * Ignores kind. With a network, paging is reset to the first page (no key, index 0) before
     * reloading. Offline, only loadState is set to 0 and nothing is fetched.
     */
    override fun onRefresh() {
        val viewModel = (target as DiscoveryListFragment).viewModel
        if (DeviceInfo.isNetworkAvailable(YooApp.appContext)) {
            viewModel.pageKey = null
            viewModel.nextPageIndex = 0
            viewModel.loadAnchors(false)
        } else {
            viewModel.loadState.setValue(0)
        }
    }

    /**
     * Kinds 15, 19, 20 and 26 have their own branches, and every other kind is handled as the edit
     * screen's photo.
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        when (kind) {
            15 -> {
                val store = target as PaymentRestoreStore
                val context = YooApp.appContext
                // The preference file name includes the current user id, so each user gets a
                // separate file. The file is stored on the store before it is emitted.
                store.prefs = context.getSharedPreferences(
                    "payment_restore_" + UserSession.currentUserId(),
                    Context.MODE_PRIVATE
                )
                val preferences = store.prefs!!
                val valueEmitter = emitter
                valueEmitter.onNext(preferences)
                valueEmitter.onComplete()
            }
            20 -> {
                // The built-in gifts, for PrefabManager to copy the bundled files of.
                emitter.onNext(ArrayList((target as PrefabManager).getPropMap().values))
                emitter.onComplete()
            }
            19 -> {
                // A null serial is emitted as an empty string, because RxJava rejects null values
                // in onNext.
                val deviceId = DeviceInfo.getDeviceSerial(YooApp.appContext) ?: ""
                val valueEmitter = emitter
                valueEmitter.onNext(deviceId)
                valueEmitter.onComplete()
            }
            26 -> {
                // The complete-profile screen's photo: the same rotation and 3:3 crop as the edit
                // screen's, by the degree it kept in pickerMode.
                val fragment = target as CompleteProfileFragment
                // photoFile must be set before subscribing. The file is rotated in place and then
                // cropped onto itself, since source and destination share one uri.
                val file = fragment.photoFile!!
                UIHelper.rotateImageFile(file.absolutePath, fragment.pickerMode)
                val uri = Uri.fromFile(file)
                UIHelper.cropPhoto(uri, uri, 3, 3, fragment.requireActivity())
                emitter.onNext(file)
            }
            else -> {
                val fragment = target as PhotoPickFragment
                val file = fragment.photoFile!!
                // Here the rotation argument comes from pendingRequest, and the same photoFile is
                // read again for both uris and for the emitted value.
                UIHelper.rotateImageFile(file.absolutePath, fragment.pendingRequest)
                val uri = Uri.fromFile(fragment.photoFile)
                val out = Uri.fromFile(fragment.photoFile)
                UIHelper.cropPhoto(uri, out, 3, 3, fragment.requireActivity())
                val result = fragment.photoFile!!
                emitter.onNext(result)
            }
        }
    }

    /**
     * Ignores kind. It caches the snapshot bitmap under a fixed key, then asks the local renderer
     * for a frame through a capturer bound to the fragment. Without a renderer, the capturer gets
     * null at once so it still receives an answer. A failure to add the frame listener is
     * swallowed.
     */
    override fun onSnapshot(bitmap: Bitmap?) {
        val fragment = target as VideoChatFragment
        MemoryCache.getInstance().memoryCache.put("video_selft_bitmap", bitmap)
        val rtcManager = RtcManager.instance
        val callback = SelfSnapshotCallback(fragment)
        val renderer = rtcManager.localRenderer
        if (renderer != null) {
            try {
                renderer.addFrameListener(SnapshotFrameListener(callback, rtcManager), 1.0f)
            } catch (e: Exception) {
            }
        } else {
            callback.onCaptured(null)
        }
    }

    /**
     * billingResult is ignored. The purchases verified by the manager are passed to restore under
     * the subs type, and nothing happens if BillingHelper has no instance.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, list: MutableList<Purchase>) {
        val manager = target as BillingManager
        BillingHelper.instance?.restorePurchases(
            "subs",
            manager.verifyPurchases(list)
        )
    }
}

/**
 * Both names refer to the same class, so callers can use either.
 */
typealias EventForwarder = DispatchingCallback
