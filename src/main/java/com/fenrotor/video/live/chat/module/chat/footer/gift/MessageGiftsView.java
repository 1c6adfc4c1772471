/*
 * Shows the gift tabs in a chat and either sends the chosen gift or opens the coin store. Each of
 * the three click paths wraps the prop in a PropItem whose count is its gemsPrice and asks
 * AccessChecker.isObtainable. If it passes, the item goes to the ResultCallback set through
 * setICoinEnoughSendGiftListener, tagged with where the click came from; if not, the dialog-show
 * is logged and toggleRechargeFragment opens the CoinStoreFragment. The balance label follows
 * account changes while the view is attached, animating hintText toward the new gemsBalance.
 * setFragmentManager builds the tabs, and storyId, step and targetJid are passed on to the coin
 * store.
 */
package com.fenrotor.video.live.chat.module.chat.footer.gift;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment;
import com.fenrotor.video.live.chat.module.chat.footer.gift.adapter.GiftFragmentAdapter;
import com.fenrotor.video.live.chat.module.live.view.AbsWidgetView;
import com.fenrotor.video.live.chat.ui.widgets.OnItemClickListener;
import com.fenrotor.video.live.chat.utility.TextCounterUpdater;
import com.fenrotor.video.live.chat.utility.ViewAnimations;
import com.fenrotor.video.live.chat.utility.UIHelper;
import com.fenrotor.video.live.chat.utility.DeviceInfo;

import java.util.List;

import app.databinding.TabPagerBinding6;

import app.chat.image.AccessChecker;

import app.config.model.PropItem;
import app.config.model.ChainedCallback;
import material.ResultCallback;

import app.handler.ShopHelper;

import app.account2.AccountInfoListener;
import app.account2.SessionManager;

import app.analytics.AnalyticsEvents;

import callscreen.CallScreenManager;

import kotlin.Lazy;

/**
 * 会话页面送礼物页面
 */
public class MessageGiftsView extends AbsWidgetView<VCProto.VPBProp, TabPagerBinding6> implements OnItemClickListener<VCProto.VPBProp>, AccountInfoListener {
    /**
     * Replaced with a new instance on every reload.
     */
    private GiftFragmentAdapter adapter;
    /**
     * Holds at most one running counter animation; it is cancelled before a new one starts and
     * again on detach.
     */
    private Animator gemCountsAnimator;
    /**
     * When null, callSendGift silently drops gifts. onItemClick and onActivityGiftItemClick also
     * do nothing unless it is a ChainedCallback.
     */
    private ResultCallback ISendMessage;
    private String storyId;
    /**
     * -1 means no step is set. Any other value, together with a non-empty storyId, changes the
     * coin-store source to chatroom_story_call.
     */
    private int step = -1;

    private String targetJid;

    public MessageGiftsView(Context context) {
        super(context);
    }

    public MessageGiftsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MessageGiftsView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Tags the item with the fixed origin "gift_button" before handing it to the callback.
     */
    private void callSendGift(PropItem item) {
        item.setText("gift_button");
        ResultCallback ResultCallback = this.ISendMessage;
        if (ResultCallback != null) {
            ResultCallback.sendMessage(item);
        }
    }

    /**
     * Same as the one-argument form, but the caller supplies the origin tag.
     */
    private void callSendGift(PropItem item, String from) {
        item.setText(from);
        if (ISendMessage != null) {
            ISendMessage.sendMessage(item);
        }
    }

    /**
     * Posting defers opening the store until the view's message queue reaches it, after the
     * current event has finished.
     */
    private void toggleRechargeFragmentDelay(PropItem item) {
        post(new Runnable() {
            @Override
            public final void run() {
                toggleRechargeFragment(item, true, "chatroom_send_gift");
            }
        });
    }

    /**
     * Sets the label at once with no animation; the numeric updateCoins uses this as its
     * non-animated path.
     */
    private void updateCoins(String text) {
        binding.hintText.setText(text);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_message_gift;
    }

    @Override
    public void initView() {
        this.binding.contentFrame.setVisibility(View.VISIBLE);
        this.binding.emptyText.setOnClickListener(this);
        Drawable drawable = YooApp.instance.getResources().getDrawable(R.drawable.ic_coins_commen);
        // The top offset of -3 lifts the icon slightly against the text. The bounds must be set by
        // hand because setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws nothing
        // without them.
        drawable.setBounds(0, -3, DeviceInfo.dpToPx(16), DeviceInfo.dpToPx(16));
        this.binding.hintText.setCompoundDrawables(drawable, null, null, null);
        // Seeds the label from the current account before any listener callback arrives.
        onChange(SessionManager.getInstance().getAccountInfo());
        toggleRechargeFragment(null, false, null);
    }

