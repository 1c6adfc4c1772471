package app.facebook

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultRegistryOwner
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginConfiguration
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

// FacebookLoginHelper 类，处理 Facebook 登录流程
class FacebookLoginHelper(
    // 传递当前 Activity，用于与 Facebook SDK 进行交互
    private val activity: Activity,
    // 传递登录结果的监听器，用于处理登录成功、失败等回调
    loginListener: LoginListener
) {

    // 定义登录结果的回调接口，包含登录取消、成功和失败的回调方法
    interface LoginListener {
        // 登录成功后的回调方法
        fun onSuccess2(loginResult: LoginResult)

        // 登录取消时的回调方法
        fun onCancel()

        // 登录失败时的回调方法
        fun onError(error: Exception)
    }

    // CallbackManager 用于管理 Facebook 登录回调
    private val callbackManager = CallbackManager.Factory.create()

    /**
     * Each helper instance registers its own adapter with the LoginManager object when it is
     * constructed.
     */
    init {
        val loginManager = LoginManager.Companion
        loginManager.getInstance().logOut()

        // 注册回调，处理登录结果
        loginManager.getInstance().registerCallback(callbackManager, LoginCallbackAdapter(loginListener))
    }

    // 启动登录流程
    fun logIn() {
        // 获取 LoginManager 实例
        val loginManager = LoginManager.getInstance()
        val config = LoginConfiguration(null)
        // 如果 Activity 支持 androidx Activity Result API，则输出警告
        if (activity is ActivityResultRegistryOwner) {
            // This only logs a warning, and login still proceeds with the same request below.
            Log.w(LoginManager::class.java.toString(), "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult()." )
        }
        // 创建登录请求，发送登录请求，启动登录流程
        loginManager.logIn(activity, config)
    }

    // The login's answer comes back to the activity's onActivityResult; the CallbackManager hands it to the adapter.
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    // 登录回调适配器类，负责处理登录过程中的各种回调
    class LoginCallbackAdapter(
        // 接收登录监听器的实例
        private val listener: LoginListener
    ) : FacebookCallback<LoginResult> {

        // 登录取消时调用
        override fun onCancel() {
            listener.onCancel()
        }

        // 登录失败时调用
        override fun onError(exception: FacebookException) {
            // The error is passed on unchanged, so callers receive it as an Exception.
            listener.onError(exception)
        }

        // 登录成功时调用，接受登录结果并传递给监听器
        override fun onSuccess(result: LoginResult) {
            listener.onSuccess2(result)
        }
    }
}
