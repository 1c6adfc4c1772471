/*
 * Receiver interface that is handed one config item per call.
 */
package app.config.model

interface ItemCallback {
    abstract fun deliver(item: ConfigItem)
}
