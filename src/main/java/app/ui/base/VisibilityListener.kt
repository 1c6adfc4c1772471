/*
 * Receives a visible or invisible flag. VisibleFragment implements it and uses it to notify its
 * child fragments.
 */
package app.ui.base

interface VisibilityListener {
    fun onVisibilityChanged(visible: Boolean)
}
