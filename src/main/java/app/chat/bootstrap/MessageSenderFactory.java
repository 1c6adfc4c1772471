/*
 * Builds the reactive pipelines used to send gift and text messages and to resolve a user from a
 * text ID. Each send call hands its arguments to the session's message service and maps each
 * result to a chat item with a ModelMapper function.
 */
package app.chat.bootstrap;

import androidx.camera.core.impl.MessageClassLinker;

import com.fenrotor.video.live.chat.module.api.ScreenShotHideConsumer;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import app.live.chat.AccountInfoCallback;
import app.model.contact.Contact;
import co.weldania.core.dao.User;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.mixed.SingleFlatMapObservable;
import io.reactivex.internal.operators.observable.ObservableDoFinally;
import io.reactivex.internal.operators.observable.ObservableMap;
import session.SessionManager;

public final class MessageSenderFactory {
    /**
     * Type 0 makes TextSourceLoader use its Single path, which looks the text up as a user ID; the
     * user is then flat-mapped by UserMappingFunction.
     */
    public static SingleFlatMapObservable<User, co.weldania.core.dao.Thread> createTextLoader(String words) {
        TextSourceLoader textSourceLoader = new TextSourceLoader(words, 0);
        return new SingleFlatMapObservable(new SingleCreate(textSourceLoader), new com.google.android.exoplayer2.UserMappingFunction(5));
    }

    /**
     * Sends a new gift with ID -1 and flag false, setting the third argument when obtainMethod is
     * 1; the finally action holds the callback and runs on completion, error or disposal.
     */
    public static ObservableDoFinally sendGiftMessage(Contact contact, VCProto.VPBProp vPBProp, String str, String str2, AccountInfoCallback accountInfoCallback) {
        ObservableDoFinally accountInfoPair = new ObservableDoFinally(new ObservableMap(SessionManager.getMessageService().sendMessageWithGift(-1L, false, vPBProp.obtainMethod == 1, vPBProp.id, vPBProp.gemsPrice, contact.getThread(), null, str, str2, 101), new ModelMapperTheta()), new ScreenShotHideConsumer(accountInfoCallback, 0));
        return accountInfoPair;
    }

    /**
     * Unlike sendGiftMessage, passes the given ID and flag through and fixes the text to "message"
     * with last argument 0.
     */
    public static ObservableDoFinally resendGiftMessage(Contact contact, VCProto.VPBProp vPBProp, boolean z, long j) {
        ObservableDoFinally apiRequestPair = new ObservableDoFinally(new ObservableMap(SessionManager.getMessageService().sendMessageWithGift(j, z, vPBProp.obtainMethod == 1, vPBProp.id, vPBProp.gemsPrice, contact.getThread(), null, "message", null, 0), new ModelMapperKappa()), new MessageClassLinker(0));
        return apiRequestPair;
    }

    /**
     * Passes the text, thread and number i to sendMessageWithText, with null for the other two
     * arguments.
     */
    public static ObservableMap sendTextMessage(co.weldania.core.dao.Thread thread, String str, int i) {
        return new ObservableMap(SessionManager.getMessageService().sendMessageWithText(str, thread, null, i, null), new ModelMapperEta());
    }
}
