/*
 * Single-method interface for anything that can supply a root string, possibly null.
 */
package app.ui.base

interface RootProvider {
    fun getRoot(): String?
}
