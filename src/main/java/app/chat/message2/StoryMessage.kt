/*
 * Story message that also acts as an AnswerSubmitter, treating its payload as a ChoiceMessageData
 * question when time equals 1. submit stores the chosen answer in the payload and logs an
 * analytics event. It then runs a Completable built from CallbackAdapter on the io scheduler and
 * observes it on the main thread with an AnswerObserver. That observer calls back to the caller
 * and then sendStoryAnswer, which posts the answer with the payload's msgId and step.
 */
package app.chat.message2

import android.annotation.SuppressLint
import android.text.TextUtils
import app.analytics.AnalyticsEvents
import app.callbacks.CallbackAdapter
import app.chat.message.ChatMessage
import app.chat.message3.AnswerSubmitter
import app.chat.message3.ChoiceMessageData
import app.config2.PositionClickListener
import com.fenrotor.video.live.chat.module.api.ApiCallbackAdapter
import com.fenrotor.video.live.chat.module.api.ApiProvider
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.functions.Functions

class StoryMessage : ChatMessage(), AnswerSubmitter {

    @JvmField var answered = false
    @JvmField var answer: String? = null

    // A story question is only ready once a choice has been stored
    override fun isReady(): Boolean = if (time.toInt() == 1) {
        (payload as? ChoiceMessageData)
            ?.let { !TextUtils.isEmpty(it.useChoice) } ?: true
    } else {
        // Any time other than 1 skips the choice check. For example, time 2 gives true, and time 1
        // with a payload that is not ChoiceMessageData also gives true through the elvis.
        true
    }

    /**
     * Silences the lint check for the discarded Disposable returned by subscribe, so the request
     * cannot be cancelled from here.
     */
    @SuppressLint("CheckResult")
    override fun submit(answer: String, targetJid: String, callback: PositionClickListener) {
        // With time other than 1, or a payload that is not ChoiceMessageData, submit does nothing
        // and the callback is never called.
        if (time.toInt() == 1) {
            (payload as? ChoiceMessageData)
                ?.let {
                    AnalyticsEvents.logFalseStoryReply(it.step, targetJid, it.identifyName,
                        "question")
                    (payload as ChoiceMessageData).useChoice = answer

                    // useChoice is already stored before this runs, so isReady turns true even if
                    // the Completable later errors.
                    Completable.create(CallbackAdapter(12, this, answer))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(AnswerObserver(callback, this, targetJid, answer))
                }
        }
    }

    interface StoryCallback {

    }

    companion object {

        fun sendStoryAnswer(
            owner: StoryMessage, targetJid: String, answer: String, it: ChoiceMessageData
        ) {
            // The response goes to StoryQuestionHandler and errors to IgnoreErrorAction, both
            // wrapped in adapters; both of those handlers do nothing.
            ApiProvider
                .requestStoryAnswer(targetJid, answer, it.msgId, it.step)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ActionConsumer(
                        StoryQuestionHandler, 0),
                    ApiCallbackAdapter(IgnoreErrorAction, 4), Functions.EMPTY_ACTION
                )
        }
    }
}
