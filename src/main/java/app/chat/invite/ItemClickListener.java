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

/**
 * One click listener shared by several item views. The type decides what first, second and third
 * must hold. A type paired with the wrong objects fails with ClassCastException on the click, not
 * when the listener is built.
 */
public final class ItemClickListener implements View.OnClickListener {
    // Selects which branch of onClick handles the click
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public ItemClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Puts the holder in third and the message in second, the order case 2 reads them in. The type
     * is always 2.
     */
    public ItemClickListener(ReceiverVideoItem receiverVideoItem, BindingViewHolder viewHolder2, VideoMessage videoMessage) {
        this.type = 2;
        this.first = receiverVideoItem;
        this.third = viewHolder2;
        this.second = videoMessage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            // first is the binder, second the EmojiMessage and third the holder. A plain click is
            // passed on as onItemLongClick. Nothing happens when the binder has no listener.
            case 0:
                ChatInviteReceiverBinder chatInviteReceiverBinder = (ChatInviteReceiverBinder) obj3;
                EmojiMessage emojiMessage = (EmojiMessage) obj2;
                BindingViewHolder viewHolder2 = (BindingViewHolder) obj;
                Intrinsics.checkNotNullParameter(chatInviteReceiverBinder, "this$0");
                Intrinsics.checkNotNullParameter(emojiMessage, "$item");
                Intrinsics.checkNotNullParameter(viewHolder2, "$holder");
                OnItemActionListener onItemActionListener = chatInviteReceiverBinder.listener;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemLongClick(emojiMessage, viewHolder2.itemView);
                    return;
                }
                return;
            // first is the GiftMessage, second the picture item and third the binding. Each click
            // flips aggregation before the tip is shown, so the tip shows the new value.
            case 1:
                GiftMessage giftMessage = (GiftMessage) obj3;
                ReceiverPictureItem receiverPictureItem = (ReceiverPictureItem) obj2;
                MultiLayerBinding multiLayerBinding = (MultiLayerBinding) obj;
                Intrinsics.checkNotNullParameter(giftMessage, "$item");
                Intrinsics.checkNotNullParameter(receiverPictureItem, "this$0");
                Intrinsics.checkNotNullParameter(multiLayerBinding, "$this_run");
                giftMessage.aggregation = !giftMessage.aggregation;
                TextView textView = multiLayerBinding.storyTip;
                Intrinsics.checkNotNullExpressionValue(textView, "storyTip");
                receiverPictureItem.showAutoStoryTip(textView, giftMessage.aggregation);
                return;
            case 2:
                ReceiverVideoItem receiverVideoItem = (ReceiverVideoItem) obj3;
                BindingViewHolder viewHolder22 = (BindingViewHolder) obj;
                VideoMessage videoMessage = (VideoMessage) obj2;
                Intrinsics.checkNotNullParameter(receiverVideoItem, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder22, "$holder");
                Intrinsics.checkNotNullParameter(videoMessage, "$item");
                OnItemActionListener onItemActionListener2 = receiverVideoItem.listener;
                if (onItemActionListener2 != null) {
                    // The holder is tagged only when a listener exists, and before the callback,
                    // so the listener can read it from itemView.
                    viewHolder22.itemView.setTag(viewHolder22);
                    onItemActionListener2.onItemLongClick(videoMessage, viewHolder22.itemView);
                    return;
                }
                return;
            // Handles every type other than 0 to 2. first is a Context, second the id sent as
            // "target_jid", and third a Dialog. Only the dialog is null-checked. The event is
            // always reported first. The store opens only for a FragmentActivity, but the dialog
            // is dismissed either way.
            default:
                Context context = (Context) obj3;
                String str = (String) obj2;
                Dialog dialog = (Dialog) obj;
                Intrinsics.checkNotNullParameter(dialog, "$mDialog");
                AnalyticsEvents.reportEventWithParams("event_chatroom_coins_insufficient_click_paid");
                int i2 = CoinStoreFragment.defaultIndex;
                if (context instanceof FragmentActivity) {
                    CoinStoreFragment coinStoreFragment = new CoinStoreFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("source", "coins_insufficient");
                    bundle.putString("target_jid", str);
                    coinStoreFragment.setArguments(bundle);
                    FragmentManager supportFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "context.supportFragmentManager");
                    coinStoreFragment.show(supportFragmentManager, "CoinStoreFragment");
                }
                dialog.dismiss();
                return;
        }
    }
}
