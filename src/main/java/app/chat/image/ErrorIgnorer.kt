/*
 * A (Throwable) -> Unit handler that drops every throwable without any action.
 */
package app.chat.image

/**
 * 错误忽略
 */
object ErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        // nothing
    }
}
