/*
 * Shows a sticker category as swipeable pages of EmojiItemView grids with a circle indicator and
 * an optional unlock header. Both bindData variants store the group and copy its page lists into
 * data. They then build one EmojiItemView per page and notify the pager adapter and the indicator,
 * so both see the new page count. The header shows the category price, and a tap on the unlock
 * view switches it to a progress state and passes the category to the unlock listener.
 * setDefaultIcon only affects views built by a later bindData, since createViews reads it then.
 */
package com.fenrotor.video.live.chat.module.chat.footer.sticker;

import android.content.Context;
import android.util.TimingLogger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.ui.widgets.OnItemClickListener;
import com.fenrotor.video.live.chat.utility.ViewAnimations;
import com.fenrotor.video.live.chat.utility.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

import app.databinding.IndicatorPagerBinding;

import app.config.model.MaterialGroup;
import app.config.model.MaterialItem;

import app.handler.ShopHelper;

public class EmojiPageView extends FrameLayout implements View.OnClickListener {
    private IndicatorPagerBinding mDataBinding;
    private OnItemClickListener<MaterialItem> clickListener;
    private OnItemClickListener<VCProto.MaterialCategory> onUnlockClickListener;
    private List<EmojiItemView> emojiItemViews = new ArrayList<>();
    private StickerAdapter mStickerAdapter;
    private List<List<MaterialItem>> data = new ArrayList<>();
    private MaterialGroup materialCategory;
    private int defaultIcon = R.drawable.ic_emoji_default;

    public EmojiPageView(Context context, OnItemClickListener<MaterialItem> listener) {
        super(context);
        init(listener);
    }

