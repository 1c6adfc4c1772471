package listeners

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Click handlers of the app's dialog fragments, chosen by [kind]. Kind 4: a tap on the coin
 * store's background closes the store.
 */
class FragmentClickListener(private val fragment: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            4 -> (fragment as DialogFragment).dismissAllowingStateLoss()
        }
    }
}
