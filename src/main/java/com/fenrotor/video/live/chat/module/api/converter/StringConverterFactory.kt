/*
 * Lets Retrofit send and receive bodies declared exactly as String. Outgoing strings become
 * text/plain bodies, and incoming bodies are read whole into a String. Any other type gets null,
 * so other factories are asked.
 */
package com.fenrotor.video.live.chat.module.api.converter

import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class StringConverterFactory : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // Equality, not assignability, is tested, so only String itself matches.
        return if (String::class.java == type) {
            Converter<String, RequestBody> { value -> value.toRequestBody(MEDIA_TYPE) }
        } else null
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        return if (String::class.java == type) {
            // body.string() buffers the whole body in memory. It decodes with the charset from the
            // Content-Type and falls back to UTF-8.
            Converter<ResponseBody, String> { body -> body.string() }
        } else null
    }

    companion object {

        private val MEDIA_TYPE = "text/plain".toMediaTypeOrNull()

        fun create(): StringConverterFactory {
            return StringConverterFactory()
        }
    }
}
