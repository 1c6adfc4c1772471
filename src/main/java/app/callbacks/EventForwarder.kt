package app.callbacks

import accountdialog.AccountSheet
import io.reactivex.CompletableEmitter
import accountpanel.AccountInfoFragment
import accounts.AccountModel
import accounts.UserSession
import analytics.Tracker
import android.animation.ValueAnimator
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.camera.core.impl.o000O00_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import billing.BillingManager
import camera.CameraLogger
import androidx.camera.core.CameraX
import camera.CaptureProcessorPipeline
import co.weldania.core.dao.User
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesResponseListener
import com.facebook.react.bridge.Callback
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.o0000O00_2
import com.google.android.exoplayer2.o0O0ooO_2
import com.google.android.exoplayer2.util.Oooo0_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.model.DeviceInfoCache
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.ApiHelper
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.billing.ui.intent.IntentPaymentActivity
import com.fenrotor.video.live.chat.module.card.view.DislikeCountDownView
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment
import com.fenrotor.video.live.chat.module.discovery.DiscoveryListFragment
import com.fenrotor.video.live.chat.module.maintanance.YooMaintenancePrepareDialogActivity
import com.fenrotor.video.live.chat.module.messages.FriendRequestVH
import com.fenrotor.video.live.chat.module.notify.NotifyAction
import com.fenrotor.video.live.chat.module.notify.NotifyManager
import com.fenrotor.video.live.chat.rn.RNControllerModule
import com.fenrotor.video.live.chat.utility.AlphaUpdateListener
import com.fenrotor.video.live.chat.utility.AnimationHelper
import com.fenrotor.video.live.chat.utility.LocaleSetter
import com.fenrotor.video.live.chat.utility.MemoryCache
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.RepeatAnimatorListener
import com.fenrotor.video.live.chat.utility.UIHelper
import commons.CommonUtils
import configs.ActivationContinuation
import configs.ConfigActivator
import contexts.ContextUtil
import counter.CountViewModel
import crashreports.QueuedReport
import device.DeviceIdProvider
import dispatch.CompleterRunnable
import dispatch.ImageRunnable
import dispatch.RuleFileCallback
import downloads.DownloadTask
import eventdrops.DroppedEvent
import eventstore.EventStore
import feeds.Feed
import androidx.concurrent.futures.CallbackToFutureAdapter
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.RejectedExecutionException
import jobs.Job
import app.language.LanguageViewModel
import mapping.Mapper
import network.NetworkEvent
import org.json.JSONObject
import payments.PaymentRestoreStore
import pending.PendingFuture
import photo.PhotoPickFragment
import playback.PlaybackListener
import propagation.FuturePropagation
import app.resource.Resource
import rtc.CallStateModel
import rtc.RtcManager
import rtc.SnapshotFrameListener
import rules.RuleConfig
import rules.RuleModel
import rules.RuleTensor
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.internal.operators.completable.CompletableCreate
import io.reactivex.internal.operators.observable.ObservableCreate
import scheduling.WorkInitializer
import search.AnchorSearchViewModel
import snapshot.Snapshotter
import sourceproxy.DeferredSourceProxy
import sources.HandlerSource
import sources.PendingHandlerSource
import sources.SourceHandler
import sync.SyncGuard
import textutil.CharsetConstants
import videochat.CallSetupFragment
import videochat.CallWaitingFragment
import videochat.PulseCallback
import videochat.SelfSnapshotCallback
import app.call.VideoChatFragment

/**
 * Shared callback implementation; [kind] selects which behaviour each callback method runs
 * for the captured [target].
 */
