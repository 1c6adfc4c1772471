package tasks

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import callbacks.InsetsCallback
import insets.KeyboardInsetsHelper

/**
 * Window-insets listeners chosen by [kind]. 10: a changed keyboard height goes to [callback]; the
 * insets pass on unchanged.
 */
class InsetsApplier(
    private val kind: Int,
    private val helper: KeyboardInsetsHelper,
    private val callback: InsetsCallback
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        if (kind == 10 && helper.update(insets)) {
            callback.onKeyboardHeight(helper.height)
        }
        return insets
    }
}
