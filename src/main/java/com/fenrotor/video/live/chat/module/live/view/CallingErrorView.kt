/*
 * Shows a call-failure overlay: it picks an avatar image from the reject status and type, then
 * types out a hint sentence word by word with its key word coloured. setupCountDownForBusyWord
 * chooses the sentence, key word and colour, splits the sentence on spaces, and after 200 ms
 * starts a HintCountDownTimer that reveals one more prefix per tick. When the timer finishes, it
 * posts MSG_RESTART_ERROR_HINT_WORD to uiHandler. handleMessage then clears the label and replays
 * the same hint from the stored status and type, so the hint loops. release clears pending handler
 * work and cancels the timer, while detaching only clears pending handler work.
 */
package com.fenrotor.video.live.chat.module.live.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.OverlayAvatarBinding
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.utility.MediaPlayerManager
import kotlin.jvm.internal.Ref

class CallingErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr), Handler.Callback {
    /**
     * Inflated in init and read by HintCountDownTimer to write the label, which is why it is
     * internal.
     */
    internal var mDataBinding: OverlayAvatarBinding? = null
    /**
     * Only handed to MediaPlayerManager.removeListener in release.
     */
    private var mAudioStateChangeListener: MediaPlayerManager.MediaPlayerStateListener? = null

    /**
     * Main-looper handler with this view as its Callback, so messages the timer posts here arrive
     * in handleMessage.
     */
    internal val uiHandler = Handler(Looper.getMainLooper(), this)
    /**
     * mError and mRejectType are stored by setupCountDownForBusyWord so that handleMessage can
     * replay the same hint.
     */
    private var mError: String? = null
    private var mRejectType = ""
    private var mSplitErrorHintString: List<String>? = null
    /**
     * At most one timer is kept; startCountDown cancels the previous one before making a new one.
     */
    private var countDownTimer: CountDownTimer? = null

    // Builds the growing prefixes of the hint: "a", "a b", "a b c", ...
    private fun getHintWordList(splitString: List<String>): List<String> {
        val list: MutableList<String> = ArrayList()
        val size = splitString.size
        // Example: ["Line","is","busy"] gives "Line", "Line is", "Line is busy"; an empty list
        // gives an empty result.
        for (i in 1..size) {
            val sb = StringBuilder()
            for (k in 0 until i) {
                if (k == 0) {
                    sb.append(splitString[k])
                } else {
                    sb.append(" ")
                    sb.append(splitString[k])
                }
            }
            list.add(sb.toString())
        }
        return list
    }

    /**
     * Runs 200 ms later and gives the timer 200 ms per prefix, so a three-word hint gets a 600 ms
     * countdown at a 200 ms tick interval.
     */
    private fun startCountDown(keyWord: String, colorRes: Int) {
        uiHandler.postDelayed({
            // Relies on setupCountDownForBusyWord having set the word list before posting this
            // block.
            val size = mSplitErrorHintString!!.size
            val hintWords = getHintWordList(mSplitErrorHintString!!)
            val hintContext = hintWords.toString()
            // Shared word index, starting at 0, that the timer advances on each tick.
            val holder = Ref.IntRef()
            // Cancelling first stops two timers from writing the label at once when a replay
            // overlaps a running countdown.
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
                countDownTimer = null
            }
            countDownTimer = HintCountDownTimer(
                this,
                holder,
                size,
                hintWords,
                keyWord,
                colorRes,
                200 * hintWords.size.toLong()
            ).start()
        }, 200)
    }

    override fun handleMessage(msg: Message): Boolean {
        // Any other message returns false, leaving it unhandled by this callback.
        if (msg.what == MSG_RESTART_ERROR_HINT_WORD) {
            mDataBinding?.apply {
                // Emptying the label makes the replay start from a blank line.
                label.text = ""
            }
            uiHandler.postDelayed({
                setupCountDownForBusyWord(mError, mRejectType)
            }, 300)
            return true
        }
        return false
    }

    fun callErrorAnim() {
        mDataBinding?.run {
            // Fades avatar and overlay from transparent to opaque together over 500 ms, and does
            // nothing without a binding.
            val avatarAnim: ObjectAnimator =
                ObjectAnimator.ofFloat(avatar, View.ALPHA, 0f, 1f)
            val overlayAnim: ObjectAnimator =
                ObjectAnimator.ofFloat(overlay, View.ALPHA, 0f, 1f)
            AnimatorSet().apply {
                playTogether(avatarAnim, overlayAnim)
                setDuration(500)
            }.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops delayed starts and restart messages but leaves an already running timer going.
        uiHandler.removeCallbacksAndMessages(null)
    }

    fun release() {
        uiHandler.removeCallbacksAndMessages(null)
        countDownTimer?.cancel()
        MediaPlayerManager.getInstance().removeListener(mAudioStateChangeListener)
    }

    fun setErrorMsg(status: String?, rejectType: String) {
        mDataBinding?.apply {
            // Only the status "rejected" changes the image; any other status keeps the current
            // one.
            if ("rejected" == status && REJECT_BUSY == rejectType) {
                avatar.setImageResource(R.drawable.img_busycall)
            } else if ("rejected" == status && REJECT_OFFLINE == rejectType) {
                avatar.setImageResource(R.drawable.img_offline)
            } else if ("rejected" == status) {
                avatar.setImageResource(R.drawable.img_callfailed)
            }
        }
    }

    fun setupCountDownForBusyWord(
        status: String?,
        rejectType: String
    ) {
        mError = status
        mRejectType = rejectType
        // Every branch below overwrites these defaults, and a status other than "rejected" ends
        // with an empty string, which returns early.
        var errorHintString = context.getString(R.string.anim_error_busy_word)
        var keyWord = context.resources.getString(R.string.call_fail_busy_key)
        var colorRes: Int = R.color.busy_key_word
        if ("rejected" == status && REJECT_BUSY == rejectType) {
            errorHintString = context.getString(R.string.anim_error_busy_word)
            keyWord = context.resources.getString(R.string.call_fail_busy_key)
            colorRes = R.color.busy_key_word
        } else if ("rejected" == status && REJECT_OFFLINE == rejectType) {
            errorHintString = context.getString(R.string.anim_error_offline_word)
            keyWord = context.resources.getString(R.string.call_fail_offline_key)
            colorRes = R.color.offline_key_word
        } else if ("rejected" == status) {
            errorHintString = context.getString(R.string.anim_error_call_failed_word)
            keyWord = context.resources.getString(R.string.call_fail_failed_key)
            // The generic failure case reuses the offline colour.
            colorRes = R.color.offline_key_word
        } else {
            errorHintString = ""
        }
        // An early return leaves the previous word list and any running timer untouched.
        if (TextUtils.isEmpty(errorHintString)) {
            return
        }
        // Splitting on a single space means two adjacent spaces yield an empty word and thus a
        // repeated prefix.
        mSplitErrorHintString = errorHintString.split(" ")
        startCountDown(keyWord, colorRes)
    }

    companion object {
        const val MSG_RESTART_ERROR_HINT_WORD = 2
        const val REJECT_BUSY = "busy"
        const val REJECT_OFFLINE = "offline"
    }

    init {
        // The layout is attached to this view at construction, so the binding exists before any
        // public method runs.
        mDataBinding = DataBindingUtil.inflate<OverlayAvatarBinding>(
            LayoutInflater.from(
                context
            ),
            R.layout.layout_call_error_view,
            this,
            true
        )
    }
}
