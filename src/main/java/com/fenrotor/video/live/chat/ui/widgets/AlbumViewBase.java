/*
 * Abstract album widget: a FlexboxLayout grid of square tiles, one per item, plus an add button, a
 * title, a hint and an "(n/max)" count. Subclasses choose the binding type T, the item type S, the
 * tile layout, the limits and the menu texts, and they fill the tile views. addBitmap inflates a
 * tile, stores its item as the root's tag and appends the binding to mSubBindings. The order of
 * that list is the display order, and its first entry is the cover; resetCover, resetDelete and
 * resetOrder rewrite flex orders and cover flags from it.
 */
package com.fenrotor.video.live.chat.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.utility.DeviceInfo;
import com.fenrotor.video.live.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.FlexTagsBinding2;

public abstract class AlbumViewBase<T extends ViewDataBinding, S> extends FrameLayout {

    private static final int COLUMNS = 3;

    private static final int MARGIN = 8;

    private int mMargin;

    /**
     * Holds the bindings of item tiles only, in display order; the add button is never in this
     * list.
     */
    private List<T> mSubBindings;

    private FlexTagsBinding2 mBinding;

    private int mSize;

    private OnAddItemListener<S> mOnAddItemListener;

    public AlbumViewBase(Context context) {
        this(context, null);
    }

    public AlbumViewBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlbumViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int width = UIHelper.getScreenWidth(context);
        mMargin = DeviceInfo.dpToPx(MARGIN);

