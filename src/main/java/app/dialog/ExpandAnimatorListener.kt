/*
 * When an expand animation ends, enables the rating dialog's three text fields and turns a tap on
 * the email field into a rating submission on the host's lifecycle scope, whose outcome is logged
 * to analytics even when the request throws.
 */
package app.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsEvents
import com.fenrotor.video.live.chat.module.api.ApiProviderKt
import java.util.Objects
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

internal class ExpandAnimatorListener(private val host: RatingDialog) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Assumes the host's binding is still set when the animation ends.
        host.binding!!.editText.isEnabled = true
        host.binding!!.nameText.isEnabled = true
        host.binding!!.emailText.isEnabled = true
        host.binding!!.emailText.setOnClickListener {
            val content = host.binding!!.editText.text.toString()
            val campaign = host.binding!!.nameText.text.toString()
            host.lifecycleScope.launch { ratingRequest(content, campaign) }
        }
    }

    private suspend fun ratingRequest(content: String, campaign: String) {
        var result = false
        var reason: String? = ""
        try {
            // selectedStars is sent plus one, so a value of 3 goes out as 4, and the same figure
            // is logged below.
            val response = ApiProviderKt.requestRating(content, host.selectedStars + 1, campaign)
                .catch { e ->
                    e.printStackTrace()
                    // A caught error ends the flow without emitting, so firstOrNull gives null and
                    // result below is false; only reason carries the error message.
                    result = false
                    reason = e.message
                }
                .firstOrNull()
            Objects.toString(response)
            result = response?.status == 1
        } finally {
            // The result is reported whether the request succeeded or failed
            AnalyticsEvents.logRatingDialogResult(host.selectedStars + 1, result, campaign, reason)
        }
    }
}
