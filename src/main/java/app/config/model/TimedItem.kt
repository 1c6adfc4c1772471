/*
 * Checkable labelled config item carrying a timestamp, type code 1.
 */
package app.config.model

class TimedItem : ConfigItem {
    var label: String? = null
    var checked: Boolean = false
    var timestamp: Long = 0

    override val type: Int
        get() = 1
}
