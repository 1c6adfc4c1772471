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

import com.google.android.exoplayer2.util.Oooo000_2;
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

// Click handler shared by several screens; $r8$classId selects the action.
public final class ClickDispatchListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Each id expects its own pair of types in f$0 and f$1, and a
     * mismatched pair fails with a ClassCastException only when the view is clicked.
     */
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    /**
     * obj is stored as f$0 and obj2 as f$1, so callers must pass them in the order the chosen
     * branch casts them.
     */
    public ClickDispatchListener(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        int indexOf;
        // Used only by case 9 as a flag: 1 means the cached never-remind set is null or empty and
        // must be replaced.
        int i = 1;
        int i2 = this.$r8$classId;
        Object obj = this.f$1;
        Object obj2 = this.f$0;
        switch (i2) {
            case 0:
                BaseMessageViewHolder this$0 = (BaseMessageViewHolder) obj2;
                TranslatableMessage model = (TranslatableMessage) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(model, "$item");
                OnItemActionListener onItemActionListener = this$0.listener;
                // With no listener attached the click is dropped silently.
                if (onItemActionListener != null) {
                    onItemActionListener.onItemClick(model, view);
                    return;
                }
                return;
            case 1:
                MessageChatFooter.onAddFriendConfirmClick((MessageChatFooter) obj2, (Activity) obj, view);
                return;
            case 2:
                UserInfoViewHolder this$02 = (UserInfoViewHolder) obj2;
                AnchorItem model2 = (AnchorItem) obj;
                String str = model2.jid;
                // TextUtils.isEmpty is true for null as well as "", so an item without a jid
                // ignores the click and logs nothing.
                if (!TextUtils.isEmpty(str)) {
                    View view2 = this$02.rootView;
                    RootSource rootSource = this$02.listener;
                    User user = model2.user;
                    // Without a cached User the profile screen is opened by jid alone; otherwise
                    // the User is converted so the screen starts with a full profile.
                    if (user == null) {
                        Context context = view2.getContext();
                        String label = rootSource.getLabel();
                        String root = rootSource.getRoot();
                        YooMineDetailActivity.Launcher.startWithJid(context, str, label, root);
                    } else {
                        UserProfile userProfile = UserProfile.convert(user);
                        Context context2 = view2.getContext();
                        String label2 = rootSource.getLabel();
                        String root2 = rootSource.getRoot();
                        YooMineDetailActivity.Launcher.start(context2, userProfile, label2, root2);
                    }
                    Lazy appConfig = SessionManager.lazyInstance;
                    // Anchor jids log the star-list event with the discovery label; any other jid
                    // logs the followed-user event instead.
                    if (SessionManager.SessionHelper.isAnchorJid(str)) {
                        String label3 = rootSource.getLabel();
                        EventParams params = AnalyticsEvents.newParams();
                        params.put("discovery_source", label3);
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
                SingleAnchorViewHolder this$03 = (SingleAnchorViewHolder) obj2;
                AnchorItem model3 = (AnchorItem) obj;
                Lazy appConfig2 = SessionManager.lazyInstance;
                // A true result means the profile-completion flow took over the click, so the
                // discovery call starts only when it returns false.
                if (!SessionManager.SessionHelper.getSession().openCompleteProfileIfNeeded(this$03.rootView.getContext(), "discovery", "video_call")) {
                    YooLiveActivity.startDiscovery(view.getContext(), model3.jid);
                    return;
                }
                return;
            case 4:
                BaseChatItem this$04 = (FriendRequestItem) obj2;
                ContactCard model4 = (ContactCard) obj;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(model4, "$model");
                ViewEventListener viewEventListener = this$04.listener;
                if (viewEventListener != null) {
                    viewEventListener.onJidSelected(model4.jid);
                    return;
                }
                return;
            case 5:
                AppCompatDialog dialog = (AlertDialog) obj2;
                Runnable noAction = (Runnable) obj;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(noAction, "$noAction");
                // The dialog is dismissed before noAction runs, so noAction always sees it closed.
                dialog.dismiss();
                noAction.run();
                return;
            case 6:
                SkipDialogFragment skipDialog = (SkipDialogFragment) obj2;
                YooLoginActivity this$05 = (YooLoginActivity) obj;
                Intrinsics.checkNotNullParameter(skipDialog, "$skipDialog");
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                skipDialog.dismiss();
                // unionId is assigned before startLogin runs, so any read of it during the retry
                // sees "facebook".
                this$05.unionId = "facebook";
                this$05.startLogin();
                AnalyticsEvents.reportEventWithParams("event_accreditFb_fail_dialog_retry_click");
                return;
            case 7:
                YooMessageVideoHistoryFragment this$06 = (YooMessageVideoHistoryFragment) obj2;
                Object object = obj;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Intrinsics.checkNotNullParameter(object, "$object");
                ViewDataBinding viewDataBinding = this$06.binding;
                // With no binding the click does nothing and the popup stays open.
                if (viewDataBinding != null) {
                    indexOf = ((OneRecyclerBinding) viewDataBinding).recyclerView.getAdapter().items.indexOf(object);
                    // A negative index means the item is no longer in the adapter; removal is
                    // skipped but the popup is still dismissed.
                    if (indexOf >= 0) {
                        ViewDataBinding viewDataBinding2 = this$06.binding;
                        Intrinsics.checkNotNull(viewDataBinding2);
                        ((OneRecyclerBinding) viewDataBinding2).recyclerView.post(new Oooo000_2(this$06, object, indexOf));
                        VideoHistoryRepository instance = VideoHistoryRepository.INSTANCE;
                        // The item must be a VideoHistoryItem whose info id is non-null; unboxing
                        // a null id throws here.
                        long[] ids = {((VideoHistoryItem) object).info.getId().longValue()};
                        // Deletes the single row by key inside one transaction.
                        DaoCore.daoSession.getVideoHistoryInfoDao().deleteByKeyInTx(Arrays.copyOf(new Long[]{Long.valueOf(ids[0])}, 1));
                        long[] removedIds = Arrays.copyOf(ids, 1);
                        // Notify every registered listener that the history changed
                        ArrayList list = instance.listeners;
                        // A null or empty listener list skips notification; each listener gets
                        // onChanged with no arguments.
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
                    PopupWindow popupWindow = this$06.popupWindow;
                    // popupWindow must be set whenever the binding exists; checkNotNull throws
                    // otherwise.
                    Intrinsics.checkNotNull(popupWindow);
                    popupWindow.dismiss();
                    return;
                }
                return;
            case 8:
                YooMigrateDialogActivity this$07 = (YooMigrateDialogActivity) obj2;
                LoadingDialogBinding dataBinding = (LoadingDialogBinding) obj;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                Intrinsics.checkNotNullParameter(dataBinding, "$dataBinding");
                AnalyticsEvents.reportEventWithParams("event_upgrade_force_dialog_install_click");
                MigrateViewModel migrateViewModel = this$07.viewModel;
                if (migrateViewModel != null) {
                    // Without a view model no migration check starts, yet the progress bar below
                    // is still shown.
                    migrateViewModel.checkMigrate();
                }
                // 0 is View.VISIBLE.
                dataBinding.secondProgress.setVisibility(View.VISIBLE);
                return;
            case 9:
                UpdateCallback callback = (UpdateCallback) obj2;
                YooUpgradeDialogActivity this$08 = (YooUpgradeDialogActivity) obj;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                // callback may be null; skipping still records the version below.
                if (callback != null) {
                    callback.onSkip();
                }
                String valueOf = String.valueOf(this$08.getVersionCode());
                Set<String> cachedStringSet = AppPreferences.getInstance().getCachedStringSet("versions_never_remind");
                // A non-null, non-empty set is kept and extended; otherwise a fresh LinkedHashSet
                // is used. Example: cached {"12"} with versionCode 15 becomes {"12","15"}; a null
                // set with versionCode 15 becomes {"15"}.
                if (cachedStringSet != null && !cachedStringSet.isEmpty()) {
                    i = 0;
                }
                if (i != 0) {
                    cachedStringSet = new LinkedHashSet<>();
                }
                if (cachedStringSet != null) {
                    cachedStringSet.add(valueOf);
                }
                // commit writes synchronously, so the stored set is in place before the
                // UpgradeVersionUtils calls below run.
                AppPreferences.getInstance().prefs.edit().putStringSet("versions_never_remind", cachedStringSet).commit();
                UpgradeVersionUtils.getNeverRemindVersions();
                // Records the same versionCode through UpgradeVersionUtils as well as the
                // preference write above.
                UpgradeVersionUtils.addNeverShowVersion(this$08.getVersionCode());
                AppCompatDialog upgradeDialog = this$08.dialog;
                if (upgradeDialog != null) {
                    upgradeDialog.dismiss();
                }
                AnalyticsEvents.reportEventWithParams("event_upgrade_dialog_ignore");
                return;
            default:
                // Every id outside 0 to 9 was the support SDK's FAQ list (not served), which
                // nothing here builds.
                throw new IllegalStateException("no click handler for kind " + i2);
        }
    }
}
