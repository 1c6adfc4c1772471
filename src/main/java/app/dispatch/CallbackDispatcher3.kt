/*
 * Implements many unrelated callback interfaces in one class, and the kind field picks the body
 * each callback runs. The bodies cover cursor and list transforms for stored events, player
 * listener notifications, restoring playback, track and caption objects from bundles, codec
 * ranking and extractor creation. They also cover reacting to feature gate results and registering
 * components. The onEnabledChanged branch for kind 3 chains further gate checks, one of which
 * passes a new CallbackDispatcher3(7), so its result lands in the final branch that starts ANR
 * reporting. That branch and kind 6 write shared flags (AnrReporter.enabled, FeatureState.enabled)
 * that other code reads.
 */
package app.dispatch

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Bundle
import android.text.Layout
import android.util.Base64
import android.view.Surface

import ads.AdState

import analytics.PlaybackListener

import anr.AnrReporter
import anr.AnrWatcher

import androidx.camera.core.Preview
import camera.CaptureUseCase
import camera.OutputSurfaceRequest

import cloudbridge.CloudBridgeSettings
import cloudbridge.SettingsCallback

import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.util.OooO00o_2
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.RemoteConfigRegistrar

import components.ComponentFactory
import components.DependencyContainer

import delivery.DeliveryContext

import events.EventTask

import extractor.Extractor
import extractor.ExtractorFactory
import extractor.StandardExtractorFactory

import features.FeatureState

import formats.FormatExtractor

import functions.Transformer

import gatekeeper.FeatureGate
import gatekeeper.Logger

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import media.CallbackRequest
import media.CodecInfo

import org.json.JSONException

import plugins.Plugin

import priority.PriorityMapping

import registrar.AppComponent
import registrar.Observer

import selection.SelectionParameters

import session.SessionManager

import storage.EventStore

import strings.StringOps

import surface.SurfaceCleanup

import text.Caption

import tracks.FormatGroup

import transport.ScheduleCallback

