/*
 * Converts stored Message records into typed chat item objects for display, builds list preview
 * text from those items, and writes item state back to storage. createChatItem picks a subclass
 * from the numeric message type and fills its fields from the message's key-value extras. It then
 * sets the identity, time and delivery status that every item with a sender shares. persistMessage
 * reverses part of that mapping (played flag, translation, resource paths, pay flags) and saves
 * the record through the DAO, while sendMessage runs persistMessage inside an Rx pipeline through
 * MessageUpdateFunction. The small getters turn loosely typed extra values into an int or boolean
 * with fallback defaults.
 */
package app.chat.bootstrap;

import android.content.res.Resources;
import android.text.TextUtils;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.types.AnchorVideoInfo;

import com.google.gson.Gson;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.support.mvvm.utility.TextHelper;
import com.fenrotor.video.live.chat.utility.StringUtils;

import java.io.File;

import app.chat.message.ChatMessage;
import app.chat.message.MessageStatus;
import app.chat.message.MessageType;
import app.chat.message.TextDetails;

import app.chat.message2.CountdownMessage;
import app.chat.message2.EmojiMessage;
import app.chat.message2.FileMessage;
import app.chat.message2.GiftMessage;
import app.chat.message2.MediaMessage;
import app.chat.message2.MentionMessage;
import app.chat.message2.PayInfoMessage;
import app.chat.message2.RecallMessage;
import app.chat.message2.ReplyMessage;
import app.chat.message2.SeenMessage;
import app.chat.message2.ShareMessage;
import app.chat.message2.StickerMessage;
import app.chat.message2.StoryMessage;
import app.chat.message2.TipMessage;
import app.chat.message2.TranslatableMessage;
import app.chat.message2.TranslateState;
import app.chat.message2.VideoMessage;

import app.chat.callback.MessageListener;

import app.rx.NoOpConsumer;
import app.rx.ThrowableConsumer;

import app.call.CallEndReason;

import app.chat.message3.ChoiceMessageData;

import com.trello.rxlifecycle3.LifecycleTransformer;

import handlers.FallbackCategoryListener;


import media.cache.TextureUtil;

import io.reactivex.Observable;

import io.reactivex.internal.operators.observable.ObservableMap;

import sensitive.MessageExtra;

public final class ChatMessageUtils {

    /**
     * Wraps the message and MessageUpdateFunction into one ObservableMap. The success and error
     * callbacks are handed to the subscription together with disposeSource.
     */
    public static void sendMessage(ChatMessage chatMessage, LifecycleTransformer disposeSource, NoOpConsumer success,
                                   ThrowableConsumer error) {

        Observable fromMessage = Observable.just(chatMessage);
        MessageUpdateFunction messageUpdateFunction = new MessageUpdateFunction();

        // MessageUpdateFunction catches exceptions from persistMessage and emits FALSE, so a
        // failed save arrives as a FALSE value from the map step rather than as an Rx error; only
        // failures outside that catch, such as an input that is not a ChatMessage, become errors.
        ObservableMap apiRequest = new ObservableMap(fromMessage, messageUpdateFunction);

        // Run the update and report to the callbacks
        TextureUtil.subscribeWithDefaults(apiRequest, disposeSource, success, error);
    }

