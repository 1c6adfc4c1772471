/*
 * Receives a stats string and appends it to the logger's stats file, creating the file first if it
 * is absent. With no stats file set, nothing happens. Any I/O error only prints a stack trace.
 */
package app.handler

import app.call.signaling.SignalingCallback
import java.io.FileWriter
import java.io.IOException

class StatsWriter(private val logger: WebrtcLogger) : SignalingCallback<String> {
    override fun onFailure(exception: Exception?) {
    }

    override fun onSuccess(stats: String) {
        if (logger.statsFile != null) {
            if (!logger.statsFile!!.exists()) {
                try {
                    logger.statsFile!!.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            val file = logger.statsFile!!
            try {
                // Append mode keeps earlier snapshots, and the writer is closed in finally even if
                // append throws.
                val writer = FileWriter(file, true)
                try {
                    writer.append(stats)
                } finally {
                    writer.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
