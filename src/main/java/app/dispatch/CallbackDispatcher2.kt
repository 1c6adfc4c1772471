/*
 * Routes many unrelated asynchronous callbacks to the objects that consume them. Each instance
 * holds a target and an integer type, and every callback casts target to the class it expects.
 * accept is the RxJava consumer for both results and errors: it switches on type and pushes values
 * into LiveData, replaces caches, updates views or finishes an activity. The two subscribe methods
 * do blocking work (one counts stored messages, the other builds the chat file directory tree) and
 * then signal their emitter. onRefresh, onSidChanged and onUploadProgress ignore type and always
 * cast target to one fixed class, so each caller must pair a matching target with the interface it
 * registers.
 */
package app.dispatch

import android.content.ClipData
import io.reactivex.SingleEmitter
import io.reactivex.ObservableEmitter
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import co.weldania.core.dao.DaoCore
import co.weldania.core.dao.Message
import co.weldania.core.dao.MessageDao
import co.weldania.xmpp.webrtc.xmpp.Call

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.protobuf.nano.MessageNano
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto
import com.fenrotor.video.live.chat.module.billing.ui.intent.BrowserPaymentActivity
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment
import com.fenrotor.video.live.chat.module.chat.content.user.YooMessageUserFragment
import com.fenrotor.video.live.chat.module.discovery.DiscoveryFragment as DiscoverHomeFragment
import com.fenrotor.video.live.chat.module.maintanance.MaintenanceManager
import com.fenrotor.video.live.chat.module.maintanance.YooMaintenanceDialogActivity
import com.fenrotor.video.live.chat.module.maintanance.YooMaintenancePrepareDialogActivity
import com.fenrotor.video.live.chat.module.messages.converstions.YooConversationListFragment
import com.fenrotor.video.live.chat.module.show.player.ShowVideoWrapPlayer
import com.fenrotor.video.live.chat.module.upgrade.migrate.MigrateViewModel
import com.fenrotor.video.live.chat.utility.DataListener
import com.fenrotor.video.live.chat.utility.FileCache
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.UIHelper

import java.io.File
import java.io.UnsupportedEncodingException
import java.util.Objects

import app.account2.SessionManager as AccountRepository
import sensitive.MessageExtra as ActionResult
import app.analytics.AnalyticsEvents as Analytics
import app.handler.WebrtcLogger as CallLogger
import app.chat.message2.ReplyMessage as ReplyItem
import app.config.ChatDaoHelper as MessageQueries
import app.chat.message.ChatMessage
import chatfiles.ChatFileConfig
import app.chat.files.FileDownloader as ChatFileDirs
import app.chat.bootstrap.ChatMessageUtils as ChatItemFactory
import app.chat.message.ChatMessage as ChatItem
import app.image.ImageLoader
import session.SessionManager as Session
import com.fenrotor.video.live.chat.module.messages.converstions.YooConversationListFragment as ConversationListPage
import app.profile.EditViewModel
import app.util.file.FileUtils
import app.billing.PaymentOrderCache as PaymentOrderStore
import app.billing.userinfo.FillUserInfoViewModel as PaymentHistoryViewModel
import app.call.MatchSuccessFragment as EditPeerInfoFragment
import call.BaseCallFragment as PeerBaseFragment
import status.AnchorStatus as OnlineStatus
import io.reactivex.SingleOnSubscribe
import org.jivesoftware.smackx.httpfileupload.UploadProgressListener
import io.reactivex.ObservableOnSubscribe
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.functions.Consumer
import app.chat.unlock.FriendCallReminderDialog as LoadingFragment
import app.ui.search.SearchViewModel
import app.error.SkuCache as SkuRepository
import com.fenrotor.video.live.chat.module.billing.model.SkuItem
import app.language.LanguageViewModel as UpdateViewModel
import app.profile.UserEditFragment as UploadFragment
import app.profile.CompleteProfileFragment as UploadResultFragment
import app.profile.EditViewModel as UploadViewModel
import app.messages.onlinestatus.OnlineStatus as OnlineState
import app.profile.listeners.HistoryViewModel as OnlineStatusViewModel

