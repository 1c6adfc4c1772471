/*
 * Handles a one-time negative evaluation click in a dialog. It records the click in a BooleanRef
 * passed in, reports an evaluation event with the result unlike, sends a negative evaluation
 * request for the target, and schedules a RatingAndCallRunnable on the dialog after 400 ms.
 */
package app.handler;

import android.view.View;

import androidx.activity.RatingAndCallRunnable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsEvents;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.ImageTextBaseBinding;
import rxutil.RxHelper;

import com.fenrotor.video.live.chat.module.api.ApiEventConsumer;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.ApiTaskHandler;

import EventData.EventParams;

public final class LikeClickListener implements View.OnClickListener {

    public final Ref.BooleanRef clicked;
    public final String targetJid;
    public final String videoType;
    public final ImageTextBaseBinding dialogLayoutBinding;
    public final androidx.appcompat.app.AlertDialog dialog;

    public LikeClickListener(Ref.BooleanRef clicked, String targetJid, String videoType, ImageTextBaseBinding dialogLayoutBinding, androidx.appcompat.app.AlertDialog dialog) {
        this.clicked = clicked;
        this.targetJid = targetJid;
        this.videoType = videoType;
        this.dialogLayoutBinding = dialogLayoutBinding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Ref.BooleanRef clickedHolder = this.clicked;
        Intrinsics.checkNotNullParameter(clickedHolder, "$clicked");
        ViewDataBinding viewDataBinding = this.dialogLayoutBinding;
        Intrinsics.checkNotNullParameter(viewDataBinding, "$dialogLayout2Binding");
        androidx.appcompat.app.AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
        // only the first click is handled
        if (clickedHolder.element) {
            return;
        }
        // The flag is set before any reporting or network work, so a second tap during that work
        // is ignored too.
        clickedHolder.element = true;
        EventParams eventParams = AnalyticsEvents.newParams();
        String jid = this.targetJid;
        eventParams.put("target_jid", jid);
        eventParams.put("result", "unlike");
        eventParams.put("video_type", this.videoType);
        AnalyticsEvents.reportEvent("event_evaluation_result", eventParams);
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        // Throws if the target jid is null, but only after the analytics event has already been
        // sent with it.
        Intrinsics.checkNotNull(jid);
        // The request passes false, which matches the unlike result reported above;
        // ApiEventConsumer(4) and ApiTaskHandler(10) are handed to the subscription alongside it.
        RxHelper.subscribeAndObserve(apiProvider.requestEvaluate(jid, false), new ApiEventConsumer(4), new ApiTaskHandler(10));
        // Posting on the layout root delays the dialog follow-up by 400 ms after the click.
        viewDataBinding.getRoot().postDelayed(new RatingAndCallRunnable(alertDialog, 17), 400L);
    }
}