    /**
     * Returns null for null input. Unknown type codes fall back to app.chat.message2.ChatMessage. When the sender is
     * null, the item comes back with only its class chosen and no fields filled.
     */
    public static app.chat.message.ChatMessage createChatItem(Message message) {
        if (message == null) {
            return null;
        }
        app.chat.message.ChatMessage item;
        // Each branch here only chooses the class; the fields are filled by a second chain below
        // that tests the same type codes in the same order, so the casts there match the object
        // built here. Codes 0 (without pay-type), 23 and any unlisted code share
        // app.chat.message2.ChatMessage, and 10, 11 and 12 share CountdownMessage.
        if (message.getType() == 0) {
            // A type-0 message with a non-empty pay-type extra becomes a PayInfoMessage; the fill
            // stage repeats this exact check so that its PayInfoMessage cast matches.
            if (StringUtils.isNotEmpty((String) message.valueForKey("pay-type"))) {
                item = new PayInfoMessage();
            }
            else {
                item = new app.chat.message2.ChatMessage();
            }
        }
        else if (message.getType() == 6) {
            item = new ShareMessage();
        }
        else if (message.getType() == 3) {
            item = new SeenMessage();
        }
        else if (message.getType() == 2) {
            item = new GiftMessage();
        }
        else if (message.getType() == 16) {
            item = new VideoMessage();
        }
        else if (message.getType() == 10 ||
                message.getType() == 11 ||
                message.getType() == 12) {
            item = new CountdownMessage();
        }
        else if (message.getType() == 13) {
            item = new TranslatableMessage();
        }
        else if (message.getType() == 17) {
            item = new EmojiMessage();
        }
        else if (message.getType() == 18) {
            item = new MentionMessage();
        }
        else if (message.getType() == 19) {
            item = new MediaMessage();
        }
        else if (message.getType() == 22) {
            item = new TipMessage();
        }
        else if (message.getType() == 401) {
            item = new ReplyMessage();
        }
        else if (message.getType() == 23) {
            item = new app.chat.message2.ChatMessage();
        }
        else if (message.getType() == 20) {
            item = new StickerMessage();
        }
        else if (message.getType() == 36) {
            item = new StoryMessage();
        }
        else if (message.getType() == 46) {
            item = new RecallMessage();
        }
        else if (message.getType() == 302) {
            item = new FileMessage();
        }
        else {
            // Unknown codes are built as plain text items and are filled by the final else branch
            // of the second chain.
            item = new app.chat.message2.ChatMessage();
        }

        if (message.getSender() != null) {

            int categoryId;
            // If getCategoryID throws, item.time keeps its default and the category falls back to
            // 0, which picks the default listener. Example: category 1 gives ChoiceMessageData,
            // 100 gives FallbackCategoryListener(5), and 7 or a failed read gives
            // FallbackCategoryListener(0).
            try {
                categoryId = message.getCategoryID();
                item.time = categoryId;
            } catch (Exception e) {
                categoryId = 0;
            }

            MessageListener listener = null;

            switch (categoryId) {
                case 1: {
                    listener = new ChoiceMessageData();
                    break;
                }
                case 100: {
                    listener = new FallbackCategoryListener(5);
                    break;
                }
                default:
                    listener = new FallbackCategoryListener(0);
                    break;
            }

            // The listener is given the raw message before it is stored as the item's payload, so
            // the payload is a listener that has already seen this message.
            listener.onMessage(message);

            item.payload = listener;

            // isMe picks the Sent or Received variant of MessageType in most branches and, further
            // down, decides between the send-status mapping and ReceiveSuccess.
            boolean isMe = message.getSender().isMe();

            if (message.getType() == 0) {
                if (StringUtils.isNotEmpty((String) message.valueForKey("pay-type"))) {
                    PayInfoMessage payInfoMessage = (PayInfoMessage) item;
                    payInfoMessage.type = isMe ? MessageType.SentText : MessageType.ReceivedText;
                    // PayInfoMessage keeps the text extra in messageId, next to the raw pay-type
                    // and pay-info strings.
                    payInfoMessage.messageId = (String) message.valueForKey("text");
                    payInfoMessage.payType = (String) message.valueForKey("pay-type");
                    payInfoMessage.payInfoJson = (String) message.valueForKey("pay-info");
                } else {
                    // app.chat.message2.ChatMessage holds the body text in messageId and the translation in
                    // senderId. persistMessage writes senderId back as the translate text.
                    app.chat.message2.ChatMessage chatMessage = (app.chat.message2.ChatMessage) item;
                    chatMessage.type = isMe ? MessageType.SentText : MessageType.ReceivedText;
                    chatMessage.messageId = (String) message.valueForKey("text");
                    chatMessage.senderId =
                            message
                                    .getTranslateText_sns();
                    // A non-empty stored translation marks the item TranslateSuccess; a null or
                    // empty one gives NoTranslate.
                    if (StringUtils.isNotEmpty(chatMessage.senderId)) {
                        chatMessage.setTranslateState(TranslateState.TranslateSuccess);
                    } else {
                        chatMessage.setTranslateState(TranslateState.NoTranslate);
                    }

                    // All four extras share one try, so an exception on one key, for example a
                    // value that is not a String, skips the keys after it; the item is still built
                    // and returned.
                    try {
                        String imageUrl = (String) message.valueForKey("image-url");
                        chatMessage.extras.putString("image-url", imageUrl);

                        String messageTitle = (String) message.valueForKey("message-title");
                        chatMessage.extras.putString("message-title", messageTitle);

                        String webTitle = (String) message.valueForKey("web-title");
                        chatMessage.extras.putString("web-title", webTitle);

                        String webUrl = (String) message.valueForKey("web-url");
                        chatMessage.extras.putString("web-url", webUrl);
                    } catch (Exception e) {

                    }
                    chatMessage.sourceText = (String) message.valueForKey("text-action");
                    chatMessage.targetText = (String) message.valueForKey("text-jid");
                    //敏感词
                    try {
                        String str =
                                (String) message.valueForKey("sensitive_info");
                        Gson gson2 = new Gson();
                        chatMessage.attachment = gson2.fromJson(str, MessageExtra.class);
                    } catch (Exception e) {

                    }
                }
            } else if (message.getType() == 6) {
                // The share item takes its link from sticker-url, its title from res-id and its
                // cover from the text extra.
                ShareMessage shareMessage = (ShareMessage) item;
                shareMessage.link = (String) message.valueForKey("sticker-url");
                shareMessage.title = (String) message.valueForKey("res-id");
                shareMessage.type = isMe ? MessageType.SentSticker : MessageType.ReceivedSticker;
                shareMessage.cover = (String) message.valueForKey("text");
            } else if (message.getType() == 3) {
                SeenMessage seenMessage = (SeenMessage) item;
                seenMessage.type = isMe ? MessageType.SentVoice : MessageType.ReceivedVoice;
                // audio-length must hold a numeric string: this parse sits outside any try, so a
                // missing or non-numeric value throws out of createChatItem.
                seenMessage.seenAt = Long.parseLong((String) message.valueForKey("audio-length"));
                seenMessage.seen = false;
                seenMessage.primaryText = message.getResourcesPath();
                // Concatenating with an empty string turns a missing value into the text "null"
                // instead of a null field; the other + "" reads below behave the same way.
                seenMessage.secondaryText = message.valueForKey("audio-url") + "";
            } else if (message.getType() == 2) {
                GiftMessage giftMessage = (GiftMessage) item;
                giftMessage.type = isMe ? MessageType.SentPicture : MessageType.ReceivedPicture;
                giftMessage.tertiaryText = message.getThumbnailResourcesPath();
                giftMessage.thumbnailUrl = message.valueForKey("thumbnail-url") + "";
                giftMessage.primaryText = message.getResourcesPath();
                giftMessage.secondaryText = message.valueForKey("image-url") + "";
                // The stored need-pay flag is copied into free here, and persistMessage writes
                // free back through setNeedPay, so a round trip keeps the same value; getPayPrice
                // yields 0 when pay-price is absent or not numeric.
                giftMessage.free = message.isNeedPay();
                giftMessage.count = getPayPrice(message);
            } else if (message.getType() == 16) {
                VideoMessage videoMessage = (VideoMessage) item;
                videoMessage.type = isMe ? MessageType.SentShortVideo : MessageType.ReceivedShortVideo;
                // Local paths go in primaryText and tertiaryText and remote URLs in secondaryText
                // and thumbnailUrl; buildVideoInfo prefers the local paths when the files exist,
                // and persistMessage writes primaryText and tertiaryText back when the item is a
                // TextDetails.
                videoMessage.tertiaryText = message.getThumbnailResourcesPath();
                videoMessage.thumbnailUrl = message.valueForKey("thumbnail-url") + "";
                videoMessage.primaryText = message.getResourcesPath();
                videoMessage.secondaryText = message.valueForKey("video-url") + "";
                videoMessage.playable = message.isNeedPay();
                videoMessage.duration = getPayPrice(message);
            } else if (message.getType() == 10 || message.getType() == 11 ||
                    message.getType() == 12) {

                CountdownMessage countdownMessage = ((CountdownMessage) item);
                countdownMessage.type = isMe ? MessageType.SentVideoCall : MessageType.ReceivedVideoCall;
                // valueOf throws for a null or unknown status name; the catch swallows it and
                // finally stores INITIAL in that case. Example: videoCallStatus "MISSED" stores
                // MISSED, and a missing key stores INITIAL.
                CallEndReason declined = CallEndReason.INITIAL;
                try {
                    declined = CallEndReason.valueOf((String) message.valueForKey("videoCallStatus"));
                } catch (Exception ex) {

                } finally {
                    countdownMessage.timer = declined;
                }
                // Only code 10 reads a duration. A non-empty duration extra wins; otherwise the
                // message text is parsed, and a non-numeric value gives 0. Example: duration "65"
                // gives timestamp 65, while no duration and text "30" gives 30. Codes 11 and 12
                // leave timestamp at its default.
                if (message.getType() == 10) {
                    String duration = (String) message.valueForKey("duration");
                    if (!TextUtils.isEmpty(duration)) {
                        try {
                            countdownMessage.timestamp = Long.parseLong(duration);
                        } catch (Exception e) {
                            countdownMessage.timestamp = 0;
                        }
                    } else {
                        try {
                            String text = message.getText();
                            if (StringUtils.isNotEmpty(text)) {
                                countdownMessage.timestamp = Long.parseLong(text);
                            }
                        } catch (Exception e) {
                            countdownMessage.timestamp = 0;
                        }
                    }
                }
            } else if (message.getType() == 13) {
                TranslatableMessage translatableMessage = (TranslatableMessage) item;

                // Gift-related extras fill this item: gift-id becomes content, gift_source becomes
                // extra and sid becomes translation.
                translatableMessage.content = (String) message.valueForKey("gift-id");
                // gift-price and gift-vip are read only for the sender's own messages; received
                // items get 0 and false.
                translatableMessage.type3 = isMe ? (int) message.valueForKey("gift-price") : 0;
                translatableMessage.translated = isMe ? (boolean) message.valueForKey("gift-vip") : false;
                // read is set only when message-gift-isaskfor holds a Boolean; any other value
                // keeps the default.
                if (message.valueForKey("message-gift-isaskfor") instanceof Boolean) {
                    translatableMessage.read = (Boolean) message.valueForKey("message-gift-isaskfor");
                }
                translatableMessage.extra = (String) message.valueForKey("gift_source");
                translatableMessage.translation = (String) message.valueForKey("sid");
                translatableMessage.type = isMe ? MessageType.SentGift : MessageType.ReceivedGift;
                // for-msg-id may arrive as a Long or as text, and -1 remains when it is absent or
                // cannot be parsed. Example: "123" gives 123, while "x" logs the exception and
                // gives -1.
                long msgId = -1;
                try {
                    Object obj = message.valueForKey("for-msg-id");
                    if (obj instanceof Long) {
                        msgId = (long) obj;
                    } else if (obj != null) {
                        msgId = Long.parseLong(obj.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                translatableMessage.timestamp = msgId;
            } else if (message.getType() == 17) {
                EmojiMessage emojiMessage = (EmojiMessage) item;
                Resources resources = YooApp.instance.getResources();
                String userName = TextHelper.getDisplayUserName(message.getSender());
                // The text comes from string resources rather than from the message; the received
                // variant is formatted with the sender's display name.
                emojiMessage.emojiCode = isMe ?
                        resources.getString(R.string.invite_video_chat_sent_text) :
                        resources.getString(R.string.invite_video_chat_received_text, userName);
                emojiMessage.type = isMe ? MessageType.SentInviteVideoChat : MessageType.ReceivedInviteVideoChat;
            } else if (message.getType() == 18) {
                MentionMessage mentionMessage = (MentionMessage) item;
                // Unlike most branches, this one and those for codes 20, 36, 46, 302 and 401 set a
                // fixed MessageType without checking isMe.
                mentionMessage.type = MessageType.ManagerMsg;
                mentionMessage.mentionedUserId = (String) message.valueForKey("text");
                mentionMessage.mentionedName = (String) message.valueForKey("message-title");
                mentionMessage.content = (String) message.valueForKey("text-action");
                //message-pop
                if (message.valueForKey("message-pop") instanceof Boolean) {
                    mentionMessage.mentionAll = (Boolean) message.valueForKey("message-pop");
                }
            } else if (message.getType() == 19) {
                MediaMessage mediaMessage = (MediaMessage) item;
                mediaMessage.mimeType = message.getTextString();
                mediaMessage.url = (String) message.valueForKey("gift-id");
                mediaMessage.type = isMe ? MessageType.SendDemandGift : MessageType.ReceivedDemandGift;
                getMessageFlag("is_activity", message);
                // local takes the message-reply flag through getMessageFlag, which returns false
                // for a missing key.
                mediaMessage.local = getMessageFlag("message-reply", message);

                // type2 is parsed from a gift-price string; a missing or non-numeric value keeps
                // the field's default.
                try {
                    mediaMessage.type2 = Integer.parseInt((String) message.valueForKey("gift-price"));
                } catch (Exception e) {

                }

            } else if (message.getType() == 22) {
                TipMessage tipMessage = (TipMessage) item;
                tipMessage.tip = (String) message.valueForKey("text");
                String roomId = (String) message.valueForKey("jid");
                String anchorId = (String) message.valueForKey("liveId");
                String liveId = (String) message.valueForKey("sid");
            } else if (message.getType() == 401) {
                ReplyMessage replyMessage = (ReplyMessage) item;
                // The quoted text and quoted sender come from the text and name extras.
                replyMessage.quotedText = (String) message.valueForKey("text");
                replyMessage.type = MessageType.FriendsAction;
                replyMessage.quotedSender = (String) message.valueForKey("name");
            } else if (message.getType() == 23) {
                app.chat.message2.ChatMessage chatMessage = (app.chat.message2.ChatMessage) item;
                chatMessage.type = isMe ? MessageType.SentText : MessageType.ReceivedText;
                chatMessage.messageId = (String) message.valueForKey("text");
                chatMessage.senderId =
                        message
                                .getTranslateText_sns();
                if (StringUtils.isNotEmpty(chatMessage.senderId)) {
                    chatMessage.setTranslateState(TranslateState.TranslateSuccess);
                } else {
                    chatMessage.setTranslateState(TranslateState.NoTranslate);
                }
            } else if (message.getType() == 20) {
                StickerMessage sticker = (StickerMessage) item;
                String sourceId = message.getTextString();
                sticker.type = MessageType.ReceivedPicAskforGift;
                sticker.tertiaryText = message.getThumbnailResourcesPath();
                sticker.thumbnailUrl = message.valueForKey("thumbnail-url") + "";
                sticker.primaryText = message.getResourcesPath();
                sticker.animated = getMessageFlag("message-reply", message);
                // stickerUrl comes from gift-id, and animated comes from the message-reply flag.
                sticker.secondaryText = message.valueForKey("image-url") + "";
                sticker.stickerUrl = message.valueForKey("gift-id") + "";
            } else if (message.getType() == 36) {
                StoryMessage storyMessage = (StoryMessage) item;
                storyMessage.type = MessageType.StoryQuestion;
                storyMessage.answer = (String) message.valueForKey("text");
            } else if (message.getType() == 46) {
                RecallMessage recallMessage = (RecallMessage) item;
                recallMessage.type = MessageType.StoryCall;
            } else if (message.getType() == 302) {
                FileMessage fileMessage = (FileMessage) item;
                fileMessage.type = MessageType.WebJumpMsg;
                // String.valueOf turns a missing extra into the text "null".
                fileMessage.mimeType = String.valueOf(message.valueForKey("webUrl"));
                fileMessage.fileId = String.valueOf(message.valueForKey("imageUrl"));
                fileMessage.fileName = String.valueOf(message.valueForKey("messageTitle"));
                fileMessage.fileUrl = String.valueOf(message.valueForKey("messageText"));
            } else {
                app.chat.message2.ChatMessage chatMessage = (app.chat.message2.ChatMessage) item;
                chatMessage.type = isMe ? MessageType.SentText : MessageType.ReceivedText;
                chatMessage.messageId = (String) message.valueForKey("text");
                chatMessage.senderId =
                        message
                                .getTranslateText_sns();
                if (StringUtils.isNotEmpty(chatMessage.senderId)) {
                    chatMessage.setTranslateState(TranslateState.TranslateSuccess);
                } else {
                    chatMessage.setTranslateState(TranslateState.NoTranslate);
                }
            }

            isSyncFromServer(message);
            // These fields are filled after the type-specific branch for every item that has a
            // sender; rowId holds the message time in milliseconds.
            item.entityId = message.getEntityID();
            item.message = message;
            item.rowId = message.getDate().getMillis();
            long timestamp = message.getDate().getMillis();
            MessageStatus status = MessageStatus.Nil;
            if (isMe) {
                // A null status maps to -1, which matches no case, so status stays Nil. Status 3
                // gives SendFailed, 1 gives Sending, and 0 or 2 gives SendSuccess. Example: an own
                // message with status 1 shows Sending, and any received message is ReceiveSuccess
                // whatever its status.
                switch (message.getStatusOrNull() == null ? -1 : message.getStatusOrNull()) {
                    case 3:
                        status = MessageStatus.SendFailed;
                        break;
                    case 1:
                        status = MessageStatus.Sending;
                        break;
                    case 2:
                    case 0:
                        status = MessageStatus.SendSuccess;
                        break;
                }
            } else {
                status = MessageStatus.ReceiveSuccess;
            }
            item.status = status;
            // selected mirrors the played flag, and persistMessage writes it back with
            // setIsPlayed_sns.
            item.selected = message.wasPlayed_sns();
        }
        return item;
    }

    /**
     * Each source uses the local path when that path is non-empty and the file exists, and
     * otherwise the remote URL. Example: a tertiaryText whose file was deleted falls back to
     * thumbnailUrl. The other two constructor arguments are fixed at null and 0.
     */
    public static AnchorVideoInfo buildVideoInfo(VideoMessage videoMessage) {
        String thumbnailUrl = !TextUtils.isEmpty(videoMessage.tertiaryText) && new File(videoMessage.tertiaryText).exists() ?
                videoMessage.tertiaryText : videoMessage.thumbnailUrl;
        String videoUrl = !TextUtils.isEmpty(videoMessage.primaryText) && new File(videoMessage.primaryText).exists() ?
                videoMessage.primaryText : videoMessage.secondaryText;
        return new AnchorVideoInfo(thumbnailUrl, videoUrl, null, 0);
    }

    /**
     * Returns the list preview for an item; null, or any type without a case here (including every
     * Sent type), gives an empty string. The casts assume the class that createChatItem pairs with
     * each MessageType.
     */
    public static String getPreviewText(app.chat.message.ChatMessage lastMessage) {
        if (lastMessage != null) {
            switch (lastMessage.type) {
                case ReceivedText:
                    app.chat.message2.ChatMessage message = ((app.chat.message2.ChatMessage) lastMessage);
                    MessageExtra messageExtra = message.attachment;
                    // A sensitive attachment replaces the body with its maskedText.
                    if (messageExtra != null && messageExtra.isSensitive()) {
                        return message.attachment.maskedText;
                    }
                    return message.messageId;
                case ReceivedSticker:
                    return YooApp.instance.getResources().getString(R.string.sticker_message);
                // StoryQuestion, ManagerMsg and WebJumpMsg show a field of the item itself rather
                // than a fixed string; for WebJumpMsg that field is fileUrl, which holds the
                // messageText extra.
                case StoryQuestion:
                    return ((StoryMessage) lastMessage).answer;
                case ReceivedVoice:
                    return YooApp.instance.getResources().getString(R.string.voice_message);
                case ReceivedPicture:
                case ReceivedPicAskforGift:
                    return YooApp.instance.getResources().getString(R.string.image_message);
                case ReceivedShortVideo:
                    return YooApp.instance.getResources().getString(R.string.short_video_message);
                case ReceivedGift:
                    return YooApp.instance.getResources().getString(R.string.gift_message);
                case ReceivedDemandGift:
                    return YooApp.instance.getResources().getString(R.string.gift_demand_desc);
                case ManagerMsg:
                    return ((MentionMessage) lastMessage).mentionedUserId;
                case ReceivedInviteVideoChat:
                    return YooApp.instance.getResources().getString(R.string.invite_video_chat_message);
                case ReceivedVideoCall:
                    String videoMessageText = YooApp.instance.getResources().getString(R.string.video_message);
                    // Only a CountdownMessage whose timer is MISSED or PEER_CANCELLED switches to
                    // the missed-call text; every other call outcome keeps the generic video text.
                    if (lastMessage instanceof CountdownMessage) {
                        CountdownMessage countdownMessage = (CountdownMessage) lastMessage;
                        switch (countdownMessage.timer) {
                            case MISSED:
                            case PEER_CANCELLED:
                                videoMessageText = YooApp.instance.getResources().getString(R.string.notify_anchor_missed_call);
                                break;
                        }
                    }
                    return videoMessageText;
                case StoryCall:
                    return YooApp.instance.getResources().getString(R.string.notify_anchor_missed_call);
                case WebJumpMsg:
                    return ((FileMessage) lastMessage).fileUrl;
            }
        }
        return "";
    }

    /**
     * Accepts an Integer, or anything whose toString parses as an int. A missing key (null) or
     * text such as "abc" throws inside the try, is logged, and yields 0.
     */
    public static int getPayPrice(Message message) {
        int price = 0;
        try {
            Object obj = message.valueForKey("pay-price");
            if (obj instanceof Integer) {
                price = (int) obj;
            } else {
                price = Integer.parseInt(obj.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return price;
    }

    /**
     * Boolean values are used as they are, and other values go through Boolean.parseBoolean, so
     * only text equal to "true" ignoring case gives true. A missing key throws inside the try, is
     * logged, and yields false.
     */
    public static boolean isSyncFromServer(Message message) {
        boolean presult = false;
        try {
            Object obj = message.valueForKey("message-sync-from-Server");
            if (obj instanceof Boolean) {
                presult = (boolean) obj;
            } else {
                presult = Boolean.parseBoolean(obj.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return presult;
    }

    /**
     * Same conversion as isSyncFromServer for any key, except that a missing value returns false
     * directly instead of raising and logging an exception.
     */
    public static boolean getMessageFlag(String key, Message message) {
        boolean presult = false;
        try {
            Object obj = message.valueForKey(key);
            if (obj instanceof Boolean) {
                presult = (boolean) obj;
            } else if (obj != null) {
                presult = Boolean.parseBoolean(obj.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return presult;
    }

    /**
     * Copies item state back onto the item's Message and saves it. The instanceof checks are
     * independent, so an item matching several types gets every matching write. Nothing happens
     * when the item has no Message.
     */
    public static void persistMessage(app.chat.message.ChatMessage obj) {

        Message message = obj.getMessage();

        if (message != null) {
            message.setIsPlayed_sns(obj.selected);
            if (obj instanceof app.chat.message2.ChatMessage) {
                app.chat.message2.ChatMessage chatMessage = (app.chat.message2.ChatMessage) obj;
                // For these items senderId holds the translation (see createChatItem), so this
                // persists the translation text.
                message.setTranslateText_sns(chatMessage.senderId);
            }
            if (obj instanceof TextDetails) {
                TextDetails textDetails = (TextDetails) obj;
                message.setResourcesPath(textDetails.primaryText);
                message.setThumbnailResourcesPath(textDetails.tertiaryText);
            }
            //record the payment status of the picture
            if (obj instanceof GiftMessage) {
                GiftMessage giftMessage = (GiftMessage) obj;
                // free and playable carry the need-pay flag read in createChatItem, so both are
                // written back through the same setter.
                message.setNeedPay(giftMessage.free);
            }

            //record the payment status of video
            if (obj instanceof VideoMessage) {
                VideoMessage shortVideoMessage = (VideoMessage) obj;
                message.setNeedPay(shortVideoMessage.playable);
            }
        }

        if (message != null) {
            // The changes reach storage only through this update call; until then they exist only
            // on the in-memory Message.
            DaoCore.daoSession.getMessageDao().update(message);
        }
    }
}
