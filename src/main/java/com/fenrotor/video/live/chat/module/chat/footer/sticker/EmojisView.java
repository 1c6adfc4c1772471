/*
 * Shows sticker categories as a tab strip above a pager of sticker pages, and lets the user unlock
 * paid categories. Setting the send callback starts loadData, which builds an Observable of
 * category groups and passes the emitted list to bindSticker. bindSticker rebuilds the pages and
 * tabs in step with the category list, replaces the old pager and tab listeners, and refreshes the
 * adapter. Unlock taps from a page come back through onItemClick. That method checks the gem
 * balance and sends a purchase request. After a successful purchase, lock icons and pages are
 * refreshed from the updated account info.
 */
package com.fenrotor.video.live.chat.module.chat.footer.sticker;

import android.content.Context;
import io.reactivex.ObservableEmitter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.RequestParams;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.chat.footer.sticker.help.EmojiTabView;
import com.fenrotor.video.live.chat.ui.widgets.OnItemClickListener;
import com.fenrotor.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

import java.util.ArrayList;
import java.util.List;

import media.cache.TextureUtil;

import app.databinding.TabPagerBinding3;

import sticker.material.StickerCategoryLoader;
import sticker.material.StickerListMapper;
import sticker.material.StickerListSource;
import sticker.material.StickerStore;

import app.config.model.MaterialGroup;
import app.config.model.MaterialItem;
import material.ResultCallback;

import app.dialog.InsufficientCoinsDialog;

import app.account2.AccountHelper;
import app.account2.SessionManager;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableMap;

public class EmojisView extends FrameLayout implements OnItemClickListener<VCProto.MaterialCategory> {

    private TabPagerBinding3 mBinding;
    private StickerAdapter mAdapter;

    private ResultCallback iSendMessage;
    /**
     * fragments and emojiCategroies are kept index-aligned: pager page i, tab i and category i all
     * describe the same group.
     */
    private List<EmojiPageView> fragments = new ArrayList<>();
    private List<MaterialGroup> emojiCategroies = new ArrayList<>();
    private int emojisPrice = 0;

    /**
     * Passed to the insufficient-coins dialog when the gem balance is too low for an unlock.
     */
    private String targetJid;

    /**
     * Both listeners are kept so that bindSticker can remove the previous ones before adding new
     * ones; otherwise each rebind would stack another listener on the pager and tab strip.
     */
    private TabLayout.TabLayoutOnPageChangeListener mPageChangeListener;
    private TabSelectionHighlighter mTabSelectedListener;

    public EmojisView(Context context) {
        super(context);
        init();
    }

