/*
 * One click listener serves two dialogs, and the constructor used decides the path: onClick checks
 * overDialog first, and each constructor leaves the other path's fields null. The evaluation path
 * shares a Ref.BooleanRef with its caller, so every listener built with that same ref acts at most
 * once. The free-call path needs the activity, which starts the chat and is then finished.
 */
package app.action;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.RatingAndCallRunnable;
import androidx.appcompat.app.AlertDialog;

import app.analytics.AnalyticsEvents;
import app.call.FreeChatOverDialog;
import app.databinding.ImageTextBaseBinding;
import rxutil.RxHelper;
import kotlin.jvm.internal.Ref;

import com.fenrotor.video.live.chat.module.api.ApiEventConsumer;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.ApiTaskHandler;
import com.fenrotor.video.live.chat.module.chat.YooMessageChatActivity;

import EventData.EventParams;

/**
 * The transparent actions screen's clicks: the evaluation dialog's "like" (reported once, a
 * positive evaluation sent, the dialog closed 400 ms later), and the free-call-over dialog's
 * message button (reported, the dialog and screen closed, the chat with the far side opened).
 */
public final class ActionClickHandler implements View.OnClickListener {

    private final Ref.BooleanRef clicked;
    private final ImageTextBaseBinding dialogBinding;
    private final AlertDialog alertDialog;
    private final FreeChatOverDialog overDialog;
    private final Activity activity;
    private final String targetJid;
    private final String source;
    private final String root;

    /**
     * In evaluation mode, videoType is stored in source and reported as video_type; overDialog
     * stays null, so onClick takes the like path.
     */
    public ActionClickHandler(Ref.BooleanRef clicked, String targetJid, String videoType, ImageTextBaseBinding dialogBinding, AlertDialog dialog) {
        this.clicked = clicked;
        this.targetJid = targetJid;
        this.source = videoType;
        this.dialogBinding = dialogBinding;
        this.alertDialog = dialog;
        this.overDialog = null;
        this.activity = null;
        this.root = null;
    }

    /**
     * In free-call-over mode, clicked, dialogBinding and alertDialog stay null, so dialog must be
     * non-null or onClick would fall into the like path and fail on clicked.
     */
    public ActionClickHandler(FreeChatOverDialog dialog, Activity activity, String targetJid, String source, String root) {
        this.overDialog = dialog;
        this.activity = activity;
        this.targetJid = targetJid;
        this.source = source;
        this.root = root;
        this.clicked = null;
        this.dialogBinding = null;
        this.alertDialog = null;
    }

    @Override
    public void onClick(View view) {
        if (overDialog != null) {
            EventParams params = AnalyticsEvents.newParams();
            params.put("target_jid", targetJid);
            AnalyticsEvents.reportEvent("event_freecall_end_dialog_msg_click", params);
            overDialog.dismissAllowingStateLoss();
            Intent chatIntent = new Intent(activity, YooMessageChatActivity.class);
            chatIntent.putExtra("TARGET_JID", targetJid);
            chatIntent.putExtra("SOURCE", source);
            chatIntent.putExtra("root", root);
            activity.startActivity(chatIntent);
            // The chat is started first and this screen is then finished, so pressing back from
            // the chat does not return here.
            activity.finish();
            return;
        }
        // only the first click of either button is handled
        if (clicked.element) {
            return;
        }
        // The flag is set before reporting or requesting, so a second tap during the 400 ms before
        // the dialog closes is ignored.
        clicked.element = true;
        EventParams eventParams = AnalyticsEvents.newParams();
        eventParams.put("target_jid", targetJid);
        eventParams.put("result", "like");
        eventParams.put("video_type", source);
        AnalyticsEvents.reportEvent("event_evaluation_result", eventParams);
        // With no target there is nothing to evaluate, but the event is still reported and the
        // dialog still closes.
        if (targetJid != null) {
            RxHelper.subscribeAndObserve(ApiProvider.INSTANCE.requestEvaluate(targetJid, true), new ApiEventConsumer(4), new ApiTaskHandler(10));
        }
        // The delay runs on the binding's root view; kind 17 of RatingAndCallRunnable dismisses
        // alertDialog only if it is still showing at that moment.
        dialogBinding.getRoot().postDelayed(new RatingAndCallRunnable(alertDialog, 17), 400L);
    }
}
