package insets

import androidx.core.view.WindowInsetsCompat

/** Remembers the keyboard height last seen in the window insets. */
class KeyboardInsetsHelper {
    var height = -1

    /** Reads the keyboard height from [insets]; true when it differs from the last one. */
    fun update(insets: WindowInsetsCompat): Boolean {
        val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        if (imeHeight == height) return false
        height = imeHeight
        return true
    }
}
