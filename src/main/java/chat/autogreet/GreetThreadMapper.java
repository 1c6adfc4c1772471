package chat.autogreet;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Function;

import messaging.MessageHelper;

/**
 * Maps a chat thread to sending the greeting's userMsg text into it, with null as the third
 * argument.
 */
public final class GreetThreadMapper implements Function {
    public final VCProto.MsgAutoGreetInfo info;

    public GreetThreadMapper(VCProto.MsgAutoGreetInfo msgAutoGreetInfo) {
        this.info = msgAutoGreetInfo;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return MessageHelper.sendTextMessage((co.weldania.core.dao.Thread) obj, this.info.userMsg, null);
    }
}
