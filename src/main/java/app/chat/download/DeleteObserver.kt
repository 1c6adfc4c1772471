/*
 * Reacts to the result of deleting one chat message: a failure shows a short toast, while
 * completion tells every session listener that the target message was removed.
 */
package app.chat.download

import android.widget.Toast
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import app.chat.bootstrap.ChatManager
import app.chat.message.ChatMessage
import io.reactivex.CompletableObserver as ResultObserver
import io.reactivex.disposables.Disposable as SubscriptionHandle
import app.chat.bootstrap.ThreadListener

class DeleteObserver(val target: ChatMessage) : ResultObserver {
    override fun onError(throwable: Throwable) {
        Toast.makeText(
            YooApp.instance,
            YooApp.instance.resources.getString(R.string.delete_failed), Toast.LENGTH_SHORT
        ).show()
    }

    override fun onComplete() {
        // Every registered listener is cast to ThreadListener, so each one must implement it for
        // the removal notice to reach it.
        for (listener in ChatManager.getInstance().getSessionHelper().listeners) {
            (listener as ThreadListener).onMessageRemoved(target)
        }
    }

    override fun onSubscribe(d: SubscriptionHandle) {
    }
}
