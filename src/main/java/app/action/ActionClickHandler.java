package app.action;

import android.view.View;

import androidx.activity.OooOO0O_2;
import androidx.appcompat.app.AlertDialog;

import app.analytics.AnalyticsEvents;
import app.collections.ChatActionHelper;
import app.databinding.ImageTextBaseBinding;
import rxutil.RxHelper;

import com.fenrotor.video.live.chat.module.api.ApiEventConsumer;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.ApiTaskHandler;

import EventData.EventParams;

/**
 * The rating dialog's "like" button: the counterpart of LikeClickListener. Only the first tap of
 * either button counts; it reports a "like", sends a positive evaluation and closes the dialog.
 */
public final class ActionClickHandler implements View.OnClickListener {

    public final ChatActionHelper clicked;
    public final String targetJid;
    public final String videoType;
    public final ImageTextBaseBinding dialogLayoutBinding;
    public final AlertDialog dialog;

    public ActionClickHandler(ChatActionHelper clicked, String targetJid, String videoType, ImageTextBaseBinding dialogLayoutBinding, AlertDialog dialog) {
        this.clicked = clicked;
        this.targetJid = targetJid;
        this.videoType = videoType;
        this.dialogLayoutBinding = dialogLayoutBinding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (clicked.clickedFlag) {
            return;
        }
        clicked.clickedFlag = true;
        EventParams eventParams = AnalyticsEvents.newParams();
        eventParams.put("target_jid", targetJid);
        eventParams.put("result", "like");
        eventParams.put("video_type", videoType);
        AnalyticsEvents.reportEvent("event_evaluation_result", eventParams);
        if (targetJid != null) {
            RxHelper.subscribeAndObserve(ApiProvider.INSTANCE.requestEvaluate(targetJid, true), new ApiEventConsumer(4), new ApiTaskHandler(10));
        }
        dialogLayoutBinding.getRoot().postDelayed(new OooOO0O_2(dialog, 17), 400L);
    }
}
