/*
 * Handles the result of a user lookup by opening SharedAnchorDialog for that user. On success it
 * acts only when the context is a FragmentActivity that UIHelper reports as valid, and it passes
 * the converted UserProfile under the EXTRA_USER key; onFail does nothing.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import co.weldania.core.dao.User
import com.fenrotor.video.live.chat.model.UserProfile
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.utility.UIHelper

class SharedAnchorCallback(private val context: Context) : ApiCallback<User> {

    override fun onSuccess(result: User) {
        val user = result
        // The FragmentActivity check is what gives access to supportFragmentManager below.
        if (context is FragmentActivity && UIHelper.isValidActivity(context as Activity?)) {
            val anchorInfo = UserProfile.convert(user)
            val bundle = Bundle()
            bundle.putParcelable("EXTRA_USER", anchorInfo)
            val sharedAnchorDialog = SharedAnchorDialog()
            sharedAnchorDialog.arguments = bundle
            sharedAnchorDialog.show(context.supportFragmentManager, "SharedAnchorDialog")
        }
    }

    override fun onFail(reason: String) {

    }
}
