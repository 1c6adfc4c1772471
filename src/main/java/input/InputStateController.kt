package input

import app.video.scroll.Reloadable

/** The chat input's state holder; resetInput returns it to the idle state, as a list touch does. */
interface InputStateController : Reloadable {
    fun resetInput()

    override fun reload() = resetInput()
}
