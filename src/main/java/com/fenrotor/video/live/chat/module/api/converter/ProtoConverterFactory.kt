/*
 * Lets Retrofit use protobuf-nano bodies. Any request or response type that is a concrete
 * MessageNano subclass gets a converter holding one of the two keys. encryptKey goes with outgoing
 * bodies and decryptKey with incoming ones. Every other type gets null, so Retrofit asks its next
 * factory.
 */
package com.fenrotor.video.live.chat.module.api.converter

import com.google.protobuf.nano.MessageNano
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class ProtoConverterFactory constructor(private val encryptKey: Double, private val decryptKey: Double) :
    Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // A parameterized or wildcard Type is not a Class, so it is turned away before the
        // assignability test.
        return if (type !is Class<*>) null else if (MessageNano::class.java.isAssignableFrom(type)) ProtoRequestBodyConverter<MessageNano>(
            encryptKey
        ) else null
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        return if (type !is Class<*>) null else if (MessageNano::class.java.isAssignableFrom(
                type
            )
        ) ProtoResponseBodyConverter<MessageNano>(type, decryptKey) else null
    }

    companion object {
        fun create(encryptKey: Double, decryptKey: Double): ProtoConverterFactory {
            return ProtoConverterFactory(encryptKey, decryptKey)
        }
    }
}
