/*
 * Shows a subclass-supplied view as a floating overlay added straight to the WindowManager.
 * Construction reads the display size as position bounds and inflates the root view through
 * onCreateView under the AppTheme style. show() creates layout params once through
 * onCreateLayoutParams, adds the view and listens for close-system-dialogs broadcasts to react to
 * the home and recent-apps keys. hide() stops listening and removes the view, after the hide
 * animator ends if one is supplied. Position changes go through the clamped x and y setters, which
 * push the params into the window while it is attached.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.util.DisplayMetrics
import android.util.Property
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnKeyListener
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.utility.EscapeProguard
import com.fenrotor.video.live.chat.utility.UIHelper

/**
 * 浮动窗口
 */

abstract class BaseFloatWindow(private val context: Context) : OnKeyListener, EscapeProguard {
    fun createWindowShowAnimator(): Animator? {
        return null
    }

    fun createWindowHideAnimator(): Animator? {
        return null
    }

    /**
     * Shared by show() and HideAnimatorListener, so each add and remove goes through one place.
     */
    fun addView(view: View?, layoutParams: WindowManager.LayoutParams?) {
        windowManager.addView(view, layoutParams)
    }

    fun removeView(view: View?) {
        windowManager.removeView(view)
    }

    private val windowManager: WindowManager
    private var displayMetrics: DisplayMetrics
    private var listener: OnWindowDismissListener? = null
    /**
     * Needs the root view, which the constructor inflates; if onCreateView returned null this
     * throws. Focus is required for the view to receive the back key that onKey handles.
     */
    fun setEnableBackEvent(enable: Boolean): BaseFloatWindow {
        enableBackEvent = enable
        val view: View = addRootView!!
        view.setFocusable(enable)
        view.setFocusableInTouchMode(enable)
        view.setOnKeyListener(if (enable) this else null)
        if (enable) {
            view.requestFocus()
        }
        return this
    }

    /**
     * Cleared before anything else in hide() and set only after a successful addView in show(), so
     * repeated show or hide calls return early.
     */
    var isShowing = false
        private set
    private var layoutParams: LayoutParams? = null
    /**
     * Bounds for the window origin, not its far edge: with maxX at widthPixels, say 1080, a window
     * can be placed at x=1080 and sit fully past the right edge.
     */
    var minX = 0
    var minY = 0
    private var maxX = 0
    private var maxY = 0
    /**
     * Must stay declared above the init block: Kotlin runs initializers in text order, so a null
     * initializer placed after init would wipe the view that ensureView just inflated.
     */
    private var addRootView: View? = null

    /**
     * onCreateView runs from this base constructor, before any subclass property initializers, so
     * a subclass must not rely on its own fields while inflating.
     */
    init {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        displayMetrics = context.getResources().getDisplayMetrics()
        initValue()
        ensureView()
    }

    private fun ensureView() {
        if (addRootView == null) {
            val inflater = LayoutInflater.from(ContextThemeWrapper(context, R.style.AppTheme))
            val rootView = onCreateView(inflater)
            addRootView = rootView
        }
    }

    fun initValue() {
        minX = 0
        minY = 0
        val dm = displayMetrics
        maxX = dm.widthPixels
        maxY = dm.heightPixels
    }

    /**
     * Has no effect while hidden, because the x and y getters and setters need layout params,
     * which exist only after show() or updateLayoutParams.
     */
    fun updatePosition(x: Float, y: Float) {
        if (this.isShowing) {
            this.x = x
            this.y = y
        }
    }

    /**
     * The params are always stored, but the window is updated only when the view is attached
     * (non-null window token); otherwise show() applies them on the next addView. Failures in
     * updateViewLayout are ignored.
     */
    fun updateLayoutParams(layoutParams: LayoutParams?) {
        this.layoutParams = layoutParams

        if (layoutParams != null && addRootView != null) {
            if (addRootView!!.windowToken != null) {
                try {
                    windowManager.updateViewLayout(addRootView, this.layoutParams)
                } catch (e: Exception) {
                }
            }
        }
    }