        // Divides the screen width minus eight margins among three columns. For example, a width
        // of 1080 px and a margin of 24 px give (1080 - 192) / 3 = 296 px per square tile.
        mSize = (width - mMargin * 4 * 2) / COLUMNS;
        mSubBindings = new ArrayList<>();

        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.view_album,
                this,
                true
        );

        // These calls reach subclass overrides for title, hint, layout, add-button image and
        // visibility flags before any subclass field is set, so those overrides must return
        // constants or use only their arguments.
        mBinding.textView3.setText(getTitleRes());
        mBinding.textView2.setText(getHintTextRes());

        //Add button
        ViewDataBinding addButtonViewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                getItemViewRes(),
                mBinding.flexboxLayout,
                false
        );
        // The cast assumes getItemViewRes inflates a layout whose binding class is T; because the
        // cast is unchecked, a mismatch fails only inside the subclass method.
        setAddButtonResource((T) addButtonViewBinding);
        // clicks on the add button are consumed without further action
        addButtonViewBinding.getRoot().setOnClickListener(v -> {
        });

        // The add button becomes the flexbox's child at index 0, which resetCount relies on, while
        // order Integer.MAX_VALUE draws it after every item tile.
        addToBox((T) addButtonViewBinding, Integer.MAX_VALUE, false);
    }

    /**
     * Items reach this method after being appended to mSubBindings, so size() == 1 marks only the
     * first item as the cover. The add button arrives while the list is still empty, so its cover
     * flag is false.
     */
    private void addToBox(T t, int order, boolean enableLongPress) {
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(mSize, mSize);
        params.setOrder(order);
        params.setMargins(mMargin, mMargin, mMargin, mMargin);

        mBinding.flexboxLayout.addView(t.getRoot(), params);
        setCoverVisible(t, mSubBindings.size() == 1);
        setLockVisible(t, enableLongPress);
        resetCount();
    }

    public abstract int getHintTextRes();

    public abstract int getItemArrayRes();

    public abstract int getItemViewRes();

    public abstract int getMaxCount();

    public int getTitleRes() {
        return R.string.album;
    }

    public void hideCountText() {
        mBinding.textView1.setVisibility(View.GONE);
    }

    public abstract boolean isEnableDeleteAll();

    public abstract void setAddButtonResource(T t0);

    public abstract void setCoverVisible(T t0, boolean isFirst);

    public abstract void setItemBitmap(T t0, String path);

    public abstract void setLockVisible(T t, boolean enabled);

    public abstract void viewItem(View v, S item);

    /**
     * Creates one item tile and attaches its menu listener. The obj is stored as the root's tag
     * for getDataList, and the tile is placed at flex order size - 1, after the existing items and
     * before the add button.
     */
    public void addBitmap(String path, S obj) {

        ViewDataBinding subBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                getItemViewRes(),
                null,
                false
        );
        setItemBitmap((T) subBinding, path);

        subBinding.getRoot().setOnClickListener(v -> {
            List<String> datas = Arrays.asList(getResources().getStringArray(getItemArrayRes()));
            BottomListDialog mBottomListDialog = new BottomListDialog(
                    getContext(),
                    datas,
                    new PhotoClickListener((T) subBinding).new MenuCallback(datas, subBinding.getRoot())
            );

            // hide the remove options while only one item is left
            if (!isEnableDeleteAll() && mSubBindings.size() == 1) {
                // Requires at least three rows, so getChildAt(1) and getChildAt(2) exist.
                if (mBottomListDialog.binding.rootLayout.getChildCount() >= 3) {
                    mBottomListDialog.binding.rootLayout.getChildAt(1).setVisibility(View.GONE);
                    mBottomListDialog.binding.rootLayout.getChildAt(2).setVisibility(View.GONE);
                }

            }
            Dialog dialog = mBottomListDialog.dialog;
            if (dialog != null) {
                dialog.show();
                // full-screen bottom dialog without padding or background
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                Window window = dialog.getWindow();
                params.copyFrom(window.getAttributes());
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setAttributes(params);
                dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
                // A ColorDrawable with no color set is transparent, so this removes the dialog's
                // default background.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
                dialog.getWindow().setWindowAnimations(R.style.bottomDialogAnim);
            }
        });
        subBinding.getRoot().setTag(obj);
        mSubBindings.add((T) subBinding);
        addToBox((T) subBinding, mSubBindings.size() - 1, true);
    }

    /**
     * Collects each tile's tag in mSubBindings order, so the cover item comes first and the add
     * button is left out.
     */
    public List<S> getDataList() {
        ArrayList<S> dataList = new ArrayList<>();
        for (T t : mSubBindings) {
            S o = (S) t.getRoot().getTag();
            dataList.add(o);
        }
        return dataList;
    }

    public boolean isEmpty() {
        return mSubBindings.size() == 0;
    }

    /**
     * Shows the count against the maximum, for example "(3/5)", and hides the add button, child 0,
     * once the count reaches getMaxCount.
     */
    public final void resetCount() {
        mBinding.textView1.setText(("(" + mSubBindings.size() + "/" + getMaxCount()) + ")");
        View addBtn = mBinding.flexboxLayout.getChildAt(0);
        addBtn.setVisibility(mSubBindings.size() >= (getMaxCount()) ? GONE : VISIBLE);
    }

    /**
     * Moves t to the front so that it becomes the cover; nothing happens when t is already first
     * (index 0) or absent (-1). For example, with [A, B, C, D] and t = C, A is taken out and put
     * back at index 1, giving [B, A, C, D], and then C is moved to the front, giving [C, B, A, D].
     */
    public final void resetCover(T t) {
        int pos = mSubBindings.indexOf(t);
        if (pos <= 0) return;
        T first = mSubBindings.remove(0);
        mSubBindings.add(pos - 1, first);
        mSubBindings.remove(t);
        mSubBindings.add(0, t);
        resetOrder();
    }

    /**
     * After the removal, renumbering keeps the remaining flex orders at 0..n-1 and makes the new
     * first tile the cover.
     */
    public final void resetDelete(View view, T t) {
        mBinding.flexboxLayout.removeView(view);
        mSubBindings.remove(t);
        resetOrder();
    }

    /**
     * Edits each tile's existing layout params in place, setting the flex order to the list index
     * and marking only index 0 as the cover.
     */
    public final void resetOrder() {
        for (int i = 0; i < mSubBindings.size(); i++) {
            T t = mSubBindings.get(i);
            setCoverVisible(t, i == 0);
            FlexboxLayout.LayoutParams params = (FlexboxLayout.LayoutParams) t.getRoot().getLayoutParams();
            params.setOrder(i);
        }
    }

    public void setOnAddItemListener(OnAddItemListener<S> onAddItemListener) {
    }

    public void setTitleColor(int colorRes) {
        int color = getContext().getResources().getColor(colorRes);
        mBinding.textView3.setTextColor(color);
        mBinding.textView1.setTextColor(color);
    }

    public interface OnAddItemListener<S> {
    }

    /**
     * A tap on one album tile; item is the tile's binding, which the menu's actions move or remove.
     */
    public final class PhotoClickListener {
        public final T item;

        public PhotoClickListener(T item) {
            this.item = item;
        }

        public AlbumViewBase<T, S> getAlbum() {
            return AlbumViewBase.this;
        }

        /**
         * The tile's menu. Options are the rows in getItemArrayRes order: view, delete, set cover.
         */
        public final class MenuCallback implements BottomListDialog.Callback {
            public final List<String> options;
            public final View itemView;

            public MenuCallback(List<String> options, View itemView) {
                this.options = options;
                this.itemView = itemView;
            }

            public PhotoClickListener getPhotoClickListener() {
                return PhotoClickListener.this;
            }
        }
    }
}
