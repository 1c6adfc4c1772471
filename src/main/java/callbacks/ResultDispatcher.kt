package callbacks

import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.DialogFragment

/**
 * Told when a launched page returns; kind picks what target is. Kind 20: the fill-user-info
 * launcher, whose contract has already told its listener, goes away.
 */
class ResultDispatcher(private val target: Any?, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            20 -> (target as DialogFragment).dismissAllowingStateLoss()
        }
    }
}