    /**
     * Each call discards the previous views, and the click listener and defaultIcon current at
     * this moment are baked into the new ones.
     */
    private void createViews(List<List<MaterialItem>> list) {
        emojiItemViews = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            emojiItemViews.add(new EmojiItemView(getContext(), clickListener, defaultIcon));
        }
    }

    public void bindData(MaterialGroup materialCategory) {
        // TimingLogger only records when its tag is loggable at VERBOSE, so these splits normally
        // print nothing.
        TimingLogger timingLogger = new TimingLogger("LBE_D_TIME", "Emoji Page View:bindData");
        // A null group leaves the current pages and header untouched.
        if (materialCategory != null) {
            this.materialCategory = materialCategory;
            data.clear();
            timingLogger.addSplit("01");
            data.addAll(materialCategory.getGroups());
            timingLogger.addSplit("01");
            createViews(data);
            timingLogger.addSplit("01");
            mStickerAdapter.notifyDataSetChanged();
            // The indicator is notified directly so its dot count follows the rebuilt pages.
            mDataBinding.indicator.getDataSetObserver().onChanged();
            timingLogger.addSplit("01");
            VCProto.MaterialCategory category = materialCategory.getCategory();
            boolean canPurchaseCategory = ShopHelper.canPurchaseCategory(category);
            // When the category can be purchased, the header and subtitle show and the progress
            // bar hides; otherwise the whole header root is gone.
            mDataBinding.pagerHeader.rootLayout.setVisibility(canPurchaseCategory ? View.VISIBLE : View.GONE);
            mDataBinding.pagerHeader.subtitleText.setVisibility(canPurchaseCategory ? View.VISIBLE : View.GONE);
            mDataBinding.pagerHeader.progressBar.setVisibility(!canPurchaseCategory ? View.VISIBLE : View.GONE);
            mDataBinding.pagerHeader.titleText.setText(YooApp.instance.getString(R.string.pay_coin_unlock, category.price));
            mDataBinding.pagerHeader.subtitleText.setOnClickListener(this);
        }
        timingLogger.dumpToLog();
    }

    public OnItemClickListener<VCProto.MaterialCategory> getOnUnlockClickListener() {
        return onUnlockClickListener;
    }

    public void setOnUnlockClickListener(OnItemClickListener<VCProto.MaterialCategory> onUnlockClickListener) {
        this.onUnlockClickListener = onUnlockClickListener;
    }

    public void init(OnItemClickListener<MaterialItem> listener) {
        clickListener = listener;
        mDataBinding = (IndicatorPagerBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_sticker, this, true);
        mStickerAdapter = new StickerAdapter();
        mDataBinding.viewPager.setAdapter(mStickerAdapter);
        mDataBinding.indicator.setViewPager(mDataBinding.viewPager);
    }

    @Override
    public void onClick(View view) {
        // Only the view with id tv_unlock starts an unlock; other views registered with this
        // listener do nothing here.
        if (view.getId() != R.id.tv_unlock) {
            return;
        }
        // Flips the subtitle and progress bar with opposite flags before the listener is called.
        ViewAnimations.fadeView(mDataBinding.pagerHeader.subtitleText, false);
        ViewAnimations.fadeView(mDataBinding.pagerHeader.progressBar, true);
        if (getOnUnlockClickListener() != null) {
            // materialCategory is set in bindData before this listener is attached, so it is
            // non-null whenever a registered view is clicked.
            getOnUnlockClickListener().onItemClick(materialCategory.getCategory(), null);
        }
    }

    public void setDefaultIcon(int icon) {
        this.defaultIcon = icon;
    }

    public void setIndicatorColor(int selectColor, int unselectedColor) {
        // Dots are 6dp square with 5dp margins, using the two given values as the selected and
        // unselected drawables.
        mDataBinding.indicator.initialize(new me.relex.circleindicator.Config.Builder().width(DeviceInfo.dpToPxApp(6)).height(DeviceInfo.dpToPxApp(6)).margin(DeviceInfo.dpToPxApp(5)).animator(R.animator.indicator_alpha_anim).animatorReverse(0).drawable(selectColor).drawableUnselected(unselectedColor).build());
    }

    public void bindData(MaterialGroup materialCategories, boolean payBar) {
        if (materialCategories != null) {
            this.materialCategory = materialCategories;
            data.clear();
            data.addAll(materialCategories.getGroups());
            createViews(data);
            mStickerAdapter.notifyDataSetChanged();
            mDataBinding.indicator.getDataSetObserver().onChanged();
            // With payBar false the header is hidden whether or not the category can be bought.
            if (payBar) {
                View view = mDataBinding.pagerHeader.rootLayout;
                VCProto.MaterialCategory category = materialCategories.getCategory();
                int i = ShopHelper.canPurchaseCategory(category) ? View.VISIBLE : View.GONE;
                view.setVisibility(i);
                mDataBinding.pagerHeader.titleText.setText(YooApp.instance.getString(R.string.pay_coin_unlock, category.price));
                // Unlike the other bindData, title and subtitle are both registered here, but
                // onClick only acts for the one whose id is tv_unlock.
                mDataBinding.pagerHeader.titleText.setOnClickListener(this);
                mDataBinding.pagerHeader.subtitleText.setOnClickListener(this);
            } else {
                mDataBinding.pagerHeader.rootLayout.setVisibility(View.GONE);
            }
        }
    }

    public class StickerAdapter extends PagerAdapter {
        @Override
        public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
            // Pages are only detached; the EmojiItemView stays in emojiItemViews and is reused if
            // the page comes back.
            viewGroup.removeView((View) obj);
        }

        public int getCount() {
            return emojiItemViews.size();
        }

        public int getItemPosition(Object obj) {
            // Every page is destroyed and re-instantiated on notifyDataSetChanged, which lets the
            // freshly created views replace the old ones.
            return POSITION_NONE;
        }

        public Object instantiateItem(ViewGroup viewGroup, int i) {
            EmojiItemView emojiItemView = emojiItemViews.get(i);
            // Rebinding on every instantiation refills the grid with this page's items, including
            // when a destroyed page scrolls back in.
            emojiItemView.bindData(data.get(i));
            viewGroup.addView(emojiItemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return emojiItemView;
        }

        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }
    }
}
