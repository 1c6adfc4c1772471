/*
 * Displays one page of stickers as a four-column RecyclerView grid. bindData replaces the
 * adapter's items. onBindViewHolder sizes each cell to half of the grid's measured height and
 * loads the item's thumbnail, passing defaultIcon along. A click on a cell passes the item at that
 * holder's position to the listener given to the constructor. The adapter and view holder are
 * inner classes that read the outer view's inflater, binding, icon and listener.
 */
package com.fenrotor.video.live.chat.module.chat.footer.sticker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.ui.widgets.GridSpacingItemDecoration;
import com.fenrotor.video.live.chat.ui.widgets.OnItemClickListener;
import com.fenrotor.video.live.chat.utility.UIHelper;
import com.fenrotor.video.live.chat.utility.DeviceInfo;

import java.util.List;

import app.databinding.ImageBaseBinding;
import app.databinding.RecyclerBinding2;

import app.recycler.BaseListAdapter;
import app.recycler.TypedViewHolder;

import app.config.model.MaterialItem;

import kotlin.jvm.internal.Intrinsics;

public class EmojiItemView extends FrameLayout {
    private LayoutInflater mLayoutInflate;
    private OnItemClickListener<MaterialItem> onStickerClickListener;
    private EmojiItemAdapter mItemAdapter;
    private int defaultIcon;
    private RecyclerBinding2 binding;

    public EmojiItemView(Context context, OnItemClickListener<MaterialItem> listener, int defaultIcon) {
        super(context);
        // defaultIcon is assigned after init, which works because it is only read when cells are
        // bound.
        this.init(listener);
        this.defaultIcon = defaultIcon;
    }

    private void init(OnItemClickListener<MaterialItem> listener) {
        onStickerClickListener = listener;
        this.mLayoutInflate = LayoutInflater.from(getContext());
        // Only the inflated recyclerView is attached to this frame, filling it. The binding's
        // root itself is never added.
        this.binding = (RecyclerBinding2) DataBindingUtil.inflate(mLayoutInflate, R.layout.item_gift, null, false);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(binding.recyclerView, lp);
        // This column count must match the 4 passed to the spacing decoration below.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The 8dp value here is the spacing subtracted three times when cells are sized in
        // onBindViewHolder.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DeviceInfo.dpToPx(YooApp.instance, 10), DeviceInfo.dpToPx(YooApp.instance, 8), true));
        mItemAdapter = new EmojiItemAdapter();
        binding.recyclerView.setAdapter(mItemAdapter);
    }

    public void bindData(List<MaterialItem> list) {
        EmojiItemAdapter adapter = mItemAdapter;
        Intrinsics.checkNotNull(adapter.items);
        adapter.items.clear();
        // A null list throws here, after the old items were already cleared.
        Intrinsics.checkNotNull(list);
        adapter.items.addAll(list);
        // Full refresh, so every visible cell is rebound and resized.
        adapter.notifyDataSetChanged();
    }

    public final class EmojiItemAdapter extends BaseListAdapter {
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            StickerViewHolder stickerViewHolder = (StickerViewHolder) viewHolder;
            MaterialItem materialItem = (MaterialItem) items.get(i);
            View view = stickerViewHolder.binding.getRoot();
            int height = EmojiItemView.this.binding.recyclerView.getHeight();
            // Before the first layout the height is 0 and the cell keeps the height from its
            // layout file.
            if (height > 0) {
                // two rows fill the grid height, minus the vertical spacing
                height = (height - (DeviceInfo.dpToPx(YooApp.instance, 8) * 3)) / 2;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = height;
                view.setLayoutParams(layoutParams);
            }
            ImageView imageView = stickerViewHolder.binding.closeImage;
            UIHelper.loadUrlOrPathImage(imageView, materialItem.getMaterial().thumbUrl, materialItem.getLabel(), defaultIcon);
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflated against the parent for correct layout params but not attached, since
            // RecyclerView adds the view itself.
            return new StickerViewHolder((ImageBaseBinding) DataBindingUtil.inflate(EmojiItemView.this.mLayoutInflate, R.layout.item_sticker_image, viewGroup, false));
        }
    }

    public final class StickerViewHolder extends TypedViewHolder {
        public final ImageBaseBinding binding;

        public StickerViewHolder(ImageBaseBinding imageBaseBinding) {
            super(imageBaseBinding.getRoot());
            this.binding = imageBaseBinding;
            // The listener is set once per holder, and the item is looked up at click time by
            // layout position, so a recycled holder reports whatever it currently shows.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Without a listener the click is ignored.
                    if (ownerView().onStickerClickListener != null) {
                        EmojiItemView emojiItemView = ownerView();
                        OnItemClickListener<MaterialItem> onItemClickListener = emojiItemView.onStickerClickListener;
                        EmojiItemAdapter adapter = emojiItemView.mItemAdapter;
                        int layoutPosition = getLayoutPosition();
                        List items = adapter.items;
                        Intrinsics.checkNotNull(items);
                        // The second argument is always null for sticker clicks.
                        onItemClickListener.onItemClick((MaterialItem) items.get(layoutPosition), null);
                    }
                }
            });
        }

        final EmojiItemView ownerView() {
            return EmojiItemView.this;
        }
    }
}
