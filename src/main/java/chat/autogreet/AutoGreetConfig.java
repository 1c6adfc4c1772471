/*
 * Holds the loaded greeting list together with the jid it was fetched for, and builds the
 * preference key under which auto replies are counted.
 */
package chat.autogreet;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import app.account2.AccountHelper;

import kotlin.Lazy;

public final class AutoGreetConfig {
    public String ownerJid = null;
    public VCProto.MsgAutoGreetInfo[] greetInfos = null;
    public static AutoGreetConfig instance = null;

    public interface GreetListListener {
        void onGreetInfosLoaded(VCProto.MsgAutoGreetInfo[] array);
    }

    // Preference key of the reply counter, per signed-in account when there is one
    public static String getReplyCountKey() {
        Lazy config = AccountHelper.lazyInstance;
        AccountHelper.Accessor.getInstance().getClass();
        // With an account signed in the jid is appended, so each account has its own counter.
        // Without one, every signed-out use shares the bare key.
        if (AccountHelper.getAccountInfo() != null) {
            AccountHelper.Accessor.getInstance().getClass();
            return "auto_message_reply_count_" + AccountHelper.getAccountInfo().jid;
        }
        return "auto_message_reply_count";
    }
}
