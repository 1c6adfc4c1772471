/*
 * Callbacks for the lifecycle of a greeting sent to a jid: start, success, failure and
 * cancellation, each optionally with the content.
 */
package chat.greet.sender

interface GreetCallback {
    fun onStart(jid: String?)
    fun onSuccess(jid: String?, content: String?)
    fun onFailure(jid: String?, content: String?)
    fun onCancel(jid: String?, content: String?)
}