    /**
     * Does nothing unless the callback is a ChainedCallback. An obtainable item is sent tagged
     * "activity_entrance"; otherwise the dialog-show is logged as chatroom_recharge and the store
     * opens with source chatroom_send_gift.
     */
    public void onActivityGiftItemClick(VCProto.VPBProp prop) {
        PropItem item = new PropItem();
        item.setProp(prop);
        item.setCount(prop.gemsPrice);
        if (this.ISendMessage instanceof ChainedCallback) {
            if (AccessChecker.isObtainable(item, getContext())) {
                callSendGift(item, "activity_entrance");
                return;
            }

            AnalyticsEvents.logChatroomBillingDialogShow(prop.id, "chatroom_recharge");
            Object appConfig = ShopHelper.INSTANCE;

            toggleRechargeFragment(item, true, "chatroom_send_gift");
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so balance updates arrive only while
        // the view is attached.
        SessionManager.getInstance().addAccountListener(this);
    }

    @Override
    public void onChange(VCProto.AccountInfo accountInfo) {
        // A null account or userAccount is ignored. Otherwise the balance is animated and
        // the limited-time offer is refreshed.
        if (!(accountInfo == null || accountInfo.userAccount == null)) {
            // Animates the label and then refreshes CallScreenManager.
            updateCoins(accountInfo.userAccount.gemsBalance, true);
            CallScreenManager.getInstance().refresh();
        }
    }

    @Override
    public void onClick(View view) {
        // btn_close calls toggleRechargeFragment with show false, btn_recharge logs with a null
        // prop id and opens the store, and v_touch hides the view.
        int id = view.getId();
        if (id != R.id.btn_close) {
            if (id == R.id.btn_recharge) {
                AnalyticsEvents.logChatroomBillingDialogShow(null, "chatroom_recharge_button");
                toggleRechargeFragment(null, true, "chatroom_recharge");
            } else if (id == R.id.v_touch) {
                hideView();
            }
        } else {
            toggleRechargeFragment(null, false, null);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SessionManager.getInstance().removeAccountListener(this);
        // Cancelling stops the animator from writing into hintText after the view leaves the
        // window.
        if (gemCountsAnimator != null) {
            gemCountsAnimator.cancel();
            gemCountsAnimator = null;
        }
    }

    public void reload(List<VCProto.PropCategory> list) {
        // Each call builds a new adapter from the current fragment manager and wires the tabs and
        // pager to it before loading data.
        adapter = new GiftFragmentAdapter(getContext(), getFragmentManager());
        adapter.isVideoView(isVideoView());
        adapter.setClickListener(this);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public final void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public final void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public final void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrollStateChanged(int state) {
            }

            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public final void onPageSelected(int position) {
                binding.viewPager.setCurrentItem(position);
            }
        });

        adapter.reloadData(list);
        // The tab bar shows only when the adapter has more than one page; a single page hides it.
        binding.tabLayout.setVisibility(adapter.getCount() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns true only when the gift was sent at once. It returns false for a null prop and when
     * the store is opened instead. Unlike onItemClick, the send does not require a
     * ChainedCallback. If the callback is a ChainedCallback, finish() is called before the store
     * is shown.
     */
    public boolean sendGiftByClickAskForAnchor(final VCProto.VPBProp prop, final long startTime) {
        if (prop == null) {
            return false;
        }
        final PropItem propItem = new PropItem();
        propItem.setProp(prop);
        propItem.setCount(prop.gemsPrice);
        propItem.setSelected(true);
        // A negative startTime leaves the start time unset and selects source chatroom_send_gift.
        // For example, startTime 0 sets the start time and selects chatroom_unlock_image.
        if (startTime >= 0) {
            propItem.setStartTime(startTime);
        }

        if (AccessChecker.isObtainable(propItem, getContext())) {
            callSendGift(propItem);
            return true;
        }

        if (ISendMessage instanceof ChainedCallback) {
            ((ChainedCallback) ISendMessage).finish();
        }
        post(new Runnable() {
            @Override
            public final void run() {
                AnalyticsEvents.logChatroomBillingDialogShow(prop.id, "star_ask_for_gifts");
                String source = startTime >= 0 ? "chatroom_unlock_image" : "chatroom_send_gift";

                toggleRechargeFragment(propItem, true, source);
            }
        });
        return false;
    }

    @Override
    public void setFragmentManager(FragmentManager fragmentManager) {
        super.setFragmentManager(fragmentManager);
        Lazy appConfig = SessionManager.lazyInstance;
        // Setting the fragment manager also rebuilds the tabs from the session's active prop
        // categories, so reload has a manager to hand to the adapter.
        reload(ShopHelper.getActivePropCategories(SessionManager.SessionHelper.getSession().getMainInfo()));
    }

    public void setICoinEnoughSendGiftListener(ResultCallback ResultCallback) {
        ISendMessage = ResultCallback;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public void setTargetJid(String targetJid) {
        this.targetJid = targetJid;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Hiding the view calls toggleRechargeFragment with show false.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            toggleRechargeFragment(null, false, null);
        }
    }

    public void toggleRechargeFragment(PropItem item, boolean show, String source) {
        // Acts only when show is true, a fragment manager is set and the context is a
        // FragmentActivity. In every other case, including each show-false call, nothing happens.
        if (!(getFragmentManager() == null || !show || !(getContext() instanceof FragmentActivity))) {
            // The story override replaces whatever source the caller passed.
            if (step != -1 && !TextUtils.isEmpty(storyId)) {
                source = "chatroom_story_call";
            }
            String storyId = this.storyId;
            String stepValue = String.valueOf(step);
            String targetJid = this.targetJid;
            int defaultIndex = CoinStoreFragment.defaultIndex;
            // The dialog is shown on the activity's own support fragment manager under the tag
            // "CoinStoreFragment".
            CoinStoreFragment.Factory.newInstance(source, storyId, stepValue, targetJid, null, null).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "CoinStoreFragment");
        }
    }

    public void updateCoins(long coins, boolean animate) {
        if (this.binding != null) {
            // Nothing happens when the binding is missing or the number in the label already
            // equals coins.
            if (UIHelper.getTextNumber(MessageGiftsView.this.binding.hintText) != coins) {
                if (animate) {
                    if (MessageGiftsView.this.gemCountsAnimator != null) {
                        MessageGiftsView.this.gemCountsAnimator.cancel();
                        MessageGiftsView.this.gemCountsAnimator = null;
                    }
                    TextView view = MessageGiftsView.this.binding.hintText;
                    AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
                    // Starts from the number now shown. For example, moving from 100 to 250 over
                    // 300 ms, TextCounterUpdater writes each interpolated value into hintText.
                    float[] values = {UIHelper.getTextNumber(MessageGiftsView.this.binding.hintText), coins};
                    int i = ViewAnimations.DEFAULT_DURATION;
                    ValueAnimator ofFloat = ValueAnimator.ofFloat(values);
                    ofFloat.addUpdateListener(new TextCounterUpdater(view));
                    ofFloat.setInterpolator(interpolator);
                    ofFloat.setDuration(300);
                    MessageGiftsView.this.gemCountsAnimator = ofFloat;
                    MessageGiftsView.this.gemCountsAnimator.start();
                    return;
                }
                updateCoins(String.valueOf(coins));
            }
        }
    }

    @Override
    public void onItemClick(VCProto.VPBProp prop, View view) {
        // Offline taps show a toast and stop before any item is built. A null context skips this
        // check.
        if (getContext() != null && !DeviceInfo.isNetworkAvailable(getContext())) {
            UIHelper.showLbeToast(getContext().getResources().getString(R.string.no_internet_connection));
            return;
        }
        PropItem item = new PropItem();
        item.setProp(prop);
        item.setCount(prop.gemsPrice);
        // Same flow as onActivityGiftItemClick, except that an obtainable gift is tagged
        // "gift_button".
        if (this.ISendMessage instanceof ChainedCallback) {
            if (AccessChecker.isObtainable(item, getContext())) {
                callSendGift(item);
            } else {
                AnalyticsEvents.logChatroomBillingDialogShow(prop.id, "chatroom_recharge");
                Object appConfig = ShopHelper.INSTANCE;

                toggleRechargeFragment(item, true, "chatroom_send_gift");
            }
        }
    }
}
