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

// Shared consumer; classId selects which handler runs.
public final class ErrorLogConsumer implements Consumer {
    /**
     * Fixed at construction. Values 0 to 14 have their own case, and any other value runs the
     * default case.
     */
    public final int classId;

    public ErrorLogConsumer(int classId) {
        this.classId = classId;
    }

    /**
     * Each case casts obj to the type it expects. A mismatched type throws ClassCastException
     * before any handling.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.classId) {
            case 0:
                ((Throwable) obj).printStackTrace();
                return;
            case 1:
                Throwable th = (Throwable) obj;
                // A null throwable is rejected here instead of failing inside printStackTrace.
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
                Throwable th2 = (Throwable) obj;
                // A null throwable is reported with an empty message.
                String str = "";
                if (th2 != null) {
                    str = Objects.toString(th2.getMessage(), "");
                }
                Intrinsics.checkNotNull(str);
                AnalyticsEvents.logWebMessageLoadResult("", str, false);
                return;
            case 6:
                Throwable th3 = (Throwable) obj;
                int i = MatchSuccessFragment.DEFAULT_INDEX;
                return;
            case 7:
                Throwable th4 = (Throwable) obj;
                int i2 = VideoCallFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(th4, "obj");
                th4.printStackTrace();
                return;
            case 8:
                Throwable th5 = (Throwable) obj;
                return;
            case 9:
                VCProto.ApplyDeleteAccountResponse applyDeleteAccountResponse = (VCProto.ApplyDeleteAccountResponse) obj;
                Objects.toString(applyDeleteAccountResponse);
                // Only status 1 counts as success. A null response or any other status is logged
                // as a failure with a fixed reason.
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
                Throwable th9 = (Throwable) obj;
                // A null throwable is logged with a placeholder text instead of a message, so this
                // case never dereferences null.
                EventLogger.logEvent("error", th9 == null ? "throwable == null" : th9.getMessage(),
                        "event_video_history_page_error");
                return;
            case 14:
                // Only checks for null. A non-null throwable is otherwise ignored.
                Intrinsics.checkNotNullParameter((Throwable) obj, "throwable");
                return;
            default:
                Throwable th10 = (Throwable) obj;
                int i4 = ShowFragment.DEFAULT_INDEX;
                return;
        }
    }
}
