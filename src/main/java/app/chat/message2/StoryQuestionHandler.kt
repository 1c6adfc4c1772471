/*
 * Function object that accepts a story question text response and does nothing with it.
 */
package app.chat.message2

import com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto

object StoryQuestionHandler : (VeegoProto.StoryQuestionTextResponse) -> Unit {

    override fun invoke(response: VeegoProto.StoryQuestionTextResponse) {
        // The response is not used
    }
}
