/*
 * Observes lifecycle data updates and applies each one to a single screen, chosen by the kind
 * fixed at construction. Kind 0 fills a limited-time coin offer from the first SKU in a list, and
 * kind 1 shows or appends a page of the anchor list. Kind 2 passes a show type to the video chat
 * footer, kind 3 reacts to a block result, kind 4 shows a chosen gender, and every other kind
 * shows a search result. The value is cast to the type its kind expects, so a mismatched kind and
 * value throw ClassCastException.
 */
package app.dialog;


import eventlog.EventLogger;

import EventData.EventParams;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.model.UserProfile;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.billing.model.SkuItem;
import com.fenrotor.video.live.chat.module.dialog.MiCountDownActivity;
import com.fenrotor.video.live.chat.module.discovery.AnchorListFragment;
import com.fenrotor.video.live.chat.module.discovery.WrapperAnchorList;
import com.fenrotor.video.live.chat.module.live.view.VideoChatFooter;
import com.fenrotor.video.live.chat.module.search.SearchActivity;
import com.fenrotor.video.live.chat.ui.widgets.LBEToast;
import com.fenrotor.video.live.chat.ui.widgets.UserItemView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.UserItemsBinding;
import app.databinding.OverlayBinding;
import app.databinding.MessageInputBinding;

import app.analytics.AnalyticsEvents;

import app.profile.UserEditFragment;

import app.profile.listeners.UserDetailFragment;

import kotlin.Lazy;

import callscreen.CallScreenManager;

