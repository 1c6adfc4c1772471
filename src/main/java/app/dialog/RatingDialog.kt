/*
 * Shows a full-screen, non-cancelable star rating dialog and reports analytics for it.
 * onCreateView logs a show event, gives each of five star views a click listener carrying its
 * index, and starts an endlessly repeating hint animation. setStarRating updates the star images.
 * When dispatcher is true it also reports the click, then either runs a one-time upward slide of
 * the stars and nearby views or opens the store listing and dismisses. onDismiss clears
 * RatingManager's shown flag, notifies its listener and cancels the hint animation.
 */
package app.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsEvents
import app.account2.SessionManager
import app.call.VideoChatDialogFragment
import app.databinding.EditActivityBinding
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.UIHelper

class RatingDialog : VideoChatDialogFragment() {
    /**
     * Set in onCreateView; later code dereferences it with !!, so it must not run before the view
     * exists.
     */
    var binding: EditActivityBinding? = null
    var ratingEnabled = false
    /**
     * Holds a zero-based star index; the analytics value adds one.
     */
    var selectedStars = DEFAULT_VALUE
    /**
     * Set to true before the slide animation so it starts once per dialog instance; nothing shown
     * here resets it.
     */
    var animating = false
    var starViews: Array<ImageView> = arrayOf()
    var starAnimator: ValueAnimator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Called before inflation, as requestFeature must run before the dialog's content is set.
        applyDialogWindowStyle()
        binding = DataBindingUtil.inflate(inflater, R.layout.rating_dialog, null, false)
        val map = AnalyticsEvents.newParams()
        map.put("jid", SessionManager.getCurrentJid())
        AnalyticsEvents.reportEvent("event_rating_dialog_show", map)
        // ratingEnabled holds DeviceInfo.isRtl() and flips the direction of the hint slide below.
        ratingEnabled = DeviceInfo.isRtl()
        binding!!.root.setOnClickListener(EmptyClickListener())
        // The label is two string resources joined without a separator.
        var name = getString(R.string.email)
        name += getString(R.string.email_address)
        binding!!.nameText.text = name
        binding!!.backIcon.setOnClickListener { dismissAllowingStateLoss() }
        val starContainer = arrayOf(
            binding!!.avatarImage,
            binding!!.cameraIcon,
            binding!!.clearIcon,
            binding!!.eyeIcon,
            binding!!.checkIcon
        )
        starViews = starContainer
        // The star views are in left-to-right order, so index i is also the star's zero-based
        // rating.
        for (i in starViews.indices) {
            starViews[i].setOnClickListener(ActionClickListener(i, 0, this))
        }
        // Each frame converts the animated 0..190 value from dp to px, so around 1500 ms into a
        // cycle the icon sits about 95dp from its start, on the negative side when ratingEnabled
        // is true; it repeats every 3000 ms until onDismiss cancels it.
        starAnimator = ValueAnimator.ofInt(0, 190)
        if (starAnimator != null) {
            // The hand icon slides along the stars as a hint to tap them.
            starAnimator!!.addUpdateListener { binding?.editIcon?.translationX = (DeviceInfo.dpToPx((it.animatedValue as Int).toFloat()) * (if (ratingEnabled) -1 else 1)).toFloat() }
            starAnimator!!.setDuration(3000)
            starAnimator!!.setRepeatCount(ValueAnimator.INFINITE)
            starAnimator!!.start()
        }
        setCancelable(false)
        // binding was assigned above, so the root view is returned here.
        return if (binding != null) binding!!.root else null
    }

    override fun onDismiss(dialog: DialogInterface) {
        val ratingManager = RatingManager.instance
        // Clears the shared shown flag and passes null to the manager's dismiss listener before
        // the animator is cancelled.
        ratingManager.ratingShown = (false)
        ratingManager.dismissListener?.onDismiss(null)
        if (starAnimator != null) {
            starAnimator!!.cancel()
        }
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        if (dialog != null) {
            val window = dialog.window
            // Set in onStart because the dialog window exists by then; both dimensions fill the
            // screen.
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun applyDialogWindowStyle() {
        val dialog = this.dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.requestFeature(Window.FEATURE_NO_TITLE)
                window.setWindowAnimations(R.style.RatingDialogWindowAnimation)
            }
        }
    }

    /**
     * For starIndex 2 the levels become 1, 1, 2, 0, 0: filled before, highlighted at, and empty
     * after the chosen star.
     */
    fun setStarRating(starIndex: Int, dispatcher: Boolean) {
        selectedStars = starIndex
        for (i in starViews.indices) {
            if (i < starIndex) { // stars before the selected one
                starViews[i].setImageLevel(1)
            } else if (i == starIndex) { // the selected star
                starViews[i].setImageLevel(2)
            } else { // stars after the selected one
                starViews[i].setImageLevel(0)
            }
        }
        if (dispatcher) {
            val starCount = selectedStars + 1
            val map = AnalyticsEvents.newParams()
            map.put("jid", SessionManager.getCurrentJid())
            map.put("star", starCount.toString())
            AnalyticsEvents.reportEvent("event_rating_dialog_star_click", map)

            // Indices 0 to 3 (one to four stars) run the slide; index 4 and above open the store
            // listing instead.
            if (starIndex < 4) {
                if (!animating) {
                    animating = true
                    // Both views are disabled before the slide starts.
                    binding!!.closeIcon.isEnabled = (false)
                    binding!!.birthdayText.isEnabled = (false)

                    // Each holder moves its view from its current y to 200dp higher.
                    val holder1 = PropertyValuesHolder.ofFloat(
                        "y", binding!!.birthdayText.y,
                        binding!!.birthdayText.y - DeviceInfo.dpToPx(200.0f)
                    )
                    // All five stars share this holder built from the third star's y. Each star
                    // animates from its y to that y minus 200dp.
                    val holder2 = PropertyValuesHolder.ofFloat(
                        "y", binding!!.clearIcon.y,
                        binding!!.clearIcon.y - DeviceInfo.dpToPx(200.0f)
                    )
                    val holder3 = PropertyValuesHolder.ofFloat(
                        "y", binding!!.phoneText.y,
                        binding!!.phoneText.y - DeviceInfo.dpToPx(200.0f)
                    )
                    ObjectAnimator.ofPropertyValuesHolder(binding!!.clearIcon, holder2)

                    val animatorSet = AnimatorSet()
                    val animatorArray = arrayOf<Animator>(
                        ObjectAnimator.ofPropertyValuesHolder(binding!!.birthdayText, holder1),
                        ObjectAnimator.ofPropertyValuesHolder(binding!!.avatarImage, holder2),
                        ObjectAnimator.ofPropertyValuesHolder(binding!!.cameraIcon, holder2),
                        ObjectAnimator.ofPropertyValuesHolder(binding!!.clearIcon, holder2),
                        ObjectAnimator.ofPropertyValuesHolder(binding!!.eyeIcon, holder2),
                        ObjectAnimator.ofPropertyValuesHolder(binding!!.checkIcon, holder2),
                        ObjectAnimator.ofPropertyValuesHolder(binding!!.phoneText, holder3),
                    )
                    animatorSet.playTogether(*animatorArray)
                    animatorSet.setDuration(300).start()
                    animatorSet.addListener(ExpandAnimatorListener(this))
                }
            } else {
                // Opens the app's store page through UIHelper and then dismisses without needing
                // saved state.
                val param = Uri.parse(
                    "market://details?id=com.fenrotor.video.live.chat"
                )
                UIHelper.goToGpPlayStore(this.activity, param)
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
