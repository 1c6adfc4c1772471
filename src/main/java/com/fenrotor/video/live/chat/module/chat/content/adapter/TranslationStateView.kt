/*
 * Inflates view_translation_state into itself and shows its progress bar only while a message's
 * translation is under way.
 */
package com.fenrotor.video.live.chat.module.chat.content.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.chat.message2.TranslateState
import app.databinding.LoadingBarBinding
import com.fenrotor.video.live.chat.R

class TranslationStateView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var viewSendStateBinding: LoadingBarBinding? = null

    /**
     * Both secondary constructors delegate to the primary one, so this inflation runs exactly once
     * whichever constructor is used.
     */
    init {
        init()
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private fun init() {
        viewSendStateBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_translation_state, this, true
        )
    }

    /**
     * Every state other than Translating, compared by identity, hides the bar.
     */
    fun updateMessageState(
        state: TranslateState
    ) {
        if (state === TranslateState.Translating) {
            viewSendStateBinding!!.progressBar.visibility = VISIBLE
        } else {
            viewSendStateBinding!!.progressBar.visibility = GONE
        }
    }
}