import com.drakeet.multitype.MultiTypeAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class MultiObserver implements Observer {
    public final Object target;
    public final int kind;

    /**
     * Unlike the click listeners, this constructor takes the target first and the kind second.
     */
    public MultiObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                MiCountDownActivity miCountDownActivity = (MiCountDownActivity) target;
                List<SkuItem> list = (List) value;
                int countDownCode = MiCountDownActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(miCountDownActivity, "this$0");
                // A null or empty SKU list leaves the offer views untouched; when there are
                // several items, only the first is used.
                if (list != null && !list.isEmpty()) {
                    miCountDownActivity.setSkuItem(list.get(0));
                    SkuItem skuItem = miCountDownActivity.getSkuItem();
                    Intrinsics.checkNotNull(skuItem);
                    String productId = skuItem.getProductId();
                    // Report the offer only the first time it is shown
                    if (!miCountDownActivity.isShown()) {
                        miCountDownActivity.setShown(true);
                        boolean autoClose = miCountDownActivity.getAutoClose();
                        EventParams createParams = EventLogger.paramsOf("sku", productId, "source", miCountDownActivity.getSource());
                        String offerType = autoClose ? "passive" : "initiative";
                        createParams.put("type", offerType);
                        AnalyticsEvents.reportEvent("event_limited_time_offer_show", createParams);
                    }
                    ViewDataBinding viewDataBinding = miCountDownActivity.binding;
                    Intrinsics.checkNotNull(viewDataBinding);
                    OverlayBinding overlayBinding = (OverlayBinding) viewDataBinding;
                    SkuItem skuItem2 = miCountDownActivity.getSkuItem();
                    Intrinsics.checkNotNull(skuItem2);
                    overlayBinding.middleView.setText(String.valueOf(skuItem2.getCounts()));
                    SkuItem skuItem3 = miCountDownActivity.getSkuItem();
                    Intrinsics.checkNotNull(skuItem3);
                    int rewardCounts = skuItem3.getRewardCounts();
                    // A reward of zero or less hides the bonus label; a positive reward, say 50,
                    // fills the give_coins string with "50" and shows it.
                    if (rewardCounts > 0) {
                        ViewDataBinding viewDataBinding2 = miCountDownActivity.binding;
                        Intrinsics.checkNotNull(viewDataBinding2);
                        ((OverlayBinding) viewDataBinding2).leftView.setVisibility(View.VISIBLE);
                        ViewDataBinding viewDataBinding3 = miCountDownActivity.binding;
                        Intrinsics.checkNotNull(viewDataBinding3);
                        OverlayBinding overlayBinding3 = (OverlayBinding) viewDataBinding3;
                        String string = miCountDownActivity.getString(R.string.give_coins, String.valueOf(rewardCounts));
                        overlayBinding3.leftView.setText(string);
                    } else {
                        ViewDataBinding viewDataBinding4 = miCountDownActivity.binding;
                        Intrinsics.checkNotNull(viewDataBinding4);
                        ((OverlayBinding) viewDataBinding4).leftView.setVisibility(View.GONE);
                    }
                    ViewDataBinding viewDataBinding5 = miCountDownActivity.binding;
                    Intrinsics.checkNotNull(viewDataBinding5);
                    OverlayBinding overlayBinding2 = (OverlayBinding) viewDataBinding5;
                    SkuItem skuItem4 = miCountDownActivity.getSkuItem();
                    Intrinsics.checkNotNull(skuItem4);
                    overlayBinding2.subtitleView.setText(String.valueOf(skuItem4.getPrice()));
                    SkuItem skuItem5 = miCountDownActivity.getSkuItem();
                    Intrinsics.checkNotNull(skuItem5);
                    float discount = skuItem5.getDiscount();
                    // Only a discount strictly between 0 and 1 is shown, as a whole percent
                    // truncated toward zero: 0.3 gives 30 and 0.255 gives 25. A discount of 0, of
                    // 1 or above, or negative hides the label and sends nothing to the listeners.
                    if (discount > 0.0f && discount < 1.0f) {
                        int percent = (int) (discount * 100);
                        ViewDataBinding viewDataBinding6 = miCountDownActivity.binding;
                        Intrinsics.checkNotNull(viewDataBinding6);
                        ((OverlayBinding) viewDataBinding6).confirmView.setVisibility(View.VISIBLE);
                        String format = String.format("%s%s", miCountDownActivity.getResources().getString(R.string.discount_percent, Integer.valueOf(percent)), miCountDownActivity.getResources().getString(R.string.coin_off));
                        ViewDataBinding viewDataBinding7 = miCountDownActivity.binding;
                        Intrinsics.checkNotNull(viewDataBinding7);
                        ((OverlayBinding) viewDataBinding7).confirmView.setText(format);
                        // Every registered position listener receives the same percent that the
                        // label shows; null entries are skipped.
                        Lazy appConfig = CallScreenManager.instance;
                        CallScreenManager holder = CallScreenManager.Holder.getInstance();
                        ArrayList<CallScreenManager.PositionListener> arrayList = holder.listeners;
                        for (CallScreenManager.PositionListener positionListener : arrayList) {
                            if (positionListener != null) {
                                positionListener.updateDiscount(percent);
                            }
                        }
                        return;
                    }
                    ViewDataBinding viewDataBinding8 = miCountDownActivity.binding;
                    Intrinsics.checkNotNull(viewDataBinding8);
                    ((OverlayBinding) viewDataBinding8).confirmView.setVisibility(View.GONE);
                    return;
                }
                return;
            case 1:
                AnchorListFragment anchorListFragment = (AnchorListFragment) target;
                WrapperAnchorList wrapperAnchorList = (WrapperAnchorList) value;
                int anchorViewType = AnchorListFragment.VIEW_TYPE_ANCHOR;
                // A null result changes nothing; any non-null result hides the image view, whether
                // it succeeded or failed.
                if (wrapperAnchorList != null) {
                    anchorListFragment.binding.imageView.setVisibility(View.GONE);
                    if (wrapperAnchorList.isSuccess()) {
                        anchorListFragment.binding.recyclerView.setLoadMoreEnabled(wrapperAnchorList.getHasMore());
                        // A load-more page is appended only when the list already has data; a
                        // first page, or a result that is not load-more, replaces the list. The
                        // append waits 500 ms and reads the fragment's binding when it runs, not
                        // when it is posted.
                        if (anchorListFragment.hasData() && wrapperAnchorList.isLoadMore()) {
                            anchorListFragment.binding.recyclerView.postDelayed(
                                    () -> anchorListFragment.binding.recyclerView.addData(wrapperAnchorList.getAnchorList()), 500L);
                            return;
                        } else {
                            anchorListFragment.binding.recyclerView.setData(wrapperAnchorList.getAnchorList());
                            return;
                        }
                    } else {
                        // A failed load keeps the current items and only updates whether more can
                        // be loaded.
                        anchorListFragment.binding.recyclerView.setLoadMoreEnabled(wrapperAnchorList.getHasMore());
                        return;
                    }
                }
                return;
            case 2:
                // The value must be an Integer, and a null value passes straight through to the
                // footer.
                VideoChatFooter.handleShowTypeChanged((VideoChatFooter) target, (Integer) value);
                return;
            case 3:
                // The detail page's block result.
                UserDetailFragment blockUserFragment = (UserDetailFragment) target;
                Boolean bool = (Boolean) value;
                int detailIndex = UserDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(blockUserFragment, "this$0");
                // A null result fails this check and throws before any toast is shown.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    YooApp yooApp = YooApp.instance;
                    YooApp app = YooApp.AppHolder.getInstance();
                    Object[] objArr = new Object[1];
                    UserProfile userProfile = blockUserFragment.getUserProfile();
                    // Without a profile the name argument is null, and the block_success string is
                    // formatted with it as is.
                    objArr[0] = userProfile != null ? userProfile.getName() : null;
                    LBEToast.makeToast(app, 0, blockUserFragment.getString(R.string.block_success, objArr)).show();
                    // The activity is finished only while the fragment is attached, because
                    // requireActivity throws when it is not.
                    if (blockUserFragment.isAdded()) {
                        blockUserFragment.requireActivity().finish();
                        return;
                    }
                    return;
                }
                // A false result shows the network error text and leaves the screen open.
                YooApp yooApp2 = YooApp.instance;
                LBEToast.makeToast(YooApp.AppHolder.getInstance(), 0, blockUserFragment.getString(R.string.network_error_fetch_data)).show();
                return;
            case 4:
                UserEditFragment userEditFragment = (UserEditFragment) target;
                Integer num = (Integer) value;
                Intrinsics.checkNotNullParameter(userEditFragment, "this$0");
                // Every update marks the form edited, even a null value, and updateSaveButton runs
                // after the flag is set.
                userEditFragment.isEdited = true;
                // Gender value 2 is shown as female, anything else as male
                if (num == null || num.intValue() != 2) {
                    UserItemsBinding fragmentUserEditBinding = userEditFragment.binding;
                    if (fragmentUserEditBinding != null) {
                        UserItemView userItemView = fragmentUserEditBinding.secondUserItem;
                        if (userItemView != null) {
                            userItemView.setRightText(userEditFragment.getString(R.string.male));
                        }
                    }
                } else {
                    UserItemsBinding fragmentUserEditBinding = userEditFragment.binding;
                    if (fragmentUserEditBinding != null) {
                        UserItemView userItemView = fragmentUserEditBinding.secondUserItem;
                        if (userItemView != null) {
                            userItemView.setRightText(userEditFragment.getString(R.string.female));
                        }
                    }
                }
                userEditFragment.updateSaveButton();
                return;
            default:
                SearchActivity searchActivity = (SearchActivity) target;
                VCProto.SearchAnchorResponse searchAnchorResponse = (VCProto.SearchAnchorResponse) value;
                int searchState = SearchActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                // A non-null response shows the message list and hides the input layout; a null
                // one does the reverse.
                if (searchAnchorResponse != null) {
                    ViewDataBinding viewDataBinding9 = searchActivity.binding;
                    Intrinsics.checkNotNull(viewDataBinding9);
                    ((MessageInputBinding) viewDataBinding9).messageList.setVisibility(View.VISIBLE);
                    ViewDataBinding viewDataBinding10 = searchActivity.binding;
                    Intrinsics.checkNotNull(viewDataBinding10);
                    ((MessageInputBinding) viewDataBinding10).inputLayout.setVisibility(View.GONE);
                    // The adapter's items are replaced by a one-element list that holds the whole
                    // response, and notifyDataSetChanged is called because the list is swapped
                    // wholesale.
                    ArrayList<Object> items = new ArrayList<>(1);
                    items.add(searchAnchorResponse);
                    MultiTypeAdapter homeTabAdapter = searchActivity.adapter;
                    Intrinsics.checkNotNull(homeTabAdapter);
                    homeTabAdapter.setItems(items);
                    homeTabAdapter.notifyDataSetChanged();
                    return;
                }
                ViewDataBinding viewDataBinding11 = searchActivity.binding;
                Intrinsics.checkNotNull(viewDataBinding11);
                ((MessageInputBinding) viewDataBinding11).messageList.setVisibility(View.GONE);
                ViewDataBinding viewDataBinding12 = searchActivity.binding;
                Intrinsics.checkNotNull(viewDataBinding12);
                ((MessageInputBinding) viewDataBinding12).inputLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
