/*
 * Shows the conversation list and sorts it again with PinnedFirstComparator after each change.
 * reload reads the thread list in the background. While a read runs, upsertConversation also
 * records each incoming contact in sinceLoads; once that read's list has been handed on, those
 * contacts are upserted again so they stay in the list. onChange adds a customer-service
 * ContactAlias row when the account is paid or manual recharge is on, and otherwise waits for
 * onMainInfo to call reload. Selecting a row opens a chat or the customer-service page, clicking a
 * row shows a delete popup, and loadVipList syncs the AccountTarget rows.
 */
package app.conversation.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.model.UserProfile;
import com.fenrotor.video.live.chat.module.api.ApiHelper;
import com.fenrotor.video.live.chat.module.api.ScreenShotHideConsumer;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.chat.YooMessageChatActivity;
import com.fenrotor.video.live.chat.module.messages.converstions.YooConversationListFragment;
import com.fenrotor.video.live.chat.rn.RNActivity;
import com.fenrotor.video.live.chat.utility.DeviceInfo;
import com.fenrotor.video.live.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.account2.AccountHelper;
import app.account2.AccountInfoListener;
import app.account2.MainInfoListener;
import app.account2.SessionManager;
import app.garrimex.GarriMexManager;
import app.analytics.AnalyticsEvents;
import app.billing.payment.MultiClickListener;
import app.chat.adapter2.ChatAdapter;
import chat.sync.AccountSyncHelper;
import chat.sync.AccountTarget;
import app.chat.thread.ChatHelpers;
import app.chat.bootstrap.ChatManager;
import app.chat.thread.PinnedFirstComparator;
import app.chat.thread.ThreadListSubscriber;
import app.config.ServiceConfig;
import app.error.ErrorLogConsumer;
import com.drakeet.multitype.MultiTypeAdapter;
import app.model.contact.Contact;
import app.model.contact.ContactAlias;
import app.model.contact.ContactImpl;
import EventData.EventParams;
import app.prefs.AppPreferences;
import listeners2.ViewEventListener;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.functions.Functions;

import media.cache.TextureUtil;

public class VipConversationListFragment extends YooConversationListFragment implements AccountInfoListener, ViewEventListener, MainInfoListener {
    /**
     * Set by onChange once it has added the ContactAlias row, so later account changes do not add
     * it again; only reload sets it back to false.
     */
    public boolean loading = false;
    /**
     * refreshHeaderItem redraws the row this item occupies, found with indexOf, and does nothing
     * when the item is not in the list.
     */
    public final ContactImpl headerItem = new ContactImpl();
    /**
     * For each full load still running, the entries put into the list since it began: the load
     * may have read the database before them, so they are put in again once its result lands.
     * Loads run side by side and may land in any order.
     */
    public final Set<List<Contact>> sinceLoads = Collections.newSetFromMap(new IdentityHashMap<>());

    public final void loadVipList() {
        // With the cached is_show_vip flag off, no sync is started.
        if (!AppPreferences.get().getCachedBoolean("is_show_vip")) {
            return;
        }
        List<Object> data = getData();
        ArrayList list = new ArrayList<>();
        // Only AccountTarget items are passed to the sync, and every other type is skipped.
        for (Object it : data) {
            if (it instanceof AccountTarget) {
                list.add((AccountTarget) it);
            }
        }
        // The sync is bound to the fragment's lifecycle through bindUntilDestroy. Errors go to
        // ErrorLogConsumer with code 11, and completion does nothing.
        AccountSyncHelper.sync(list, bindUntilDestroy())
                .subscribe(synced -> {
                    // A usable answer may have changed superstar marks, so the rows are redrawn.
                    if (Boolean.TRUE.equals(synced)) {
                        notifyListChanged();
                    }
                }, new ErrorLogConsumer(11), Functions.EMPTY_ACTION);

    }

