/*
 * Consumer that receives a target JID and reports a chat event for it: it rebuilds the chat item
 * from the event message, reads a step and identify name from a choice payload when one is
 * present, then either uploads a call record or requests an anchor action, chosen by isIncoming.
 */
package app.startup;

import com.fenrotor.video.live.chat.module.home.CallEventDispatcher;

import app.anchor.AnchorActionApi;

import app.chat.message.ChatMessage;

import app.chat.message2.RecallMessage;

import io.reactivex.functions.Consumer;

import app.event.Event;

import app.chat.callback.MessageListener;

import app.chat.message3.ChoiceMessageData;

import app.chat.bootstrap.ChatMessageUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MessageRecordConsumer implements Consumer {
    public final Event event;
    /**
     * True uploads a call record of type 5; false sends an anchor action request with a
     * PositionClickListener carrying the JID, name and step.
     */
    public final boolean isIncoming;
    public final CallEventDispatcher homeHelper;

    public MessageRecordConsumer(Event event, boolean isIncoming, CallEventDispatcher homeHelper) {
        this.event = event;
        this.isIncoming = isIncoming;
        this.homeHelper = homeHelper;
    }

    @Override
    public final void accept(Object obj) {
        Event event = this.event;
        boolean isIncoming = this.isIncoming;
        CallEventDispatcher callEventDispatcher = this.homeHelper;
        String targetJid = (String) obj;
        Intrinsics.checkNotNullParameter(event, "$event");
        Intrinsics.checkNotNullParameter(callEventDispatcher, "this$0");
        Intrinsics.checkNotNullParameter(targetJid, "targetJid");
        // Defaults kept when the message is not a matching choice payload or parsing fails: name
        // "UnKnown Id" and step -1.
        String identifyName = "UnKnown Id";
        int step = -1;
        try {
            ChatMessage chatMessage = ChatMessageUtils.createChatItem(event.message);
            if (chatMessage instanceof RecallMessage) {
                // The long time field is cast to int, so only values that truncate to 1 pass, for
                // example 1 itself or 4294967297.
                if (((int) chatMessage.time) == 1) {
                    MessageListener payload = chatMessage.payload;
                    if (payload instanceof ChoiceMessageData) {
                        ChoiceMessageData choiceData = (ChoiceMessageData) payload;
                        Intrinsics.checkNotNull(choiceData);
                        step = choiceData.step;
                        ChoiceMessageData choiceDataAgain = (ChoiceMessageData) chatMessage.payload;
                        Intrinsics.checkNotNull(choiceDataAgain);
                        String name = choiceDataAgain.identifyName;
                        Intrinsics.checkNotNullExpressionValue(name, "messageModel.iCategory a…egory?)!!.msgIdentifyName");
                        identifyName = name;
                    }
                }
            }
        } catch (Exception ignored) {
            // go on with the values read before the failure
        } catch (Throwable th) {
            // A Throwable that is not an Exception still reports, with the default name and
            // whatever step was read, before being rethrown.
            if (isIncoming) {
                CallEventDispatcher.CallDispatcherHelper.uploadCallRecord(5, step, targetJid, "UnKnown Id");
            } else {
                AnchorActionApi.requestAnchorAction(targetJid, new PositionClickListener(targetJid, "UnKnown Id", step));
            }
            throw th;
        }
        // Reached after success or a caught Exception; since the step is read before the name, a
        // failure in between reports the real step with the default name.
        if (isIncoming) {
            CallEventDispatcher.CallDispatcherHelper.uploadCallRecord(5, step, targetJid, identifyName);
        } else {
            AnchorActionApi.requestAnchorAction(targetJid, new PositionClickListener(targetJid, identifyName, step));
        }
    }
}
