/*
 * Shows a bottom sheet that can't be dismissed and offers account migration. It takes the avatar
 * and name from its arguments bundle and wires its two buttons to listeners the caller supplies.
 */
package app.chat.session

import android.view.View
import app.databinding.LoginDialogBase
import app.ui.base.BaseBindingBottomSheet
import com.fenrotor.video.live.chat.R
import app.image.ImageLoader

class FacebookMigrateDialog : BaseBindingBottomSheet<LoginDialogBase>() {

    /**
     * Both listeners are read only in initViews, so they must be set before the views are built.
     * Assigning them later doesn't reach the buttons.
     */
    var onMigrateClickListener: View.OnClickListener? = null
    var onLaterClickListener: View.OnClickListener? = null

    override fun getLayoutId(): Int = R.layout.dialog_facebook_migrate

    override fun initViews() {
        isCancelable = false

        binding?.let {
            it.loginButton.setOnClickListener(onMigrateClickListener)
            it.skipButton.setOnClickListener(onLaterClickListener)
        }

        arguments?.let { bundle ->
            ImageLoader.load(binding?.avatar, bundle.getString("avatar"))
            binding?.name?.text = bundle.getString("name")
        }
    }
}
