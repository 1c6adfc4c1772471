/*
 * Handles the user-language response for the language preference activity and is called as a
 * function with that response. A null response or an empty language list shows a connection toast
 * and sends the user home. Otherwise it stores maxChoices in the activity's pendingIndex and shows
 * a "select N" title only when more than one choice is allowed. It then posts a DispatchRunnable
 * with the list onto the panel view, delayed so that the list appears no sooner than delayMillis
 * after the activity's startTime.
 */
package app.language

import android.view.View
import android.widget.Toast
import app.dispatch.DispatchRunnable
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.language.YooLanguagePreferenceActivity

class LanguageResponseHandler(private val activity: YooLanguagePreferenceActivity) :
    (VCProto.UserLanguageResponse?) -> Unit {
    override fun invoke(userLanguageResponse: VCProto.UserLanguageResponse?) {
        var userLanguages: Array<VCProto.UserLanguageInfo?>? = null
        if (userLanguageResponse != null) {
            userLanguages = userLanguageResponse.userLanguageInfos
        }

        val context = this.activity
        if (userLanguageResponse == null || userLanguages == null || userLanguageResponse.userLanguageInfos.isEmpty()) {
            Toast.makeText(
                YooApp.app,
                YooApp.app.getString(R.string.bad_internet_connection),
                Toast.LENGTH_SHORT
            )
                .show()
            context.goHome()
            return
        }

        val binding = context.binding
        // Without a binding it returns quietly, without a toast or going home.
        if (binding == null) {
            return
        }

        context.pendingIndex = userLanguageResponse.maxChoices
        if (context.pendingIndex > 1) {
            binding.titleText?.setVisibility(View.VISIBLE)
            context.binding?.titleText?.setText(
                YooApp.app
                    .getString(R.string.language_dialog_select_count, context.pendingIndex)
            )
        } else {
            binding.titleText?.setVisibility(View.GONE)
        }
        // 计算等待时间
        val elapsed = Math.abs(System.currentTimeMillis() - context.startTime)
        // With delayMillis of 1500 and 400 ms elapsed, the list is posted after 1100 ms; once more
        // than delayMillis has passed, the delay is clamped to 0.
        val remaining: Long = Math.max(0L, context.delayMillis - elapsed)

        // 使用view.postDelayed确保UI操作在主线程执行
        val languageList = userLanguageResponse.userLanguageInfos
        val dataBinding = context.binding
        if (dataBinding != null && dataBinding.panelLayout != null
        ) {
            // When panelLayout is null, the list is never posted.
            dataBinding.panelLayout.postDelayed(
                DispatchRunnable(22, context, languageList),
                remaining
            )
        }
    }
}
