/*
 * Routes a click to one of eleven actions chosen by classId, using target and arg as the two
 * objects that action works on. This lets one listener class serve the coin store, payment items,
 * chat messages, dialogs, friend recommendations, login retry, profile and permission screens.
 * Each case casts target and arg to its own types and, where Kotlin null checks are present,
 * throws on null before acting. Most cases forward the click to a callback or method on target.
 * Case 6 also starts an asynchronous add-friend request chain, and case 8 builds and shows a
 * follow-up dialog.
 */
package app.billing.coinstore;

import android.app.Activity;
import io.reactivex.ObservableEmitter;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.ApiCallbackAdapter;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.billing.model.SkuItem;
import com.fenrotor.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment;
import com.fenrotor.video.live.chat.module.billing.ui.intent.InvokeItemView;
import com.fenrotor.video.live.chat.module.home.HomeActivity;
import com.fenrotor.video.live.chat.module.login.SkipDialogFragment;
import com.fenrotor.video.live.chat.module.login.YooLoginActivity;
import com.fenrotor.video.live.chat.module.mine.YooMineDetailActivity;
import com.fenrotor.video.live.chat.module.mine.edit.MineEditActivity;
import com.fenrotor.video.live.chat.ui.widgets.BaseDialog;
import com.fenrotor.video.live.chat.ui.widgets.LBEToast;
import com.fenrotor.video.live.chat.utility.UIHelper;

import java.util.concurrent.atomic.AtomicReference;

import app.account2.SessionManager;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsHub;
import app.anchor.list.ListFlags;
import app.billing.select.PaymentItem;
import app.userlist.LanguageHeaderAdapter;
import app.dispatch.CallbackAdapter;
import app.dispatch.CallbackDispatcher;
import app.chat.adapter.BaseMessageViewHolder;
import app.chat.dispatch.ActionDispatcher;
import app.chat.image.OnItemActionListener;
import chat.item.media.ActionClickListener;
import app.chat.message2.TranslatableMessage;
import app.chat.message2.VCardMessage;
import app.chat.session.MigrateSuccessDialog;
import app.chat.session.RetryDialog;
import app.databinding.AvatarItemBinding;
import app.databinding.RechargeDialogBinding;
import eventlog.EventLogger;
import app.permission.PermissionAdapter;
import app.permission.PermissionItem;
import app.profile.list.MineUserInfoItem;
import app.recommend.FriendRecommendDialog;
import EventData.EventParams;
import app.ui.callbacks.ItemClickListener;
import friend.recommend.AddFriendErrorHandler;
import friend.recommend.AddFriendRequest;
import friend.recommend.AddFriendResultHandler;
import friend.recommend.FriendRecommendManager;
import friend.recommend.RecommendListMapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlin.Lazy;

import io.reactivex.internal.operators.observable.ObservableCreate;

import io.reactivex.internal.functions.Functions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

