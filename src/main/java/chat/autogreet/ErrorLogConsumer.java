/*
 * Logs a database-store failure under a fixed message. A null throwable is passed over without
 * logging.
 */
package chat.autogreet;

import com.fenrotor.video.live.chat.utility.StringUtils;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        if (th != null) {
            StringUtils.logError(th, "数据库记录消息失败");
        }
    }
}
