/*
 * Routes one click to one of ten screen actions chosen by the int kind, using two untyped objects
 * captured at construction. onClick copies the three final fields into locals, switches on kind,
 * and casts first and second to the types that branch expects. The branch then opens a screen,
 * forwards to a listener, dismisses a dialog, deletes a history entry or records an upgrade skip.
 * The branches share no state: what they change lives on the captured objects, in preferences, in
 * the video history database or in analytics. Nothing is reset after a click, so the same instance
 * repeats its action on every tap.
 */
package app.chat.gift;

import eventlog.EventLogger;

import EventData.EventParams;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsEvents;
import app.prefs.AppPreferences;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.User;

import com.google.android.exoplayer2.util.HistoryItemRemover;
import com.fenrotor.video.live.chat.model.UserProfile;
import com.fenrotor.video.live.chat.module.chat.footer.MessageChatFooter;
import com.fenrotor.video.live.chat.module.live.YooLiveActivity;
import com.fenrotor.video.live.chat.module.login.SkipDialogFragment;
import com.fenrotor.video.live.chat.module.login.YooLoginActivity;
import com.fenrotor.video.live.chat.module.messages.videohistory.YooMessageVideoHistoryFragment;
import com.fenrotor.video.live.chat.module.mine.YooMineDetailActivity;
import com.fenrotor.video.live.chat.module.upgrade.UpgradeVersionUtils;
import com.fenrotor.video.live.chat.module.upgrade.YooMigrateDialogActivity;
import com.fenrotor.video.live.chat.module.upgrade.YooUpgradeDialogActivity;
import com.fenrotor.video.live.chat.module.upgrade.migrate.MigrateViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;


import app.databinding.LoadingDialogBinding;
import app.databinding.OneRecyclerBinding;

import app.chat.image.OnItemActionListener;

import app.chat.adapter.BaseMessageViewHolder;

import app.chat.message2.TranslatableMessage;

import app.userlist.UserInfoViewHolder;
import app.userlist.SingleAnchorViewHolder;

import app.ui.callbacks.RootSource;

import app.anchor.list.AnchorItem;

import app.friend.FriendRequestItem;

import app.handler.VideoHistoryRepository;

import app.chat.adapter2.BaseChatItem;

import app.model.contact.ContactCard;

import app.videohistory.VideoHistoryItem;

import app.dialog2.UpdateCallback;

import app.account2.SessionManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import listeners2.ViewEventListener;

