/*
 * Handles the outcome of an anchor-languages request for the history view model. Mode 0 is the
 * error path and publishes null to currentUser. Any other mode reads the response, and every path
 * through it publishes a non-null array to tags.
 */
package app.profile.listeners;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class LanguagesResponseConsumer implements Consumer {
    public final int mode;
    public final HistoryViewModel owner;

    public LanguagesResponseConsumer(HistoryViewModel historyViewModel, int i) {
        this.mode = i;
        this.owner = historyViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.currentUser.setValue(null);
                return;
            default:
                VeegoProto.AnchorLanguagesResponse anchorLanguagesResponse = (VeegoProto.AnchorLanguagesResponse) obj;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(anchorLanguagesResponse, "resp");
                // Only status 1 keeps the languages. Any other status, or a null or empty array,
                // publishes a new empty array instead. For example, status 1 with ["en"] publishes
                // that array, while status 0 publishes String[0].
                if (anchorLanguagesResponse.status == 1) {
                    String[] tags = anchorLanguagesResponse.languages;
                    if (tags != null && (!(tags.length == 0))) {
                        this.owner.tags.setValue(tags);
                        return;
                    }
                    this.owner.tags.setValue(new String[0]);
                    return;
                }
                this.owner.tags.setValue(new String[0]);
                return;
        }
    }
}