    public EmojisView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmojisView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_message_sticker, this, true);
        mAdapter = new StickerAdapter();
        // Keeps up to two pages on each side of the current one attached, so nearby categories are
        // not re-instantiated on every swipe.
        mBinding.viewPager.setOffscreenPageLimit(2);
        mBinding.viewPager.setAdapter(mAdapter);
    }

    /**
     * Each page forwards sticker taps to onStickerClickListener and unlock taps to this view's
     * onItemClick.
     */
    private EmojiPageView createItemViews() {
        EmojiPageView view = new EmojiPageView(getContext(), onStickerClickListener);
        view.setDefaultIcon(R.drawable.ic_emoji_default_message);
        view.setIndicatorColor(R.drawable.share_indicator_message_selected, R.drawable.share_indicator_message_unselected);
        view.setOnUnlockClickListener(this);
        return view;
    }

    private TabLayout.Tab createTabs(VCProto.MaterialCategory category) {
        EmojiTabView view = new EmojiTabView(getContext());
        view.bindData(category.categoryIcon, isLockEmojis(category));
        return mBinding.tabLayout.newTab().setCustomView(view);
    }

    /**
     * Rebuilds one page and one tab per category, in list order, which keeps index i matching
     * across fragments, tabs and emojiCategroies.
     */
    private void createViews() {
        mBinding.tabLayout.removeAllTabs();
        fragments.clear();
        for (int i = 0; i < emojiCategroies.size(); i++) {
            fragments.add(createItemViews());
            mBinding.tabLayout.addTab(createTabs(emojiCategroies.get(i).getCategory()));
        }
    }

    /**
     * A category with price 0 is never locked. A paid category is locked unless the account's
     * purchasedEmojis contains its categoryId, and it is also locked when account info or
     * userAccount is missing. Example: with price 50 and purchased ids [3, 7], category 7 is
     * unlocked and category 4 is locked.
     */
    private boolean isLockEmojis(VCProto.MaterialCategory category) {
        if (category.price == 0) {
            return false;
        }

        if (SessionManager.getInstance().getAccountInfo() == null
                || SessionManager.getInstance().getAccountInfo().userAccount == null
                || !isContains(SessionManager.getInstance().getAccountInfo().userAccount.purchasedEmojis, category.categoryId)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Linear scan that returns true on the first match; an empty array yields false.
     */
    private boolean isContains(int[] ids, int id) {
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Pages are prebuilt views held in fragments; the adapter only attaches and detaches them.
     */
    public class StickerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Returning POSITION_NONE makes notifyDataSetChanged drop and re-instantiate every page,
         * which is how pages pick up new categories or a changed lock state.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            EmojiPageView emojiPageView = fragments.get(position);
            MaterialGroup group = emojiCategroies.get(position);
            // Lock state is recomputed on each instantiation, so it follows the latest account
            // info.
            emojiPageView.bindData(group, isLockEmojis(group.getCategory()));
            container.addView(emojiPageView);
            return emojiPageView;
        }

    }

    /**
     * A null or empty list is ignored and the current categories stay shown. The tab strip is
     * hidden when there is only one category.
     */
    public void bindSticker(List<MaterialGroup> list) {
        if (list != null && list.size() > 0) {
            emojiCategroies.clear();
            emojiCategroies.addAll(list);
            createViews();
            mAdapter.notifyDataSetChanged();
            mBinding.tabLayout.setVisibility(emojiCategroies.size() > 1 ? VISIBLE : GONE);
            if (mPageChangeListener != null) {
                mBinding.viewPager.removeOnPageChangeListener(mPageChangeListener);
            }
            // This listener moves the tab selection when the pager is swiped; the tab listener
            // added below moves the pager when a tab is tapped.
            mPageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(mBinding.tabLayout);
            mBinding.viewPager.addOnPageChangeListener(mPageChangeListener);
            if (mTabSelectedListener != null) {
                mBinding.tabLayout.removeOnTabSelectedListener(mTabSelectedListener);
            }
            mTabSelectedListener = new TabSelectionHighlighter(mBinding.viewPager);
            mBinding.tabLayout.addOnTabSelectedListener(mTabSelectedListener);
        }
    }

    /**
     * After the superclass switches the pager to the chosen tab, recolours the content_bg view
     * inside every tab's custom view. The selected tab gets sticker_bg_color and all others get
     * sticker_tab_bg. It expects each custom view to contain content_bg.
     */
    public final class TabSelectionHighlighter extends TabLayout.ViewPagerOnTabSelectedListener {

        public TabSelectionHighlighter(RtlViewPager viewPager) {
            super(viewPager);
        }

        @Override
        public final void onTabSelected(TabLayout.Tab tab) {
            super.onTabSelected(tab);
            int position = tab.getPosition();
            for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                View layout = mBinding.tabLayout.getTabAt(i).getCustomView();
                View content_bg = layout.findViewById(R.id.content_bg);
                if (position == i) {
                    content_bg.setBackgroundColor(getContext().getResources().getColor(R.color.sticker_bg_color));
                } else {
                    content_bg.setBackgroundColor(getContext().getResources().getColor(R.color.sticker_tab_bg));
                }
            }
        }

    }

    public void setEmojisPrice(int emojisPrice) {
        this.emojisPrice = emojisPrice;
    }

    /**
     * Setting the callback also starts loading, so categories appear only after this call.
     */
    public void setOnStickerClickListener(ResultCallback call) {
        this.iSendMessage = call;
        loadData();
    }

    /**
     * A tapped sticker goes to iSendMessage.sendMessage; the tap is dropped when no callback has
     * been set.
     */
    private OnItemClickListener<MaterialItem> onStickerClickListener = new OnItemClickListener<MaterialItem>() {

        @Override
        public void onItemClick(MaterialItem item, View view) {
            if (iSendMessage != null) {
                iSendMessage.sendMessage(item);
            }
        }

    };

    /**
     * Lazily creates the shared StickerStore under the class lock and reads it back inside the
     * same lock.
     */
    private void loadData() {
        StickerStore mStore;
        synchronized (StickerStore.class) {
            if (StickerStore.instance == null) {
                synchronized (StickerStore.class) {
                    if (StickerStore.instance == null) {
                        StickerStore.instance = new StickerStore();
                    }
                }
            }
            mStore = StickerStore.instance;
        }
        Context context = getContext();
        Observable<List<MaterialGroup>> mList = null;
        /// 优先使用 MainInfo 中的分类
        VCProto.MainInfoResponse mainInfoResponse = SessionManager.Companion.getInstance().getMainInfo();
        // Falls back to the local source when main info is missing, its status is not 1, or it has
        // no categories. StickerListSource emits string arrays and StickerListMapper turns them
        // into groups using the store.
        if (mainInfoResponse == null || mainInfoResponse.status != 1 || mainInfoResponse.materialCategories.length == 0) {
            ObservableCreate mLazy = new ObservableCreate<String[]>(new StickerListSource(context));
            mList = new ObservableMap<>(mLazy, new StickerListMapper(mStore));
        } else {
            // Otherwise the main-info categories are emitted once and mapped to groups by
            // StickerCategoryLoader.
            Observable<VCProto.MaterialCategory[]> mSource = Observable.just(mainInfoResponse.materialCategories);
            mList = new ObservableMap<>(mSource,
                    new StickerCategoryLoader());
        }
        TextureUtil.subscribeMain(mList, new Consumer<List<MaterialGroup>>() {

            @Override
            public void accept(List<MaterialGroup> list) throws Exception {
                bindSticker(list);
            }
        });
    }

    /**
     * Unlock request from a page. It purchases the category only when the gem balance covers
     * item.price; otherwise it opens the insufficient-coins dialog for targetJid.
     */
    @Override
    public void onItemClick(VCProto.MaterialCategory item, View view) {
        if (AccountHelper.Companion.getInstance().hasGemsAtLeast(item.price)) {
            requestUnlockEmojisDetail(item);
        } else {
            InsufficientCoinsDialog.show(getContext(), targetJid);
        }
    }

    private void requestUnlockEmojisDetail(VCProto.MaterialCategory item) {
        // Action 2 with the category id sent as a string.
        RequestParams requestParams = RequestParams.create()
                .put("action", 2)
                .put("id", String.valueOf(item.categoryId));
        // Casts the context to BaseVideoChatActivity, so this view must be hosted in one. The
        // request is bound with that activity's bindUntilDestroy(), and errors go to
        // ErrorConsumer.
        TextureUtil.subscribeWithDefaults(
                ApiProvider.requestVpbDeal(requestParams),
                ((BaseVideoChatActivity) getContext()).bindUntilDestroy(), new Consumer<VCProto.VPBDealResponse>() {
                    @Override
                    public void accept(VCProto.VPBDealResponse response) throws Exception {
                        // On status 1, stores the returned account info first. updateTabs and the
                        // adapter refresh then evaluate isLockEmojis against the new
                        // purchasedEmojis.
                        if (response != null && response.status == 1) {
                            SessionManager.getInstance().updateAccountInfo(response.accountInfo);
                            if (mAdapter != null) {
                                updateTabs();
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }, new ErrorConsumer()
        );
    }

    /**
     * Relies on tab i's custom view being an EmojiTabView and on tabs matching emojiCategroies by
     * index, as createViews sets up.
     */
    private void updateTabs() {
        for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
            EmojiTabView emojiTabView = (EmojiTabView) mBinding.tabLayout.getTabAt(i).getCustomView();
            emojiTabView.updateEmojiLock(isLockEmojis(emojiCategroies.get(i).getCategory()));
        }
    }

    public void setTargetJid(String targetJid) {
        this.targetJid = targetJid;
    }
}
