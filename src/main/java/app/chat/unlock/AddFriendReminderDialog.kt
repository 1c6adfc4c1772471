/*
 * Shows a full-screen dialog built around a price read from the session's requestFriendPrice. It
 * inserts that price into a description string, highlights it, draws a coin icon in place of the
 * marker, shows AccountHelper.gemsBalance and loads an avatar from the "url" argument. The caller
 * must set clickListener before the dialog reaches onActivityCreated, or the dialog closes itself
 * at once. Clicks on divider and subText go to listener objects built with this dialog and a code.
 */
package app.chat.unlock

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.account2.AccountHelper
import app.account2.SessionManager
import app.call.VideoChatDialogFragment
import app.chat.report.CenteredImageSpan
import app.databinding.RoundedAvatarBaseBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.ButtonClickListener
import com.google.android.exoplayer2.ui.ScreenClickListener
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.utility.DeviceInfo
import app.image.ImageLoader

class AddFriendReminderDialog : VideoChatDialogFragment() {
    /**
     * Set in onCreateView; the !! uses below throw if a view is reached before inflation.
     */
    var binding: RoundedAvatarBaseBinding? = null
    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // clickListener is a plain field and is not kept in any Bundle, so a dialog the system
        // recreates has none. dismissAllowingStateLoss closes it even if state was already saved.
        if (clickListener == null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, args: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_friend_reminder, parent, false)
        binding!!.divider.setOnClickListener(ScreenClickListener(this, 7))
        binding?.nameText?.text = YooApp.app.getString(R.string.have_coin).toString()
        // With no session info the price is "0".
        val price = if (SessionManager.getSession().getVeegoInfo() != null) SessionManager.getSession().getVeegoInfo()!!.requestFriendPrice.toString() else "0"
        val desStr = YooApp.app.getString(R.string.pay_friend_desc)
        val priceStrBuilder = StringBuilder(desStr)
        // The price follows the "#" marker, which is then drawn as a coin icon.
        val index = priceStrBuilder.indexOf("#")
        priceStrBuilder.insert(index + 1, " $price")
        val priceStr = priceStrBuilder.toString()
        val priceStyleStr = SpannableString(priceStr)
        val priceStyleBold = StyleSpan(Typeface.BOLD)
        // Example: price 50 and a description "Send # request" give "Send # 50 request";
        // indexOf("50") is 7, so color and bold cover indices 7 to 9, and the icon takes index 5.
        val priceStartIndex = priceStr.indexOf(price)
        if (priceStartIndex >= 0) {
            val color = ForegroundColorSpan(Color.parseColor("#FFFF30B0"))
            priceStyleStr.setSpan(color, priceStartIndex, priceStartIndex + price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            priceStyleStr.setSpan(priceStyleBold, priceStartIndex, priceStartIndex + price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val coinStartIndex = priceStr.indexOf("#")
        if (coinStartIndex >= 0) {
            context?.let { lContext ->
                try {
                    val vectorDrawableDrawable = ResourcesCompat.getDrawable(lContext.resources, R.drawable.ic_coins_commen, lContext.theme)
                    // The icon is an 18dp square that replaces the single marker character. If the
                    // drawable can't be loaded, the exception is dropped and the plain "#" stays.
                    vectorDrawableDrawable!!.setBounds(0, 0, DeviceInfo.dpToPxApp(18), DeviceInfo.dpToPxApp(18))
                    priceStyleStr.setSpan(CenteredImageSpan(0, vectorDrawableDrawable), coinStartIndex, coinStartIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                } catch (e: Exception) {
                }
            }
        }
        binding!!.infoText.text = priceStyleStr
        binding!!.subText.setOnClickListener(ButtonClickListener(this, 10))
        binding?.levelText?.text = AccountHelper.gemsBalance.toString()
        // A missing "url" key gives an empty string, and missing arguments give null. Placeholder
        // and error are the same default card image, so a failed load shows it.
        var avatar: String? = arguments?.let { it.getString("url") ?: "" }
        binding?.avatar?.let {
            val requestBuilder = Glide.with(it.context).load(avatar)
            // The options are built once and cached for later dialogs.
            if (ImageLoader.storyCardOptions == null) {
                ImageLoader.storyCardOptions = RequestOptions().placeholder(R.drawable.bg_default_story_card)
                    .error(R.drawable.bg_default_story_card)
            }
            requestBuilder.apply(ImageLoader.storyCardOptions).into(it)
        }
        applyDialogWindowStyle()
        return binding!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null && dialog.window != null) {
            // This is set in onStart, once the dialog window exists, so the window fills the
            // screen in both directions instead of keeping the default dialog size.
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
