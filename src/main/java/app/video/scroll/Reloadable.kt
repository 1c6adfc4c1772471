package app.video.scroll

/**
 * Single-method contract for components that can reload their content.
 */
interface Reloadable {
    fun reload()
}
