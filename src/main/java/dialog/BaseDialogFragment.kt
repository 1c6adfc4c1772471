package dialog

import android.view.Window
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's full-window dialogs: the dialog shows without a title bar.
 */
open class BaseDialogFragment : DialogFragment() {

    /**
     * Called first in onCreateView, before the dialog's content is set.
     */
    open fun beforeCreateView() {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }
}
