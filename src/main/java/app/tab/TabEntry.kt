/*
 * Describes one home tab by its name, fragment and icon pair.
 */
package app.tab

import app.ui.base.BaseLoadingFragment

class TabEntry(@JvmField val name: String?, @JvmField val fragment: BaseLoadingFragment<*>?, @JvmField val icon: TabIcon?)