    // 与之对应的property，减少反射占用
    var x: Float
        get() {
            val mLayoutParams = layoutParams!!
            return mLayoutParams.x.toFloat()
        }
        set(x) {
            val mLayoutParams = layoutParams!!
            // Truncates and then clamps: with minX 0 and maxX 1080, -20.7 becomes -20 then 0, and
            // 1500.9 becomes 1500 then 1080.
            mLayoutParams.x =
                Math.min(Math.max(x.toInt(), minX), maxX)
            updateLayoutParams(layoutParams)
        }

    var y: Float
        get() {
            val mLayoutParams = this.layoutParams!!
            return mLayoutParams.y.toFloat()
        }
        set(x) {
            val mLayoutParams = this.layoutParams!!
            mLayoutParams.y = Math.min(Math.max(x.toInt(), minY), maxY)
            updateLayoutParams(this.layoutParams)
        }

    abstract fun onCreateLayoutParams(): LayoutParams?
    abstract fun onCreateView(inflater: LayoutInflater): View?
    fun getBounds(): Rect {
        val left = x.toInt()
        val top = y.toInt()
        return Rect(left, top, getWidth() + left, getHeight() + top)
    }

    fun onWindowDismiss(window: BaseFloatWindow?) {}

    private var enableBackEvent = false
    private var enableHomeEvent = false
    private var enableRecentEvent = false

    fun setFloatWindowDismissListener(listener: OnWindowDismissListener?) {}
    fun onBackPressed() {}
    fun onHomePressed() {}
    fun onRecentPressed() {}

    fun setEnableHomeEvent(enable: Boolean): BaseFloatWindow {
        enableHomeEvent = enable
        return this
    }

    fun setEnableRecentEvent(enable: Boolean): BaseFloatWindow {
        enableRecentEvent = enable
        return this
    }

    private var homeListenerReceiver: BroadcastReceiver? = null

    @Synchronized
    open fun show() {
        if (this.isShowing) return
        try {
            ensureView()
            if (this.layoutParams == null) {
                // Created once and kept across hide/show, so a position set while showing survives
                // the next show.
                this.layoutParams = onCreateLayoutParams()
            }
            val rootView = addRootView
            UIHelper.onViewPreDrawCallback(
                rootView
            ) {
                // 视图绘制前启动显示动画
                createWindowShowAnimator()?.start()
            }
            addView(rootView, this.layoutParams)
            this.isShowing = true
            // Home and recent-apps presses reach apps only as this broadcast with a reason extra,
            // not as key events.
            val screenOffFilter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            // 创建广播接收器，监听系统广播事件
            if (homeListenerReceiver == null) {
                homeListenerReceiver = object : BroadcastReceiver() {
                    val REASON_KEY = "reason" // 广播原因的Key
                    val RECENT_APPS_VALUE = "recentapps" // 多任务键
                    val HOME_KEY_VALUE = "homekey" // Home键
                    override fun onReceive(context: Context, intent: Intent) {
                        val action = intent.action
                        if (action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
                            val reason = intent.getStringExtra(REASON_KEY)
                            // With the matching enable flag off, the press is ignored and the
                            // window stays visible.
                            if (HOME_KEY_VALUE == reason) {
                                // Home键
                                if (enableHomeEvent) {
                                    onHomePressed()
                                    hide()
                                }
                            } else if (RECENT_APPS_VALUE == reason) {
                                // 多任务键
                                if (enableRecentEvent) {
                                    onRecentPressed()
                                    hide()
                                }
                            }
                        }
                    }
                }
            }
            context.registerReceiver(homeListenerReceiver, screenOffFilter)
            rootView!!.setOnKeyListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
            // Resets the flag so a later show() tries again instead of returning early.
            this.isShowing = false
        }
    }