class EventForwarder(@JvmField val target: Any?, @JvmField val kind: Int) :
    CallbackToFutureAdapter.Resolver, Job, DownloadTask.Listener, Feed.Subscriber,
    EventStore.CursorFunction, o0000O00_2.OooO_2, Oooo0_2.OooO00o_2, SyncGuard.CriticalSection,
    HandlerSource, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>,
    SingleOnSubscribe, PurchasesResponseListener, Mapper.Transform, SwipeRefreshLayout.OnRefreshListener,
    Snapshotter.Callback, ObservableOnSubscribe, o000O00_2.OooO00o_2, Consumer,
    Function {

    override fun then(task: Task<Any?>): Any? {
        val success: Boolean
        // Returns true only when the report was enqueued. Failing to delete the report file is
        // only logged and still counts as success.
        if (task.isSuccessful) {
            val report = task.result as QueuedReport
            report.sessionId()
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
            val file: File = report.reportFile()
            if (file.delete()) {
                file.path
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
            } else {
                Log.w("FirebaseCrashlytics", "Crashlytics could not delete report file: " + file.path, null)
            }
            success = true
        } else {
            Log.w(
                "FirebaseCrashlytics",
                "Crashlytics report could not be enqueued to DataTransport",
                task.exception
            )
            success = false
        }
        return success
    }

    override fun accept(data: Any?) {
        when (kind) {
            0 -> {
                val activity = target as IntentPaymentActivity
                val e = data as Throwable?
                val bundle = activity.eventBundle
                bundle?.putString("from", "paymentVerify")
                val message = if (e == null) "" else e.message
                Tracker.trackPaymentVerify("failed", "verify failed", activity.eventBundle ?: Bundle(), message)
                activity.reportPayResult("failed", "exception", null)
                PaymentRestoreStore.getInstance().saveFailedPayment(activity.eventBundle ?: Bundle())
            }
            1 -> DislikeCountDownView.onCountTick(target as DislikeCountDownView, data as Long?)
            2 -> {
                val fragment = target as YooAbsMessageFragment
                val list = data as List<Any?>
                if (UIHelper.isValidActivity(fragment.activity)) {
                    fragment.isLoadingHistory = false
                    val loadMoreState = fragment.loadMoreState!!
                    // History pages hold up to 30 messages. A shorter page means the start of the
                    // conversation was reached, so no more loading is offered.
                    loadMoreState.hasMore = list.size >= 30
                    if (list.size < 30) {
                        fragment.onHistoryEnd(list as ArrayList<Any?>)
                    }
                    fragment.isRefreshingHistory = false
                    val adapter = fragment.messageAdapter!!
                    val items = fragment.toDisplayItems(list)
                    // The adapter contents are replaced, not appended, and the list then scrolls
                    // to its last item.
                    adapter.items.clear()
                    adapter.items.addAll(items)
                    adapter.notifyDataSetChanged()
                    val recyclerView = fragment.messageList!!
                    val currentAdapter = fragment.messageAdapter!!
                    recyclerView.scrollToPosition(currentAdapter.items.size - 1)
                }
            }
            3 -> {
                val sheet = target as AccountSheet
                val response = data as VCProto.AccountServiceResponse
                // The account model is only replaced on status 1. The progress view is hidden and
                // the views refreshed on every response.
                if (response.status == 1) {
                    val info = response.accountInfo[0]
                    if (info != null) {
                        sheet.accountModel = AccountModel.create(sheet.accountKey, 1, info)
                    }
                }
                val binding = sheet.binding
                if (binding != null) {
                    binding.progressView.visibility = View.GONE
                }
                sheet.updateViews()
            }
            4 -> (target as CompletableEmitter).onError(IllegalArgumentException("callUser user null"))
            5 -> {
                val response = data as VCProto.UpdateUserLanguageResponse?
                (target as LanguageViewModel).updateResult.setValue(response != null && response.status == 1)
            }
            6 -> (target as CallStateModel).errorArgs.setValue(arrayOf<String>())
            7 -> {
                val fragment = target as CallWaitingFragment
                val collection = data as Collection<*>?
                if (UIHelper.isValidActivity(fragment.activity) && collection != null && !collection.isEmpty()) {
                    val animators = fragment.animators
                    // Alpha goes from 0.3 up to 1.0, holds for most of each 2.5 s cycle, then
                    // fades back to 0.3, and repeats forever. The animator is kept in the
                    // fragment's list with the others.
                    val animator = ValueAnimator.ofFloat(0.3f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.3f)
                    animator.addUpdateListener(AlphaUpdateListener())
                    animator.addListener(RepeatAnimatorListener())
                    animator.repeatCount = ValueAnimator.INFINITE
                    animator.duration = 2500L
                    animator.start()
                    animators.add(animator)
                }
            }
            8 -> (target as CallSetupFragment).onSetupError(data as Throwable)
            9 -> {
                val networkEvent = data as NetworkEvent
                // A missing or non-String "message-title" throws, and the exception is swallowed,
                // so no dialog is shown.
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
            11 -> {
                val model = target as CountViewModel
                val count = data as Int?
                model.setValue(Resource(Resource.Status.SUCCESS, count, null))
            }
            12 -> {
                val fragment = target as AccountInfoFragment
                val response = data as VCProto.AccountServiceResponse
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
            13 -> (target as PhotoPickFragment).onPhotoSaved()
            14 -> {
                val manager = target as NotifyManager
                val user = data as User?
                if (user != null) {
                    val entityId = user.entityID
                    val extras = NotifyManager.buildExtras(
                        YooApp.instance.resources.getString(R.string.anchor_online_title),
                        NotifyAction.XMPP_ACTION_ANCHOR_ONLINE.toString(),
                        YooApp.instance.resources.getString(R.string.anchor_online_desc, user.name)
                    )
                    extras.put("notify_caller", entityId)
                    manager.showNotification(extras, false)
                }
            }
            15 -> {
                val viewModel = target as AnchorSearchViewModel
                val response = data as VCProto.SearchAnchorResponse?
                viewModel.loading.setValue(false)
                val searchResult = viewModel.searchResult
                if (response != null && response.status == 1) {
                    searchResult.setValue(response)
                    Tracker.trackAnchorSearch("success", "success")
                } else {
                    val status = response?.status ?: -2
                    searchResult.setValue(null)
                    Tracker.trackAnchorSearch("failed", status.toString())
                }
            }
            else -> RNControllerModule.onCallbackError(target as Callback, data as Throwable)
        }
    }

    override fun apply(value: Any?): Any? {
        when (kind) {
            2 -> {
                val context = target as Context
                val runtime = value as CameraX
                val provider = androidx.camera.lifecycle.ProcessCameraProvider.ˆ
                // Sets the runtime on the shared provider instance and returns that same instance.
                provider.ʿ = runtime
                ContextUtil.getApplicationContext(context)
                return provider
            }
            else -> {
                val store = target as EventStore
                val cursor = value as Cursor
                // Each row holds a count in column 0 and a log source in column 1, and every row
                // is recorded as dropped for reaching max retries.
                while (cursor.moveToNext()) {
                    val count: Int = cursor.getInt(0)
                    val logSource = cursor.getString(1)
                    store.recordDroppedEvents(count, DroppedEvent.Reason.MAX_RETRIES_REACHED, logSource)
                }
                return null
            }
        }
    }

    override fun subscribe(emitter: SingleEmitter) {
        (target as User).let {
            // The language is always overwritten with the current locale. The country code is only
            // filled in when empty.
            it.setLang(LocaleSetter.getInstance().locale.toString())
            if (TextUtils.isEmpty(it.countryCode)) {
                it.countryCode = DeviceInfoCache.get().deviceCountry
            }
        }
        (emitter as SingleEmitter).onSuccess(Any())
    }

    override fun then(o: Any?): Task<Any?> {
        val activator = target as ConfigActivator
        val currentTask = activator.currentConfigs.get()
        val fetchedTask = activator.fetchedConfigs.get()
        // whenAllComplete finishes whether either task succeeds or fails, so activation always
        // runs and must check both tasks itself.
        return Tasks.whenAllComplete(currentTask, fetchedTask).continueWithTask(
            activator.executor,
            ActivationContinuation(activator, currentTask, fetchedTask)
        ) as Task<Any?>
    }

    override fun run() {
        when (kind) {
            0 -> ApiHelper.runCallback(target as ApiCallback)
            else -> {
                val fragment = target as CallWaitingFragment
                fragment.animators.add(
                    AnimationHelper.startPulse(
                        fragment.pulseView,
                        PulseCallback(fragment)
                    )
                )
            }
        }
    }

    override fun ʽ(reader: o000O00_2) {
        when (kind) {
            0 -> {
                val pipeline = target as CaptureProcessorPipeline
                val image = reader.ˈ()
                try {
                    // The runnable takes over the image. If the executor rejects it, the image is
                    // closed here instead.
                    pipeline.executor.execute(ImageRunnable(6, pipeline, image))
                } catch (e: RejectedExecutionException) {
                    CameraLogger.error("CaptureProcessorPipeline")
                    image.close()
                }
            }
            else -> {
                val completer = target as CallbackToFutureAdapter.Completer
                try {
                    val image = reader.ʻ()
                    if (image != null) {
                        // set returns false when the future is already done. The image is closed
                        // then because nothing else will take it.
                        if (!completer.set(image)) {
                            image.close()
                        }
                    } else {
                        // A null image fails the future instead of leaving it pending.
                        completer.setException(IllegalStateException("Unable to acquire image"))
                    }
                } catch (e: IllegalStateException) {
                    completer.setException(e)
                }
            }
        }
    }

    override fun onRefresh() {
        val viewModel = (target as DiscoveryListFragment).viewModel
        if (DeviceInfo.isNetworkAvailable(YooApp.appContext)) {
            // Clearing the cursor and page index makes the load start again from the first page.
            viewModel.nextCursor = null
            viewModel.pageIndex = 0
            viewModel.loadPage(false)
        } else {
            // With no network, nothing is loaded and only the refresh state is set to 0.
            viewModel.refreshState.setValue(0)
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer): String {
        when (kind) {
            0 -> {
                val control = target as CaptureOptionsControl
                control.executor.execute(CompleterRunnable(3, control, completer))
                // The returned string only labels the future.
                return "clearCaptureRequestOptions"
            }
            1 -> {
                val future = target as PendingFuture
                // false is passed, so cancelling the returned future is not forwarded to the
                // pending one.
                FuturePropagation.propagate(false, future, completer, CommonUtils.defaultExecutor())
                return "nonCancellationPropagating[" + future + "]"
            }
            else -> {
                (target as androidx.camera.view.o00O0O_2).ˎ.set(completer)
                return "textureViewImpl_waitForNextFrame"
            }
        }
    }

    override fun register(handler: SourceHandler) {
        val proxy = target as DeferredSourceProxy
        // Both steps run under the proxy's monitor, so the type check and the registration see the
        // same source.
        synchronized(proxy) {
            // Handlers registered before the real source is available are kept for replay.
            if (proxy.source is PendingHandlerSource) {
                proxy.pendingHandlers.add(handler)
            }
            // A handler is registered with the current source in both cases, including a pending
            // one.
            proxy.source.register(handler)
        }
    }

    override fun execute(): Any? {
        val initializer = target as WorkInitializer
        // Every active context is scheduled again, one call each.
        for (context in initializer.eventStore.loadActiveContexts()) {
            initializer.scheduler.schedule(context, 1)
        }
        return null
    }

    override fun subscribe(emitter: ObservableEmitter) {
        when (kind) {
            15 -> {
                val store = target as PaymentRestoreStore
                val context = YooApp.appContext
                // The preferences file name contains the current user id, so each user has a
                // separate restore store.
                store.preferences = context.getSharedPreferences(
                    "payment_restore_" + UserSession.currentUserId(),
                    Context.MODE_PRIVATE
                )
                val preferences = store.preferences!!
                val valueEmitter = emitter as ObservableEmitter
                valueEmitter.onNext(preferences)
                valueEmitter.onComplete()
            }
            19 -> {
                val deviceId = DeviceIdProvider.loadDeviceId()
                val valueEmitter = emitter as ObservableEmitter
                valueEmitter.onNext(deviceId)
                valueEmitter.onComplete()
            }
            else -> {
                val fragment = target as PhotoPickFragment
                val file = fragment.photoFile!!
                // The photo is rotated and then cropped at a 3:3 ratio, and the output overwrites
                // the input file.
                UIHelper.rotateImageFile(file.absolutePath, fragment.photoDegree)
                val uri = Uri.fromFile(fragment.photoFile)
                val out = Uri.fromFile(fragment.photoFile)
                UIHelper.cropPhoto(uri, out, 3, 3, fragment.requireActivity())
                val result = fragment.photoFile!!
                (emitter as ObservableEmitter).onNext(result)
            }
        }
    }

    override fun onFileReady(file: File) {
        val slaves = target as List<RuleConfig.Slave>
        // File layout: little-endian int header length, JSON header (name -> shape),
        // then little-endian float data for each name in sorted order.
        val rules: HashMap<String, RuleTensor>? = run parse@{
            try {
                val stream = FileInputStream(file)
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(available)
                dataStream.readFully(bytes)
                dataStream.close()
                // Needs at least the 4-byte header length. Tensor data starts right after the JSON
                // header: a header length of 20 puts the first tensor at offset 24.
                if (available >= 4) {
                    val header = ByteBuffer.wrap(bytes, 0, 4)
                    header.order(ByteOrder.LITTLE_ENDIAN)
                    val headerLength = header.int
                    var offset = headerLength + 4
                    if (available >= offset) {
                        val json = JSONObject(String(bytes, 4, headerLength, CharsetConstants.DEFAULT_CHARSET))
                        val names = json.names()
                        val length = names.length()
                        val keys = arrayOfNulls<String>(length)
                        for (i in 0 until length) {
                            keys[i] = names.getString(i)
                        }
                        // Tensor blocks are stored in sorted key order, not JSON order, so the
                        // keys must be sorted before their blocks are read.
                        if (length > 1) {
                            Arrays.sort(keys)
                        }
                        val parsed = HashMap<String, RuleTensor>()
                        var index = 0
                        while (index < length) {
                            val key = keys[index]
                            index++
                            if (key == null) {
                                continue
                            }
                            val dims = json.getJSONArray(key)
                            val dimCount = dims.length()
                            val shape = IntArray(dimCount)
                            var size = 1
                            for (i in 0 until dimCount) {
                                shape[i] = dims.getInt(i)
                                // The element count is the product of the dimensions. Shape [2, 3]
                                // gives 6 floats (24 bytes), so the next tensor starts 24 bytes
                                // later.
                                size *= shape[i]
                            }
                            val byteCount = size * 4
                            val end = offset + byteCount
                            // A block that runs past the end of the file fails the whole parse.
                            if (end > available) {
                                return@parse null
                            }
                            val data = ByteBuffer.wrap(bytes, offset, byteCount)
                            data.order(ByteOrder.LITTLE_ENDIAN)
                            val tensor = RuleTensor(shape)
                            data.asFloatBuffer().get(tensor.values, 0, size)
                            parsed[key] = tensor
                            offset = end
                        }
                        return@parse parsed
                    }
                }
            } catch (e: Exception) {
            }
            null
        }

        var renamed: HashMap<String, RuleTensor>? = null
        if (rules != null) {
            val converted = HashMap<String, RuleTensor>()
            renamed = converted
            val aliases = RuleModel.keyAliases
            // Names without an alias are kept as they are. A name whose alias entry is null drops
            // the whole set, so no model is built.
            for ((name, tensor) in rules) {
                var key = name
                if (aliases.containsKey(name)) {
                    val alias = aliases[name] as String?
                    if (alias == null) {
                        renamed = null
                        break
                    }
                    key = alias
                }
                converted[key] = tensor
            }
        }

        // If the model constructor throws, there is no model and none of the slave rule files are
        // handled.
        val model: RuleModel? = if (renamed != null) {
            try {
                RuleModel(renamed)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (model != null) {
            for (slave in slaves) {
                // The name joins the slave name and version, so name "a" with version 2 gives
                // "a_2_rule". A new version therefore never reuses an older cached file.
                val fileName = "${slave.name}_${slave.version}_rule"
                val callback = RuleFileCallback(4, slave, model)
                val ruleFile = File(CommonUtils.getRulesDir(), fileName)
                val url = slave.url
                // Downloads only when a URL is given and no cached file exists. Otherwise the
                // callback gets the local path at once, even if that file is absent.
                if (url != null && !ruleFile.exists()) {
                    DownloadTask(url, ruleFile, callback).execute()
                    continue
                }
                callback.onFileReady(ruleFile)
            }
        }
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            9 -> {
                val metadata = target as Metadata
                (listener as o0O0ooO_2.OooO0OO_2).ˉ(metadata)
            }
            else -> (listener as PlaybackListener).onPlaybackEvent()
        }
    }

    override fun onSnapshot(bitmap: Bitmap?) {
        val fragment = target as VideoChatFragment
        // The bitmap is cached even when null.
        MemoryCache.getInstance().cache.put("video_selft_bitmap", bitmap)
        val rtcManager = RtcManager.instance
        val callback = SelfSnapshotCallback(fragment)
        val renderer = rtcManager.localRenderer
        // Without a local renderer the callback gets null at once instead of waiting for a frame.
        if (renderer != null) {
            try {
                renderer.addFrameListener(SnapshotFrameListener(callback, rtcManager), 1.0f)
            } catch (e: Exception) {
            }
        } else {
            callback.onSnapshot(null)
        }
    }

    override fun onQueryPurchasesResponse(billingResult: BillingResult, list: List<Any?>) {
        val manager = target as BillingManager
        // The listed purchases are mapped and reported as the "subs" type.
        manager.onPurchasesQueried(
            "subs",
            manager.purchaseMapper().map(list)
        )
    }
}
