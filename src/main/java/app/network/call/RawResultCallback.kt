/*
 * Bridges a Retrofit Callback to a suspended coroutine by resuming its continuation once with the
 * outcome.
 */
package app.network.call

import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Raw version of [ResultCallback]
 */
class RawResultCallback(val continuation: CancellableContinuation<Response<Any>>) :
    Callback<Any> {
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // Resumes with the full Response whatever its HTTP status, unlike ResultCallback, which
        // checks for success.
        continuation.resume(response)
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        // Failures reported by Retrofit, such as I/O errors, are thrown into the coroutine.
        continuation.resumeWithException(t)
    }
}
