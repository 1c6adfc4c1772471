/*
 * Bottom-sheet dialog asking the user to accept the terms of service. initViews builds the
 * description with the terms-of-use phrase turned into a styled link that opens the service URL.
 * Refusing finishes the host activity; agreeing stores acceptance and dismisses. Outside-touch
 * cancel is turned off, and dismissListener is notified after every dismiss call.
 */
package app.startup

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import app.analytics.AnalyticsEvents
import app.billing.payment.BackKeyListener
import app.databinding.ActionTextBinding
import app.prefs.AppPreferences
import app.ui.base.BaseBindingBottomSheet
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.utility.UIHelper

class TermsOfServiceDialog : BaseBindingBottomSheet<ActionTextBinding>(), View.OnClickListener {
    val agreeAction: () -> Unit = {}

    var dismissListener: DialogInterface.OnDismissListener? = null

    val refuseAction: () -> Unit = {}

    companion object {
        @JvmField
        val defaultFlag: Int = 0
    }

    /**
     * Swallows IllegalStateException from the dismiss, then still notifies dismissListener,
     * passing a null dialog.
     */
    override fun dismiss() {
        try { super.dismiss() } catch (e: IllegalStateException) {}
        dismissListener?.onDismiss(null)
    }

    override fun getLayoutId(): Int = R.layout.fragment_term_of_service_dialog

    override fun initViews() {
        isCancelable = false
        binding.setClickListener(this)

        val termsOfService = YooApp.getInstance().getResources().getString(R.string.terms_of_service_desc)
        val termsOfUse = YooApp.getInstance().getResources().getString(R.string.terms_of_use)

        // indexOf returns -1 when the localized description lacks the terms-of-use phrase. In that
        // case no link is added and plain text is shown.
        val startIndex = termsOfService.indexOf(termsOfUse)

        val spannable = SpannableString(termsOfService)
        try {
            // Example: with the phrase at index 10 and length 12, the span covers 10 to 22, end
            // exclusive.
            if (startIndex >= 0 && startIndex + termsOfUse.length <= termsOfService.length) {
                spannable.setSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        val textPaint: TextPaint = ds
                        textPaint.setColor(Color.parseColor("#FFC52DFF")) //将文字颜色设置为紫色
                        textPaint.setFakeBoldText(true)// 将文字设置为粗体
                        textPaint.setUnderlineText(true) //设置字体下划线
                    }

                    override fun onClick(widget: View) {
                        AnalyticsEvents.logSigninPrivacyPolicyClick("link")
                        // Opens the service URL after logging the link click.
                        UIHelper.openUrl(context, getString(R.string.service_url))
                    }
                }, startIndex, startIndex + termsOfUse.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                // LinkMovementMethod lets the ClickableSpan receive taps; it is set only when a
                // span was added.
                binding.thirdText.setMovementMethod(LinkMovementMethod.getInstance())
            }
        } catch (e: Exception) {
        } catch (e: Error) {
        }
        // The text is assigned even when span setup failed, so the description always appears.
        binding.thirdText.text = spannable

        AnalyticsEvents.reportEventWithParams("event_signin_privacy_policy_show")
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Refusal finishes the whole host activity, and only if that activity is still valid;
            // the dialog is not dismissed here.
            R.id.btn_refuse -> {
                refuseAction()
                AnalyticsEvents.logSigninPrivacyPolicyClick("refuse")
                if (UIHelper.isValidActivity(activity)) {
                    activity?.finish()
                }
            }
            R.id.btn_agree -> {
                agreeAction()
                AnalyticsEvents.logSigninPrivacyPolicyClick("agree")
                // The acceptance flag is written before dismiss, so it is already stored when
                // dismissListener runs.
                AppPreferences.getInstance().putBoolean2("agreed_to_terms_of_service", true)
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        // Both cancel paths are disabled, so the buttons are the intended way out.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(BackKeyListener(1))
        return dialog
    }
}