    /**
     * Inserts the contact or replaces the entry with the same jid, re-sorts the whole list,
     * redraws it and usually scrolls to the top.
     */
    public final void upsertConversation(Contact newContact) {
        // no conversation with a blocked user
        if (ApiHelper.isBlocked(newContact.jid)) {
            return;
        }
        // Each load still running gets this contact too, so the contact is applied again after
        // that load's older list has replaced the adapter data.
        for (List<Contact> sinceLoad : sinceLoads) {
            sinceLoad.add(newContact);
        }
        long now = System.currentTimeMillis();
        // Math.abs makes the gap count even when lastUpdateTime lies in the future. toSeconds
        // truncates, so 9,999 ms gives 9 s and the update is recent, while 12,500 ms gives 12 s
        // and the 10-second threshold is reached.
        long diff = Math.abs(now - lastUpdateTime);
        long secondsDiff = TimeUnit.MILLISECONDS.toSeconds(diff);
        boolean isOverloadTime = secondsDiff >= 10;
        Contact dbContact = null;
        // This is a linear scan where the first jid match wins; TextUtils.equals also treats two
        // null jids as equal.
        for (int i = 0; i < conversationAdapter.getItems().size(); i++) {
            Object item = conversationAdapter.getItems().get(i);
            if (item instanceof Contact) {
                if (TextUtils.equals(newContact.jid, ((Contact) item).jid)) {
                    dbContact = (Contact) item;
                    break;
                }
            }
        }
        boolean isNeedsScroll = true;
        // A new contact is appended at the end, and the sort below moves it to its place.
        if (dbContact == null) {
            // Contact doesn't exist in adapter, add
            conversationAdapter.getItems().add(newContact);
        } else {
            int position = conversationAdapter.getItems().indexOf(dbContact);
            // recent update: keep the known online status and only scroll for items far down the list
            if (!isOverloadTime) {
                newContact.onlineStatus = dbContact.onlineStatus;

                // For example, a recent update to the entry at position 40 keeps the list where it
                // is, while one at position 150 still scrolls to the top.
                if (position < 100) {
                    isNeedsScroll = false;
                }
            }
            // The old entry's sortIndex is kept, so the replacement sorts the same way and passes
            // the same "superstar" value when opened.
            newContact.sortIndex = dbContact.sortIndex;

            if (position >= 0 && position < conversationAdapter.getItems().size()) {
                conversationAdapter.getItems().set(position, newContact);
            }
        }

        List list = conversationAdapter.getItems();
        // The sort runs in place on the adapter's own list, and the comparator is built from the
        // current help service each time.
        Collections.sort(list, new PinnedFirstComparator(ServiceConfig.instance
                .getHelpService()));
        notifyListChanged();
        // binding can be null when the view does not exist, and then the scroll is skipped.
        if (isNeedsScroll && binding != null) {
            binding.recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public final void onJidSelected(String jid) {
    }

    @Override
    public final void onItemSelected(Object model) {
        // A ContactAlias row opens customer service. A nonzero customerServiceQuestionPage selects
        // the React Native page, and any other value selects the GarriMex chat. Both paths report
        // event_customer_service_click, with switch_status "open" or "close".
        if (model instanceof ContactAlias) {
            VCProto.MainInfoResponse response = SessionManager.Companion.getInstance().mainInfo;
            VCProto.CommonConfig commonConfig = response != null ? response.commonConfig : null;
            // A missing main info or config counts as off, which leads to the GarriMex chat.
            boolean isCustomerServiceOptimization =
                    commonConfig != null && commonConfig.customerServiceQuestionPage != 0;
            if (isCustomerServiceOptimization) {
                Context context = getContext();
                Intent intent = new Intent(context, RNActivity.class);
                intent.putExtra("index", "PAGE_CUSTOMER_SERVICE_OPTIMIZATION");
                context.startActivity(intent);
                EventParams params = AnalyticsEvents.newParams();
                params.put("switch_status", "open");
                AnalyticsEvents.reportEvent("event_customer_service_click", params);
            } else {
                GarriMexManager.openChatWithEntrance(SessionManager.Companion.getCurrentJid(), "message", "recharge");
                EventParams params = AnalyticsEvents.newParams();
                params.put("switch_status", "close");
                AnalyticsEvents.reportEvent("event_customer_service_click", params);
            }
        } else if (model instanceof Contact) {
            Contact selectedContact = (Contact) model;
            UserProfile profile = selectedContact.profile;
            // A contact without a profile has no jid to open, so the tap is ignored.
            if (profile != null) {
                Activity activity = requireActivity();
                String jId = profile.getJId();
                int sortIndex = selectedContact.sortIndex;
                Intent intent = new Intent(activity, YooMessageChatActivity.class);
                intent.putExtra("TARGET_JID", jId);
                intent.putExtra("SOURCE", "message");
                intent.putExtra("root", "message");
                intent.putExtra("superstar", sortIndex);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            }
        }
    }

    @Override
    public final void onItemClick(View view, Object model) {
        // The model is cast to Contact without a check, so this handler expects only Contact rows.
        Contact selected = (Contact) model;
        // The popup is built once, sized from its layout measured with unspecified specs (0, 0),
        // and reused on later clicks.
        if (popupWindow == null) {
            popupBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.popwindow_delete_conversation, null, false);
            popupBinding.getRoot().measure(0, 0);
            popupWindow = new PopupWindow(popupBinding.getRoot(), popupBinding.getRoot().getMeasuredWidth(), popupBinding.getRoot().getMeasuredHeight());
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.update();
        }

        // The row stays highlighted and disabled until PopupDismissListener restores it when the
        // popup closes.
        view.setBackgroundResource(R.color.color_fffffcc6);
        popupWindow.setOnDismissListener(new PopupDismissListener(view));

        // The click handler is set again on each show, so the popup acts on the contact that was
        // clicked most recently.
        popupBinding.getRoot().setOnClickListener(new MultiClickListener(7, this, selected));
        view.setEnabled(false);
        final int[] location = new int[2];
        view.getLocationOnScreen(location);
        // x becomes half the view's width and y the view's vertical centre on screen. For a row
        // with its top at 400 px and a height of 120 px, y is 460; if 72 dp is 144 px, the popup
        // is drawn at y = 316.
        location[0] = view.getMeasuredWidth() / 2;
        location[1] = location[1] + view.getMeasuredHeight() / 2;

        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, location[0], location[1] - DeviceInfo.dpToPxApp(72));

    }

