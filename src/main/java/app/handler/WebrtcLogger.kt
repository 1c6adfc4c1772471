/*
 * Queues WebRTC log lines to LogHandler's thread and provides helpers to append the buffer to the
 * log file and to zip a log. It also opens the two preference stores that track logs awaiting
 * upload and logs currently uploading. onLogMessage only posts messages, and the buffer itself is
 * changed only through LogHandler.
 */
package app.handler

import android.content.Context
import android.content.SharedPreferences
import android.os.Message
import app.util.file.FileUtils
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.utility.StringUtils
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.util.zip.ZipOutputStream
import org.webrtc.Loggable
import org.webrtc.Logging

class WebrtcLogger : Loggable {
    companion object {
        fun flushBuffer(instance: WebrtcLogger) {
            // With no log file, nothing is written and the buffer is kept as it is.
            if (instance.logFile == null) {
                return
            }
            val sb = instance.logBuffer
            try {
                if (sb.isNotEmpty()) {
                    try {
                        val writer = FileWriter(instance.logFile!!, true)
                        writer.use { it.append(sb.toString()) }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    // The buffer is cleared even when the write failed, so the text from a failed
                    // write is dropped.
                    sb.delete(0, sb.length)
                }
            } catch (th: Exception) {
                th.printStackTrace()
            }
        }

        fun getLoggerPrefs(): SharedPreferences {
            return YooApp.getInstance()
                .getSharedPreferences("LiveLogger", Context.MODE_PRIVATE)
        }

        fun getUploadingPrefs(): SharedPreferences {
            return YooApp.getInstance()
                .getSharedPreferences("LiveLoggerUploading", Context.MODE_PRIVATE)
        }

        fun zipLogFile(path: String) {
            val source = File(path)
            // The archive is written beside the source as path.zip, through a 1 MiB buffer.
            val output = File("$path.zip")
            var zipOutputStream: ZipOutputStream? = null
            try {
                zipOutputStream =
                    ZipOutputStream(BufferedOutputStream(FileOutputStream(output), 1048576))
                StringUtils.addToZip(source, zipOutputStream, "")
            } catch (th: Exception) {
                th.printStackTrace()
            } finally {
                StringUtils.closeQuietly(zipOutputStream)
            }
            // The source is deleted after the zip attempt, whether or not zipping succeeded.
            FileUtils.deleteRecursively(source)
            output.length()
        }
    }

    val logBuffer = StringBuilder()

    var enabled: Boolean = false

    var logFile: File? = null

    var statsFile: File? = null

    var cacheFile: File? = null

    /**
     * Every log line is posted here. While it is null, lines are silently dropped.
     */
    var handler: LogHandler? = null

    var property: VCProto.WebrtcLogCollectionProperty? = null

    override fun onLogMessage(message: String, severity: Logging.Severity, tag: String) {
        // For example, severity INFO, tag PC and message hi give the line "[INFO] (PC) hi".
        val logLine = "[$severity] ($tag) $message"
        try {
            if (this.enabled) {
                val obtain = Message.obtain()
                obtain.what = 16
                obtain.obj = logLine
                this.handler?.sendMessage(obtain)
            }
        } catch (th: Exception) {
            th.printStackTrace()
        }
    }
}
