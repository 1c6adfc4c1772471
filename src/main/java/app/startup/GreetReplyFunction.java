/*
 * RxJava mapping step run after a chat message is saved: it logs the greeting info, then reads a
 * stored reply count and returns either an empty completing source or the auto-greet reply request
 * for the target JID.
 */
package app.startup;

import com.fenrotor.video.live.chat.module.api.ApiHelper;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.utility.StringUtils;

import app.chat.message.ChatMessage;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.AppPreferences;

public final class GreetReplyFunction implements Function {
    /**
     * Greeting info supplied by the caller; only its typeId goes into the request, the rest is
     * logged.
     */
    public final VCProto.MsgAutoGreetInfo greetInfo;
    public final GreetCache owner;
    public final String targetJid;

    public GreetReplyFunction(VCProto.MsgAutoGreetInfo msgAutoGreetInfo, GreetCache greetCache, String targetJid) {
        this.greetInfo = msgAutoGreetInfo;
        this.owner = greetCache;
        this.targetJid = targetJid;
    }

    @Override
    public final Object apply(Object obj) {
        VCProto.MsgAutoGreetInfo msgAutoGreetInfo = this.greetInfo;
        GreetCache greetCache = this.owner;
        String targetJid = this.targetJid;
        ChatMessage chatMessage = (ChatMessage) obj;
        Intrinsics.checkNotNullParameter(msgAutoGreetInfo, "$randomGreetInfo");
        Intrinsics.checkNotNullParameter(greetCache, "this$0");
        Intrinsics.checkNotNullParameter(targetJid, "$targetJid");
        Intrinsics.checkNotNullParameter(chatMessage, "it");
        StringUtils.debug("数据库记录消息成功！消息为:" + msgAutoGreetInfo);
        Object result;
        // The counter under GreetCache's key defaults to 0 when unset; values 0 to 5 send the
        // reply, so a stored 5 still requests it while 6 or more returns CompleteConsumer.
        if ((AppPreferences.getInstance().getInt(GreetCache.replyCountKey(), 0) < 6 ? 1 : 0) == 0) {
            StringUtils.debug("无需自动发送问候消息!最大发送数量条件不满足");
            result = new CompleteConsumer();
        } else {
            result = ApiHelper.requestMsgAutoGreetReply(targetJid, msgAutoGreetInfo.typeId);
        }
        return result;
    }
}
