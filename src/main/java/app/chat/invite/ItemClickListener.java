/*
 * Routes a click on a chat list item to one of four behaviours chosen by an integer code. Three
 * untyped slots hold whatever objects that behaviour needs. Codes 0 and 2 hand a message and its
 * row view to the owning item's action listener. Code 1 flips a gift message's aggregation flag
 * and refreshes a tip label, and any other code opens a coin store sheet from a dialog. Each slot
 * is cast to the type its branch expects, so creator and branch must agree on what goes where, or
 * a ClassCastException is thrown when the click happens.
 */
package app.chat.invite;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.fenrotor.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment;

import app.analytics.AnalyticsEvents;
import app.chat.image.OnItemActionListener;
import app.chat.message2.EmojiMessage;
import app.chat.message2.GiftMessage;
import app.chat.message2.VideoMessage;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.MultiLayerBinding;
import itembinder.BindingViewHolder;
import app.ui.image.ReceiverVideoItem;
import chat.item.media.ReceiverPictureItem;

public final class ItemClickListener implements View.OnClickListener {
    // Selects which branch of onClick handles the click
    public final int type;
    /**
     * Holds the owning binder or item for codes 0 and 2, the gift message for code 1, and a
     * Context for every other code.
     */
    public final Object first;
    /**
     * Holds the message for codes 0 and 2, the picture item for code 1, and the target id string
     * for every other code.
     */
    public final Object second;
    /**
     * Holds the view holder for codes 0 and 2, the layout binding for code 1, and the dialog to
     * dismiss for every other code.
     */
    public final Object third;

    /**
     * Callers must pass the objects in the slot order that the chosen branch casts them to.
     */
    public ItemClickListener(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes the code to 2 and stores the holder in third and the message in second. The argument
     * order therefore differs from the field order but matches the casts in case 2.
     */
    public ItemClickListener(ReceiverVideoItem receiverVideoItem, BindingViewHolder viewHolder2, VideoMessage videoMessage) {
        this.type = 2;
        this.first = receiverVideoItem;
        this.third = viewHolder2;
        this.second = videoMessage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                ChatInviteReceiverBinder chatInviteReceiverBinder = (ChatInviteReceiverBinder) first;
                EmojiMessage emojiMessage = (EmojiMessage) second;
                BindingViewHolder viewHolder2 = (BindingViewHolder) third;
                // Each branch checks its captured objects for null before using them and throws at
                // once if one is missing.
                Intrinsics.checkNotNullParameter(chatInviteReceiverBinder, "this$0");
                Intrinsics.checkNotNullParameter(emojiMessage, "$item");
                Intrinsics.checkNotNullParameter(viewHolder2, "$holder");
                OnItemActionListener onItemActionListener = chatInviteReceiverBinder.listener;
                // With no listener attached, the click does nothing.
                if (onItemActionListener != null) {
                    onItemActionListener.onItemLongClick(emojiMessage, viewHolder2.itemView);
                    return;
                }
                return;
            case 1:
                GiftMessage giftMessage = (GiftMessage) first;
                ReceiverPictureItem receiverPictureItem = (ReceiverPictureItem) second;
                MultiLayerBinding multiLayerBinding = (MultiLayerBinding) third;
                Intrinsics.checkNotNullParameter(giftMessage, "$item");
                Intrinsics.checkNotNullParameter(receiverPictureItem, "this$0");
                Intrinsics.checkNotNullParameter(multiLayerBinding, "$this_run");
                // Toggles the flag in place on the message object, so repeated clicks alternate
                // the value. For example, false becomes true and the tip label is then refreshed
                // with true.
                giftMessage.aggregation = !giftMessage.aggregation;
                TextView textView = multiLayerBinding.storyTip;
                Intrinsics.checkNotNullExpressionValue(textView, "storyTip");
                receiverPictureItem.showAutoStoryTip(textView, giftMessage.aggregation);
                return;
            case 2:
                ReceiverVideoItem receiverVideoItem = (ReceiverVideoItem) first;
                BindingViewHolder videoHolder = (BindingViewHolder) third;
                VideoMessage videoMessage = (VideoMessage) second;
                Intrinsics.checkNotNullParameter(receiverVideoItem, "this$0");
                Intrinsics.checkNotNullParameter(videoHolder, "$holder");
                Intrinsics.checkNotNullParameter(videoMessage, "$item");
                OnItemActionListener onItemActionListener2 = receiverVideoItem.listener;
                if (onItemActionListener2 != null) {
                    // Tags the row view with its own holder before handing it on, so the receiving
                    // listener can get the holder back from the view.
                    videoHolder.itemView.setTag(videoHolder);
                    onItemActionListener2.onItemLongClick(videoMessage, videoHolder.itemView);
                    return;
                }
                return;
            default:
                Context context = (Context) first;
                String targetJid = (String) second;
                Dialog dialog = (Dialog) third;
                Intrinsics.checkNotNullParameter(dialog, "$mDialog");
                AnalyticsEvents.reportEventWithParams("event_chatroom_coins_insufficient_click_paid");
                int coinStoreIndex = CoinStoreFragment.defaultIndex;
                // The store is a fragment shown through the activity's support FragmentManager, so
                // with any other kind of Context the store is skipped and only the dialog is
                // dismissed.
                if (context instanceof FragmentActivity) {
                    CoinStoreFragment coinStoreFragment = new CoinStoreFragment();
                    Bundle bundle = new Bundle();
                    // These arguments pass the entry source and the target id through to the store
                    // fragment.
                    bundle.putString("source", "coins_insufficient");
                    bundle.putString("target_jid", targetJid);
                    coinStoreFragment.setArguments(bundle);
                    FragmentManager supportFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "context.supportFragmentManager");
                    coinStoreFragment.show(supportFragmentManager, "CoinStoreFragment");
                }
                // Runs whether or not the store was shown.
                dialog.dismiss();
                return;
        }
    }
}