// Shared click handler; classId selects which action runs.
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick; values 0 to 9 have their own cases and any other value falls
     * through to the permission case.
     */
    public final int classId;
    /**
     * Owner object for the chosen case; its runtime type must match that case's cast or onClick
     * throws ClassCastException at click time.
     */
    public final Object target;
    /**
     * Second object for the chosen case, cast the same way as target; case 4 accepts null here and
     * just skips the runnable.
     */
    public final Object arg;

    public MultiActionClickListener(int classId, Object target, Object arg) {
        this.classId = classId;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.classId;
        Object arg = this.arg;
        Object target = this.target;
        switch (classId) {
            case 0:
                // Recharge button in the coin store dialog: the currently selected SKU is passed
                // to the fragment's item click along with the dialog's root view, and with no
                // selection the click is ignored.
                CoinStoreFragment coinStoreFragment = (CoinStoreFragment) target;
                RechargeDialogBinding rechargeDialogBinding = (RechargeDialogBinding) arg;
                int coinStoreIndex = CoinStoreFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(coinStoreFragment, "this$0");
                Intrinsics.checkNotNullParameter(rechargeDialogBinding, "$this_run");
                SkuItem skuItem = coinStoreFragment.getSelectedItem();
                if (skuItem != null) {
                    coinStoreFragment.onItemClick(skuItem, rechargeDialogBinding.getRoot());
                    return;
                }
                return;
            case 1:
                // Delegates the whole action to InvokeItemView's static handler, passing the
                // clicked view along.
                InvokeItemView.handleItemClick((InvokeItemView) target, (PaymentItem) arg, view);
                return;
            case 2:
                BaseMessageViewHolder baseMessageViewHolder = (BaseMessageViewHolder) target;
                TranslatableMessage translatableMessage = (TranslatableMessage) arg;
                Intrinsics.checkNotNullParameter(baseMessageViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(translatableMessage, "$giftMessage");
                // A message click is reported to the holder's listener as a long click; nothing
                // happens while no listener is set.
                OnItemActionListener onItemActionListener = baseMessageViewHolder.listener;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemLongClick(translatableMessage, view);
                    return;
                }
                return;
            case 3:
                AvatarItemBinding avatarItemBinding = (AvatarItemBinding) target;
                VCardMessage vCardMessage = (VCardMessage) arg;
                Intrinsics.checkNotNullParameter(avatarItemBinding, "$this_run");
                Intrinsics.checkNotNullParameter(vCardMessage, "$item");
                int mineDetailFlags = YooMineDetailActivity.NO_FLAGS;
                // Opens the profile detail screen for the message's profile with source
                // "chat_page", starting it from the avatar view's context and passing the root
                // resolved from the binding's context.
                Context context = avatarItemBinding.avatarView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "icon.context");
                YooMineDetailActivity.Launcher.start(context, vCardMessage.getProfile(), "chat_page", UIHelper.getRoot(avatarItemBinding.getRoot().getContext()));
                return;
            case 4:
                BaseDialog baseDialog = (BaseDialog) target;
                Runnable runnable = (Runnable) arg;
                Intrinsics.checkNotNullParameter(baseDialog, "this$0");
                // The dialog is dismissed before the optional runnable runs, so the runnable
                // always sees it already dismissed; a null runnable just dismisses.
                baseDialog.dismissDialog();
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 5:
                LanguageHeaderAdapter blockUserFragment = (LanguageHeaderAdapter) target;
                ListFlags listFlags = (ListFlags) arg;
                // Passes the ListFlags to the adapter's listener, ignoring the click when no
                // listener is set.
                ItemClickListener itemClickListener = blockUserFragment.listener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(listFlags);
                    return;
                }
                return;
            case 6:
                VCProto.AnchorInfo[] anchorInfoArr = (VCProto.AnchorInfo[]) target;
                FriendRecommendDialog friendRecommendDialog = (FriendRecommendDialog) arg;
                int recommendDefault = FriendRecommendDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(anchorInfoArr, "$anchorInfos");
                Intrinsics.checkNotNullParameter(friendRecommendDialog, "this$0");
                // Logs the add click with the current jid before any request starts; checkNotNull
                // throws if no reporter is registered, which stops the rest of this case.
                EventParams newParams = AnalyticsEvents.newParams();
                Lazy sessionManagerLazy = SessionManager.lazyInstance;
                newParams.put("jid", SessionManager.SessionHelper.getCurrentJid());
                AnalyticsHub eventReporter = AnalyticsEvents.getEventReporter();
                Intrinsics.checkNotNull(eventReporter);
                eventReporter.trackEvent("event_recommend_friends_click_add", newParams);
                Lazy friendRecommendManagerLazy = FriendRecommendManager.lazyInstance;
                FriendRecommendManager.ManagerHolder.getInstance();
                // Shared by the request and both result handlers and starting as an empty string,
                // so the three can exchange a value across the asynchronous chain.
                AtomicReference atomicReference = new AtomicReference("");
                Scheduler scheduler = Schedulers.io();
                Observable source = new ObservableCreate<>(new CallbackAdapter(anchorInfoArr, 16));
                AddFriendRequest addFriendRequest = new AddFriendRequest(atomicReference);
                // Builds the source from the anchor array and runs it and the RecommendListMapper
                // step on the io scheduler. Each emitted item, cast to AnchorInfo, becomes the
                // observable returned by the add-friend request. Results and errors go to their
                // handlers on the main thread, and completion does nothing.
                source.subscribeOn(scheduler).flatMap(new CallbackDispatcher(RecommendListMapper.INSTANCE, 5)).observeOn(scheduler).flatMap(anchor -> (ObservableSource) addFriendRequest.invoke((VCProto.AnchorInfo) anchor)).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallbackAdapter(new AddFriendResultHandler(atomicReference), 11), new ActionDispatcher(new AddFriendErrorHandler(atomicReference), 12), Functions.EMPTY_ACTION);
                // Dismissed right after subscribing, without waiting for the requests, which keep
                // running after the dialog closes.
                friendRecommendDialog.dismissAllowingStateLoss();
                return;
            case 7:
                MigrateSuccessDialog migrateSuccessDialog = (MigrateSuccessDialog) target;
                HomeActivity homeActivity = (HomeActivity) arg;
                int homeTabIndex = HomeActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(migrateSuccessDialog, "$migrateSuccessDialog");
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // Closes the migration dialog first, then asks the home screen to check rewards.
                migrateSuccessDialog.dismissAllowingStateLoss();
                homeActivity.checkHomeRewards();
                return;
            case 8:
                YooLoginActivity yooLoginActivity = (YooLoginActivity) target;
                RetryDialog retryDialog = (RetryDialog) arg;
                int loginFlag = YooLoginActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(yooLoginActivity, "this$0");
                Intrinsics.checkNotNullParameter(retryDialog, "$retryDialog");
                int skipDialogIndex = SkipDialogFragment.DEFAULT_INDEX;
                // Builds the skip dialog and sets both button listeners before show, so the
                // buttons are wired by the time the user can tap them; the left one also receives
                // the retry dialog.
                SkipDialogFragment newInstance = SkipDialogFragment.Factory.newInstance(R.string.skip_desc);
                ActionClickListener leftListener = new ActionClickListener(3, newInstance, retryDialog, yooLoginActivity);
                app.billing.payment.ActionClickListener rightListener = new app.billing.payment.ActionClickListener(5, newInstance, yooLoginActivity);
                newInstance.leftClickListener = leftListener;
                newInstance.rightClickListener = rightListener;
                FragmentManager supportFragmentManager = yooLoginActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                newInstance.show(supportFragmentManager, "SkipDialog");
                String key = "channel";
                String eventName = "event_signin_fail_skip_dialog_show";
                // Logs the skip dialog showing, with the login channel as the "channel" value.
                EventLogger.logEvent(key, yooLoginActivity.channel, eventName);
                return;
            case 9:
                MineUserInfoItem mineUserInfoItem = (MineUserInfoItem) target;
                Ref.ObjectRef userRef = (Ref.ObjectRef) arg;
                Intrinsics.checkNotNullParameter(mineUserInfoItem, "this$0");
                Intrinsics.checkNotNullParameter(userRef, "$mUser");
                Activity activityFromView = UIHelper.getActivityFromView(view);
                // Nothing happens when the view has no valid activity.
                if (UIHelper.isValidActivity(activityFromView)) {
                    Lazy sessionManagerLazy2 = SessionManager.lazyInstance;
                    VCProto.UserInfo userInfo = SessionManager.SessionHelper.getSession().getUserInfo();
                    // Opens the edit screen only when there is session user info, its role is not
                    // 3, and the captured user is set; in every other case a login suggestion
                    // toast is shown instead.
                    if (userInfo != null && userInfo.role != 3 && userRef.element != null) {
                        AnalyticsEvents.reportEventWithParams("event_me_information");
                        int mineEditFlags = MineEditActivity.NO_FLAGS;
                        Intrinsics.checkNotNull(activityFromView);
                        activityFromView.startActivity(new Intent(activityFromView, MineEditActivity.class));
                    } else {
                        Intrinsics.checkNotNull(activityFromView);
                        LBEToast.showToast(activityFromView, R.string.login_suggest, 0);
                    }
                    return;
                }
                return;
            default:
                // Any classId outside 0 to 9 lands here, so target must be a PermissionAdapter;
                // the item goes to its listener if one is set.
                PermissionAdapter permissionAdapter = (PermissionAdapter) target;
                PermissionItem permissionItem = (PermissionItem) arg;
                Intrinsics.checkNotNullParameter(permissionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(permissionItem, "$item");
                PermissionAdapter.Listener listener = permissionAdapter.getListener();
                if (listener != null) {
                    listener.onPermissionClick(permissionItem);
                    return;
                }
                return;
        }
    }
}
