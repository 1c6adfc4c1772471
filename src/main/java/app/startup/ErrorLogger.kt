/*
 * Logs any throwable through StringUtils.logError with a fixed message; RandomGreetPicker uses it
 * as its error handler.
 */
package app.startup

import com.fenrotor.video.live.chat.utility.StringUtils

internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        StringUtils.logError(throwable, "数据库记录消息失败")
    }
}
