/*
 * Handles each incoming message event: it drops some message types, tells every thread listener
 * about the new chat item, starts a translation for received text when translation is on, and
 * reports payment confirmations. Translation results come back later through
 * TranslateResultHandler or TranslateErrorHandler, and both update the item through
 * TranslationManager.setTranslateState.
 */
package app.chat.bootstrap;

import android.text.TextUtils;

import co.weldania.core.dao.Message;

import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.RequestParams;
import com.fenrotor.video.live.chat.module.billing.util.PaymentBroadcastHelper;

import java.util.ArrayList;

import app.event.Event;
import io.reactivex.functions.Consumer;
import media.cache.TextureUtil;
import app.chat.message.ChatMessage;
import app.chat.message.MessageType;
import app.chat.message2.PayInfoMessage;
import app.chat.message2.TranslateState;
import sensitive.MessageExtra;

// 消息接收
public final class MessageReceiveHandler implements Consumer {
    /**
     * Holds the listener list that each accepted message is sent to.
     */
    public final ChatBootstrap handlers;

    public MessageReceiveHandler(ChatBootstrap chatBootstrap) {
        this.handlers = chatBootstrap;
    }

    /**
     * The argument must be an Event, or the cast throws.
     */
    @Override
    public final void accept(Object obj) throws Exception {
        Event event = (Event) obj;
        // Events without a thread are ignored.
        if (event != null && event.thread != null) {
            Message message = event.message;
            // Messages of type 400 or 46 are dropped before any listener sees them.
            if (message != null && message.getType().intValue() != 400 && event.message.getType().intValue() != 46) {
                boolean syncFromServer = ChatMessageUtils.isSyncFromServer(event.message);
                boolean isMe = event.message.getSender().isMe();
                ChatBootstrap chatBootstrap = this.handlers;
                // 本人发送与服务器同步只有一项成立时，仅处理类型 10、11、12 的消息
                if ((isMe || syncFromServer) && (!event.message.getSender().isMe() || !syncFromServer)) {
                    Message eventMessage = event.message;
                    if (eventMessage.getType().intValue() != 10 && eventMessage.getType().intValue() != 11 && eventMessage.getType().intValue() != 12) {
                        return;
                    }
                }
                // A single chat item is built once and shared by every listener and by the
                // translation handlers.
                ChatMessage createChatItem = ChatMessageUtils.createChatItem(event.message);
                co.weldania.core.dao.Thread thread = event.thread;
                // Each listener gets onThreadSelected with the event's thread and the new item.
                for (ThreadListener threadListener : (ArrayList<ThreadListener>) chatBootstrap.listeners) {
                    threadListener.onThreadSelected(thread, createChatItem);
                }
                // The labelled block lets the help-service check skip translation while still
                // reaching the payment report below.
                translate:
                {
                    // Only received text items of the message2 ChatMessage class are translated.
                    if (createChatItem instanceof app.chat.message2.ChatMessage && createChatItem.type == MessageType.ReceivedText) {
                        TranslationManager translationManager = TranslationManager.getInstance();
                        app.chat.message2.ChatMessage textMessage = (app.chat.message2.ChatMessage) createChatItem;
                        // Needs a non-empty messageId and translation switched on in
                        // TranslationManager.
                        if (!TextUtils.isEmpty(textMessage.messageId) && translationManager.translateEnabled) {
                            // 来自 helpServiceId 账号的消息不翻译
                            if (textMessage.getMessage() != null && textMessage.getMessage().getSender() != null) {
                                String entityID = textMessage.getMessage().getSender().getEntityID();
                                String helpServiceId = translationManager.helpServiceId;
                                if (TextUtils.equals(helpServiceId, entityID)
                                        || TextUtils.equals(helpServiceId, textMessage.getMessage().getSender().getEntityID())) {
                                    break translate;
                                }
                            }
                            // Set before the request, so listeners show the pending state and the
                            // message is saved with it.
                            TranslationManager.setTranslateState(textMessage, TranslateState.Translating);
                            String text = textMessage.messageId;
                            MessageExtra messageExtra = textMessage.attachment;
                            // If the attachment reports filtered content, its filteredText is sent
                            // instead of messageId.
                            String sourceText = messageExtra != null && messageExtra.isFiltered() ? textMessage.attachment.filteredText : text;
                            // The result handler stores the translation or marks failure; the
                            // error handler marks failure.
                            TextureUtil.subscribeAndObserve(ApiProvider.requestTranslate(RequestParams.create()
                                    .put("sourceText", sourceText)), new TranslateResultHandler(translationManager, textMessage), new TranslateErrorHandler(translationManager, textMessage));
                        }
                    }
                }
                // Runs whether or not translation was started or skipped.
                if (createChatItem instanceof PayInfoMessage) {
                    PaymentBroadcastHelper.Companion.getInstance().reportPayConfirmMessage(createChatItem);
                }
            }
        }
    }
}
