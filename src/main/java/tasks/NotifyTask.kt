package tasks

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * A queued notification step; kind picks it. Kind 13 (NotificationHelper.onMessageAdded): a new chat message's
 * notification waits its turn on the helper's single notify thread, then hands the message on to be posted.
 */
class NotifyTask(private val kind: Int, private val action: String?, private val content: Any?) : ObservableOnSubscribe<Any> {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        when (kind) {
            13 -> {
                if (content != null) emitter.onNext(content)
                emitter.onComplete()
            }
            else -> emitter.onError(UnsupportedOperationException("notify task of kind $kind ($action)"))
        }
    }
}
