/*
 * Shows a dialog, narrower than the screen, with a price taken from the "price" argument. The
 * description has a highlighted price and title and a coin icon. onCreateView reads the arguments
 * and builds the text. When sync_account is set for a non-empty targetJid, it also posts a timeout
 * task and starts an account request whose results go to dispatcher objects tied to this dialog.
 * The request's Disposable is kept so onDestroyView can dispose it.
 */
package app.chat.unlock

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.AppConstants
import app.call.VideoChatDialogFragment
import app.callbacks.DispatchingCallback
import app.chat.report.CenteredImageSpan
import app.core.support.ViewClickDispatcher
import app.databinding.ProgressTextBinding
import app.dispatch.CallbackDispatcher2
import app.dispatch.TimeoutRunnable
import com.google.android.exoplayer2.ui.SharedClickListener
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.RequestParams
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.UIHelper
import disposal.DisposeUtils
import io.reactivex.disposables.Disposable
import media.cache.TextureUtil as RxUtils

class FriendCallReminderDialog : VideoChatDialogFragment() {
    var binding: ProgressTextBinding? = null
    /**
     * -1 means no price was given; onActivityCreated dismisses the dialog while price stays
     * negative.
     */
    var price: Int = -1
    var targetJid: String? = null
    var syncAccount: Boolean = false
    var clickListener: View.OnClickListener? = null
    var subscription: Disposable? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onCreateView, so this check sees the parsed price. Example:
        // arguments without a "price" key leave price at -1, and the dialog closes.
        if (price < 0 || clickListener == null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friend_call_reminder, container, false)
        binding!!.titleText.setOnClickListener(SharedClickListener(this, 6))
        arguments?.let {
            if (it.containsKey("price")) {
                // If reading fails, the values read so far are kept and the rest stay at -1, null
                // and false.
                try {
                    price = it.getInt("price")
                    targetJid = it.getString("targetJid")
                    syncAccount = it.getBoolean("sync_account")
                } catch (e: Exception) {
                }
            }
        }
        // This must run after inflation, because setupDescription dereferences binding with !!.
        setupDescription()
        applyDialogWindowStyle()
        if (syncAccount && !TextUtils.isEmpty(targetJid)) {
            // The timeout task is posted on the root view, so it runs on the main thread after the
            // current message.
            binding?.root?.post(TimeoutRunnable(this, 13))
            // targetJid is sent as a one-element array together with the AppConstants.CODE_TWO
            // action.
            subscription = RxUtils.subscribeAndObserve(ApiProvider.requestAccountService(RequestParams.create()
                    .put("targetJid", arrayOf(targetJid)).put("action", AppConstants.CODE_TWO)), DispatchingCallback(this, 3),
                    CallbackDispatcher2(this, 4))
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing along with the view keeps a late result from reaching a dialog whose views are
        // gone.
        subscription?.let { DisposeUtils.dispose(it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null && dialog.window != null) {
            // Example: if the screen is 1080 pixels wide and dpToPx(20f) is 60, the width is 1080
            // - 120 = 960, leaving 20dp on each side. The height follows the content.
            dialog.window!!.setLayout(UIHelper.getScreenWidth(YooApp.app) - DeviceInfo.dpToPx(20f) * 2,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Inserts the price after the "@" marker and colors and bolds the price digits. If the
     * description contains the goddess_price_des text, that text is colored too. The "@" then
     * becomes a 16dp coin icon. Example: price 30 and "Call @ now" give "Call @ 30 now", with the
     * price span at 7 to 9 and the icon at 5.
     */
    private fun setupDescription() {
        val desStr = YooApp.app.getString(R.string.friend_call_granted_desc)
        val titleStr = YooApp.app.getString(R.string.goddess_price_des)
        val priceStr = StringBuilder(desStr)
        // The price follows the "@" marker, which is then drawn as a coin icon.
        val index = priceStr.indexOf("@")
        priceStr.insert(index + 1, " $price")
        val priceDes = priceStr.toString()
        val priceStyleStr = SpannableString(priceDes)
        val priceStyleBold = StyleSpan(Typeface.BOLD)
        val priceStartIndex = priceDes.indexOf(price.toString())
        if (priceStartIndex >= 0) {
            val color = ForegroundColorSpan(Color.parseColor("#FFDF00FF"))
            priceStyleStr.setSpan(color, priceStartIndex, priceStartIndex + price.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            priceStyleStr.setSpan(priceStyleBold, priceStartIndex, priceStartIndex + price.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val titleStartIndex = priceDes.indexOf(titleStr)
        if (titleStartIndex >= 0) {
            val color = ForegroundColorSpan(Color.parseColor("#FFDF00FF"))
            priceStyleStr.setSpan(color, titleStartIndex, titleStartIndex + titleStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            priceStyleStr.setSpan(priceStyleBold, titleStartIndex, titleStartIndex + titleStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val coinStartIndex = priceDes.indexOf("@")
        if (coinStartIndex >= 0) {
            context?.let { lContext ->
                try {
                    val vectorDrawableDrawable = ResourcesCompat.getDrawable(lContext.resources, R.drawable.ic_coins_commen, lContext.theme)
                    vectorDrawableDrawable!!.setBounds(0, 0, DeviceInfo.dpToPxApp(16), DeviceInfo.dpToPxApp(16))
                    // If the drawable can't be loaded, the exception is dropped and the raw "@"
                    // stays in the text.
                    priceStyleStr.setSpan(CenteredImageSpan(2, vectorDrawableDrawable), coinStartIndex, coinStartIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                } catch (e: Exception) {
                }
            }
        }
        binding!!.run {
            centerText.text = priceStyleStr
            leftText.setOnClickListener(ViewClickDispatcher(this@FriendCallReminderDialog, 13))
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