    open fun hide() {
        if (!this.isShowing) return
        try {
            // Cleared first so a nested hide(), for example from an animator callback, returns at
            // once.
            this.isShowing = false
            if (null != homeListenerReceiver) {
                context.unregisterReceiver(homeListenerReceiver)
                homeListenerReceiver = null
            }
            val animator: Animator?
            animator = createWindowHideAnimator()
            // With an animator, removal waits for HideAnimatorListener at animation end; without
            // one the view is removed at once.
            if (animator != null) {
                animator.addListener(HideAnimatorListener(animator, this))
                animator.start()
            } else {
                removeView(addRootView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs whether or not removal or unregistering threw.
            onWindowDismiss(this)
        }
    }

    /**
     * show() installs this listener whatever the back flag is, so the flag is checked here. Only
     * the key-up is consumed; the key-down returns false and passes on.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && this.enableBackEvent) {
            onBackPressed()
            hide()
            return true
        }
        return false
    }

    /**
     * 监听window dismiss
     */
    interface OnWindowDismissListener


    class HideAnimatorListener(
        private val animator: Animator,
        private val window: BaseFloatWindow
    ) : AnimatorListenerAdapter() {
        /**
         * Removes itself first, so restarting the same animator later does not remove the view a
         * second time.
         */
        override fun onAnimationEnd(animation: Animator) {
            animator.removeListener(this)
            window.removeView(window.getAddRootView())
        }

    }

    fun getMaxX(): Int {
        return maxX
    }

    /**
     * New bounds apply on the next x or y set; the current position is not re-clamped.
     */
    fun setMaxX(maxX: Int) {
        this.maxX = maxX
    }

    fun getMaxY(): Int {
        return maxY
    }

    fun setMaxY(maxY: Int) {
        this.maxY = maxY
    }

    /**
     * MATCH_PARENT and WRAP_CONTENT are negative constants, so for them the laid-out view width is
     * used instead, which is 0 before the first layout.
     */
    final fun getWidth(): Int {
        if (this.layoutParams == null) {
            return 0
        }
        if (this.layoutParams!!.width == LayoutParams.MATCH_PARENT || this.layoutParams!!.width == LayoutParams.WRAP_CONTENT) {
            return if (addRootView != null) addRootView!!.width else 0
        }
        return this.layoutParams!!.width
    }

    final fun getHeight(): Int {
        if (this.layoutParams == null) {
            return 0
        }
        if (this.layoutParams!!.height == LayoutParams.MATCH_PARENT || this.layoutParams!!.height == LayoutParams.WRAP_CONTENT) {
            return if (addRootView != null) addRootView!!.height else 0
        }
        return this.layoutParams!!.height
    }

    fun getAddRootView(): View? {
        return addRootView
    }

    fun getContext(): Context {
        return context
    }

    fun getDisplayMetrics(): DisplayMetrics {
        return displayMetrics
    }

    fun setDisplayMetrics(valu: DisplayMetrics) {
        displayMetrics = valu
    }

    fun getLayoutParams(): LayoutParams? {
        return layoutParams
    }

    companion object {
        @JvmStatic fun startShowAnimation(window: BaseFloatWindow) { window.createWindowShowAnimator()?.start() }
        /**
         * Animation properties that route through the x and y setters, so animated moves are
         * clamped and pushed to the window; a null target or value throws.
         */
        private val X: Property<BaseFloatWindow?, Float?> =
            object : Property<BaseFloatWindow?, Float?>(Float::class.javaObjectType as Class<Float?>, "x") {
                override operator fun get(`object`: BaseFloatWindow?): Float = `object`!!.x

                override fun set(`object`: BaseFloatWindow?, value: Float?) {
                    `object`!!.x = value!!
                }
            }
        private val Y: Property<BaseFloatWindow?, Float?> =
            object : Property<BaseFloatWindow?, Float?>(Float::class.javaObjectType as Class<Float?>, "y") {
                override operator fun get(`object`: BaseFloatWindow?): Float = `object`!!.y

                override fun set(`object`: BaseFloatWindow?, value: Float?) {
                    `object`!!.y = value!!
                }
            }
    }
}
