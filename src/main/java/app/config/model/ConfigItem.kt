/*
 * Common interface for config items, each tagged by an integer type code.
 */
package app.config.model

interface ConfigItem {
    abstract val type: Int
}
