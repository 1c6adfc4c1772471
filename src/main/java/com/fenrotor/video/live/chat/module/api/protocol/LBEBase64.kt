package com.fenrotor.video.live.chat.module.api.protocol

import java.nio.charset.StandardCharsets
import java.util.Base64

/**
 * The Base64 layer of the protocol's body encoding and of the remote config: the standard
 * alphabet with padding, no line breaks. A null or empty input gives an empty result.
 */
object LBEBase64 {

    @JvmStatic
    fun encode(bytes: ByteArray?): String {
        if (bytes == null || bytes.isEmpty()) {
            return ""
        }
        return Base64.getEncoder().encodeToString(bytes)
    }

    @JvmStatic
    fun decode(text: String?): ByteArray {
        if (text.isNullOrEmpty()) {
            return ByteArray(0)
        }
        return Base64.getDecoder().decode(text.trim())
    }

    @JvmStatic
    fun decode(bytes: ByteArray?): ByteArray {
        return decode(if (bytes == null) null else String(bytes, StandardCharsets.US_ASCII))
    }
}
