/*
 * Holds the transforms that protect protobuf traffic. zipAndEncrypt runs Zip.zipBytes, then
 * LBEBase64.encode, then AES.LBEEncrypt. decryptAndUnzip runs the inverse steps in reverse order.
 * decrypt and encrypt run the standard javax AES cipher over strings. Each Double key becomes text
 * by taking the hex form of its raw bits.
 */
package com.fenrotor.video.live.chat.module.api.protocol

import java.io.IOException
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Proto Encrypter.
 */
object ProtoUtils {

    const val SERVER_KEY = 8.976251685E6
    const val CC_Key = 5.6481325225E6

    /**
     * @param bytes the encrypted bytes
     */
    @JvmStatic
    @Throws(IOException::class)
    fun decryptAndUnzip(bytes: ByteArray, key: Double): ByteArray? {
        val aes = AES()
        // For example, a key of 1.0 has bits 0x3FF0000000000000, so genKey receives
        // "3ff0000000000000". Long.toHexString writes lowercase and drops leading zeros.
        aes.key = aes.genKey(java.lang.Long.toHexString(java.lang.Double.doubleToLongBits(key)))
        return Zip.unzipBytes(LBEBase64.decode(aes.LBEDecrypt(bytes)))
    }

    @JvmStatic
    fun main(args: Array<String>) {
        System.out.println(java.lang.Long.toHexString(java.lang.Double.doubleToLongBits(6.5398567859E6)))
        System.out.println(java.lang.Long.toHexString(java.lang.Double.doubleToLongBits(8.976251685E6)))
    }

    /**
     * @param bytes the bytes to encrypt
     */
    @JvmStatic
    @Throws(IOException::class)
    fun zipAndEncrypt(bytes: ByteArray, key: Double): ByteArray {
        val aes = AES()
        aes.key = aes.genKey(java.lang.Long.toHexString(java.lang.Double.doubleToLongBits(key)))
        return aes.LBEEncrypt(LBEBase64.encode(Zip.zipBytes(bytes)))
    }

    /**
     * AES
     */
    fun decrypt(str: String?, key: Double): String? {
        try {
            // Sixteen hex characters, as from 1.0, give 16 UTF-8 bytes, which is an AES-128 key.
            // Shorter text gives a size AES rejects, so init throws and the catch returns null.
            val raw = java.lang.Long.toHexString(java.lang.Double.doubleToLongBits(key)).toByteArray(Charsets.UTF_8)
            val skeySpec = SecretKeySpec(raw, "AES")
            val cipher = Cipher.getInstance("AES")
            cipher.init(Cipher.DECRYPT_MODE, skeySpec)
            val decrypted = cipher.doFinal(LBEBase64.decode(str))
            return String(decrypted, Charsets.UTF_8)

        } catch (e: Exception) {
            return null
        }

    }

    /**
     * AES
     */
    fun encrypt(input: String, key: Double): String? {
        try {
            val raw = java.lang.Long.toHexString(java.lang.Double.doubleToLongBits(key)).toByteArray(Charsets.UTF_8)
            val skeySpec = SecretKeySpec(raw, "AES")
            val cipher = Cipher.getInstance("AES")
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec)
            val encrypted = cipher.doFinal(input.toByteArray(Charsets.UTF_8))
            return LBEBase64.encode(encrypted)

        } catch (e: Exception) {
            return null
        }

    }

}
