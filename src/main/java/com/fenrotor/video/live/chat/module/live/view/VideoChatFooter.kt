/*
 * Shows a chat input footer that switches between a collapsed layout and an expanded input layout,
 * using them as transition scenes rooted in this view. The switch follows keyboard visibility
 * reports and clicks. The integer in mShowType records which panel state is current, and every
 * non-null value it takes is passed to the show listener through the observer. Text typed in the
 * expanded field is copied into the collapsed field, and the send icon is enabled only while that
 * text is not blank. A preference callback on the translate key refreshes the translate icon and
 * flashes a tip. Both constructors must build their listeners before initView, and release undoes
 * the registrations when the view detaches.
 */
package com.fenrotor.video.live.chat.module.live.view

import app.databinding.EditInputBinding
import app.databinding.InputBinding
import app.prefs.AppPreferences
import app.chat.bootstrap.TranslationManager
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.KeyboardChangeListener
import com.fenrotor.video.live.chat.utility.UIHelper
import kotlin.math.abs

/**
 * 聊天底部输入框控件
 *
 */
class VideoChatFooter : FrameLayout, TextWatcher {

    /**
     * Binding of the collapsed layout; its root becomes closeScene.
     */
    private lateinit var mFooterBinding: InputBinding
    /**
     * Binding of the expanded layout; its root becomes openScene, and it also holds the send,
     * translate and tip views.
     */
    private lateinit var mFooterOpenBinding: EditInputBinding

    /**
     * The current scene is read back from the transition_current_scene tag, so showKeyBoard and
     * hideKeyBoard skip a transition to the scene already shown.
     */
    private lateinit var openScene: Scene
    private lateinit var closeScene: Scene

    /**
     * Its callback is set in initView and cleared in release, which also detaches it from its
     * target view.
     */
    private val keyboardChangeListener = KeyboardChangeListener(this)
    /**
     * Values set in this class: 0 by hideView, 1 by a click in the collapsed layout, 2 by
     * handleEmojiClick, and 3 when the keyboard is reported visible or the emoji toggle switches
     * back.
     */
    private val mShowType = MutableLiveData(0)

    /**
     * Registered with observeForever, so it has no lifecycle owner and stays active until release
     * removes it.
     */
    private lateinit var mShowTypeObserver: Observer<Int>

    private var mShowListener: OnIndexClickListener? = null
    private var mHideListener: OnViewClickListener? = null

    private lateinit var mConfigChangeListener: AppPreferences.PreferenceChangeCallback

    private var mSendMsgListener: OnTagClickListener? = null
    private lateinit var emojiClickListener: View.OnClickListener

    /**
     * The observer and callbacks are assigned before initView because initTranslate registers
     * mConfigChangeListener; reading that lateinit field earlier would throw.
     */
    constructor(context: Context) : super(context) {
        mShowTypeObserver = Observer { handleShowTypeChanged(it) }
            mConfigChangeListener = object : AppPreferences.PreferenceChangeCallback {
                override fun onPreferenceChanged(change: AppPreferences.PreferenceChange<*>) {
                    // Only the is_open_translate key is handled: the icon is refreshed, then the
                    // tip fades in when the cached value is true and fades out otherwise.
                    if (TextUtils.equals(change.key, "is_open_translate")) {
                        updateTranslateState()
                        if (AppPreferences.getInstance().getCachedBoolean("is_open_translate")) {
                            showTranslationTip()
                        } else {
                            hideTranslationTip()
                        }
                    }
                }
            }
            emojiClickListener = View.OnClickListener { handleEmojiClick(it) }
            initView()
        }

