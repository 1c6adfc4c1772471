package app.chat.unlock

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.handler.ShopHelper
import app.call.VideoChatDialogFragment
import app.core.support.ViewClickDispatcher
import app.databinding.ProfileInfoBinding
import app.gift.prefab.PrefabManager
import com.google.android.exoplayer2.ui.OnClickListenerAdapter
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.UIHelper
import app.image.ImageLoader

/**
 * A dialog fragment that prompts the user to unlock a gift/picture message,
 * showing the gift's icon and gem price. Extends [VideoChatDialogFragment].
 */
class GiftUnlockDialog : VideoChatDialogFragment() {

    /**
     * Holds the data binding for dialog’s layout.
     */
    var binding: ProfileInfoBinding? = null

    /**
     * The gift/pic ID to unlock. If null, the dialog is dismissed.
     */
    var giftId: String? = null

    /**
     * Callback of the dialog. If null, the dialog is dismissed.
     */
    var callback: Runnable? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onCreateView runs before this, so it may already have used a null giftId. Both fields
        // are plain properties rather than arguments, so a recreated instance has them null and
        // closes itself here.
        if (giftId == null || callback == null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_unlock_gift_pic_message,
            container,
            false
        )

        binding!!.allow.setOnClickListener(
            OnClickListenerAdapter(
                this@GiftUnlockDialog,
                7
            )
        )

        // Retrieve a star icon from resources, sized to 16dp
        val star = YooApp.AppHolder.getInstance().resources.getDrawable(R.drawable.ic_star)
        // setCompoundDrawables uses the bounds already set on the drawable, so without this the
        // star would have zero size.
        star.setBounds(
            0,
            0,
            DeviceInfo.dpToPxApp(16),
            DeviceInfo.dpToPxApp(16)
        )
        binding!!.country.setCompoundDrawables(star, null, null, null)

        // Retrieve the details of the chosen gift/pic
        val prop = ShopHelper.getPropById(giftId)
        // If no prop is found, the icon, price and unlock click stay unset, but the dialog still
        // shows.
        if (prop != null) {
            // Load the icon of the gift
            ImageLoader.load(
                binding!!.avatar,
                PrefabManager.getIconPath(prop)
            )

            // Show the cost in gems
            binding!!.country.text = prop.gemsPrice.toString()

            binding!!.statusLayout.isSelected = true
            binding!!.leftView.setOnClickListener(
                ViewClickDispatcher(
                    this@GiftUnlockDialog,
                    14
                )
            )
        }

        // Apply dialog container style
        applyDialogWindowStyle()

        return binding!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Occupy most of the screen width
        dialog?.let { dlg ->
            val width = UIHelper.getScreenWidth(YooApp.AppHolder.getInstance()) -
                    2 * DeviceInfo.dpToPx(20.0f)
            // The width leaves a 20dp margin on each side. For example, a 1080px screen at density
            // 3 gives 1080 - 2 * 60 = 960px.
            dlg.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
