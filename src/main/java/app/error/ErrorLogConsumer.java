/*
 * Consumes errors and responses from reactive streams, with kind choosing the handling. Kinds 0, 1
 * and 7 print the stack trace, and kind 5 logs a web message load failure. Kind 9 logs whether
 * cancelling account deletion succeeded, and kind 13 logs a video history page error. The other
 * kinds neither print, log nor report anything.
 */
package app.error;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import java.util.Objects;

import app.analytics.AnalyticsEvents;
import app.call.MatchSuccessFragment;
import app.call.VideoCallFragment;
import app.conversation.popup.VipConversationListFragment;
import app.event.Event;
import eventlog.EventLogger;
import app.media2.ShowFragment;
import app.startup.GreetCache;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

import kotlin.Lazy;

// Shared consumer; kind selects which handler runs.
public final class ErrorLogConsumer implements Consumer {
    /**
     * Values 0 to 14 have their own cases; any other value is handled as a Throwable by the
     * default case.
     */
    public final int kind;

    public ErrorLogConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((Throwable) obj).printStackTrace();
                return;
            case 1:
                Throwable th = (Throwable) obj;
                // Throws before printing when the throwable is null.
                Intrinsics.checkNotNullParameter(th, "obj");
                th.printStackTrace();
                return;
            case 2:
                Lazy greetCacheLazy = GreetCache.lazyInstance;
                return;
            case 3:
                VCProto.MsgAutoGreetInfo[] msgAutoGreetInfoArr = (VCProto.MsgAutoGreetInfo[]) obj;
                Lazy greetCacheLazy2 = GreetCache.lazyInstance;
                return;
            case 4:
                Event event = (Event) obj;
                return;
            case 5:
                Throwable loadError = (Throwable) obj;
                String message = "";
                // A null throwable and a null message both reduce to an empty string; for example,
                // an error with no message logs "" as the reason, and the load is always reported
                // as failed.
                if (loadError != null) {
                    message = Objects.toString(loadError.getMessage(), "");
                }
                Intrinsics.checkNotNull(message);
                AnalyticsEvents.logWebMessageLoadResult("", message, false);
                return;
            case 6:
                Throwable matchError = (Throwable) obj;
                int matchIndex = MatchSuccessFragment.DEFAULT_INDEX;
                return;
            case 7:
                Throwable callError = (Throwable) obj;
                int callIndex = VideoCallFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(callError, "obj");
                callError.printStackTrace();
                return;
            case 8:
                Throwable th5 = (Throwable) obj;
                return;
            case 9:
                VCProto.ApplyDeleteAccountResponse applyDeleteAccountResponse = (VCProto.ApplyDeleteAccountResponse) obj;
                Objects.toString(applyDeleteAccountResponse);
                // Only a non-null response with status 1 counts as success; a null response or any
                // other status is logged as "fail" with a fixed reason.
                if (applyDeleteAccountResponse == null || applyDeleteAccountResponse.status != 1) {
                    AnalyticsEvents.logAccountDeletionCancelResult("fail", "request failed");
                    return;
                } else {
                    AnalyticsEvents.logAccountDeletionCancelResult("success", "");
                    return;
                }
            case 10:
                Throwable th6 = (Throwable) obj;
                return;
            case 11:
                Throwable th7 = (Throwable) obj;
                return;
            case 12:
                Throwable th8 = (Throwable) obj;
                return;
            case 13:
                Throwable historyError = (Throwable) obj;
                // A null throwable is logged with the literal text "throwable == null" in place of
                // a message, so this case is told apart from a real error.
                EventLogger.logEvent("error", historyError == null ? "throwable == null" : historyError.getMessage(),
                        "event_video_history_page_error");
                return;
            case 14:
                // Only checks that the throwable is non-null, throwing otherwise.
                Intrinsics.checkNotNullParameter((Throwable) obj, "throwable");
                return;
            default:
                // Every kind outside 0 to 14 lands here and expects a Throwable.
                Throwable showError = (Throwable) obj;
                int showIndex = ShowFragment.DEFAULT_INDEX;
                return;
        }
    }
}
