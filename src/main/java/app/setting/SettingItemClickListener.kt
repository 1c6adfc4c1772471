/*
 * Callback for a tap on a settings row, given the row's position.
 */
package app.setting

interface SettingItemClickListener {
    fun onItemClick(pos: Int)
}
