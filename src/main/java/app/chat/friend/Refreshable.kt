package app.chat.friend

/**
 * Single-method contract for objects that redraw themselves from their current state.
 */
interface Refreshable {
    fun refresh()
}
