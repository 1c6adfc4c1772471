/*
 * Error handler for the message-store subscription. It logs the throwable it receives under a
 * fixed database-failure message.
 */
package chat.autogreet;

import com.fenrotor.video.live.chat.utility.StringUtils;

import io.reactivex.functions.Consumer;

public final class DbErrorLogConsumer implements Consumer {
    public DbErrorLogConsumer() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        StringUtils.logError((Throwable) obj, "数据库记录消息失败");
    }
}
