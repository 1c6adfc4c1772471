/*
 * Compresses and expands byte arrays in memory with the zlib format that DeflaterOutputStream and
 * InflaterInputStream share. Null or empty input to either method returns null, not an empty
 * array, so callers must handle null.
 */
package com.fenrotor.video.live.chat.module.api.protocol

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.DeflaterOutputStream
import java.util.zip.InflaterInputStream

object Zip {

    @JvmStatic
    @Throws(IOException::class)
    fun unzipBytes(zipBytes: ByteArray?): ByteArray? {

        if (zipBytes != null && zipBytes.size > 0) {
            val inflater = InflaterInputStream(ByteArrayInputStream(zipBytes))
            val byteArrayOutputStream = ByteArrayOutputStream()
            val bytes = ByteArray(1024)
            try {
                // read returns -1 at end of stream, which ends the loop. The 1024-byte buffer only
                // sets how much is copied per pass.
                var count: Int = inflater.read(bytes)
                while (count > 0) {
                    byteArrayOutputStream.write(bytes, 0, count)
                    count = inflater.read(bytes)
                }
            } finally {
                inflater.close()
            }
            byteArrayOutputStream.close()
            return byteArrayOutputStream.toByteArray()
        }
        return null
    }

    @JvmStatic
    @Throws(IOException::class)
    fun zipBytes(normalBytes: ByteArray?): ByteArray? {
        if (normalBytes != null && normalBytes.size > 0) {
            val outputStream = ByteArrayOutputStream()
            val inflater = DeflaterOutputStream(outputStream)
            inflater.write(normalBytes)
            outputStream.close()
            // Closing the DeflaterOutputStream finishes compression and writes the remaining data
            // into outputStream, so toByteArray must come after it.
            inflater.close()
            return outputStream.toByteArray()
        }
        return null
    }
}
