/*
 * Watches the edit-name input. While typing it shows the length in the title view. After each edit
 * it stores the trimmed name on the fragment. It enables the confirm text only when that name is
 * non-empty and copies the same flag into AppState.
 */
package app.profile

import state.AppState
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

class NicknameWatcher(val fragment: EditNameFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        var lenght = s?.length
        // Lengths over 30 leave the title at the last value shown.
        if (lenght != null && lenght <=30) {
            fragment.binding?.titleView?.let {
                it.text = lenght.toString()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.nameText = s?.trim().toString()

        // The name is already stored, even when the fragment is detached.
        if (!fragment.isAdded || fragment.context == null)return

        if (TextUtils.isEmpty(fragment.nameText)) {
            fragment.binding?.confirmText?.alpha = 0.3f
            fragment.binding?.confirmText?.isEnabled = false
            AppState.confirmEnabled = false
        } else {
            fragment.binding?.confirmText?.alpha = 1f
            fragment.binding?.confirmText?.isEnabled = true
            fragment.binding?.hintText?.visibility = View.GONE

            AppState.confirmEnabled = true
        }

    }
}
