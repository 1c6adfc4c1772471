/*
 * A (Throwable) -> Unit handler that cancels the held Retrofit call, whatever the Throwable.
 */
package app.network.call

import kotlin.jvm.functions.Function1
import retrofit2.Call

class CancelOnException(val job: Call<*>) : Function1<Throwable, Unit> {

    override operator fun invoke(e: Throwable) {
        job.cancel()
    }
}
