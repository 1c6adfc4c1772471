/*
 * Selectable app entry keyed by package name, with an optional display label and icon.
 */
package app.billing.select

import android.graphics.drawable.Drawable

class SelectItem(val packageName: String, var isSelected: Boolean) {
    var label: String? = null
    var icon: Drawable? = null
}
