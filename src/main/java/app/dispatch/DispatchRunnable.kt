package app.dispatch

import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.content.res.Resources
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.os.Bundle
import android.util.Pair
import android.util.Patterns
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import co.weldania.xmpp.webrtc.xmpp.Call
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager

import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.util.NetworkTypeObserver
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.language.YooLanguagePreferenceActivity
import com.fenrotor.video.live.chat.module.live.YooLiveActivity
import com.fenrotor.video.live.chat.module.live.view.LiveErrorPage
import com.fenrotor.video.live.chat.ui.widgets.HeadViewMessage

import app.appevents.EventLogger
import app.appevents.UserDataCache
import app.billing.PurchaseHistoryClient
import app.call.BaseCallFragment
import app.camera.CapturedImage
import app.camera.ImageBundle
import app.camera.ImageCollector
import app.camera.ImageFrame
import app.camera.PreviewSurfaceRequest
import app.cameracompat.DeviceCallbacks
import app.cameracompat.ManagerCallbacks
import app.cameracompat.SessionCallbacks
import app.cameracompat.SessionEvents
import app.databinding.LiveRoomBinding
import app.datautil.DataUtils
import app.language.LanguageItemFactory
import app.matching.MatchRule
import app.matching.TextFieldWatcher
import app.resources.Strings
import app.handler.ShopHelper
import app.tracking.CallTracker
import app.viewcompat.IndicatorMatcher
import app.viewcompat.StatusBarStyler
import app.viewutil.ViewTreeUtils

import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.CountDownLatch

import org.webrtc.VideoFileRenderer

/**
 * Runs one of several small callbacks, selected by [kind], with the two captured values.
 */
