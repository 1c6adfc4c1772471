/*
 * Rx source that runs its check when subscribed. It looks in the local greenDAO store for earlier
 * messages with one entity and starts an auto greeting only if there are hardly any. Greetings
 * come from the config's cached list when the device language equals config.ownerJid and that list
 * is non-empty; otherwise they are requested by language through ApiHelper. In both cases
 * AutoGreetCallback picks one to send. The observer passed to subscribeActual receives no events.
 */
package chat.autogreet;

import android.text.TextUtils;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.MessageDao;
import co.weldania.core.dao.ThreadDao;

import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.module.api.ApiHelper;
import com.fenrotor.video.live.chat.utility.StringUtils;
import com.fenrotor.video.live.chat.utility.ArrayUtils;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;

import org.greenrobot.greendao.query.QueryBuilder;

public final class AutoGreetTask extends Observable<Object> {

    /**
     * 配置
     */
    public final AutoGreetConfig config;

    /**
     * 实体 ID
     */
    public final String entityId;

    public AutoGreetTask(final AutoGreetConfig config, final String entityId) {
        this.config = config;
        this.entityId = entityId;
    }

    @Override
    public final void subscribeActual(final Observer<? super Object> observer) {
        final String entityId = this.entityId;
        final AutoGreetConfig config = this.config;
        // 没有会话, 或会话中的消息不超过一条时才发送问候
        boolean emptyThread = false;
        try {
            final QueryBuilder threadQuery = DaoCore.daoSession.queryBuilder(co.weldania.core.dao.Thread.class);
            threadQuery.where(ThreadDao.Properties.EntityID.eq(entityId));
            final List threads = threadQuery.build().list();
            if (threads != null && !threads.isEmpty()) {
                // Only the first thread found for the entity is checked.
                final Long threadId = ((co.weldania.core.dao.Thread) threads.get(0)).getId();
                final QueryBuilder messageQuery = DaoCore.daoSession.queryBuilder(Message.class);
                // The id is matched as a string, and a null id becomes the text null.
                messageQuery.where(MessageDao.Properties.ThreadId.eq("" + threadId));
                // Example: a thread holding one message still counts as empty, while two or more
                // messages suppress the greeting.
                if (messageQuery.buildCount().count() <= 1L) {
                    emptyThread = true;
                }
            } else {
                emptyThread = true;
            }
        } catch (Exception e) {
            // A query failure leaves emptyThread false, so no greeting is sent.
            StringUtils.logException(e);
        }
        if (emptyThread) {
            final AutoGreetCallback callback = new AutoGreetCallback(this);
            final String language = YooApp.instance.getResources().getConfiguration().locale.getLanguage();
            if (TextUtils.equals(language, config.ownerJid) && ArrayUtils.isNotEmpty(config.greetInfos)) {
                callback.onGreetInfosLoaded(config.greetInfos);
            } else {
                ApiHelper.requestMsgAutoGreetList(language, new AutoGreetListCallback(config, language, callback));
            }
        } else {
            StringUtils.log("无需自动发送问候消息!已和该用户收发过消息");
        }
    }

}