// kind selects which callback body runs
class CallbackDispatcher3(@JvmField val kind: Int) :
    Transformer,
    Preview.SurfaceProvider,
    FeatureGate.Callback,
    ScheduleCallback,
    EventStore.Transform,
    com.google.android.exoplayer2.util.Oooo0_2.OooO00o_2,
    Bundleable.Creator<Bundleable>,
    com.google.android.exoplayer2.util.Oooo0_2.OooO0O0_2,
    com.google.android.exoplayer2.util.OooO_2,
    StandardExtractorFactory.ExtensionLoader.ConstructorSupplier,
    ExtractorFactory,
    CallbackRequest.ScoreProvider,
    ComponentFactory {

    // notifies the DRM event dispatcher
    override fun accept(t: Any?) {
        (t as com.google.android.exoplayer2.drm.OooO_2.OooO00o_2).ʽ()
    }

    // maps list results and stored event rows, depending on kind
    override fun apply(x0: Any?): Any? = when (kind) {
        // Kind 0 answers whether any element equals Boolean true, so an empty list or one holding
        // only false or null gives false.
        0 -> (x0 as List<*>).contains(true)
        1 -> {
            val l = x0 as List<*>?
            val defaults = CaptureUseCase.defaultConfig
            null
        }
        // Kind 10 reads column 0 of the first row as a long; the cursor starts before its first
        // row, so moveToNext lands on row one, and a cursor with no rows yields 0L.
        10 -> {
            val cursor = x0 as Cursor
            val reader = EventStore.protoEncoding
            if (cursor.moveToNext()) cursor.getLong(0) else 0L
        }
        // Kind 11 turns each row into a DeliveryContext from column 1 (backend name), column 2
        // (priority code mapped through PriorityMapping) and column 3 (Base64 extras); column 0 is
        // not read, and an empty cursor gives an empty list.
        11 -> {
            val cursor = x0 as Cursor
            val reader = EventStore.protoEncoding
            val result = ArrayList<Any?>()
            while (cursor.moveToNext()) {
                val builder = DeliveryContext.newBuilder()
                builder.setBackendName(cursor.getString(1))
                builder.setPriority(PriorityMapping.fromValue(cursor.getInt(2)))
                val encoded = cursor.getString(3)
                // A null column leaves extras null; otherwise it is decoded with flags 0, and
                // malformed Base64 makes Base64.decode throw out of apply.
                builder.extras = if (encoded == null) null else Base64.decode(encoded, 0)
                result.add(builder.build())
            }
            result
        }
        else -> {
            // Any other kind joins the blob in column 0 of every row into one array in row order;
            // for blobs of 3 and 5 bytes the output is 8 bytes, with the second copied at offset
            // 3.
            val cursor = x0 as Cursor
            val reader = EventStore.protoEncoding
            val blobs = ArrayList<ByteArray>()
            var total = 0
            while (cursor.moveToNext()) {
                val blob = cursor.getBlob(0)
                blobs.add(blob)
                total += blob.size
            }
            // The total is summed first so the output is allocated once at its exact size before
            // copying.
            val out = ByteArray(total)
            var pos = 0
            for (b in blobs) {
                System.arraycopy(b, 0, out, pos, b.size)
                pos += b.size
            }
            out
        }
    }

    // notifies a player listener
    override fun invoke(p1: Any?) {
        when (kind) {
            // Kind 13 calls ﹳ() on the listener; every other kind hands the listener a new
            // Oooo000_2 built from 2, 1003 and a cause object.
            13 -> (p1 as com.google.android.exoplayer2.o0O0ooO_2.OooO0OO_2).ﹳ()
            else -> {
                val listener = p1 as com.google.android.exoplayer2.o0O0ooO_2.OooO0OO_2
                val stateCode = com.google.android.exoplayer2.o00000O_2.ʻٴ
                val cause = com.google.android.exoplayer2.o0000O0_2(1)
                listener.ʻʽ(com.google.android.exoplayer2.Oooo000_2(2, 1003, cause))
            }
        }
    }

    // scheduling failures are ignored
    override fun onError(exception: Exception?) {
        // nothing
    }

    // FLAC extractor constructor, only when the FLAC extension library is available
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Returns the FLAC constructor taking one int only when FlacLibrary.isAvailable() returns
     * Boolean true; comparing true == result turns a null or false result into null, and a missing
     * class surfaces as the declared ClassNotFoundException.
     */
    override fun getFlacExtractorConstructor(): Constructor<*>? {
        val order = StandardExtractorFactory.extractorOrder
        return if (true == Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary")
                .getMethod("isAvailable").invoke(null))
            Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
                .asSubclass(Extractor::class.java)
                .getConstructor(Int::class.javaPrimitiveType)
        else null
    }

    /**
     * Ignores the uri and headers and builds a fresh one-element array on each call.
     */
    override fun createExtractors(uri: Uri?, headers: Map<*, *>?): Array<Extractor> =
        createDefaultExtractors()

    // provides a detached SurfaceTexture-backed surface sized to the request
    override fun renderToSurface(context: OutputSurfaceRequest) {
        // The texture is sized to the requested resolution and detached from its GL context right
        // after creation, then wrapped in a Surface.
        val tex = SurfaceTexture(0)
        tex.setDefaultBufferSize(context.resolution.getWidth(), context.resolution.getHeight())
        tex.detachFromGLContext()
        val surface = Surface(tex)
        // SurfaceCleanup receives both the texture and the surface, so the provider keeps no
        // reference to either after handing them over.
        context.provideSurface(surface, SessionManager.directExecutor(), SurfaceCleanup(tex, surface))
    }

    fun createDefaultExtractors(): Array<Extractor> =
        arrayOf(FormatExtractor())

    /**
     * Kind 0 builds AppComponent from the container's Context, a value from FirebaseApp, an
     * Observer provider and every registered Plugin; any other kind delegates the whole container
     * to RemoteConfigRegistrar.
     */
    override fun registerComponents(p1: DependencyContainer): Any? = when (kind) {
        0 -> AppComponent(
            p1.get(Context::class.java),
            p1.get(FirebaseApp::class.java).ʾ(),
            p1.getProvider(Observer::class.java),
            p1.getAll(Plugin::class.java)
        )
        else -> RemoteConfigRegistrar.ʻ(p1)
    }

    // prefers the software codecs; the raw MTK audio decoder ranks lowest before API 26
    override fun getCodecPriority(p1: Any?): Int {
        // Names starting with OMX.google or c2.android score 1, for example
        // "c2.android.mp3.decoder"; exactly "OMX.MTK.AUDIO.DECODER.RAW" scores -1 only while
        // o00000O0_2.ʻ is below 26; every other name scores 0.
        val codecInfo = p1 as CodecInfo
        val pattern = CallbackRequest.profilePattern
        val name = codecInfo.name
        val prefix = if (!name.startsWith("OMX.google") && !name.startsWith("c2.android"))
            (if (com.google.android.exoplayer2.util.o00000O0_2.ʻ < 26 && name == "OMX.MTK.AUDIO.DECODER.RAW") -1 else 0)
        else 1
        return prefix
    }

    // restores the object for this kind from a bundle
    override fun fromBundle(bundle: Bundle): Bundleable {
        // Keys are field indexes written with toString(36), so indexes 0 to 4 become the keys "0"
        // to "4".
        when (kind) {
            15 -> {
                // Kind 15: an absent long key yields -9223372036854775807L and an absent float key
                // yields -3.4028235E38f, so a missing field keeps that default rather than 0.
                val eventTime = -9223372036854775807L
                return com.google.android.exoplayer2.o000O0o_2.OooO_2(
                    bundle.getLong(0.toString(36), eventTime),
                    bundle.getLong(1.toString(36), eventTime),
                    bundle.getLong(2.toString(36), eventTime),
                    bundle.getFloat(3.toString(36), -3.4028235E38f),
                    bundle.getFloat(4.toString(36), -3.4028235E38f)
                )
            }
            16 -> {
                // Kind 16: force is true only when key "0" holds exactly 1; an absent key reads as
                // -1, and the flag goes to checkArgument before the speed is read.
                val force = bundle.getInt(0.toString(36), -1) == 1
                SessionManager.checkArgument(force)
                val playbackSpeed = bundle.getFloat(1.toString(36), -1.0f)
                // -1.0f is also the default for an absent key "1", so a missing speed selects the
                // no-argument constructor and any stored speed goes to the float one.
                return if (playbackSpeed != -1.0f)
                    com.google.android.exoplayer2.o000OO00_2(playbackSpeed)
                else
                    com.google.android.exoplayer2.o000OO00_2()
            }
            18 -> {
                // Kind 18: the window index defaults to 0, the ad group index to 0L and the
                // boolean at key "3" to false.
                val currentWindowIndex = bundle.getInt(0.toString(36), 0)
                val contentPosition = bundle.getLong(1.toString(36), -9223372036854775807L)
                val adGroupIndex = bundle.getLong(2.toString(36), 0L)
                val adPositionIndex = bundle.getBoolean(3.toString(36))
                val adsStateBundle = bundle.getBundle(4.toString(36))
                // A missing key "4" gives AdState.NONE instead of restoring ads state from a
                // nested bundle.
                val adsState = if (adsStateBundle != null)
                    AdState.CREATOR.fromBundle(adsStateBundle) as AdState
                else
                    AdState.NONE
                val builder = com.google.android.exoplayer2.o00O0O0_2.OooO0O0_2()
                // Two nulls come first, and the boolean read from key "3" is passed last, after
                // adsState, so this order differs from the order of the reads above.
                builder.ˉ(null, null, currentWindowIndex, contentPosition, adGroupIndex, adsState, adPositionIndex)
                return builder
            }
            26 -> {
                // Kind 26: key "0" holds the item bundles; when it is absent, o000000O_2.י stands
                // in for the converted list.
                val clipped = bundle.getParcelableArrayList<Bundle>(0.toString(36))
                val allItems: com.google.common.collect.Oooo000_2<*>
                if (clipped == null) {
                    val emptyIterator = com.google.common.collect.o000oOoO_2.ˎ
                    allItems = com.google.common.collect.o000000O_2.י
                } else {
                    allItems = OooO00o_2.ʻ(com.google.android.exoplayer2.o0000O0O_2.ᵔᵔ, clipped)
                }
                // An absent key "1" makes getString return the given default instead of null.
                val id = bundle.getString(1.toString(36), "")
                // The items are spread into FormatGroup after the id, keeping their list order.
                return FormatGroup(
                    id,
                    *(allItems.toArray(arrayOfNulls<com.google.android.exoplayer2.o0000O0O_2>(0))
                            as Array<com.google.android.exoplayer2.o0000O0O_2>)
                )
            }
            28 -> {
                val empty = Caption.EMPTY
                val builder = Caption.Builder()
                // Kind 28 copies each caption field only when its key is present, so absent keys
                // leave the builder's own defaults.
                bundle.getCharSequence(Caption.keyForField(0))?.let { builder.text = it }
                (bundle.getSerializable(Caption.keyForField(1)) as Layout.Alignment?)?.let { builder.textAlignment = it }
                (bundle.getSerializable(Caption.keyForField(2)) as Layout.Alignment?)?.let { builder.multiRowAlignment = it }
                (bundle.getParcelable<Bitmap>(Caption.keyForField(3)))?.let { builder.bitmap = it }
                // line and lineType are applied only as a pair, and so are textSize and
                // textSizeType below; a bundle holding only half a pair leaves both fields unset.
                if (bundle.containsKey(Caption.keyForField(4)) && bundle.containsKey(Caption.keyForField(5))) {
                    val line = bundle.getFloat(Caption.keyForField(4))
                    val lineType = bundle.getInt(Caption.keyForField(5))
                    builder.line = line
                    builder.lineType = lineType
                }
                if (bundle.containsKey(Caption.keyForField(6))) {
                    builder.lineAnchor = bundle.getInt(Caption.keyForField(6))
                }
                if (bundle.containsKey(Caption.keyForField(7))) {
                    builder.position = bundle.getFloat(Caption.keyForField(7))
                }
                if (bundle.containsKey(Caption.keyForField(8))) {
                    builder.positionAnchor = bundle.getInt(Caption.keyForField(8))
                }
                if (bundle.containsKey(Caption.keyForField(10)) && bundle.containsKey(Caption.keyForField(9))) {
                    val textSize = bundle.getFloat(Caption.keyForField(10))
                    val textSizeType = bundle.getInt(Caption.keyForField(9))
                    builder.textSize = textSize
                    builder.textSizeType = textSizeType
                }
                if (bundle.containsKey(Caption.keyForField(11))) {
                    builder.size = bundle.getFloat(Caption.keyForField(11))
                }
                if (bundle.containsKey(Caption.keyForField(12))) {
                    builder.bitmapHeight = bundle.getFloat(Caption.keyForField(12))
                }
                if (bundle.containsKey(Caption.keyForField(13))) {
                    // A stored window color sets the color and marks it as set.
                    builder.windowColor = bundle.getInt(Caption.keyForField(13))
                    builder.windowColorSet = true
                }
                // This check must follow the color read: unless key 14 holds true, the flag is
                // cleared again, so a color stored without key 14 is kept but reported as unset.
                if (!bundle.getBoolean(Caption.keyForField(14), false)) {
                    builder.windowColorSet = false
                }
                if (bundle.containsKey(Caption.keyForField(15))) {
                    builder.verticalType = bundle.getInt(Caption.keyForField(15))
                }
                if (bundle.containsKey(Caption.keyForField(16))) {
                    builder.shearDegrees = bundle.getFloat(Caption.keyForField(16))
                }
                return builder.build()
            }
            else -> {
                // Any other kind rebuilds selection parameters through a Builder read from the
                // bundle.
                val defaults = SelectionParameters.DEFAULT
                val builder = SelectionParameters.Builder(bundle)
                return SelectionParameters(builder)
            }
        }
    }

    override fun ˊ(p1: Any?, eventTime: com.google.android.exoplayer2.util.OooOOO_2?) {
        // The cast is the only effect, so an argument that is not a PlaybackListener throws
        // ClassCastException.
        val renderer = p1 as PlaybackListener
        // nothing to do
    }

    // reacts to the result of a feature check
    override fun onEnabledChanged(enabled: Boolean) {
        // Each kind reacts differently to the gate's answer.
        when (kind) {
            3 -> {
                // Kind 3 acts only when enabled and o0000O00_2.ʻ() both hold; it then starts three
                // more gate checks, each answered by its own callback.
                if (enabled && com.facebook.o0000O00_2.ʻ()) {
                    FeatureGate.check(
                        FeatureCallbackDispatcher(5),
                        FeatureGate.Feature.CrashReport
                    )
                    FeatureGate.check(
                        com.facebook.ChatItemLinker(2),
                        FeatureGate.Feature.ErrorReport
                    )
                    FeatureGate.check(
                        CallbackDispatcher3(7),
                        FeatureGate.Feature.AnrReport
                    )
                }
            }
            4 -> {
                if (enabled) {
                    try {
                        // Kind 4 submits EventTask(1) to the SDK executor; any exception,
                        // including a rejected submission, is swallowed, so the task may never run
                        // without any report.
                        FacebookSdk.getExecutor().execute(EventTask(1))
                    } catch (e: Exception) {
                        // ignore
                    }
                }
            }
            5 -> {
                if (enabled) {
                    // Kind 5 issues a GET to the path joined from "/cloudbridge_settings" and
                    // FacebookSdk.ʼ(), with SettingsCallback receiving the response.
                    val tag = CloudBridgeSettings.tag
                    try {
                        val settingsRequest = SettingsCallback()
                        val endpoint = StringOps.join("/cloudbridge_settings", FacebookSdk.ʼ())
                        val request = GraphRequest(null, endpoint, null, com.facebook.o0O0O00_2.GET, settingsRequest)
                        // The request is logged before ʾ() is called on it.
                        Logger.log(
                            com.facebook.o000OOo_2.APP_EVENTS,
                            tag,
                            " \n\nCreating Graph Request: \n=============\n%s\n\n ",
                            request
                        )
                        request.ʾ()
                    } catch (e: JSONException) {
                        // Only JSONException is caught and logged with its stack trace; other
                        // exceptions leave onEnabledChanged.
                        Logger.log(
                            com.facebook.o000OOo_2.APP_EVENTS,
                            tag,
                            " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                            SessionManager.stackTraceString(e)
                        )
                    }
                }
            }
            6 -> {
                if (enabled) {
                    // Kind 6 mirrors the gate answer into FeatureState.enabled, so a later false
                    // answer turns the flag back off.
                    FeatureState.enabled.set(true)
                } else {
                    FeatureState.enabled.set(false)
                }
            }
            else -> {
                if (enabled) {
                    // The final branch, reached by kind 7 from the kind 3 chain, runs only on a
                    // true answer and never clears AnrReporter.enabled.
                    val enabledFlag = AnrReporter.enabled
                    // start ANR reporting only once
                    synchronized(AnrReporter::class.java) {
                        // getAndSet under the class lock lets only the first enabling call send
                        // stored reports and schedule watchTask, starting at once and repeating
                        // every 500 ms; later calls see true and do nothing.
                        if (!AnrReporter.enabled.getAndSet(true)) {
                            if (com.facebook.o0000O00_2.ʻ()) {
                                AnrReporter.sendReports()
                            }
                            AnrWatcher.scheduler.scheduleAtFixedRate(
                                AnrWatcher.watchTask,
                                0L,
                                500L,
                                TimeUnit.MILLISECONDS
                            )
                        }
                    }
                }
            }
        }
    }
}
