/*
 * Runs the WebRTC log pipeline on its own looper thread, driven by message codes. Code 16 appends
 * a line to the logger's buffer and 17 writes the buffer to disk. Code 18 polls peer-connection
 * stats, and 19 ends the session by flushing, zipping and uploading pending logs and then quitting
 * the thread. Codes 17 and 18 reschedule themselves, so each keeps running until code 19 clears
 * the queue. The 17 loop also starts when the buffer overflows, but the 18 loop starts only when a
 * message 18 arrives from outside this handler.
 */
package app.handler

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import app.call.session.StatsCallback
import com.fenrotor.video.live.chat.module.api.ApiProvider
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.operators.observable.ObservableHide as o00Oo00_2
import io.reactivex.internal.functions.Functions
import org.json.JSONObject
import java.io.File

class LogHandler(
    private val logger: WebrtcLogger,
    private val thread: HandlerThread,
    looper: Looper
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            // 0x10 is 16, the code that onLogMessage sends. A newline is added when one is
            // missing, so each entry stays on its own line.
            0x00000010 -> try {
                val logMsg = msg.obj as String
                logger.logBuffer.append(logMsg)
                if (!logMsg.endsWith("\n")) {
                    logger.logBuffer.append("\n")
                }
                val length = logger.logBuffer.length
                // Above 65536 characters the buffer is written out at once and the 17 timer
                // restarts. For example, 65500 buffered characters plus a 100-character line gives
                // 65601, which triggers the flush, and the next periodic flush follows one second
                // later.
                if (length > 65536) {
                    WebrtcLogger.flushBuffer(logger)
                    removeMessages(17)
                    sendEmptyMessageDelayed(17, 1000L)
                }
            } catch (th: Exception) {
                th.printStackTrace()
            }
            17 -> {
                WebrtcLogger.flushBuffer(logger)
                sendEmptyMessageDelayed(17, 1000L)
            }
            18 -> {
                val instance = CameraPreviewManager.instance
                val statsWriter = StatsWriter(logger)
                val session = instance.streamer
                if (session != null) {
                    val listener = statsWriter
                    val connection = session.peer?.peerConnection
                    // The stats request is given a StatsWriter as its listener, and its onSuccess
                    // appends the results to the stats file.
                    connection?.getStats(StatsCallback(session, listener))
                }
                // The poll is rescheduled even when there is no streamer or connection. property
                // must already be set, because the interval is read with !!.
                sendEmptyMessageDelayed(18, logger.property!!.interval.toLong())
            }
            19 -> {
                WebrtcLogger.flushBuffer(logger)
                // Removes the pending 17 and 18 messages, so both loops stop before the upload
                // pass.
                removeCallbacksAndMessages(null)
                val currentLiveId = msg.obj as String
                WebrtcLogger.zipLogFile(currentLiveId)
                val loggerPrefs = WebrtcLogger.getLoggerPrefs()
                val all = loggerPrefs.all
                // Upload every pending log that is not already being uploaded
                for ((key, value) in all) {
                    // Each key is the path of a raw log, and its archive is the same path plus
                    // .zip. zipLogFile creates that archive and deletes the raw file.
                    val zipFile = File("$key.zip")
                    if (!zipFile.exists()) {
                        val file2 = File(key)
                        if (!file2.exists()) {
                            // A key with neither an archive nor a raw file can never be uploaded,
                            // so its entry is removed.
                            WebrtcLogger.getLoggerPrefs().edit().remove(key)
                                .apply()
                            continue
                        }
                        WebrtcLogger.zipLogFile(key)
                    }
                    val sp = WebrtcLogger.getUploadingPrefs()
                    if (sp.contains(key)) {
                        continue
                    }
                    // commit writes synchronously, so the in-progress mark is stored before the
                    // upload starts and any later pass skips this key.
                    WebrtcLogger.getUploadingPrefs().edit().putInt(key, 0)
                        .commit()
                    // The stored value is a JSON string. Its sid, caller, callee and time fields
                    // describe the session that is reported along with the log.
                    val info = value as String
                    val scheduler = Schedulers.io()
                    o00Oo00_2(
                        ApiProvider.uploadLogFile(zipFile)
                            .subscribeOn(scheduler)
                            .observeOn(scheduler)
                    ).subscribe(
                        { t ->
                            val bytes = t.string()
                            val token =
                                JSONObject(bytes).optString("key")
                            val obj = JSONObject(info)
                            val sessionId = obj.optString("sid")
                            val caller = obj.optString("caller")
                            val callee = obj.optString("callee")
                            val startAt = obj.optLong("time")
                            ApiProvider.requestWebRTCLogCollection(
                                token,
                                sessionId,
                                caller,
                                callee,
                                startAt
                            ).subscribe(
                                { any ->
                                    any.toString()
                                    // The pending entry and the archive are removed only after
                                    // both requests succeed. If either request fails, only the
                                    // in-progress mark is cleared, so the key is retried on a
                                    // later pass.
                                    WebrtcLogger.getLoggerPrefs().edit()
                                        .remove(key).apply()
                                    zipFile.delete()
                                    WebrtcLogger.getUploadingPrefs().edit()
                                        .remove(key)
                                        .commit()
                                },
                                { th2 ->
                                    th2.printStackTrace()
                                    WebrtcLogger.getUploadingPrefs()
                                        .edit()
                                        .remove(key).commit()
                                },
                                Functions.EMPTY_ACTION
                            )
                        },
                        { th2 ->
                            th2.printStackTrace()
                            WebrtcLogger.getUploadingPrefs().edit()
                                .remove(key).commit()
                        },
                        Functions.EMPTY_ACTION
                    )
                }
                // quitSafely lets already-queued messages finish. The uploads run on the io
                // scheduler, so quitting this thread does not stop them.
                thread.quitSafely()
            }
        }
    }
}
