package app.network.call

import app.function.Func1

class CancelOnThrowable(val job: Call<*>) : Func1<Throwable, Unit> {
    /**
     * Ignores the throwable and cancels the call on any failure.
     */
    override fun invoke(e: Throwable) {
        job.cancel()
    }

}
