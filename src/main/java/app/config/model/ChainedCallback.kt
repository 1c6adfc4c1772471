/*
 * Extends the item callback with a separate finish() call.
 */
package app.config.model

interface ChainedCallback : ItemCallback {
    fun finish()
}
