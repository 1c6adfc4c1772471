/*
 * Fetches the login type once and stores it in the view model's loginType.
 */
package app.chat.session

import com.fenrotor.video.live.chat.module.api.ApiProviderKt
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

/**
 * 请求登录类型
 */
suspend fun LoginTypeViewModel.loginRequest() {
    val ret = ApiProviderKt.requestLoginType().catch { exception ->
        exception.message
    }.firstOrNull()
    // An error or an empty flow yields null, so loginType keeps its old value.
    ret?.let { loginType.value = it }
}
