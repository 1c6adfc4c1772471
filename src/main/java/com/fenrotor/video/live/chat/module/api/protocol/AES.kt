package com.fenrotor.video.live.chat.module.api.protocol

import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The AES layer of the protocol's body encoding. The key is the UTF-8 bytes of the hex string
 * ProtoUtils derives from a double (16 characters, so AES-128); the text encrypted is the Base64
 * form of the zipped message.
 */
class AES {

    var key: SecretKeySpec? = null

    fun genKey(keyString: String): SecretKeySpec {
        return SecretKeySpec(keyString.toByteArray(StandardCharsets.UTF_8), "AES")
    }

    fun LBEEncrypt(text: String?): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return cipher.doFinal((text ?: "").toByteArray(StandardCharsets.UTF_8))
    }

    fun LBEDecrypt(bytes: ByteArray?): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key)
        return String(cipher.doFinal(bytes ?: ByteArray(0)), StandardCharsets.UTF_8)
    }

    companion object {
        private const val TRANSFORMATION = "AES/ECB/PKCS5Padding"
    }
}
