package app.network.call

import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes the [continuation] with the response body, or with an [HttpException] for an unsuccessful response.
 */
class ResultCallback(val continuation: CancellableContinuation<Any?>) : Callback<Any> {
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // Successful responses resume with the body
        if (response.raw().isSuccessful) {

            val result = response.body()

            continuation.resume(result)

        } else {
            // Unsuccessful responses resume with an HttpException
            continuation.resumeWithException(HttpException(response))
        }
    }

    /**
     * Transport failures, unlike HTTP errors, resume with the original throwable.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        continuation.resumeWithException(t)
    }

}
