package app.network.call

import app.function.Func1

class CancelOnError(val job: Call<*>) : Func1<Throwable, Unit> {

    /**
     * Cancels the call whatever the error; the argument is never read.
     */
    override operator fun invoke(e: Throwable) {
        job.cancel()
    }
}
