/*
 * Cancels the wrapped Retrofit call whenever invoked, ignoring the Throwable it receives.
 */
package app.network.call

import kotlin.jvm.functions.Function1
import retrofit2.Call

class CancelOnError(val job: Call<*>) : Function1<Throwable, Unit> {

    override operator fun invoke(e: Throwable) {
        job.cancel()
    }
}
