/*
 * Runs after a greeting message has been stored. It logs the stored info and reads the per-account
 * reply counter. While that counter is below 6, it asks the server for an auto-greet reply for the
 * message text and the greeting's type id. Only a response with status 1 and msgFlag 1 raises the
 * counter by one, so once six hits are counted no further requests are made. Every other outcome
 * is only logged.
 */
package chat.autogreet;

import android.util.Log;

import com.fenrotor.video.live.chat.module.api.ApiCallback;
import com.fenrotor.video.live.chat.module.api.ApiHelper;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.utility.StringUtils;

import app.prefs.AppPreferences;

import io.reactivex.functions.Consumer;

public final class AutoGreetConsumer implements Consumer {
    public final GreetSendConsumer sendConsumer;

    public AutoGreetConsumer(GreetSendConsumer greetSendConsumer) {
        this.sendConsumer = greetSendConsumer;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        GreetSendConsumer greetSendConsumer = this.sendConsumer;
        StringUtils.log("数据库记录消息成功！消息为:" + greetSendConsumer.info);
        greetSendConsumer.parent.task.config.getClass();
        // Ask for an auto reply only while fewer than 6 replies have been counted
        if (AppPreferences.getInstance().getInt(AutoGreetConfig.getReplyCountKey(), 0) < 6) {
            // The response arrives through the callback, so this method returns before the counter
            // can change.
            ApiHelper.INSTANCE.requestMsgAutoGreetReply(greetSendConsumer.message, greetSendConsumer.info.typeId, new ApiCallback() {
                @Override
                public final void onFail(String reason) {
                    Log.w("VideoChat", StringUtils.log("处理自动回复消息失败！reason = " + reason));
                }

                @Override
                public final void onSuccess(Object response) {
                    VCProto.MsgAutoGreetReplyResponse msgAutoGreetReplyResponse = (VCProto.MsgAutoGreetReplyResponse) response;
                    // Any status other than 1 is treated as a failure and only logged as a
                    // warning.
                    if (msgAutoGreetReplyResponse.status == 1) {
                        // A status of 1 with any msgFlag other than 1 is logged as a miss and
                        // leaves the counter alone.
                        if (msgAutoGreetReplyResponse.msgFlag == 1) {
                            AutoGreetConsumer.this.sendConsumer.parent.task.config.getClass();
                            int count = AppPreferences.getInstance().getInt(AutoGreetConfig.getReplyCountKey(), 0);
                            // A negative stored count is treated as 0 before adding one. For
                            // example, a stored 2 becomes 3 and a stored -1 becomes 1.
                            int newCount = (count > 0 ? count : 0) + 1;
                            // This helper's putInt takes the value first and the key second.
                            AppPreferences.getInstance().putInt(newCount, AutoGreetConfig.getReplyCountKey());
                            StringUtils.log("处理自动回复消息成功！概率命中");
                            return;
                        }
                        StringUtils.log("处理自动回复消息成功！未命中");
                        return;
                    }
                    Log.w("VideoChat", StringUtils.log("处理自动回复消息失败！"));
                }
            });
        } else {
            StringUtils.log("无需自动发送问候消息!最大发送数量条件不满足");
        }
    }
}
