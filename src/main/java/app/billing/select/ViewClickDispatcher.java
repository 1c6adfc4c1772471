/*
 * Acts as one View.OnClickListener shared by many screens, running one of twelve click handlers
 * picked by the selector given at construction. Each case casts owner and extra to the types it
 * needs, so callers must pair the selector with matching objects or onClick throws a
 * ClassCastException. The handlers forward clicks to item listeners, open web links or profile
 * screens, and close dialogs. Others check the gem balance before sending a gift, or start an app
 * upgrade. Any selector outside 0 to 10 runs the upgrade handler, and only the two message
 * long-click cases use the clicked view.
 */
package app.billing.select;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import co.weldania.core.dao.User;

import com.fenrotor.video.live.chat.base.BaseVideoChatActivity;
import com.fenrotor.video.live.chat.model.UserProfile;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.display.YooTransparentActionsActivity;
import com.fenrotor.video.live.chat.module.live.view.PropAdapter;
import com.fenrotor.video.live.chat.module.login.SkipDialogFragment;
import com.fenrotor.video.live.chat.module.login.YooLoginActivity;
import com.fenrotor.video.live.chat.module.mine.YooMineDetailActivity;
import com.fenrotor.video.live.chat.module.upgrade.UpgradeVersionUtils;
import com.fenrotor.video.live.chat.module.upgrade.YooUpgradeDialogActivity;
import com.fenrotor.video.live.chat.ui.widgets.BaseDialog;
import com.fenrotor.video.live.chat.ui.widgets.OnItemClickListener;
import com.fenrotor.video.live.chat.utility.UIHelper;

import app.analytics.AnalyticsEvents;
import app.account2.AccountHelper;
import app.account2.SessionManager;
import app.anchor.list.AnchorItem;
import app.call.FreeChatOverDialog;
import app.call.GiftSendCallback;
import app.call.VideoCallFragment;
import app.chat.adapter.BaseMessageViewHolder;
import app.chat.adapter2.BaseChatItem;
import app.chat.image.OnItemActionListener;
import app.chat.message2.CountdownMessage;
import app.chat.message2.FileMessage;
import app.chat.message2.MediaMessage;
import app.chat.message2.VideoMessage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.databinding.RoundedAvatarBinding;
import app.dialog.LogoutReminderDialog;
import app.dialog2.UpdateCallback;
import eventlog.EventLogger;
import app.model.contact.ContactCard;
import app.ui.base.BaseBindingBottomSheet;
import app.ui.callbacks.RootSource;
import app.userlist.SingleAnchorViewHolder;
import listeners2.ViewEventListener;

public final class ViewClickDispatcher implements View.OnClickListener {

    // picks which of the click handlers below runs
    public final int selector;

    /**
     * Primary captured object, usually the adapter, view holder, dialog or fragment that created
     * the listener. Its required type depends on selector.
     */
    public final Object owner;
    /**
     * Secondary captured object, such as the clicked item or the hosting activity. The roles vary
     * by case: in case 3 the item is owner, and in the default case owner is an optional
     * UpdateCallback while extra is the activity.
     */
    public final Object extra;

