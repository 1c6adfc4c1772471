package app.chat.message2

import app.chat.message3.ChoiceMessageData
import app.config2.PositionClickListener
import o0OoOoo0.o00000_2
import o0Ooo000.Oooo000_2

/**
 * Completion and error take the same path: the callback reports success and the answer is sent to
 * the server.
 */
class AnswerObserver(
    val callback: PositionClickListener,
    val owner: StoryMessage,
    val targetJid: String,
    val answer: String
) : o00000_2 {

    override fun onComplete() {
        callback.onSuccess()
        StoryMessage.sendStoryAnswer(owner, targetJid, answer, owner.payload as ChoiceMessageData)
    }

    override fun onError(e: Throwable) {
        callback.onSuccess()
        StoryMessage.sendStoryAnswer(owner, targetJid, answer, owner.payload as ChoiceMessageData)
    }

    override fun onSubscribe(d: Oooo000_2) {
    }
}
