/*
 * One click listener class reused across many screens: kind picks a branch, and target and payload
 * are cast to the types that branch expects, so a kind paired with the wrong objects fails with a
 * ClassCastException on click. Most branches check their arguments are non-null before acting,
 * then forward the click to a listener, a dialog or an activity start.
 */
package app.billing.payment;

import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.fenrotor.video.live.chat.module.chat.YooMessageChatActivity;
import com.fenrotor.video.live.chat.module.live.YooLiveActivity;
import com.fenrotor.video.live.chat.module.messages.converstions.YooConversationListFragment;

import app.account2.SessionManager;
import app.anchor.list.AnchorItem;
import app.chat.gift.DemandGiftReceiverBinder;
import app.chat.image.OnItemActionListener;
import app.chat.message2.CountdownMessage;
import app.chat.message2.MediaMessage;
import app.chat.message2.RecallMessage;
import kotlin.jvm.internal.Intrinsics;
import app.model.contact.Contact;
import kotlin.Lazy;
import app.ui.longclick.SendVideoCallProvider;
import app.userlist.SingleAnchorViewHolder;
import app.userlist.UserInfoViewHolder;
import chat.item.story.ReceiverStoryCallProvider;

public final class MultiClickListener implements View.OnClickListener {

    /**
     * Values 0 to 6 select named cases; any other value runs the default branch, which handles a
     * contact picked from a conversation popup.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public MultiClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                View.OnClickListener listener = (View.OnClickListener) target;
                ChoosePaymentResultDialog dialog = (ChoosePaymentResultDialog) payload;
                // These Kotlin checks throw at once if either object is null, before any side
                // effect.
                Intrinsics.checkNotNullParameter(listener, "$clickListener");
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                
                // The caller's listener runs first, then the choose-result alert is closed if it
                // is still showing; a null or hidden alert is left alone.
                listener.onClick(view);
                AlertDialog alertDialog = dialog.dialog;
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                break;
            case 1:
                DemandGiftReceiverBinder binder = (DemandGiftReceiverBinder) target;
                MediaMessage message = (MediaMessage) payload;
                Intrinsics.checkNotNullParameter(binder, "this$0");
                Intrinsics.checkNotNullParameter(message, "$giftMessage");
                
                // A plain click is reported to the item listener as a long click with the gift
                // message; without a listener the click does nothing.
                OnItemActionListener itemListener = binder.listener;
                if (itemListener != null) {
                    itemListener.onItemLongClick(message, view);
                }
                break;
            case 2:
                ReceiverStoryCallProvider provider = (ReceiverStoryCallProvider) target;
                RecallMessage recallMessage = (RecallMessage) payload;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                Intrinsics.checkNotNullParameter(recallMessage, "$item");
                
                // Same pattern as the gift branch, reporting the recall message as a long click.
                OnItemActionListener provListener = provider.listener;
                if (provListener != null) {
                    provListener.onItemLongClick(recallMessage, view);
                }
                break;
            case 3:
                SendVideoCallProvider vProvider = (SendVideoCallProvider) target;
                CountdownMessage cdMessage = (CountdownMessage) payload;
                Intrinsics.checkNotNullParameter(vProvider, "this$0");
                Intrinsics.checkNotNullParameter(cdMessage, "$item");
                
                OnItemActionListener vListener = vProvider.listener;
                if (vListener != null) {
                    vListener.onItemLongClick(cdMessage, view);
                }
                break;
            case 4:
                // UserInfoViewHolder video call button click
                UserInfoViewHolder holder = (UserInfoViewHolder) target;
                AnchorItem anchor = (AnchorItem) payload;
                // getClass() here only makes a null holder throw before the session check.
                holder.getClass();
                Lazy sessionHolder = SessionManager.lazyInstance;
                // The session may veto the action for the discovery source; only when it does not
                // is the live screen opened for the anchor's jid.
                if (!SessionManager.SessionHelper.getSession().shouldBlockAction(holder.rootView.getContext(), "discovery", "video_call")) {
                    YooLiveActivity.startDiscovery(view.getContext(), anchor.jid);
                }
                break;
            case 5:
                // SingleAnchorViewHolder chat button click
                SingleAnchorViewHolder sHolder = (SingleAnchorViewHolder) target;
                AnchorItem sAnchor = (AnchorItem) payload;
                sHolder.getClass();
                Lazy sSessionHolder = SessionManager.lazyInstance;
                // Same session check with send_message as the action; if allowed, chat opens with
                // discovery as both source arguments.
                if (!SessionManager.SessionHelper.getSession().shouldBlockAction(sHolder.rootView.getContext(), "discovery", "send_message")) {
                    YooMessageChatActivity.start(view.getContext(), sAnchor.jid, "discovery", "discovery");
                }
                break;
            case 6:
                AppCompatDialog alert = (AlertDialog) target;
                Runnable yesAction = (Runnable) payload;
                Intrinsics.checkNotNullParameter(alert, "$dialog");
                Intrinsics.checkNotNullParameter(yesAction, "$yesAction");
                // Dismiss is called before the yes action runs.
                alert.dismiss();
                yesAction.run();
                break;
            default:
                YooConversationListFragment fragment = (YooConversationListFragment) target;
                Contact contact = (Contact) payload;
                int code = YooConversationListFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PopupWindow popup = fragment.popupWindow;
                // checkNotNull throws if the fragment has no popup, so the contact is handed on
                // only after a popup has been dismissed.
                Intrinsics.checkNotNull(popup);
                popup.dismiss();
                fragment.onContactSelected(contact);
                break;
        }
    }
}
