/*
 * Config item holding an on/off flag, tagged with type code 4.
 */
package app.config.model

class EnabledItem : ConfigItem {
    var enabled: Boolean = false

    override val type: Int
        get() = 4
}
