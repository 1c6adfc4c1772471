/*
 * Observes the Completable started by StoryMessage.submit. On completion and on error alike, it
 * reports success to the click callback and then sends the answer through
 * StoryMessage.sendStoryAnswer, casting the owner's payload to ChoiceMessageData. onSubscribe
 * keeps no Disposable.
 */
package app.chat.message2

import app.chat.message3.ChoiceMessageData
import app.config2.PositionClickListener
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

class AnswerObserver(
    val callback: PositionClickListener,
    val owner: StoryMessage,
    val targetJid: String,
    val answer: String
) : CompletableObserver {

    override fun onComplete() {
        callback.onSuccess()
        StoryMessage.sendStoryAnswer(owner, targetJid, answer, owner.payload as ChoiceMessageData)
    }

    override fun onError(e: Throwable) {
        callback.onSuccess()
        StoryMessage.sendStoryAnswer(owner, targetJid, answer, owner.payload as ChoiceMessageData)
    }

    override fun onSubscribe(d: Disposable) {
    }
}
