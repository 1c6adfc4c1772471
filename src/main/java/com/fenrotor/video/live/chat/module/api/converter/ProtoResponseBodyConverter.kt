package com.fenrotor.video.live.chat.module.api.converter

import com.google.protobuf.nano.MessageNano
import com.fenrotor.video.live.chat.module.api.protocol.ProtoUtils
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Reverses ProtoRequestBodyConverter for a response: AES, Base64 and zip are undone with the
 * decrypt key, then the bytes are merged into a new instance of the declared message class.
 */
class ProtoResponseBodyConverter<T : MessageNano>(private val type: Class<*>, private val decryptKey: Double) :
    Converter<ResponseBody, T> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {
        value.use { body ->
            val bytes = ProtoUtils.decryptAndUnzip(body.bytes(), decryptKey) ?: ByteArray(0)
            @Suppress("UNCHECKED_CAST")
            val message = type.newInstance() as T
            return MessageNano.mergeFrom(message, bytes)
        }
    }
}