class DispatchRunnable(
    val kind: Int,
    val first: Any,
    val second: Any,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val target = first as CaptureControl
                val key = second as androidx.camera.core.impl.OooOO0O_2
                // Removing the key from both maps keeps callbacks and executors in step with each
                // other.
                target.callbackSet.let { callback ->
                    callback.callbacks.remove(key)
                    callback.executors.remove(key)
                }
            }

            1 -> {
                val target = first as CaptureControl.ResultCallback
                val result = second as TotalCaptureResult
                val matchedValues = HashSet<CaptureControl.ResultListener>()
                val currentValues = target.listeners as HashSet<CaptureControl.ResultListener>
                for (value in currentValues) {
                    if (value.onCaptureResult(result)) {
                        matchedValues.add(value)
                    }
                }
                // Listeners that returned true are removed after the loop ends, because removing
                // them from the HashSet during iteration would throw
                // ConcurrentModificationException.
                if (!matchedValues.isEmpty()) {
                    currentValues.removeAll(matchedValues)
                }
            }

            2 -> (first as SessionHolder).stateListener.onStateChanged(second as SessionState)

            3 -> SessionEvents.dispatch(
                (first as SessionCallbacks.StateWrapper).callback,
                second as CameraCaptureSession,
            )

            4 -> (first as DeviceCallbacks.StateWrapper).callback.onOpened(second as CameraDevice)

            5 -> (first as ManagerCallbacks.AvailabilityWrapper).callback.onCameraUnavailable(second as String)

            6 -> {
                val target = first as ImageCollector
                val size = second as ImageFrame
                val previewSize = Size(size.width, size.height)
                // The camera id is the first key of the tag bundle, and the tag stored under that
                // key is read as an Int.
                val cameraId = target.captureInfo.getTagBundle().listKeys().iterator().next() as String
                val sensorOrientation = target.captureInfo.getTagBundle().getTag(cameraId) as Int
                val surfaceRequest = CapturedImage(size, previewSize, target.captureInfo)
                // captureInfo is cleared after it has been handed to CapturedImage. Running again
                // before it is set would fail on the null.
                target.captureInfo = null
                val sessionConfig = ImageBundle(listOf(sensorOrientation), cameraId)
                sessionConfig.addImage(surfaceRequest)
                target.processor.process(sessionConfig)
            }

            7 -> (first as androidx.camera.view.OooOOO_2).ʻ(second as PreviewSurfaceRequest.TransformInfo)

            8 -> (first as androidx.camera.core.impl.o000OO0O_2).ʻ.ˎ(
                second as androidx.camera.core.impl.o000OO0O_2.OooO00o_2,
            )

            9 -> {
                val controller = first as androidx.camera.view.o00O0O_2
                val surfaceProvider = second as PreviewSurfaceRequest
                val currentRequest = controller.ˉ
                // The current request and its companion field are cleared only if the finished
                // request is still the current one, so a newer request is kept.
                if (currentRequest != null && currentRequest === surfaceProvider) {
                    controller.ˉ = null
                    controller.ˈ = null
                }
                // The release listener is run and cleared whether or not the request matched, so
                // it fires at most once.
                val releaseListener = controller.ˏ
                if (releaseListener != null) {
                    (releaseListener as androidx.camera.view.OooO0OO_2).ʻ()
                    controller.ˏ = null
                }
            }

            10 -> {
                val target = first as androidx.constraintlayout.motion.widget.o0ooOOo_2
                val views = second as Array<View>
                // Each tag is touched only when its id is set. The first tag gets the current
                // nanoTime and the second is cleared.
                if (target.ٴ != View.NO_ID) {
                    for (view in views) {
                        view.setTag(target.ٴ, System.nanoTime())
                    }
                }
                if (target.ᐧ != View.NO_ID) {
                    for (view in views) {
                        view.setTag(target.ᐧ, null)
                    }
                }
            }

            11 -> {
                val callbacks = first as ArrayList<Pair<*, *>>
                val requests = second as com.facebook.o0OO00O_2
                // Per-request callbacks all run before the batch callbacks.
                for (event in callbacks) {
                    val callback = event.first as GraphRequest.OooO0O0_2
                    callback.ʻ(event.second as com.facebook.oo0o0Oo_2)
                }
                for (batchCallback in requests.ˑ) {
                    (batchCallback as com.facebook.o0OO00O_2.OooO00o_2).ʻ(requests)
                }
            }

            12 -> {
                val context = first as Context
                val logger = second as EventLogger
                val supportedKits = Bundle()
                val kitClassNames = arrayOf(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService",
                )
                val kitKeys = arrayOf(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included",
                )
                var kitsBitmask = 0
                for (index in kitClassNames.indices) {
                    try {
                        Class.forName(kitClassNames[index])
                        supportedKits.putInt(kitKeys[index], 1)
                        // A kit's bit index is its position in kitClassNames, so kitKeys must stay
                        // in the same order. For example, finding only Core and Login gives 0b11 =
                        // 3.
                        kitsBitmask = kitsBitmask or (1 shl index)
                    } catch (e: ClassNotFoundException) {
                        // kit not bundled
                    }
                }
                val preferences = context.getSharedPreferences(
                    "com.facebook.sdk.appEventPreferences",
                    Context.MODE_PRIVATE,
                )
                val lastKitsBitmask = preferences.getInt("kitsBitmask", 0)
                // The initialize event is logged only when the set of found kits differs from the
                // stored bitmask. If no kits are found on the first run, the stored default 0
                // equals 0 and nothing is logged.
                if (lastKitsBitmask != kitsBitmask) {
                    preferences
                        .edit()
                        .putInt("kitsBitmask", kitsBitmask)
                        .apply()
                    logger.logEvent("fb_sdk_initialize", supportedKits)
                }
            }

            13 -> {
                val view = first as View
                val watcher = second as TextFieldWatcher
                if (view is EditText) {
                    val maybeHash = view.text.toString().trim().lowercase(Locale.getDefault())
                    if (maybeHash.isNotEmpty()) {
                        val processedTexts = watcher.processedTexts
                        // Each distinct text is handled once per watcher, and texts over 100
                        // characters are skipped. Trimming and lowercasing happen before both
                        // checks, so "Foo " and "foo" count as the same text.
                        if (!processedTexts.contains(maybeHash) && maybeHash.length <= 100) {
                            processedTexts.add(maybeHash)
                            val textFieldData = HashMap<String, String>()
                            val possibleFields = ArrayList<String>()
                            possibleFields.add(ViewTreeUtils.getHintText(view))
                            val hintValue = view.tag
                            if (hintValue != null) {
                                possibleFields.add(hintValue.toString())
                            }
                            val contentDescription = view.contentDescription
                            if (contentDescription != null) {
                                possibleFields.add(contentDescription.toString())
                            }
                            try {
                                if (view.id != View.NO_ID) {
                                    val resourceName = view.resources.getResourceName(view.id)
                                    val resourceNameParts =
                                        resourceName.split("/".toRegex()).toTypedArray()
                                    // Resource names have the form "package:type/entry", and only
                                    // the entry after the slash is used. A name that does not
                                    // split into exactly two parts adds nothing.
                                    if (resourceNameParts.size == 2) {
                                        possibleFields.add(resourceNameParts[1])
                                    }
                                }
                            } catch (e: Resources.NotFoundException) {
                                // ignore
                            }
                            val processedFields = ArrayList<String>()
                            for (field in possibleFields) {
                                // Empty candidates and candidates over 100 characters are left out
                                // of the matching.
                                if (field.isNotEmpty() && field.length <= 100) {
                                    processedFields.add(field.lowercase(Locale.getDefault()))
                                }
                            }
                            // Indicators of the sibling views, collected only when first needed
                            var aroundIndicators: ArrayList<String>? = null
                            for (regex in HashSet(MatchRule.rules)) {
                                val updatedMaybeHash =
                                    if ("r2" == regex.key) Regex("[^\\d.]").replace(maybeHash, "")
                                    else maybeHash
                                val pattern = regex.pattern
                                // An empty pattern accepts any text. Otherwise the whole value
                                // must match the pattern, not just part of it.
                                if (pattern.isNotEmpty() && !Regex(pattern).matches(updatedMaybeHash)) {
                                    continue
                                }
                                val indicators = regex.indicators
                                if (IndicatorMatcher.matchesAny(processedFields, ArrayList(indicators))) {
                                    TextFieldWatcher.Matches.put(textFieldData, regex.key, updatedMaybeHash)
                                    continue
                                }
                                // Sibling indicators are gathered at most once per field, and only
                                // after a rule's indicators miss the field's own hint, tag,
                                // description and id name.
                                if (aroundIndicators == null) {
                                    aroundIndicators = ArrayList()
                                    val parentView = view.parent
                                    val group = if (parentView is ViewGroup) parentView else null
                                    if (group != null) {
                                        for (maybeHiddenView in ViewTreeUtils.getAllHiddenViews(group)) {
                                            if (view !== maybeHiddenView) {
                                                aroundIndicators.addAll(
                                                    IndicatorMatcher.collectIndicators(maybeHiddenView),
                                                )
                                            }
                                        }
                                    }
                                }
                                if (IndicatorMatcher.matchesAny(aroundIndicators, ArrayList(indicators))) {
                                    TextFieldWatcher.Matches.put(textFieldData, regex.key, updatedMaybeHash)
                                }
                            }
                            // The cache is initialized before hashedUserData is read, so new
                            // hashes are merged with the stored ones rather than replacing them.
                            if (!UserDataCache.initialized.get()) {
                                UserDataCache.INSTANCE.initialize()
                            }
                            val hashedUserData = UserDataCache.hashedUserData
                            for ((key, value) in textFieldData) {
                                val trimmedValue = value.trim { it <= ' ' }
                                var normalizedValue =
                                    trimmedValue.trim { it <= ' ' }.lowercase(Locale.getDefault())
                                // Email values that are not valid addresses are cleared before
                                // hashing.
                                if ("em" == key) {
                                    if (!Patterns.EMAIL_ADDRESS.matcher(normalizedValue).matches()) {
                                        normalizedValue = ""
                                    }
                                } else if ("ph" == key) {
                                    // Only digits are kept, so "+1 (555) 123" becomes "1555123".
                                    normalizedValue = Regex("[^0-9]").replace(normalizedValue, "")
                                } else if ("ge" == key) {
                                    // Only the first letter is kept, and it must be "f" or "m".
                                    // "Male" becomes "m", while "x" is cleared.
                                    normalizedValue =
                                        if (normalizedValue.isNotEmpty()) normalizedValue.substring(0, 1)
                                        else ""
                                    if ("f" != normalizedValue && "m" != normalizedValue) {
                                        normalizedValue = ""
                                    }
                                }
                                val hashedValue = DataUtils.hash(normalizedValue)
                                if (hashedUserData.containsKey(key)) {
                                    val storedValue = hashedUserData[key]
                                    val storedParts =
                                        storedValue?.split(",".toRegex())?.toTypedArray() ?: arrayOf()
                                    val storedSet = mutableSetOf(*storedParts)
                                    if (storedSet.contains(hashedValue)) {
                                        return
                                    }
                                    // At most five values per key: the oldest one is dropped
                                    val builder = StringBuilder()
                                    if (storedParts.isEmpty()) {
                                        builder.append(hashedValue)
                                    } else if (storedParts.size >= 5) {
                                        // With five or more stored hashes, entries 1 to 4 are kept
                                        // and the new hash is appended, so the list stays at five.
                                        // For example, "a,b,c,d,e" plus f becomes "b,c,d,e,f", and
                                        // any entries past the fifth are dropped as well.
                                        for (i in 1 until 5) {
                                            builder.append(storedParts[i])
                                            builder.append(",")
                                        }
                                        builder.append(hashedValue)
                                        storedSet.remove(storedParts[0])
                                    } else {
                                        builder.append(storedValue)
                                        builder.append(",")
                                        builder.append(hashedValue)
                                    }
                                    hashedUserData[key] = builder.toString()
                                    continue
                                }
                                hashedUserData[key] = hashedValue
                            }
                            // The whole map is serialized and queued on the executor from
                            // FacebookSdk.ʾ() under the internalUserData key.
                            val userData = DataUtils.serialize(hashedUserData)
                            FacebookSdk.ʾ().execute(
                                DispatchTask(8, "com.facebook.appevents.UserDataStore.internalUserData", userData),
                            )
                        }
                    }
                }
            }

            14 -> {
                val target = first as PurchaseHistoryClient
                val queryPurchaseHistoryRunnable = second as Runnable
                // A copy of productIds is passed, so later changes to the list do not affect this
                // query.
                target.queryDetails(ArrayList(target.productIds), queryPurchaseHistoryRunnable)
            }

            // Passing false tells the scheduler not to reschedule this job.
            15 -> (first as JobInfoSchedulerService).jobFinished(second as JobParameters, false)

            16 -> {
                val target = first as com.google.android.exoplayer2.audio.OooOOOO_2.OooO00o_2
                (second as Exception).let { exception ->
                    target.`ʼ`.ᐧᐧ(exception)
                }
            }

            17 -> {
                val target = first as com.google.android.exoplayer2.drm.OooO_2.OooO00o_2
                (second as com.google.android.exoplayer2.drm.OooO_2).ــ(target.`ʻ`, target.`ʼ`)
            }

            18 -> {
                val observer = first as NetworkTypeObserver
                (second as NetworkTypeObserver.OooO00o_2).ʻ(observer.ʽ())
            }

            19 -> SphericalGLSurfaceView.ʻ(first as SphericalGLSurfaceView, second as SurfaceTexture)

            20 -> {
                val helper = first as com.google.android.material.datepicker.OooO0OO_2
                val invalidFormat = second as String
                val tli = helper.`ˋ`
                val res = tli.context.resources
                val formatHint = res.getString(Strings.mtrl_picker_invalid_format)
                val hint = String.format(
                    res.getString(Strings.mtrl_picker_invalid_format_use),
                    invalidFormat.replace(' ', '\u00A0'),
                )
                val sample = String.format(
                    res.getString(Strings.mtrl_picker_invalid_format_example),
                    helper.ˎ.format(
                        Date(com.google.android.material.datepicker.o00000_2.ˉ().timeInMillis),
                    ).replace(' ', '\u00A0'),
                )
                // The error text is three lines: the message, the expected format and an example
                // date.
                tli.error = "$formatHint\n$hint\n$sample"
                helper.ʻ()
            }

            21 -> {
                val sid = first as String
                val call = second as Call
                // A failed lookup is printed and treated as no call, so the ring still starts.
                val callById = try {
                    XMPPCallManager.shared()
                        .getCallById(YooApp.notifySid)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                callById?.setSource("fcm")
                // notifySid is cleared after the lookup so that a later call does not reuse it.
                YooApp.notifySid = null
                CallTracker.logCallIn(
                    true,
                    ShopHelper.getCallSourceById(sid),
                    "ring_success",
                    call
                )
                YooLiveActivity.Launcher.startRing(YooApp.AppHolder.getInstance(), sid)
            }

            22 -> {
                val target = first as YooLanguagePreferenceActivity
                val languageInfos = second as Array<VCProto.UserLanguageInfo>
                // The loading bar is hidden and the list shown before the data is set.
                target.binding?.loadingBar?.visibility = View.GONE
                target.binding?.recyclerView?.visibility = View.VISIBLE
                target.binding?.recyclerView?.init(LanguageItemFactory(target))
                ArrayList<Any>().also {
                    Collections.addAll(it, *languageInfos)
                }.let {
                    target.binding?.recyclerView?.setData(it)
                }
                target.reportLanguageEvent(
                    "login",
                    "event_language_preference_dialog_show",
                    target.getSelectedLanguages(),
                )
            }

            23 -> {
                val errorPage = first as LiveErrorPage
                val binding = second as LiveRoomBinding
                LiveErrorPage.update(binding.tvMessage)
            }

            24 -> {
                val fragment = first as BaseCallFragment
                val callId = second as String
                fragment.onCallMessage(callId)
                fragment.releaseCall()
            }

            25 -> {
                val message = first as HeadViewMessage
                val tabTitles = second as List<String>
                // All tabs are removed first, so running this again does not duplicate them.
                message.mBinding!!.tabLayout.removeAllTabs()
                for (title in tabTitles) {
                    message.mBinding!!.tabLayout.addTab(message.createTab(title))
                }
            }

            26 -> {
                val activity = first as Activity
                val style = second as String
                val decorView = activity.window.decorView
                val window = activity.window
                val sdkInt = Build.VERSION.SDK_INT
                // The implementation is chosen by API level: 30 and up, 26 to 29, 23 to 25, and
                // below 23.
                val controller =
                    if (sdkInt >= 30) StatusBarStyler.Api30Impl(window)
                    else if (sdkInt >= 26) StatusBarStyler.Api26Impl(window, decorView)
                    else if (sdkInt >= 23) StatusBarStyler.Api23Impl(window, decorView)
                    else StatusBarStyler.Api20Impl(window, decorView)
                // Only the style "dark" turns on light status bars. Any other string turns them
                // off.
                controller.setLightStatusBars(style == "dark")
            }

            else ->
                VideoFileRenderer.ʽ(first as VideoFileRenderer, second as CountDownLatch)
        }
    }
}
