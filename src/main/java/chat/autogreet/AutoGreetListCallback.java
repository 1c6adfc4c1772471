/*
 * Receives the auto-greet list response for one jid. It stores the greeting array and that jid on
 * the shared config, then passes the array to the listener if one was given. Failures are only
 * logged, and the config keeps whatever it held before.
 */
package chat.autogreet;

import com.fenrotor.video.live.chat.module.api.ApiCallback;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.utility.StringUtils;

public final class AutoGreetListCallback implements ApiCallback {
    public final String jid;
    public final AutoGreetConfig.GreetListListener listener;
    public final AutoGreetConfig config;

    public AutoGreetListCallback(AutoGreetConfig autoGreetConfig, String str, AutoGreetCallback autoGreetCallback) {
        this.config = autoGreetConfig;
        this.jid = str;
        this.listener = autoGreetCallback;
    }

    @Override
    public final void onFail(String str) {
        StringUtils.log("error reason = " + str);
    }

    @Override
    public final void onSuccess(Object obj) {
        VCProto.MsgAutoGreetListResponse msgAutoGreetListResponse = (VCProto.MsgAutoGreetListResponse) obj;
        // ownerJid is written together with greetInfos, so the cached list stays tied to the
        // account it was requested for.
        this.config.ownerJid = this.jid;
        VCProto.MsgAutoGreetInfo[] msgAutoGreetInfoArr = msgAutoGreetListResponse.msgGreetInfo;
        this.config.greetInfos = msgAutoGreetInfoArr;
        AutoGreetConfig.GreetListListener greetListListener = this.listener;
        // A null listener still leaves the config updated. Only the notification is skipped.
        if (greetListListener != null) {
            ((AutoGreetCallback) greetListListener).onGreetInfosLoaded(msgAutoGreetInfoArr);
        }
    }
}