// Click handler shared by several screens; kind selects the action.
public final class ClickDispatchListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Each id expects its own pair of types in first and second, and a
     * mismatched pair fails with a ClassCastException only when the view is clicked.
     */
    public final int kind;
    /**
     * Kind 9 accepts a null first, since it checks the callback before use. Kind 1 hands it on to
     * MessageChatFooter without a check, and every other branch checks it for null or dereferences
     * it.
     */
    public final Object first;
    /**
     * Kind 7 needs this to be a VideoHistoryItem, because it is looked up in the adapter's items
     * and then cast to read its id.
     */
    public final Object second;

    /**
     * The objects are stored as first and second, so callers must pass them in the order the chosen
     * branch casts them.
     */
    public ClickDispatchListener(int kind, Object first, Object second) {
        // Nothing here ties kind to the object types, so an id outside 0 to 9 is accepted and
        // fails only on the first click.
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int indexOf;
        // Starts at 1 and is read only by kind 9. It is cleared to 0 when a non-empty stored set
        // exists, so that set is extended instead of replaced.
        int replaceSet = 1;
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                BaseMessageViewHolder holder = (BaseMessageViewHolder) first;
                TranslatableMessage model = (TranslatableMessage) second;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(model, "$item");
                // A holder with no listener set swallows the click without any effect.
                OnItemActionListener onItemActionListener = holder.listener;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemClick(model, view);
                    return;
                }
                return;
            case 1:
                // The add-friend confirmation is handled by MessageChatFooter itself; first must
                // be the footer and second the hosting Activity.
                MessageChatFooter.onAddFriendConfirmClick((MessageChatFooter) first, (Activity) second, view);
                return;
            case 2:
                UserInfoViewHolder userHolder = (UserInfoViewHolder) first;
                AnchorItem anchor = (AnchorItem) second;
                String str = anchor.jid;
                // A null or empty jid makes the whole branch do nothing: no screen opens and no
                // event is logged.
                if (!TextUtils.isEmpty(str)) {
                    View rootView = userHolder.rootView;
                    RootSource rootSource = userHolder.listener;
                    User user = anchor.user;
                    // Without a cached User, the detail screen is started from the jid alone; with
                    // one, the profile is converted and passed in full. Both paths forward the
                    // listener's label and root.
                    if (user == null) {
                        Context context = rootView.getContext();
                        String label = rootSource.getLabel();
                        String root = rootSource.getRoot();
                        YooMineDetailActivity.Launcher.startWithJid(context, str, label, root);
                    } else {
                        UserProfile userProfile = UserProfile.convert(user);
                        Context context = rootView.getContext();
                        String label = rootSource.getLabel();
                        String root = rootSource.getRoot();
                        YooMineDetailActivity.Launcher.start(context, userProfile, label, root);
                    }
                    Lazy appConfig = SessionManager.lazyInstance;
                    // The analytics event depends on the jid. An anchor jid reports
                    // event_discover_star_list_click, with discovery_source set to the label and
                    // star_jid set to the jid. Any other jid logs
                    // event_discover_followed_user_list_click with only star_jid.
                    if (SessionManager.SessionHelper.isAnchorJid(str)) {
                        String label = rootSource.getLabel();
                        EventParams params = AnalyticsEvents.newParams();
                        params.put("discovery_source", label);
                        params.put("star_jid", str);
                        AnalyticsEvents.reportEvent("event_discover_star_list_click", params);
                        return;
                    } else {
                        EventLogger.logEvent("star_jid", str, "event_discover_followed_user_list_click");
                        return;
                    }
                }
                return;
            case 3:
                SingleAnchorViewHolder anchorHolder = (SingleAnchorViewHolder) first;
                AnchorItem callAnchor = (AnchorItem) second;
                Lazy appConfig2 = SessionManager.lazyInstance;
                // The discovery call starts only when openCompleteProfileIfNeeded returns false; a
                // true result ends the click here. The check uses the context of the holder's root
                // view, while the launch uses the clicked view's context.
                if (!SessionManager.SessionHelper.getSession().openCompleteProfileIfNeeded(anchorHolder.rootView.getContext(), "discovery", "video_call")) {
                    YooLiveActivity.startDiscovery(view.getContext(), callAnchor.jid);
                    return;
                }
                return;
            case 4:
                BaseChatItem requestItem = (FriendRequestItem) first;
                ContactCard contactCard = (ContactCard) second;
                Intrinsics.checkNotNullParameter(requestItem, "this$0");
                Intrinsics.checkNotNullParameter(contactCard, "$model");
                // The contact's jid is forwarded unchanged; with no listener set, the click does
                // nothing.
                ViewEventListener viewEventListener = requestItem.listener;
                if (viewEventListener != null) {
                    viewEventListener.onJidSelected(contactCard.jid);
                    return;
                }
                return;
            case 5:
                AppCompatDialog dialog = (AlertDialog) first;
                Runnable noAction = (Runnable) second;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(noAction, "$noAction");
                // The dialog is dismissed before noAction runs, so the action never executes while
                // the dialog is still showing.
                dialog.dismiss();
                noAction.run();
                return;
            case 6:
                SkipDialogFragment skipDialog = (SkipDialogFragment) first;
                YooLoginActivity loginActivity = (YooLoginActivity) second;
                Intrinsics.checkNotNullParameter(skipDialog, "$skipDialog");
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                skipDialog.dismiss();
                // unionId is assigned before startLogin is called, so that call sees the new
                // value. The retry event is reported only after the call returns.
                loginActivity.unionId = "facebook";
                loginActivity.startLogin();
                AnalyticsEvents.reportEventWithParams("event_accreditFb_fail_dialog_retry_click");
                return;
            case 7:
                YooMessageVideoHistoryFragment historyFragment = (YooMessageVideoHistoryFragment) first;
                Object object = second;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                Intrinsics.checkNotNullParameter(object, "$object");
                ViewDataBinding viewDataBinding = historyFragment.binding;
                // With no binding nothing happens at all, and that includes the popup dismissal
                // below.
                if (viewDataBinding != null) {
                    // indexOf matches with equals against the adapter's current items. A result of
                    // -1 skips the removal but still dismisses the popup.
                    indexOf = ((OneRecyclerBinding) viewDataBinding).recyclerView.getAdapter().items.indexOf(object);
                    if (indexOf >= 0) {
                        ViewDataBinding viewDataBinding2 = historyFragment.binding;
                        Intrinsics.checkNotNull(viewDataBinding2);
                        ((OneRecyclerBinding) viewDataBinding2).recyclerView.post(new HistoryItemRemover(historyFragment, object, indexOf));
                        VideoHistoryRepository instance = VideoHistoryRepository.INSTANCE;
                        // The id is read as a Long and unboxed, so a null id throws here before
                        // any database work is done.
                        long[] ids = {((VideoHistoryItem) object).info.getId().longValue()};
                        // The database row for this single key is deleted within this click,
                        // before the posted list removal runs.
                        DaoCore.daoSession.getVideoHistoryInfoDao().deleteByKeyInTx(Arrays.copyOf(new Long[]{Long.valueOf(ids[0])}, 1));
                        long[] removedIds = Arrays.copyOf(ids, 1);
                        // Notify every registered listener that the history changed
                        ArrayList list = instance.listeners;
                        // A null or empty listener list skips notification; otherwise each
                        // listener gets exactly one onChanged call for the deleted item.
                        if (list != null && list.size() > 0) {
                            for (VideoHistoryRepository.Listener listener : (ArrayList<VideoHistoryRepository.Listener>) list) {
                                Intrinsics.checkNotNullParameter(removedIds, "<this>");
                                int length = removedIds.length;
                                Long[] boxedIds = new Long[length];
                                int length1 = removedIds.length;
                                for (int j = 0; j < length1; j++) {
                                    boxedIds[j] = removedIds[j];
                                }
                                Long[] boxedCopy = Arrays.copyOf(boxedIds, length);
                                listener.onChanged();
                            }
                        }
                    }
                    // The popup must exist at this point: checkNotNull throws if it is null,
                    // whether or not an item was removed.
                    PopupWindow popupWindow = historyFragment.popupWindow;
                    Intrinsics.checkNotNull(popupWindow);
                    popupWindow.dismiss();
                    return;
                }
                return;
            case 8:
                YooMigrateDialogActivity migrateActivity = (YooMigrateDialogActivity) first;
                LoadingDialogBinding dataBinding = (LoadingDialogBinding) second;
                Intrinsics.checkNotNullParameter(migrateActivity, "this$0");
                Intrinsics.checkNotNullParameter(dataBinding, "$dataBinding");
                // The install click is reported before any migration work starts.
                AnalyticsEvents.reportEventWithParams("event_upgrade_force_dialog_install_click");
                MigrateViewModel migrateViewModel = migrateActivity.viewModel;
                if (migrateViewModel != null) {
                    migrateViewModel.checkMigrate();
                }
                // The second progress bar is shown even when there is no view model and
                // checkMigrate was not called.
                dataBinding.secondProgress.setVisibility(View.VISIBLE);
                return;
            case 9:
                UpdateCallback callback = (UpdateCallback) first;
                YooUpgradeDialogActivity upgradeActivity = (YooUpgradeDialogActivity) second;
                Intrinsics.checkNotNullParameter(upgradeActivity, "this$0");
                // callback may be null, and it is the only object in this branch not passed to a
                // null check. onSkip runs before the version is stored.
                if (callback != null) {
                    callback.onSkip();
                }
                // The version code is stored as its decimal string, so version 42, for instance,
                // adds "42" to the set.
                String valueOf = String.valueOf(upgradeActivity.getVersionCode());
                Set<String> cachedStringSet = AppPreferences.getInstance().getCachedStringSet("versions_never_remind");
                if (cachedStringSet != null && !cachedStringSet.isEmpty()) {
                    replaceSet = 0;
                }
                // A missing or empty stored set is replaced by a new LinkedHashSet, so the add
                // below always has a set to write to.
                if (replaceSet != 0) {
                    cachedStringSet = new LinkedHashSet<>();
                }
                if (cachedStringSet != null) {
                    cachedStringSet.add(valueOf);
                }
                // commit writes the preference synchronously, so the write is done before the
                // UpgradeVersionUtils calls below run.
                AppPreferences.getInstance().prefs.edit().putStringSet("versions_never_remind", cachedStringSet).commit();
                UpgradeVersionUtils.getNeverRemindVersions();
                UpgradeVersionUtils.addNeverShowVersion(upgradeActivity.getVersionCode());
                // The upgrade dialog is dismissed only if the activity still holds one; the ignore
                // event is reported either way.
                AppCompatDialog upgradeDialog = upgradeActivity.dialog;
                if (upgradeDialog != null) {
                    upgradeDialog.dismiss();
                }
                AnalyticsEvents.reportEventWithParams("event_upgrade_dialog_ignore");
                return;
            default:
                // Every id outside 0 to 9 was the support SDK's FAQ list (not served), which
                // nothing here builds.
                throw new IllegalStateException("no click handler for kind " + kind);
        }
    }
}
