/*
 * Turns an outgoing MessageNano into a request body. The message is serialized, passed to
 * ProtoUtils.zipAndEncrypt with the factory's encryptKey, and the result is sent as
 * application/x-protobuf.
 */
package com.fenrotor.video.live.chat.module.api.converter

import com.google.protobuf.nano.MessageNano
import com.fenrotor.video.live.chat.module.api.protocol.ProtoUtils
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter

class ProtoRequestBodyConverter<T : MessageNano>(private val encryptKey: Double) :
    Converter<T, RequestBody> {

    @Throws(IOException::class)
    override fun convert(nano: T?): RequestBody? {
        // A message with no fields set serializes to zero bytes, and Zip.zipBytes returns null for
        // those.
        return ProtoUtils.zipAndEncrypt(MessageNano.toByteArray(nano), encryptKey).toRequestBody(MEDIA_TYPE)
    }

    companion object {
        private val MEDIA_TYPE = "application/x-protobuf".toMediaTypeOrNull()
    }
}
