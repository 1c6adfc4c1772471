/*
 * Checkable text config item, tagged with type code 0.
 */
package app.config.model

class TextItem : ConfigItem {
    var text: String? = null
    var checked: Boolean = false

    override val type: Int
        get() = 0
}
