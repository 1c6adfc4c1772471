/*
 * Holds a tab's default and selected drawable ids, each 0 when not given.
 */
package app.tab

class TabIcon(@JvmField val defaultRes: Int = 0, @JvmField val selectedRes: Int = 0)