        /**
         * Constructor used for layout inflation; its setup is identical to the single-argument
         * constructor.
         */
        constructor(context: Context, attributeSet: AttributeSet) : super(
            context,
            attributeSet
        ) {
            mShowTypeObserver = Observer { handleShowTypeChanged(it) }
        mConfigChangeListener = object : AppPreferences.PreferenceChangeCallback {
            override fun onPreferenceChanged(change: AppPreferences.PreferenceChange<*>) {
                if (TextUtils.equals(change.key, "is_open_translate")) {
                    updateTranslateState()
                    if (AppPreferences.getInstance().getCachedBoolean("is_open_translate")) {
                        showTranslationTip()
                    } else {
                        hideTranslationTip()
                    }
                }
            }
        }
        emojiClickListener = View.OnClickListener { handleEmojiClick(it) }
        initView()
    }

    fun hideTranslationTip() {
        // Fades the tip out and moves it 10 dp down over 200 ms; it becomes GONE only when the
        // animation ends, so it stays drawn during the fade.
        mFooterOpenBinding.counterText.animate().alpha(0.0f).translationY(DeviceInfo.dpToPxApp(10).toFloat()).setDuration(200).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                mFooterOpenBinding.counterText.visibility = View.GONE
            }
        }).start()
    }

    /**
     * 隐藏View，仅当当前显示类型与 type 相同时生效
     *
     * @param type
     */
    fun hideView(type: Int? = mShowType.getValue()) {
        // With the default argument the check always matches, so the view hides. With an explicit
        // type, as in hideView(3) while the value is 2, nothing happens.
        if (mShowType.getValue() == type) {
            // Slides the input views back to their resting offset before the state resets to 0.
            translationInput(0F)
            mShowType.setValue(0)
            mShowListener?.onIndexClick(0, this@VideoChatFooter)
        }
    }

    private fun initCloseScene() {
        closeScene = Scene(this, mFooterBinding.root)
        initTranslate()
        mFooterBinding.emojiView.setOnClickListener { handleCloseSceneClick(it) }
    }

    private fun initOpenScene() {
        openScene = Scene(this, mFooterOpenBinding.root)
        mFooterOpenBinding.iconView.isEnabled = false
        mFooterOpenBinding.iconView.setOnClickListener { handleSendClick(it) }
            mFooterBinding.clearImage.setOnClickListener(emojiClickListener)
        mFooterOpenBinding.inputField.addTextChangedListener(this@VideoChatFooter)
        mFooterOpenBinding.overlay.setOnClickListener { handleHideClick(it) }
    }

    /**
     * Wires the translate icon in the expanded binding; this works from initCloseScene because
     * initView inflates both bindings before building either scene.
     */
    private fun initTranslate() {
        mFooterOpenBinding.sendIcon.setOnClickListener { handleTranslateClick(it) }
        updateTranslateState()
        AppPreferences.getInstance().addListener(mConfigChangeListener)
    }

    private fun initView() {
        // Inflated without attaching to this view; TransitionManager.go places the scene root in
        // this view.
        mFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.video_chat_footer, this, false)
        mFooterOpenBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.video_chat_footer_open, this, false)
        initCloseScene()
        initOpenScene()
        keyboardChangeListener.callback = { isVisible, offset -> handleKeyboardVisibility(isVisible, offset) }
        mShowType.observeForever(mShowTypeObserver)
        // The footer starts in the collapsed scene.
        TransitionManager.go(closeScene)
    }

    private fun showKeyBoard() {
        // Focus moves from the collapsed field to the expanded field before the keyboard is
        // requested.
        mFooterBinding.inputText.clearFocus()
        mFooterOpenBinding.inputField.requestFocus()
        UIHelper.showSystemKeyBoard(context, mFooterOpenBinding.inputField)
        if ((getTag(androidx.transition.R.id.transition_current_scene) as Scene?) == openScene) {
            return
        }
        TransitionManager.go(openScene)
    }

    private fun showTranslationTip() {
        // The tip fades in over 200 ms and is made visible when the fade starts. One second after
        // it ends, hideTranslationTip runs; a cancelled fade-in hides the tip at once.
        mFooterOpenBinding.counterText.animate().alpha(1.0f).setDuration(200).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                this@VideoChatFooter.postDelayed(
                    { hideTranslationTip() },
                    1_000
                )
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                mFooterOpenBinding.counterText.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                hideTranslationTip()
            }
        })
    }

    /**
     * 翻译状态更新
     */
    private fun updateTranslateState() {
        // The tip offset uses the saved keyboard height: with a height of 800, enabled gives a
        // translationY of -800 and disabled gives 800.
        val isOpen = TranslationManager.getInstance().translateEnabled
        val keyboardHeight = ensureKeyboardHeight()
        if (isOpen) {
            mFooterOpenBinding.sendIcon.setImageResource(R.drawable.btn_translate_on)
            mFooterOpenBinding.counterText.translationY = -keyboardHeight

        } else {
            mFooterOpenBinding.sendIcon.setImageResource(R.drawable.ic_mes_translate_off)
            mFooterOpenBinding.counterText.translationY = keyboardHeight
        }
    }

    // region Override -----------------------------------------------------------------------------

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Keeps focus in the expanded field while its text is being changed.
        mFooterOpenBinding.inputField.requestFocus()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Mirrors the expanded text into the collapsed field. Whitespace-only text such as "  "
        // trims to empty, so the send icon stays disabled.
        mFooterBinding.inputText.setText(s)
        val show = !TextUtils.isEmpty(s?.trim())
        mFooterOpenBinding.iconView.isEnabled = show
    }

    override fun afterTextChanged(s: Editable?) {}

    /**
     * Unregisters the listeners whenever the footer leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    // endregion Override --------------------------------------------------------------------------

    fun release() {
        // Removes the preference callback, the keyboard callback and layout listener, the
        // forever-observer and the text watcher; the observer would otherwise keep running after
        // detach.
        AppPreferences.getInstance().removeListener(mConfigChangeListener)
        // Remove keyboard listener.
        keyboardChangeListener.callback = null
        val targetView = keyboardChangeListener.targetView
        if (targetView != null) {
            targetView.viewTreeObserver.removeOnGlobalLayoutListener(keyboardChangeListener)
            keyboardChangeListener.targetView = null
        }
        mShowType.removeObserver(mShowTypeObserver)
        // Remove EditText change listener.
        mFooterOpenBinding.inputField.removeTextChangedListener(this)
    }

    fun restoreSceneRoot() {
        // 0x104 is 260 ms, the same duration translationInput uses, so both bars reset in step.
        mFooterBinding.bottomLayout.animate().translationY(0f).setDuration(0x104).start()
        mFooterOpenBinding.toolbarLayout.animate().translationY(0f).setDuration(0x104).start()
    }

    fun setOnHideListener(onHideListener: OnViewClickListener) {
        mHideListener = onHideListener
    }

    fun setOnSendMsgListener(sendMessageListener: OnTagClickListener) {
        mSendMsgListener = sendMessageListener
    }

    fun setOnShowListener(onShowListener: OnIndexClickListener) {
        mShowListener = onShowListener
    }

    fun translationInput(f: Float) {

        // Moves the collapsed content, the expanded input and the tip by the same amount, so they
        // stay aligned; a negative f lifts them above the keyboard.
        mFooterBinding.contentLayout.animate().translationY(f).setDuration(260L).start()
        mFooterOpenBinding.inputLayout.animate().translationY(f).setDuration(260L).start()
        mFooterOpenBinding.counterText.animate().translationY(f).setDuration(260L).start()
    }

    /**
     * Returns the height that UIHelper stores under the "default" key; handleKeyboardVisibility
     * saves it.
     */
    private fun ensureKeyboardHeight(): Float {
        return UIHelper.ensureKeyboardHeight("default")
    }

    private fun hideKeyBoard(): Boolean {
        mFooterBinding.inputText.clearFocus()
        mFooterOpenBinding.inputField.clearFocus()
        UIHelper.hideSystemKeyBoard(context, mFooterOpenBinding.inputField)
        // Returns true whether or not a transition was needed.
        if ((getTag(androidx.transition.R.id.transition_current_scene) as Scene?) == closeScene) {
            return true
        }
        TransitionManager.go(closeScene)
        return true
    }

    private fun handleCloseSceneClick(view: View) {
        mShowType.setValue(1)
    }

    fun handleEmojiClick(view: View) {
        // Toggles between 2 and 3. From 3, or from any other value, the keyboard is hidden first
        // when the value is 3, then the value becomes 2. From 2, the value becomes 3 and the
        // keyboard is shown.
        if (mShowType.getValue() == null || mShowType.getValue() != 2) {
            if (mShowType.getValue() == 3) {
                hideKeyBoard()
            }
            mShowType.setValue(2)

        } else {
            mShowType.setValue(3)
            showKeyBoard()
        }
    }

    private fun handleHideClick(view: View) {
        // Resets only when the keyboard state 3 is current, then notifies the hide listener and
        // closes the keyboard.
        hideView(3)
        mHideListener?.onViewClick(this@VideoChatFooter)
        hideKeyBoard()
    }

    private fun handleKeyboardVisibility(isVisible: Boolean, offset: Int) {
        // Calc keyboard size.
        val bottomInset = ViewCompat.getRootWindowInsets(this@VideoChatFooter)?.getInsets(WindowInsetsCompat.Type.ime())
        val navInset = ViewCompat.getRootWindowInsets(this@VideoChatFooter)?.getInsets(WindowInsetsCompat.Type.navigationBars())
        // Keyboard height is the IME bottom inset minus the navigation bar inset, for example 900
        // - 120 = 780. If root insets are unavailable, the absolute offset from the listener is
        // used.
        val keyboardHeight =
            if (bottomInset != null) bottomInset.bottom - (navInset?.bottom ?: 0) else abs(offset)
        if (isVisible) {
            // The height is saved before the slide, so updateTranslateState later reads the
            // current value.
            mShowType.setValue(3)
            UIHelper.saveKeyboardHeight(keyboardHeight)
            translationInput(-keyboardHeight.toFloat())
            showKeyBoard()
        } else {
            // hideView(3) does nothing unless the keyboard state is current, so an emoji state of
            // 2 survives the keyboard closing.
            hideView(3)
            hideKeyBoard()
        }
    }

    private fun handleSendClick(view: View) {
        if (mSendMsgListener != null) {
            // Passes the trimmed text to the listener. The field is cleared even without a
            // listener, and the clear runs onTextChanged, which disables the send icon again.
            mSendMsgListener!!.onTagClick(view, mFooterOpenBinding.inputField.text.toString().trim())
        }
        mFooterOpenBinding.inputField.setText("")
    }

    private fun handleShowTypeChanged(option: Int?) {
        // Null values are not forwarded to the show listener.
        option?.let {
            mShowListener?.onIndexClick(option, this)
        }
    }

    private fun handleTranslateClick(view: View) {
        // The new value is the negation of TranslationManager's current flag; it is written to
        // preferences, then the icon and tip offset are refreshed at once.
        val enabled = !TranslationManager.getInstance().translateEnabled
        AppPreferences.getInstance().putBoolean("is_open_translate", enabled)
        updateTranslateState()
    }

    /**
     * Static forwarders let callers that hold a footer reach its handlers, including the private
     * ones.
     */
    companion object {
        // The footer's clicks as the shared click dispatchers call them.
        @JvmStatic
        fun handleSendClick(footer: VideoChatFooter, view: View) = footer.handleSendClick(view)

        @JvmStatic
        fun handleTranslateClick(footer: VideoChatFooter, view: View) = footer.handleTranslateClick(view)

        @JvmStatic
        fun handleEmojiClick(footer: VideoChatFooter, view: View) = footer.handleEmojiClick(view)

        @JvmStatic
        fun handleShowTypeChanged(footer: VideoChatFooter, option: Int?) = footer.handleShowTypeChanged(option)
    }
}