    public final void refreshHeaderItem() {
        // The redraw is skipped when the activity is not valid or the view is gone.
        if (!UIHelper.isValidActivity(getActivity()) || binding == null || binding.recyclerView == null) {
            return;
        }

        List<Object> items = conversationAdapter.getItems();
        if (items == null || items.isEmpty()) {
            return;
        }
        int position = items.indexOf(headerItem);

        if (position >= 0 && position < items.size()) {
            conversationAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the account and main-info listeners so later changes no longer reach this
        // destroyed fragment.
        SessionManager.Companion.getInstance().removeAccountListener(this);
        SessionManager.Companion.getInstance().removeMainInfoListener(this);
    }

    /**
     * The ChatAdapter is created on the first call, and the same one is returned after that.
     */
    public final MultiTypeAdapter getAdapter() {
        if (conversationAdapter == null) {
            conversationAdapter = new ChatAdapter(this);
        }
        return conversationAdapter;
    }

    @Override
    public final void onChange(VCProto.AccountInfo accountInfo) {
        // initialise the account helper before reading the account
        AccountHelper.Companion.getInstance();
        VCProto.UserAccount account = AccountHelper.getUserAccount();
        if (account == null || !account.paid) {
            // unpaid users only get the service entry when manual recharge is enabled
            VCProto.MainInfoResponse response = SessionManager.Companion.getInstance().mainInfo;
            if (response == null || !response.manualRechargeEnable) {
                SessionManager.Companion.getInstance().addMainInfoListener(this);
                return;
            }
        }
        // The loading flag keeps repeated account changes from adding a second ContactAlias before
        // reload clears it.
        if (loading) return;
        loading = true;
        conversationAdapter.getItems().add(new ContactAlias());
        List list = conversationAdapter.getItems();
        Collections.sort(list, new PinnedFirstComparator(ServiceConfig.instance
                .getHelpService()));
        notifyListChanged();
    }

    /**
     * Registered while main info lacks manual recharge: a main info that allows it reads the list
     * again, so the recharge-support entry can come in.
     */
    @Override
    public final void onMainInfo(VCProto.MainInfoResponse response) {
        if (response != null && response.manualRechargeEnable) {
            reload();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Clears the loading flag so the next onChange can add the service row again, makes sure
     * ChatManager has its helpers, and then reads the thread list in the background.
     */
    public final void reload() {
        loading = false;
        ChatManager chatManager = ChatManager.getInstance();
        if (chatManager.helpers == null) {
            chatManager.helpers = new ChatHelpers();
        }

        ThreadListSubscriber threadListSubscriber = new ThreadListSubscriber();
        ObservableCreate lazy = new ObservableCreate<>(threadListSubscriber);

        // The pending list is registered before subscribing, so any contact upserted while the
        // read runs is captured.
        List<Contact> pending = new ArrayList<>();
        sinceLoads.add(pending);
        TextureUtil.subscribeWithDefaults(lazy, bindUntilDestroy(), list -> {
            new ScreenShotHideConsumer(this, 12).accept(list);
            // The list is removed before the replay. If it were still registered, each replayed
            // upsert would append to the same list that the loop is iterating.
            sinceLoads.remove(pending);
            for (Contact contact : pending) {
                upsertConversation(contact);
            }
        }, error -> {
            // A failed load also deregisters its list, so sinceLoads holds only loads that are
            // still running.
            sinceLoads.remove(pending);
            new com.google.android.exoplayer2.ApiResponseHandler(this, 13).accept(error);
        });
    }
}
