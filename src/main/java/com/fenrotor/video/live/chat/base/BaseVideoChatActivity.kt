/*
 * Base activity for data-bound screens. It wraps the context with a chosen locale and sets secure,
 * edge-to-edge window flags. It then inflates the layout from getLayoutId into binding and calls
 * init, which subclasses implement. Subclasses adjust behaviour through open hooks for home-screen
 * registration, light status bar, keyboard resize and the slide-out animation. Callbacks added
 * through addPendingCallback and the loading dialog are released in onDestroy, which clears the
 * callback list under lock and sets it to null so later additions are dropped.
 */
package com.fenrotor.video.live.chat.base

import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.android.ActivityEvent
import app.account2.SessionManager
import app.account2.UserInfoListener
import app.ui.base.RootProvider

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.ui.widgets.ProgressDialogHelper
import com.fenrotor.video.live.chat.utility.LocaleSetter
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

abstract class BaseVideoChatActivity<T : ViewDataBinding> : RxAppCompatActivity(), UserInfoListener, RootProvider {
    @JvmField
    var loadingDialog: ProgressDialogHelper? = null
    @JvmField
    var savedInstanceState: Bundle? = null
    @JvmField
    var rootId: String? = null
    /**
     * Guarded by lock. After onDestroy it is null, and addPendingCallback then returns the
     * callback without storing it.
     */
    @JvmField
    var pendingCallbacks: ArrayList<ApiCallback<*>?>? = ArrayList()
    @JvmField
    val lock = Any()
    @JvmField
    var binding: T? = null
    /**
     * Read-only alias of binding, null until onCreate has set the content view.
     */
    val mDataBinding: T?
        get() = binding


    /**
     * From Android N on, the base context is wrapped with LocaleSetter's override locale, or its
     * current locale when no override is set. Older versions use the context unchanged, and final
     * keeps subclasses from changing this.
     */
    public final override fun attachBaseContext(base: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            var locale = LocaleSetter.getInstance().overrideLocale
            if (locale == null) {
                locale = LocaleSetter.getInstance().currentLocale
            }
            super.attachBaseContext(LocaleSetter.wrapContext(base, locale))
        } else {
            super.attachBaseContext(base)
        }
    }

    override fun finish() {
        super.finish()
        // Only an exit animation is given; 0 means no enter animation for the screen shown
        // underneath.
        if (shouldSlideOutOnFinish()) {
            overridePendingTransition(0, R.anim.slide_right_out)
        }
    }

    /** YooMessageChatActivity overrides this with true. */
    open fun shouldSlideOutOnFinish(): Boolean {
        return false
    }


    /**
     * Returns the "root" intent extra read in onCreate, or null before then or when the extra is
     * absent.
     */
    override fun getRoot(): String? {
        return rootId
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Настройка WindowManager
        val window = window
        // FLAG_SECURE keeps the window content out of screenshots and non-secure displays.
        window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        // Настройка Window flags и цвета статус бара
        val apiLevel = Build.VERSION.SDK_INT
        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
        // statusBarColor take effect, and the layout flags draw content under the now transparent
        // status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        val decorView = window.decorView
        val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = decorView.systemUiVisibility or uiOptions
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        // Установка статус бара в светлый/темный
        if (apiLevel >= Build.VERSION_CODES.M) {
            val currentView = window.decorView
            // The flags are read again so that adding or removing the light-status bit keeps the
            // fullscreen layout flags set above.
            var uiOptions = currentView.systemUiVisibility

            uiOptions = if (usesLightStatusBar()) {
                uiOptions or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                uiOptions and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            currentView.systemUiVisibility = uiOptions
        }

        if (needsKeyboardAdjust()) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        // Настройка DataBinding
        val layoutResId = getLayoutId()
        // The layout is inflated before init runs, so init can use binding.
        binding = DataBindingUtil.setContentView(this, layoutResId)

        // Подписка на обновления информации о пользователе, если это Home Activity
        if (isHomeActivity()) {
            val sessionManager = SessionManager.getInstance()
            // Adding happens under the manager's monitor; removal in onDestroy goes through
            // removeUserInfoListener instead.
            synchronized(sessionManager) {
                sessionManager.userInfoListeners.add(this)
            }
        }

        this.savedInstanceState = savedInstanceState

        if (intent != null) {
            // A missing extra leaves rootId null.
            this.rootId = intent.getStringExtra("root")
        }

        // init runs last, after binding, savedInstanceState and rootId are all set.
        init()
    }

    /**
     * Transformer that ends a stream when this activity emits its DESTROY event.
     */
    fun <T> bindUntilDestroy(): LifecycleTransformer<T> {
        return bindUntilEvent(ActivityEvent.DESTROY)
    }

    /** HomeActivity overrides this with true; every other screen is not the home. */
    open fun isHomeActivity(): Boolean {
        return false
    }

    /**
     * Empty by default; this class registers the activity for these calls only when isHomeActivity
     * returns true.
     */
    override fun onUserInfo(userInfo: VCProto.UserInfo?) {

    }


    /** Screens with a text field at the bottom resize with the keyboard. */
    open fun needsKeyboardAdjust(): Boolean {
        return false
    }

    /** YooMessageChatActivity overrides this with true. */
    open fun usesLightStatusBar(): Boolean {
        return false
    }

    public override fun onDestroy() {
        // Clearing and nulling under lock means an addPendingCallback on another thread either
        // lands before the clear or is skipped.
        synchronized(lock) {
            if (this.pendingCallbacks != null) {
                this.pendingCallbacks!!.clear()
            }
            this.pendingCallbacks = null
        }

        // The helper's inner dialog reference is cleared as well before the helper itself is
        // dropped.
        if (this.loadingDialog != null) {
            this.loadingDialog!!.dismiss()
            this.loadingDialog!!.dialog = null
            this.loadingDialog = null
        }

        if (isHomeActivity()) {
            SessionManager.getInstance().removeUserInfoListener(this)
        }

        super.onDestroy()
    }

    /**
     * Creates the helper on first use and reuses it for later calls; cancelable is passed to each
     * show.
     */
    fun showLoading(cancelable: Boolean) {
        if (loadingDialog == null) {
            loadingDialog = ProgressDialogHelper(this)
        }
        loadingDialog!!.show(cancelable)
    }

    fun hideLoading() {
        dismissLoading()
    }

    /** The lifecycle binding requests made for this screen end with (its destruction). */
    fun <S> getAutoDisposeSource(): LifecycleTransformer<S> = bindUntilDestroy()

    /**
     * Does nothing once the activity is finishing, which leaves the dialog to onDestroy.
     */
    fun dismissLoading() {
        if (!isFinishing()) {
            try {
                if (loadingDialog != null) {
                    loadingDialog!!.dismiss()
                }
            } catch (e: IllegalArgumentException) {
                // Окно могло быть уже закрыто
            } catch (e: WindowManager.BadTokenException) {
                // Окно могло быть уже закрыто
            }
        }
    }

    /**
     * Returns the same callback so calls can be wrapped inline. While the list exists, null is
     * stored like any other value.
     */
    fun <S> addPendingCallback(callback: ApiCallback<S>?): ApiCallback<S>? {
        synchronized(lock) {
            if (this.pendingCallbacks != null) {
                this.pendingCallbacks!!.add(callback)
            }
        }
        return callback
    }

    /**
     * Layout resource inflated by onCreate.
     */
    abstract fun getLayoutId(): Int
    /**
     * Called at the end of onCreate, with binding already set.
     */
    abstract fun init()
}
