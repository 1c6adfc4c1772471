/*
 * A click listener whose action is chosen by an integer kind fixed at construction, with three
 * untyped arguments that each branch casts to its own types. Kind 0 forwards a long-click on a
 * message to the owning holder's listener. Kind 1 marks a voice message seen, hides its background
 * and starts playback. Kind 2 logs gift-send analytics in a video call, then either opens the coin
 * store or installs a gift handler. Any other kind dismisses two dialogs and clears a login flag.
 * The arguments must match what the chosen kind casts to, or onClick throws ClassCastException.
 */
package chat.item.media;

import android.view.View;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.login.SkipDialogFragment;
import com.fenrotor.video.live.chat.module.login.YooLoginActivity;

import app.databinding.VoiceMessageBinding;

import app.chat.image.OnItemActionListener;

import app.chat.adapter.BaseMessageViewHolder;

import app.chat.message2.MediaMessage;
import app.chat.message2.SeenMessage;
import app.chat.message2.StickerMessage;

import app.chat.voice.PlaybackStateCallback;
import app.chat.voice.SendVoiceItemDelegate;

import app.media.AudioPlayer;

import app.chat.bootstrap.ChatManager;

import app.analytics.AnalyticsEvents;

import app.call.GiftSentHandler;
import app.call.VideoCallFragment;

import app.chat.session.RetryDialog;

import app.account2.AccountHelper;

import itembinder.BindingViewHolder;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Kinds 0, 1 and 2 have their own branches; every other value, negative ones included, runs
     * the default branch.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public ActionClickListener(int kind, Object arg1, Object arg2, Object arg3) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void onClick(View view) {
        final int kind = this.kind;
        // Stays null unless the voice binding exists, so the hide step below is skipped when there
        // is no binding.
        View voiceBackground = null;
        switch (kind) {
            case 0:
                // Kind 0: arg1 is a ReceiverGiftPicItem (or ReceiverPictureItem), arg2 the holder,
                // arg3 its StickerMessage (or GiftMessage).
                BaseMessageViewHolder owner = (BaseMessageViewHolder) this.arg1;
                BindingViewHolder itemHolder = (BindingViewHolder) this.arg2;
                app.chat.message.ChatMessage sticker = (app.chat.message.ChatMessage) this.arg3;
                // With no listener attached, the click does nothing.
                OnItemActionListener listener = owner.listener;
                if (listener != null) {
                    View itemView = itemHolder.itemView;
                    // The holder is set as the view's tag before the callback, so the listener can
                    // get back to the holder from the view it receives.
                    itemView.setTag(itemHolder);
                    listener.onItemLongClick(sticker, itemView);
                }
                return;

            case 1:
                final SeenMessage audioMessage = (SeenMessage) this.arg1;
                BindingViewHolder holder = (BindingViewHolder) this.arg2;
                SendVoiceItemDelegate voiceDelegate = (SendVoiceItemDelegate) this.arg3;
                if (audioMessage != null) {
                    // The seen flag is set before the background is hidden and playback starts.
                    audioMessage.seen = true;
                }
                VoiceMessageBinding viewBinding = (VoiceMessageBinding) holder.binding;
                if (viewBinding != null) {
                    voiceBackground = viewBinding.background;
                }
                if (voiceBackground != null) {
                    voiceBackground.setVisibility(View.GONE);
                }
                AudioPlayer audioPlayer = ChatManager.getInstance().getThreadHelper();
                // The callback is built from the same holder, delegate and message and is handed
                // to the player together with the message's primary text.
                PlaybackStateCallback playbackStateCallback = new PlaybackStateCallback(holder, voiceDelegate, audioMessage);
                audioPlayer.play(audioMessage, playbackStateCallback, audioMessage.primaryText);
                return;

            case 2:
                VideoCallFragment videoCallFragment = (VideoCallFragment) this.arg1;
                MediaMessage mediaMessage = (MediaMessage) this.arg2;
                VCProto.VPBProp giftProp = (VCProto.VPBProp) this.arg3;
                int i = VideoCallFragment.defaultIndex;
                String s = videoCallFragment.giftDemandMessage;
                String source = videoCallFragment.source;
                // Both analytics events are logged before the affordability check, so they fire
                // whether or not the gift can be paid for.
                AnalyticsEvents.logUserClickSendGiftMessage(mediaMessage, source, videoCallFragment.getTargetJid());
                AnalyticsEvents.logSendGiftMessageClick(mediaMessage.type2, videoCallFragment.getTargetJid(), videoCallFragment.getCallSource(), mediaMessage.url, mediaMessage.thumbnailUrl);
                // Not enough gems: open the store instead of sending the gift
                if (!AccountHelper.Accessor.canAfford(giftProp.gemsPrice)) {
                    videoCallFragment.showCoinStoreDialog("", null);
                } else {
                    // When the gems price is affordable, no gift is sent here; a GiftSentHandler
                    // for this fragment and prop is registered through setRechargeCallback
                    // instead.
                    videoCallFragment.setRechargeCallback(new GiftSentHandler(videoCallFragment, giftProp));
                }
                return;
            default:
                // Default argument order is skip dialog, retry dialog, login activity.
                SkipDialogFragment skipDialog = (SkipDialogFragment) this.arg1;
                RetryDialog retryDialog = (RetryDialog) this.arg2;
                YooLoginActivity loginActivity = (YooLoginActivity) this.arg3;
                // dismissAllowingStateLoss lets both dialogs close even after the activity has
                // saved its state.
                skipDialog.dismissAllowingStateLoss();
                retryDialog.dismissAllowingStateLoss();
                // The migrate flag is cleared only after both dialogs are dismissed.
                loginActivity.isFromMigrate = false;
                return;
        }
    }
}
