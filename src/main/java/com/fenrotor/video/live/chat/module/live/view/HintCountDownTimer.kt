/*
 * Drives the word-by-word reveal for CallingErrorView. Each tick writes the prefix at the shared
 * index in holder into the view's label, colours the first occurrence of keyWord, and advances the
 * index. On finish it asks the view's handler to replay the hint after a pause.
 */
package com.fenrotor.video.live.chat.module.live.view

import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.fenrotor.video.live.chat.YooApp
import kotlin.jvm.internal.Ref

// Shows one more word of the hint on each tick and colours the key word.
class HintCountDownTimer(
    val view: CallingErrorView,
    val holder: Ref.IntRef,
    val size: Int,
    val hintWords: List<String>,
    val keyWord: String,
    val colorRes: Int,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 200L) {
    override fun onTick(millisUntilFinished: Long) {
        val binnding = view.mDataBinding
        val busyWord = hintWords
        binnding?.run {
            // This guard stops writes once all prefixes have been shown, even if the countdown
            // ticks again.
            if (holder.element < (size)) {
                if (busyWord[holder.element].contains(
                        keyWord
                    )
                ) {
                    val styledString =
                        SpannableString(busyWord.get(holder.element))
                    // Only the first occurrence is coloured. For example, key "busy" in "Line is
                    // busy" spans indices 8 to 12.
                    val startIndex = busyWord.get(holder.element).indexOf(
                        keyWord
                    )
                    val endIndex = startIndex + keyWord.length
                    val color = YooApp.getInstance().resources.getColor(colorRes)
                    styledString.setSpan(
                        ForegroundColorSpan(color),
                        startIndex,
                        endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    label.text = styledString
                } else
                    label.text = busyWord.get(holder.element)
                // The index moves only while the binding is non-null, so a missing binding stalls
                // the reveal.
                holder.element = holder.element + 1
            }
        }
    }

    override fun onFinish() {
        // The 2500 ms pause is followed by 300 ms in handleMessage and 200 ms in startCountDown
        // before the next countdown begins.
        view.uiHandler.sendEmptyMessageDelayed(
            CallingErrorView.MSG_RESTART_ERROR_HINT_WORD,
            500 * 5L
        )
        cancel()
    }

}
