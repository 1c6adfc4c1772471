package app.network.call

import app.function.Func1

class CancelOnException(val job: Call<*>) : Func1<Throwable, Unit> {

    /**
     * The throwable is ignored; any failure cancels the wrapped call.
     */
    override operator fun invoke(e: Throwable) {
        job.cancel()
    }
}
