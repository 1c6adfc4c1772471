/*
 * Receives one asynchronous outcome, either a typed result or an error.
 */
package app.chain

interface ResultCallback<T> {
    fun onSuccess(result: T)
    fun onError(error: Throwable)
}
