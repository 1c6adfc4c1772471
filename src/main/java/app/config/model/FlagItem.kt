/*
 * Config item holding an enabled flag, tagged with type code 6.
 */
package app.config.model

class FlagItem : ConfigItem {
    var enabled: Boolean = false

    override val type: Int
        get() = 6
}
