/*
 * Cancels the held Retrofit call on invoke; the passed Throwable is ignored.
 */
package app.network.call

import kotlin.jvm.functions.Function1
import retrofit2.Call

class CancelOnThrowable(val job: Call<*>) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        job.cancel()
    }

}
