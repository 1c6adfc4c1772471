package com.fenrotor.video.live.chat.utility

import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

import org.json.JSONObject

import com.fenrotor.video.live.chat.YooApp

/**
 * The last answers of the server that the app starts from (main info, user info, the SKU list), kept as bytes in
 * the app's files folder, one file per key, so they outlive the process.
 */
object ResponseCache {
    @JvmField
    val cache = ConcurrentHashMap<String, JSONObject>()

    private val writer = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun getInstance(): ResponseCache = this

    private fun fileOf(key: String): File {
        val dir = File(YooApp.getContext().filesDir, "response_cache")
        dir.mkdirs()
        return File(dir, FileCache.md5(key))
    }

    /** The bytes stored under the key, or null when nothing is. */
    fun readBytes(key: String): ByteArray? {
        val file = fileOf(key)
        return if (file.exists()) file.readBytes() else null
    }

    fun writeBytesAsync(key: String, bytes: ByteArray) {
        writer.execute {
            try {
                fileOf(key).writeBytes(bytes)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
