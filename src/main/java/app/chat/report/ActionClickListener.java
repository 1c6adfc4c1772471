/*
 * Click listener serving two unrelated actions, chosen by the constructor that built it. The
 * fragment constructor sets kind 0, and a click then reports a paid friend-call confirm event and
 * calls openVideoChat. The DetailVideoView constructor sets kind 1, and a click is forwarded to
 * DetailVideoView.dispatchItemClick with the stored view and price.
 */
package app.chat.report;

import EventData.EventParams;

import android.view.View;

import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment;
import com.fenrotor.video.live.chat.ui.widgets.DetailVideoView;
import com.fenrotor.video.live.chat.utility.UIHelper;

import app.analytics.AnalyticsEvents;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    // 0: 付费通话确认, 1: 视频详情项点击
    public final int kind;
    public final int price;
    /**
     * Holds the source string for kind 0 or the item View for kind 1; onClick casts it back
     * accordingly.
     */
    public final Object source;
    public final Object target;

    public ActionClickListener(DetailVideoView detailVideoView, View view, int price) {
        this.kind = 1;
        this.target = detailVideoView;
        this.source = view;
        this.price = price;
    }

    public ActionClickListener(YooAbsMessageFragment yooAbsMessageFragment, int price, String source) {
        this.kind = 0;
        this.target = yooAbsMessageFragment;
        this.price = price;
        this.source = source;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any kind other than 0 takes the detail-video path.
        switch (this.kind) {
            case 0:
                YooAbsMessageFragment yooAbsMessageFragment = (YooAbsMessageFragment) this.target;
                String source = (String) this.source;
                int defaultState = YooAbsMessageFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(yooAbsMessageFragment, "this$0");
                // Throws NullPointerException if the fragment constructor was given a null source.
                Intrinsics.checkNotNullParameter(source, "$source");
                String targetJid = yooAbsMessageFragment.targetJid;
                EventParams newParams = AnalyticsEvents.newParams();
                newParams.put("target_jid", targetJid);
                newParams.put("is_goddess", String.valueOf(UIHelper.isAnchor(targetJid)));
                // The price is sent as decimal text, so 120 becomes 120 as a string.
                newParams.put("price", String.valueOf((long) this.price));
                AnalyticsEvents.reportEvent("event_friendcall_pay_click_confirm", newParams);
                // The event is reported even when the activity is gone; only opening the chat is
                // skipped.
                if (UIHelper.isValidActivity(yooAbsMessageFragment.getActivity())) {
                    yooAbsMessageFragment.openVideoChat(source);
                    return;
                }
                return;
            default:
                DetailVideoView.dispatchItemClick((DetailVideoView) this.target, (View) this.source, this.price, view);
                return;
        }
    }
}
