/*
 * Updates the profile-completion nickname input as it changes: after each edit it shows the new
 * length, asks the fragment to re-check its confirm button and hides the send text.
 */
package app.profile

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.databinding.InputBarBaseBinding
import com.fenrotor.video.live.chat.R

class NicknameCounterWatcher(val binding: InputBarBaseBinding, val fragment: CompleteProfileFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as length 0.
        binding.countText.text = fragment.getString(R.string.nickname_length_counter, s?.length ?: 0)
        CompleteProfileFragment.updateConfirmButton(fragment)
        fragment.binding?.let {
            it.sendText.visibility = View.GONE
        }
    }
}
