package chat.autogreet;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Function;

import app.chat.bootstrap.MessageSenderFactory;

/**
 * Maps a chat thread to sending the greeting's userMsg text into it as a plain text message
 * (type 0).
 */
public final class GreetThreadMapper implements Function {
    public final VCProto.MsgAutoGreetInfo info;

    public GreetThreadMapper(VCProto.MsgAutoGreetInfo msgAutoGreetInfo) {
        this.info = msgAutoGreetInfo;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return MessageSenderFactory.sendTextMessage((co.weldania.core.dao.Thread) obj, this.info.userMsg, 0);
    }
}
