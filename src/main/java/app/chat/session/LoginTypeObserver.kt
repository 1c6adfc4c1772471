/*
 * Applies a login-type response to the login screen by showing or hiding each sign-in option
 * according to its enable flag. When the visitor entry ends up hidden, it re-anchors and
 * re-margins the Facebook and Google buttons so the pair sits balanced in the row. Nothing happens
 * if the activity has no binding yet.
 */
package app.chat.session

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.login.YooLoginActivity
import com.fenrotor.video.live.chat.utility.DeviceInfo

class LoginTypeObserver(
    val loginActivity: YooLoginActivity,
    val showVisitor: Boolean
) : Observer<Any?> {

    override fun onChanged(response: Any?) {
        // The emitted value must be a non-null LoginTypeResponse. A null or any other type makes
        // this cast throw.
        val rsp = response as VCProto.LoginTypeResponse
        rsp.let {
            loginActivity.binding?.let { binding ->
                binding.accountLoginView.visibility =
                    if (it.enableAccount) View.VISIBLE else View.GONE
                binding.facebookButton.visibility =
                    if (it.enableFacebook) View.VISIBLE else View.GONE
                binding.googleButton.visibility =
                    if (it.enableGoogle) View.VISIBLE else View.GONE
                // The visitor entry needs both the server flag and showVisitor set to false. When
                // showVisitor is true, the entry is hidden whatever the response says.
                binding.visitorGroup.visibility =
                    if (it.enableVistor && !showVisitor) View.VISIBLE else View.GONE

                loginActivity.binding?.let { current ->
                    // Without the visitor entry, rebalance the margins of the two social buttons
                    if (current.visitorGroup.visibility != View.VISIBLE) {
                        // The margins mirror each other. Facebook gets 73dp at the start and 25dp
                        // at the end, and Google gets 25dp at the start and 73dp at the end, with
                        // Google's start tied to cl_root.
                        val facebookParamContent = current.facebookButton.layoutParams as ConstraintLayout.LayoutParams
                        facebookParamContent.marginStart = DeviceInfo.dpToPxApp(73)
                        facebookParamContent.marginEnd = DeviceInfo.dpToPxApp(25)
                        current.facebookButton.layoutParams = facebookParamContent

                        val googleParamContent = current.googleButton.layoutParams as ConstraintLayout.LayoutParams
                        googleParamContent.startToStart = R.id.cl_root
                        googleParamContent.marginStart = DeviceInfo.dpToPxApp(25)
                        googleParamContent.marginEnd = DeviceInfo.dpToPxApp(73)
                        current.googleButton.layoutParams = googleParamContent
                    }
                }
            }
        }
    }
}