import org.json.JSONException
import org.json.JSONObject

/**
 * target and type must agree: a mismatched pair is not detected when the object is built, only
 * later as a ClassCastException at the cast inside whichever callback runs.
 */
class CallbackDispatcher2(val target: Any?, val type: Int) :
    ObservableOnSubscribe<Any>, CompletableOnSubscribe,
    SwipeRefreshLayout.OnRefreshListener,
    Call.OnSidChangeListener, UploadProgressListener,
    Consumer<Any?> {
    override fun onUploadProgress(bytesWritten: Long, totalSize: Long) {
        @Suppress("UNCHECKED_CAST")
        val searchTokenCreateWebrtcCallTask = target as UploadFragment
        // Nothing happens when totalSize is zero or negative, which also keeps the division below
        // from dividing by zero; otherwise the loading call is posted with runOnUiThread, and it
        // is skipped when the fragment has no activity.
        if (totalSize > 0) {
            val progress = (99 * bytesWritten / totalSize).toInt()
            // the fragment has no progress view: the upload keeps its loading dialog up
            searchTokenCreateWebrtcCallTask.activity?.runOnUiThread { searchTokenCreateWebrtcCallTask.showLoading2() }
        }
    }

    /**
     * Pull-to-refresh handler. When offline, the page shows the empty state with argument 0 and
     * keeps its paging state. When online, pageKey and nextPageIndex are reset before
     * loadAnchors(true), so the reload starts from the first page rather than continuing from the
     * last one fetched.
     */
    override fun onRefresh() {
        @Suppress("UNCHECKED_CAST")
        val veegoDiscoverHomeFragment = target as DiscoverHomeFragment
        if (!DeviceInfo.isNetworkAvailable(YooApp.instance)) {
            veegoDiscoverHomeFragment.showEmptyState(0)
        } else {
            veegoDiscoverHomeFragment.pageKey = null
            veegoDiscoverHomeFragment.nextPageIndex = 0
            veegoDiscoverHomeFragment.loadAnchors(true)
        }
    }

    /**
     * Branches on type. A branch whose target is a view model or fragment reacting to failure
     * receives a Throwable as response; others receive the decoded reply, sometimes null. Each
     * branch casts response to the class it expects.
     */
    override fun accept(response: Any?) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val googleThemeInApp = target as SkuRepository
                @Suppress("UNCHECKED_CAST")
                var skuDetails = response as Map<Int, HashMap<String, SkuItem>>
                // An empty map leaves the stored SKUs untouched. Otherwise the cached map is
                // replaced wholesale, clear then putAll, so keys absent from the new result are
                // dropped, and saveSkus persists the new contents.
                if (!skuDetails.isEmpty()) {
                    val currentSkuDetails = googleThemeInApp.skuMap
                    currentSkuDetails.clear()
                    currentSkuDetails.putAll(skuDetails)
                    googleThemeInApp.saveSkus()
                }
            }

            17 -> {
                @Suppress("UNCHECKED_CAST")
                val viewModel = target as SearchViewModel
                val exception = response as Throwable
                // Search failure turns loading off and resets the result to null, so observers see
                // both that loading ended and that there is no result.
                viewModel.loading.setValue(false)
                viewModel.searchResult.setValue(null)
                // analytics
                Analytics.logSearchResult("failed", exception.message)
            }

            19 -> {
                @Suppress("UNCHECKED_CAST")
                val viewModel = target as MigrateViewModel
                val migrateCodeResp = response as VCProto.GetMigrateCodeResponse
                // listener, and userProfile below, are asserted non-null; a missing one throws
                // NullPointerException before anything reaches the clipboard.
                val installedState = viewModel.listener!!
                val packageName = viewModel.pkgName
                // The payload holds the migrate code, channel, doLogin flag, session token, avatar
                // URL, user name and package name. It is serialized as JSON, encoded as UTF-8
                // bytes, Base64-encoded and placed on the clipboard as plain text.
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("migrateCode", migrateCodeResp.migrateCode)
                    jsonObject.put("channel", migrateCodeResp.channel)
                    jsonObject.put("doLogin", migrateCodeResp.doLogin)
                    jsonObject.put("token", AccountRepository.getInstance().getUserInfo()?.vcToken)
                    jsonObject.put("userAvatarUrl", AccountRepository.getInstance().userProfile!!.avatarUrl)
                    jsonObject.put("userName", AccountRepository.getInstance().userProfile!!.name)
                    jsonObject.put("packageName", packageName)
                    val jsonString = jsonObject.toString()
                    var base64Json: String? = null
                    // UTF-8 is a charset every JVM must support, so this catch is not expected to
                    // run. Base64.DEFAULT wraps long output into lines and ends with a newline, so
                    // the copied text contains line breaks.
                    try {
                        val jsonBytes = jsonString.toByteArray(charset("UTF-8"))
                        base64Json = String(Base64.encode(jsonBytes, Base64.DEFAULT))
                    } catch (e: UnsupportedEncodingException) {
                    }

                    val clip = ClipData.newPlainText("text_label", base64Json)
                    installedState.clipboardManager.setPrimaryClip(clip)
                } catch (e: JSONException) {
                }

                // Sits outside the try, so migrateUrl is posted even when building the JSON threw.
                viewModel.migrateUrl.setValue(migrateCodeResp.migrateCode)
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val viewModel = target as PaymentHistoryViewModel
                val response = response as VCProto.PaymentHistoryTokenResponse?
                Analytics.logPaymentUserInfoTokenPullResult(viewModel.extras, null, true)
                Objects.toString(response)
                // Only a non-null response with status 1 yields its token. Any other status, or a
                // null response, posts an empty string rather than null, so observers must treat
                // empty as failure.
                viewModel.resultLiveData.setValue(if (response != null && response.status == 1) response.token else "")
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val activity = target as BrowserPaymentActivity
                var status = response as VCProto.PaymentVerifyResponse?
                Objects.toString(status)
                // Success needs a non-null response, status 1 and payStatus exactly TXN_SUCCESS.
                // TextUtils.equals accepts null, so a missing payStatus simply counts as failure.
                val isSuccess = status != null && status.status == 1 && TextUtils.equals(status.payStatus, "TXN_SUCCESS")
                if (isSuccess) {
                    // The returned account info is applied before the activity finishes with a
                    // success result.
                    AccountRepository.getInstance().updateAccountInfo(status?.accountInfo)
                    activity.finishWithResult("success", "success")
                } else {
                    activity.finishWithResult("failed", "exception")
                }
                // extras is tagged from=paymentVerify after finishing. If extras is null, a fresh
                // empty Bundle is logged and saved instead, and that Bundle carries no tag.
                activity.extras?.putString("from", "paymentVerify")
                Analytics.logOtherPaymentPurchaseVerify(if (isSuccess) "success" else "failed", null, activity.extras ?: Bundle(), null)
                PaymentOrderStore.InstanceHolder.get().saveOrder(activity.extras ?: Bundle())
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val fragment = target as YooAbsMessageFragment<*>
                @Suppress("UNCHECKED_CAST")
                val msgs = response as List<ChatMessage>
                // The whole update is skipped when UIHelper.isValidActivity rejects the fragment's
                // activity.
                if (UIHelper.isValidActivity(fragment.activity)) {
                    // a page holds 30 messages; a shorter page means there is nothing more to load
                    fragment.scrollListener!!.enabled = msgs.size >= 30
                    if (msgs.size < 30) {
                        // A page shorter than 30 is treated as the oldest page, so the header goes
                        // on top of it. The cast requires the result to be an ArrayList.
                        fragment.addVCardHeader(msgs as ArrayList<ChatMessage>)
                    }
                    // On the first resume the adapter is refilled at once and scrolled to its last
                    // item. Later loads are handed to a runnable posted 400 ms later on the
                    // fragment's handler.
                    if (fragment.firstResume) {
                        fragment.firstResume = false
                        fragment.findStoryMessage(msgs)
                        val adapter = fragment.adapter!!
                        val displayList = fragment.buildDisplayList(msgs)
                        (adapter.items as MutableList<Any>).clear()
                        (adapter.items as MutableList<Any>).addAll(displayList)
                        adapter.notifyDataSetChanged()
                        fragment.recyclerView!!.scrollToPosition(fragment.adapter!!.items.size - 1)
                    } else {
                        fragment.handler.postDelayed(androidx.appcompat.app.CountdownAndHistoryRunnable(22, fragment, msgs), 400L)
                    }
                }
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val viewModel = target as LoadingFragment
                val throwable = response as Throwable
                // Error path: hides the progress bar, but only while the view binding still
                // exists.
                val binding = viewModel.binding
                if (binding != null) {
                    binding.progressBar.visibility = View.GONE
                }
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                val viewModel = target as UpdateViewModel
                val e = response as Throwable
                // Any update error posts false, so observers see a failed result.
                viewModel.updateResultLiveData.setValue(false)
            }

            6 -> {
                @Suppress("UNCHECKED_CAST")
                val migrate = target as DataListener?
                @Suppress("UNCHECKED_CAST")
                val message = response as List<Message>
                // A null target drops the loaded messages without error.
                migrate?.onData(message)
            }

            7 -> {
                @Suppress("UNCHECKED_CAST")
                val editPeerInfoFragment = target as EditPeerInfoFragment
                val response = response as VCProto.GetManualPersonalInfoV2Response
                // A null or empty avatar URL leaves the current image. When a URL is present,
                // binding is asserted non-null.
                if (!TextUtils.isEmpty(response.avatarUrl)) {
                    val binding = editPeerInfoFragment.binding!!
                    ImageLoader.load(binding.rightAvatar, response.avatarUrl)
                }
            }

            9 -> {
                @Suppress("UNCHECKED_CAST")
                val networkSettingTest = target as MaintenanceManager
                val getStatusResponse = response as VCProto.MaintananceStatusResponse?
                networkSettingTest.statusRequestPending.set(false)
                if (getStatusResponse != null && getStatusResponse.status == 1) {
                    getStatusResponse.toString()
                    // A dialog appears only when status is 1, maintananceStatus is non-zero and
                    // both title and description are non-empty. Any maintananceStatus other than 1
                    // or 2 shows nothing.
                    if (getStatusResponse.maintananceStatus != 0 && !TextUtils.isEmpty(getStatusResponse.description) && !TextUtils.isEmpty(getStatusResponse.title)) {
                        val status = getStatusResponse.maintananceStatus
                        // 1 shows the upcoming-maintenance notice, 2 the maintenance dialog
                        if (status == 1) {
                            YooMaintenancePrepareDialogActivity.PrepareMaintenanceDialogLauncher.show(
                                getStatusResponse.title, getStatusResponse.description
                            )
                        } else if (status == 2) {
                            YooMaintenanceDialogActivity.MaintenanceDialogLauncher.show(
                                getStatusResponse.title, getStatusResponse.description
                            )
                        }
                    }
                }
            }

            10 -> {
                @Suppress("UNCHECKED_CAST")
                val sidebarMessages: YooConversationListFragment = target as ConversationListPage
                val testProtocolStatus = response as Boolean
                // Only a true result makes the conversation list refresh.
                if (testProtocolStatus) {
                    sidebarMessages.notifyListChanged()
                }
            }

            12 -> {
                @Suppress("UNCHECKED_CAST")
                val viewModel = target as OnlineStatusViewModel
                val getMultiOnlineStatusResponse = response as VCProto.GetMultiOnlineStatusResponse
                if (getMultiOnlineStatusResponse.status == 1) {
                    val multipleOnlineInfo = getMultiOnlineStatusResponse.onlineStatusInfo
                    // Only the first entry is used. For example, onlineStatus 2 maps to status 2,
                    // while 0 or 3 map to status 0 with offlineTime copied over. A status other
                    // than 1, or an empty list, posts nothing.
                    if (multipleOnlineInfo != null && multipleOnlineInfo.isNotEmpty()) {
                        val onlineStatusInfo = multipleOnlineInfo[0]
                        val onlineStatus = OnlineState()
                        when (onlineStatusInfo.onlineStatus) {
                            1 -> onlineStatus.status = 1
                            2 -> onlineStatus.status = 2
                            else -> {
                                onlineStatus.status = 0
                                onlineStatus.offlineTime = onlineStatusInfo.offlineTime
                            }
                        }
                        viewModel.adapter.setValue(onlineStatus)
                    }
                }
            }

            13 -> {
                @Suppress("UNCHECKED_CAST")
                val result = target as UploadFragment
                var e = response as Throwable
                // Upload error hides the loading dialog that onUploadProgress keeps showing.
                result.hideLoading()
            }

            14 -> {
                @Suppress("UNCHECKED_CAST")
                val viewModel = target as UploadViewModel
                val actionResponse = response as ActionResult
                // Posts true only when neither flag 3 nor flag 2 is set; a result carrying flag 2
                // posts false.
                viewModel.finishEvent.setValue(!actionResponse.hasFlag(3) && !actionResponse.hasFlag(2))
            }

            15 -> {
                @Suppress("UNCHECKED_CAST")
                val result = target as UploadResultFragment
                // The response is not read; the loading dialog is simply hidden.
                result.hideLoading()
            }

            16 -> {
                @Suppress("UNCHECKED_CAST")
                val viewModel = target as EditViewModel
                val actionResponse = response as ActionResult
                // Same rule as the upload branch: saveSuccess is true only when neither flag 3 nor
                // flag 2 is set.
                viewModel.saveSuccess.setValue(!actionResponse.hasFlag(3) && !actionResponse.hasFlag(2))
            }

            else -> {
                // Every type not matched above ends up here, so target must be the account
                // repository for any such type.
                @Suppress("UNCHECKED_CAST")
                val repository = target as AccountRepository
                val getVeegoInfoResponse = response as VeegoProto.VeegoInfoResponse?
                if (getVeegoInfoResponse != null && getVeegoInfoResponse.status == 1) {
                    getVeegoInfoResponse.toString()
                    // The response is stored on the repository first, then read back and
                    // serialized with MessageNano. A null read-back would write an empty byte
                    // array.
                    repository.veegoInfo = getVeegoInfoResponse
                    val fileCache = FileCache.getInstance()
                    val response = repository.veegoInfo
                    val bytes = if (response == null) ByteArray(0) else MessageNano.toByteArray(response)
                    // The write is asynchronous, so the cache file may not be updated yet when
                    // this returns.
                    fileCache.writeBytesAsync("veego_info_cache", bytes)
                }
            }
        }
    }

    /**
     * Only type 9 emits; for any other type this method signals nothing to the emitter.
     */
    override fun subscribe(databaseLogger: ObservableEmitter<Any>) {
        when (type) {
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val fragment = target as YooMessageUserFragment
                var result = false
                var cursor: Cursor? = null
                val jid = fragment.targetJid
                try {
                    // The query counts stored messages for the current user and the fragment's
                    // target jid. Any exception is printed and leaves result false.
                    cursor = MessageQueries.countMessagesFromSender(Session.currentUser().id, jid)
                    if (cursor != null && cursor.moveToFirst()) {
                        val columnIndex = cursor.getColumnIndex("ALLCOUNT")
                        // For example, ALLCOUNT 3 gives true and 0 gives false. An empty cursor
                        // never reaches this line, so result stays false.
                        result = cursor.getInt(columnIndex) > 0
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    try {
                        // Closed in finally, so the cursor is released even when the query throws;
                        // a failure while closing is ignored.
                        cursor?.close()
                    } catch (ignored: Exception) {
                    }

                }

                val testProtocol = databaseLogger
                // Emits exactly one Boolean and then completes. Query errors never reach onError
                // because they were caught above.
                testProtocol.onNext(result)
                testProtocol.onComplete()
            }

        }
    }

    /**
     * Runs only when the fragment's WebRTC logger is enabled and has a cache file. The JSON saved
     * in logger prefs under that file's absolute path gets its sid field set or replaced and is
     * written back with apply, which persists asynchronously. Passing null to JSONObject.put
     * removes the sid key. Without a saved entry, nothing is stored.
     */
    override fun onSidChanged(sid: String?) {
        @Suppress("UNCHECKED_CAST")
        val peerConnectionClient = target as PeerBaseFragment

        val webrtcLogger = peerConnectionClient.webrtcLogger
        if (webrtcLogger != null && webrtcLogger.enabled) {
            val file = webrtcLogger.cacheFile
            if (file != null) {
                val key = file.absolutePath
                val saved = CallLogger.getLoggerPrefs().getString(key, null)
                if (saved != null) {
                    try {
                        // Unparseable saved JSON is printed and left unchanged.
                        val jsonObject = JSONObject(saved)
                        jsonObject.put("sid", sid)
                        val resultJson = jsonObject.toString()
                        CallLogger.getLoggerPrefs().edit().putString(key, resultJson).apply()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
            }

        }
    }

    /**
     * Uses the app's external files directory, falling back to internal filesDir when
     * getExternalFilesDir returns null. Every path below is built from that same base.
     */
    override fun subscribe(databaseLogger: CompletableEmitter) {
        @Suppress("UNCHECKED_CAST")
        val messageAudio = target as ChatFileDirs
        val cacheRoot = StringBuilder().append(
            YooApp.instance.getExternalFilesDir(null)?.absolutePath
                ?: YooApp.instance.filesDir.absolutePath
        ).append(File.separator).append(ChatFileConfig.rootName).append(File.separator).append("messages").toString()
        // The root messages directory is created and recorded in sourceUrl whether or not a user
        // is signed in.
        FileUtils.createDirectory(cacheRoot.also {
            messageAudio.sourceUrl = it
        })

        // Without a current user, or with an empty entityID, only the root is created and the
        // other path fields are not assigned.
        if (Session.currentUser() != null && !TextUtils.isEmpty(Session.currentUser().entityID)) {
            // Per-user directory: root/messages/entityID. All paths below nest under it except the
            // download directory.
            messageAudio.targetPath = messageAudio.sourceUrl + File.separator + Session.currentUser().entityID

            // The download directory sits beside messages under the config root, not inside the
            // user directory.
            messageAudio.cacheDir = StringBuilder().append(
                YooApp.instance.getExternalFilesDir(null)?.absolutePath
                    ?: YooApp.instance.filesDir.absolutePath).append(File.separator).append(ChatFileConfig.rootName).append(File.separator).append("download").toString()

            // Voice send and receive paths are stored in mimeType and fileName, picture paths in
            // title and quality, and thumbnail paths in thumbnailUrl and downloadDir. Readers of
            // these fields get directory paths.
            messageAudio.mimeType = StringBuilder().append(messageAudio.targetPath).append(File.separator).append("voice").append(File.separator).append("send").toString()

            messageAudio.fileName = StringBuilder().append(messageAudio.targetPath).append(File.separator).append("voice").append(File.separator).append("receiver").toString()

            messageAudio.title = StringBuilder().append(messageAudio.targetPath).append(File.separator).append("picture").append(File.separator).append("send").toString()

            messageAudio.quality = StringBuilder().append(messageAudio.targetPath).append(File.separator).append("picture").append(File.separator).append("receiver").toString()

            messageAudio.thumbnailUrl = StringBuilder().append(messageAudio.targetPath).append(File.separator).append("thumbnail_picture").append(File.separator).append("send").toString()

            messageAudio.downloadDir = StringBuilder().append(messageAudio.targetPath).append(File.separator).append("thumbnail_picture").append(File.separator).append("receiver").toString()

            // The parent user directory is created before its subdirectories.
            FileUtils.createDirectory(messageAudio.targetPath)
            FileUtils.createDirectory(messageAudio.cacheDir)
            FileUtils.createDirectory(messageAudio.mimeType)
            FileUtils.createDirectory(messageAudio.fileName)
            FileUtils.createDirectory(messageAudio.title)
            FileUtils.createDirectory(messageAudio.quality)
            FileUtils.createDirectory(messageAudio.thumbnailUrl)
            FileUtils.createDirectory(messageAudio.downloadDir)
        }
        // Completes in every case. Directory creation results are not checked, so nothing reaches
        // onError.
        databaseLogger.onComplete()
    }

}
