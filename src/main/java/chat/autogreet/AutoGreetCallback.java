/*
 * Takes the greeting list for an auto-greet task, picks one entry at random and builds the chain
 * that delivers it for the task's entity. The chain is an Rx text loader for the entity,
 * subscribed on the IO scheduler, observed on the main thread and passed through
 * GreetThreadMapper. Its result goes to GreetSendConsumer and any error goes to ErrorLogConsumer.
 */
package chat.autogreet;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.utility.StringUtils;
import com.fenrotor.video.live.chat.utility.ArrayUtils;

import java.util.Random;

import app.chat.bootstrap.ChatManager;
import app.chat.bootstrap.MessageSenderFactory;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.internal.operators.observable.ObservableMap;

import io.reactivex.schedulers.Schedulers;

/**
 * 用于在拉取到问候消息对象列表后随机选择一个发送
 */
public final class AutoGreetCallback implements AutoGreetConfig.GreetListListener {

    /**
     * 任务
     */
    public final AutoGreetTask task;

    /**
     *
     * @param task 任务
     */
    public AutoGreetCallback(final AutoGreetTask task) {
        this.task = task;
    }

    @Override
    public final void onGreetInfosLoaded(VCProto.MsgAutoGreetInfo[] array) {
        // 非空判断
        if (ArrayUtils.isNotEmpty(array)) {
            // A null or empty list does nothing. The guard also keeps nextInt from receiving 0,
            // which would throw IllegalArgumentException.
            final Random random = new Random();
            // nextInt(length) yields 0 to length-1, for example 0, 1 or 2 for three entries.
            final int randomIndex = random.nextInt(array.length);
            final VCProto.MsgAutoGreetInfo greetInfo = array[randomIndex];
            StringUtils.log("随机到消息索引 randomIndex = " + randomIndex + " , 消息为:" + greetInfo);
            final AutoGreetTask task = this.task;
            final String entityId = task.entityId;
            ChatManager.getInstance().getEventHelper();
            final Observable source = MessageSenderFactory.createTextLoader(entityId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            final GreetThreadMapper mapper = new GreetThreadMapper(greetInfo);
            // Wrapping the source in ObservableMap applies the mapper after observeOn, so the
            // mapper runs on the main thread.
            final Observable observable = new ObservableMap<>(source, mapper);
            observable.subscribe(
                    new GreetSendConsumer(this, greetInfo, entityId),
                    new ErrorLogConsumer()
            );
        }
    }

}
