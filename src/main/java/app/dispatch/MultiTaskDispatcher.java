/*
 * Implements several callback interfaces in one class, with the constructor's kind stored once and
 * read by run and index. Kind 0 makes run refresh session and payment data, kinds 25 and 26 pick a
 * provider class in index, and every other kind falls to each switch's default. subscribe and
 * onTargetExists ignore kind.
 */
package app.dispatch;

import app.account2.SessionManager;
import io.reactivex.functions.Action;
import kotlin.Lazy;
import app.chat.manager.ManagerReceiverBinder;
import app.chat.message2.MentionMessage;
import app.chat.message2.StoryMessage;
import app.chat.message2.CountdownMessage;
import app.chat.message.MessageType;
import app.error.PaymentChannelCache;
import app.prefs.AppPreferences;
import io.reactivex.CompletableEmitter;
import app.util.file.FileUtils;
import io.reactivex.CompletableOnSubscribe;
import chat.item.story.ReceiverStoryQaProvider;
import app.ui.longclick.ReceiverVideoCallProvider;
import app.ui.longclick.SendVideoCallProvider;

import com.fenrotor.video.live.chat.model.DeviceInfoCache;

/**
 * One object serves several callback interfaces. The constructor's kind picks the branch in run
 * and getViewClass. Methods that never read kind act the same
 * for every instance.
 */
public final class MultiTaskDispatcher implements Action, CompletableOnSubscribe, com.drakeet.multitype.JavaClassLinker<Object>, FileUtils.FILECOPYCallback {
    // Selects which behaviour the shared interface methods perform.
    public final int kind;

    /**
     * Any int is accepted unchecked; unmatched values reach the default branches.
     */
    public MultiTaskDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                // The session avatar call runs before the channel fetch, which passes the cached
                // "gp_currency" preference.
                Lazy sessionConfig = SessionManager.lazyInstance;
                SessionManager.SessionHelper.getSession().getUserAvatar(null);
                Lazy paymentConfig = PaymentChannelCache.lazyInstance;
                PaymentChannelCache.Holder.getInstance().fetchChannels(null, AppPreferences.getInstance().getCachedString("gp_currency"));
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        // If refresh throws, onComplete is skipped and Completable.create reports the error
        // through onError instead.
        DeviceInfoCache.Companion.get().refresh();
        emitter.onComplete();
    }

    @Override
    public Class index(int position, Object obj) {
        // Each cast throws ClassCastException when obj is not the type its kind expects.
        switch (this.kind) {
            case 25: {
                StoryMessage storyMessage = (StoryMessage) obj;
                return ReceiverStoryQaProvider.class;
            }
            case 26:
                // A CountdownMessage whose type is SentVideoCall maps to SendVideoCallProvider;
                // any other type maps to ReceiverVideoCallProvider.
                return ((CountdownMessage) obj).type == MessageType.SentVideoCall ? SendVideoCallProvider.class : ReceiverVideoCallProvider.class;
            default: {
                MentionMessage mentionMessage = (MentionMessage) obj;
                return ManagerReceiverBinder.class;
            }
        }
    }

    /**
     * Does nothing, whatever the kind.
     */
    @Override
    public void onTargetExists() {
    }
}