    public ViewClickDispatcher(int selector, Object owner, Object extra) {
        this.selector = selector;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        final int selector = this.selector;
    final Object extra = this.extra;
    final Object owner = this.owner;

        switch (selector) {

            // Passes the captured item to the adapter's click listener with null as the second
            // argument. The listener is called without a null check.
            case 0: {
                SelectItemAdapter adapter = (SelectItemAdapter)owner;
                SelectItem item = (SelectItem)extra;

                Intrinsics.checkNotNullParameter((Object)adapter, "this$0");
                Intrinsics.checkNotNullParameter((Object)item, "$item");
                adapter.clickListener.onItemClick(item, null);
                return;
            }

            // Although it is wired as a click, this reports a long click to the holder's action
            // listener and passes the clicked view. Nothing happens when no listener is set.
            case 1: {
                BaseMessageViewHolder holder = (BaseMessageViewHolder)owner;
                VideoMessage item = (VideoMessage)extra;

                Intrinsics.checkNotNullParameter((Object)holder, "this$0");
                Intrinsics.checkNotNullParameter((Object)item, "$item");
                OnItemActionListener dataSource = holder.listener;
                if (dataSource != null) {
                    dataSource.onItemLongClick(item, view);
                    return;
                }
                return;
            }

            // Same forwarding as case 1, but for a countdown message.
            case 2: {
                BaseMessageViewHolder holder = (BaseMessageViewHolder)owner;
                CountdownMessage item = (CountdownMessage)extra;

                Intrinsics.checkNotNullParameter((Object)holder, "this$0");
                Intrinsics.checkNotNullParameter((Object)item, "$item");
                OnItemActionListener dataSource = holder.listener;
                if (dataSource != null) {
                    dataSource.onItemLongClick(item, view);
                    return;
                }
                return;
            }

            case 3: {
                FileMessage item = (FileMessage)owner;
                RoundedAvatarBinding binding = (RoundedAvatarBinding)extra;

                Intrinsics.checkNotNullParameter((Object)item, "$item");
                // The link is read from the message's mimeType field. An empty or null value skips
                // both opening the link and logging the analytics event.
                if (!TextUtils.isEmpty((CharSequence)item.mimeType)) {
                    UIHelper.openUrl(binding.getRoot().getContext(), item.mimeType);
                    String url = item.mimeType;
                    Intrinsics.checkNotNull((Object)url);
                    // Records the opened link under the url key of the web message click event.
                    EventData.EventParams eventParams = AnalyticsEvents.newParams();
                    eventParams.put("url", url);
                    AnalyticsEvents.reportEvent("event_web_message_click", eventParams);
                    return;
                }
                return;
            }

            case 4: {
                // Dismisses the reminder dialog first, so the optional logout action runs with the
                // dialog already closed.
                BaseDialog logoutReminderDialog = (LogoutReminderDialog)owner;
                Runnable logoutAction = (Runnable)extra;

                Intrinsics.checkNotNullParameter((Object)logoutReminderDialog, "this$0");
                logoutReminderDialog.dismissDialog();
                if (logoutAction != null) {
                    logoutAction.run();
                    return;
                }
                return;
            }

            case 5: {
                SingleAnchorViewHolder holder = (SingleAnchorViewHolder)owner;
                AnchorItem item = (AnchorItem)extra;

                String jid = item.jid;
                // An empty or null jid makes the click do nothing. Otherwise the profile screen
                // opens and exactly one analytics event is logged.
                if (!TextUtils.isEmpty((CharSequence)jid)) {
                    View rootView = holder.rootView;
                    RootSource listener = holder.listener;
                    User user = item.user;
                    // Without a cached User, the screen starts from the jid alone. Otherwise the
                    // User is converted to a UserProfile and passed with the same label and root
                    // from the listener.
                    if (user == null) {
                        Context context = rootView.getContext();
                        String label = listener.getLabel();
                        String root = listener.getRoot();
                        int flag = YooMineDetailActivity.NO_FLAGS;
                        YooMineDetailActivity.Launcher.startWithJid(context, jid, label, root);
                    } else {
                        Context context = rootView.getContext();
                        UserProfile profile = UserProfile.convert(user);
                        String label = listener.getLabel();
                        String root = listener.getRoot();
                        int flag = YooMineDetailActivity.NO_FLAGS;
                        YooMineDetailActivity.Launcher.start(context, profile, label, root);
                    }
                    Lazy appConfig = SessionManager.lazyInstance;
                    // Anchor jids log the star list click, with the list label as the discovery
                    // source. Any other jid falls through to the followed user list event.
                    if (SessionManager.SessionHelper.isAnchorJid(jid)) {
                        String label = listener.getLabel();
                        EventData.EventParams eventParams = AnalyticsEvents.newParams();
                        eventParams.put("discovery_source", label);
                        eventParams.put("star_jid", jid);
                        AnalyticsEvents.reportEvent("event_discover_star_list_click", eventParams);
                        return;
                    }
                    EventLogger.logEvent("star_jid", jid, "event_discover_followed_user_list_click");
                }
                return;
            }

            case 6: {
                // Dismisses with dismissAllowingStateLoss, which does not fail after the host's
                // state has been saved, then finishes the hosting transparent activity.
                DialogFragment fragment = (FreeChatOverDialog)owner;
                BaseVideoChatActivity act = (YooTransparentActionsActivity)extra;

                int flag = YooTransparentActionsActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter((Object)fragment, "$fragment");
                Intrinsics.checkNotNullParameter((Object)act, "this$0");
                fragment.dismissAllowingStateLoss();
                act.finish();
                return;
            }

            case 7: {
                BaseChatItem chatItem = (BaseChatItem)owner;
                ContactCard model = (ContactCard)extra;

                Intrinsics.checkNotNullParameter((Object)chatItem, "this$0");
                Intrinsics.checkNotNullParameter((Object)model, "$model");
                // The contact card is reported as selected only when the chat item has a listener.
                ViewEventListener dataSource = chatItem.listener;
                if (dataSource != null) {
                    dataSource.onItemSelected(model);
                    return;
                }
                return;
            }

            case 8: {
                VideoCallFragment call = (VideoCallFragment)owner;
                VCProto.VPBProp prop = (VCProto.VPBProp)extra;

                int flag = VideoCallFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter((Object)call, "this$0");
                // The ask-gift message is logged before any null check. Each later read fetches
                // the field again and asserts it is not null, then takes the gift id from type2
                // and the name from thumbnailUrl.
                AnalyticsEvents.logUserClickSendGiftMessage(call.askGiftMessage, "match_video", call.getTargetJid());
                String jid = call.getTargetJid();
                String source = call.getCallSource();
                MediaMessage gift = call.askGiftMessage;
                Intrinsics.checkNotNull((Object)gift);
                String giftUrl = gift.url;
                gift = call.askGiftMessage;
                Intrinsics.checkNotNull((Object)gift);
                long giftId = gift.type2;
                gift = call.askGiftMessage;
                Intrinsics.checkNotNull((Object)gift);
                String giftName = gift.thumbnailUrl;
                AnalyticsEvents.logSendGiftMessageClick(giftId, jid, source, giftUrl, giftName);
                long gemsPrice = prop.gemsPrice;
                Lazy config = AccountHelper.lazyInstance;
                AccountHelper accountHelper = AccountHelper.Accessor.getInstance();
                long gemsBalance = AccountHelper.getGemsBalance();
                // gemsPrice now holds the shortfall. With price 100 and balance 60 it becomes 40,
                // which is positive. With a balance of 100 or more it is zero or negative, and the
                // gift is sent.
                gemsPrice -= gemsBalance;
                // not enough gems: open the store instead of sending the gift
                if (gemsPrice > 0) {
                    call.openCoinStore("");
                    return;
                } else {
                    // The send callback is built with the fragment and the chosen prop.
                    call.sendGift(new GiftSendCallback(call, prop));
                    return;
                }
            }

            case 9: {
                PropAdapter adapter = (PropAdapter)owner;
                VCProto.VPBProp prop = (VCProto.VPBProp)extra;

                Intrinsics.checkNotNullParameter((Object)adapter, "this$0");
                Intrinsics.checkNotNullParameter((Object)prop, "$item");
                // Unlike case 0, the prop adapter's listener is optional. It is checked before the
                // click is forwarded with a null second argument.
                OnItemClickListener<VCProto.VPBProp> listener = adapter.clickListener;
                if (listener != null) {
                    listener.onItemClick(prop, null);
                    return;
                }
                return;
            }

            case 10: {
                SkipDialogFragment skipDialog = (SkipDialogFragment)owner;
                YooLoginActivity act = (YooLoginActivity)extra;

                int flag = YooLoginActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter((Object)skipDialog, "$skipDialog");
                Intrinsics.checkNotNullParameter((Object)act, "this$0");
                // Closes the skip dialog and, if present, the migration bottom sheet, then clears
                // isFromMigrate on the login activity.
                skipDialog.dismissAllowingStateLoss();
                BaseBindingBottomSheet migrateDialog = act.migrateDialog;
                if (migrateDialog != null) {
                    migrateDialog.dismissAllowingStateLoss();
                }
                act.isFromMigrate = false;
                return;
            }

            default: {
                UpdateCallback callback = (UpdateCallback)owner;
                YooUpgradeDialogActivity act = (YooUpgradeDialogActivity)extra;

                int flag = YooUpgradeDialogActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter((Object)act, "this$0");
                // The update callback is optional. It runs before the download URL is opened
                // through a view intent.
                if (callback != null) {
                    callback.onUpdate();
                }
                act.startActivity(UpgradeVersionUtils.createViewIntent(act.downUrl));
                // The dialog is dismissed after the intent is started, and only if one exists.
                AlertDialog dialog = act.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Logged on every pass through this case, whether or not a callback or dialog was
                // present.
                AnalyticsEvents.reportEventWithParams("event_upgrade_dialog_do_upgrade_unforced");
                return;
            }
        }
    }
}
