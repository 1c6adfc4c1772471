/*
 * Wraps a RecyclerView in a SmartRefreshLayout, with an empty-state view and a 48dp loading
 * footer, and drives pull-to-refresh and scroll-triggered load-more through listeners handed to
 * init. The constructor inflates the layout named by getBindLayout, picks a staggered or grid
 * layout strategy from a styleable flag, and registers a scroll listener. init then builds the
 * OneRecyclerAdapterBasic and starts the first refresh. Callers answer a refresh with setData, and
 * a page with addData or stopLoadingMore. The scroll listener starts load-more only when no
 * refresh runs, and onRefresh does nothing while a load-more runs.
 */
package com.fenrotor.video.live.chat.ui.widgets.onerecycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.utility.UIHelper;
import com.fenrotor.video.live.chat.utility.DeviceInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


public class OneRecyclerView<S extends BaseViewHolder<T>, T> extends FrameLayout {

    /**
     * Set only by init; both the refresh layout's listener and onRefresh forward to it.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    /**
     * True when init got a refresh listener; load-more uses it to decide whether to turn the
     * refresh layout off and back on.
     */
    private boolean enableSwipeRefresh;
    /**
     * Checked by the scroll listener before any load-more; set by init and setLoadMoreEnabled.
     */
    private boolean enableLoadMore;
    /**
     * Chosen once in the constructor, so setSpanCount and setOrientation work any time after
     * construction, before or after init.
     */
    private LayoutStrategy mLayoutManager;
    private OneLoadingLayout.OnLoadMoreListener onLoadMoreListener;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private OneLoadingLayout oneLoadingLayout;
    /**
     * Null until init runs, so addHeader, addData, setData, setFooter and notifyPosition need init
     * first.
     */
    private OneRecyclerAdapterBasic<S, T> adapter;
    private View emptyView;

    public View getEmptyView() {
        return emptyView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    public void setSpanCount(int spanCount) {
        mLayoutManager.setSpanCount(spanCount);
    }

    public OneRecyclerView(Context context) {
        this(context, null);
    }

    public OneRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneRecyclerAdapterBasic<S, T> getAdapter() {
        return adapter;
    }

    /**
     * Called from the constructor before a subclass's own fields are set. The layout must hold
     * srl_wrapper, rv_wrapper and view_empty with tv_reload, because the constructor uses them
     * without null checks.
     */
    public int getBindLayout() {
        return R.layout.layout_one_recycler;
    }

    /**
     * Hook run from the constructor after the refresh layout is found and before its refresh
     * listener is set; the base version does nothing.
     */
    public void initSrl() {
    }

    public OneRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View.inflate(context, getBindLayout(), this);
        smartRefreshLayout = findViewById(R.id.srl_wrapper);
        initSrl();
        // The refresh layout's own refresh event reaches the caller only through this lambda,
        // which does nothing before init supplies a listener.
        smartRefreshLayout.setOnRefreshListener(v -> {
            if (onRefreshListener != null) {
                onRefreshListener.onRefresh();
            }
        });
        recyclerView = findViewById(R.id.rv_wrapper);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OneRecyclerView, defStyleAttr, 0);
        // first attribute of the styleable: whether to use a staggered grid
        boolean isStaggeredGrid = typedArray.getBoolean(0, false);
        typedArray.recycle();
        // The footer is built here, but the adapter gets it only when init receives a load-more
        // listener.
        oneLoadingLayout = new OneLoadingLayout(getContext());
        int height = DeviceInfo.dpToPxApp(48);
        if (isStaggeredGrid) {
            // In a staggered grid the footer spans all columns, so it sits on its own row below
            // the items.
            StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            layoutParams.setFullSpan(true);
            oneLoadingLayout.setLayoutParams(layoutParams);
        } else {
            oneLoadingLayout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }

        if (isStaggeredGrid) {
            mLayoutManager = new StaggeredLayoutStrategy(recyclerView);
        } else {
            mLayoutManager = new GridLayoutStrategy(context, recyclerView);
        }
        recyclerView.setLayoutManager(mLayoutManager.getLayoutManager());
        // The listener is also re-added on attach and removed on detach, so it does not run while
        // the view is off the window.
        recyclerView.addOnScrollListener(onScrollListener);
        emptyView = findViewById(R.id.view_empty);
        // Reload is ignored during a refresh. Otherwise it hides the empty view and calls
        // onRefresh, which still does nothing without a refresh listener.
        emptyView.findViewById(R.id.tv_reload).setOnClickListener(v -> {
            if (!smartRefreshLayout.isRefreshing()) {
                emptyView.setVisibility(View.GONE);
                onRefresh();
            }
        });
    }

    /**
     * Replaces the footer's default full-width, 48dp params.
     */
    public void setDefaultFooterLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (oneLoadingLayout != null) {
            oneLoadingLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Headers sit in the adapter ahead of the items, so each header shifts every item position by
     * one; the whole list is rebound.
     */
    public void addHeader(View header) {
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        header.setLayoutParams(layoutParams);
        adapter.headers.add(new SimpleViewHolder(header));
        adapter.notifyDataSetChanged();
    }

    private GridLayoutManager.SpanSizeLookup customSpanSizeLookup;

    /**
     * The lookup takes effect only when the current layout manager is a GridLayoutManager. With
     * the staggered strategy it is stored here but has no effect.
     */
    public void setCustomSpanSizeLookup(GridLayoutManager.SpanSizeLookup sizeLookup) {
        this.customSpanSizeLookup = sizeLookup;
        if (mLayoutManager != null && mLayoutManager.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) mLayoutManager.getLayoutManager()).setSpanSizeLookup(customSpanSizeLookup);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (recyclerView != null) {
            // The constructor already added this listener before the first attach, so removing it
            // first keeps it from being registered twice.
            recyclerView.removeOnScrollListener(onScrollListener);
            recyclerView.addOnScrollListener(onScrollListener);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(onScrollListener);
        }
        super.onDetachedFromWindow();
    }

    public void init(ItemDelegate<S>... delegates) {
        init(null, null, delegates);
    }

    public void init(SwipeRefreshLayout.OnRefreshListener onRefreshListener, ItemDelegate<S>... delegates) {
        init(onRefreshListener, null, delegates);
    }

    /**
     * Each call creates a new adapter, which drops any headers and items, and ends with onRefresh.
     * Without a refresh listener, pull-to-refresh stays off, because addData and stopLoadingMore
     * re-enable it only when enableSwipeRefresh is true.
     */
    public void init(SwipeRefreshLayout.OnRefreshListener onRefreshListener, OneLoadingLayout.OnLoadMoreListener onLoadMoreListener, ItemDelegate<S>... delegates) {
        if (onRefreshListener != null) {
            enableSwipeRefresh = true;
            this.onRefreshListener = onRefreshListener;
        } else {
            enableSwipeRefresh = false;
            smartRefreshLayout.setEnabled(false);
        }

        ArrayList<ItemDelegate<S>> itemDelegates = new ArrayList<>(Arrays.asList(delegates));
        if (onLoadMoreListener != null) {
            enableLoadMore = true;
            this.onLoadMoreListener = onLoadMoreListener;
            // Only with a load-more listener does the adapter get the loading layout. Otherwise it
            // gets null and enableLoadMore stays false, so the scroll listener never loads more.
            adapter = new OneRecyclerAdapterBasic<>(oneLoadingLayout, itemDelegates);
        } else {
            enableLoadMore = false;
            adapter = new OneRecyclerAdapterBasic<>(null, itemDelegates);
        }
        recyclerView.setAdapter(adapter);
        onRefresh();
    }

    public void setEmptyTextColor(int colorRes) {
        TextView emptyHint = emptyView.findViewById(R.id.tv_empty);
        if (emptyHint != null) {
            emptyHint.setTextColor(YooApp.instance.getResources().getColor(colorRes));
        }
    }

    public void setEmptyText(int res) {
        TextView emptyHint = emptyView.findViewById(R.id.tv_empty);
        if (emptyHint != null) {
            emptyHint.setText(res);
        }
    }

    public void setEmptyImage(int res) {
        ImageView emptyImage = emptyView.findViewById(R.id.iv_empty);
        if (emptyImage != null) {
            emptyImage.setImageResource(res);
        }
    }

    public void hideEmptyReload(boolean hide) {
        View tvReload = emptyView.findViewById(R.id.tv_reload);
        if (hide) {
            tvReload.setVisibility(View.GONE);
        } else {
            tvReload.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This also completes a load-more. A null or empty page adds nothing but still hides the
     * footer and re-enables refresh. For example, 1 header and 20 held items plus 10 new ones
     * notify 10 insertions starting at 21; a list that held no items also gains its footer row.
     */
    public void addData(List<Object> items) {
        if (items != null && !items.isEmpty()) {
            int size = adapter.items.size();
            adapter.items.addAll(items);
            adapter.notifyItemRangeInserted(adapter.headers.size() + size, items.size() + (size == 0 && adapter.footerHolder != null ? 1 : 0));
        }
        oneLoadingLayout.setLoading(false);
        if (enableSwipeRefresh) {
            smartRefreshLayout.setEnabled(true);
        }
    }

    /**
     * position is an adapter position, so it counts any headers, which come before the items.
     */
    public void notifyPosition(int position) {
        adapter.notifyItemChanged(position);
    }

    /**
     * This flag only gates the scroll-triggered load-more; a direct onLoadMore call and the footer
     * given to the adapter are unaffected.
     */
    public void setLoadMoreEnabled(boolean enable) {
        enableLoadMore = enable;
    }

    /**
     * The adapter keeps the given list itself, so later addData calls add to the caller's list. A
     * null or empty list shows the empty view; any other list jumps back to the top. The refresh
     * indicator is finished in every case.
     */
    public void setData(List<Object> data) {
        adapter.items = data;
        adapter.notifyDataSetChanged();
        if (data == null || data.isEmpty()) {
            emptyView.setVisibility(VISIBLE);
        } else {
            emptyView.setVisibility(GONE);
            recyclerView.scrollToPosition(0);
        }
        smartRefreshLayout.finishRefresh();
    }

    public void onRefresh() {
        // fall back to calling the listener directly when the layout does not start an automatic refresh
        if (onRefreshListener != null && !oneLoadingLayout.isLoading() && !smartRefreshLayout.autoRefresh()) {
            onRefreshListener.onRefresh();
        }
    }

    public void stopRefreshing() {
        smartRefreshLayout.finishRefresh();
    }

    /**
     * Refresh is switched off while a page loads, so a pull cannot start a refresh mid-load;
     * addData or stopLoadingMore switch it back on.
     */
    public void onLoadMore() {
        if (onLoadMoreListener != null) {
            if (enableSwipeRefresh) {
                smartRefreshLayout.setEnabled(false);
            }
            oneLoadingLayout.setLoading(true);
            onLoadMoreListener.onLoadMore();
        }
    }

    /**
     * Does the same reset as the end of addData, without touching the data.
     */
    public void stopLoadingMore() {
        oneLoadingLayout.setLoading(false);
        if (enableSwipeRefresh) {
            smartRefreshLayout.setEnabled(true);
        }
    }

    public void setDelegate(OnScrollStateListener delegate) {
        this.delegate = delegate;
    }

    /**
     * Only sets the field and sends no notification; addData counts this footer as an extra
     * inserted row when it adds the first items.
     */
    public void setFooter(BaseViewHolder<Object> footerHolder) {
        adapter.footerHolder = footerHolder;
    }

    public void setOrientation(int orientation) {
        if (mLayoutManager != null) {
            mLayoutManager.setOrientation(orientation);
        }
    }

    /**
     * Reports the refresh layout's vertical scrollability in place of this FrameLayout's own.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        return smartRefreshLayout.canScrollVertically(direction);
    }

    /**
     * Receives idle and scrolling callbacks; set through setDelegate.
     */
    private OnScrollStateListener delegate;
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Does nothing once the context's activity is no longer valid, so Glide is not called
            // for it.
            if (UIHelper.isValidActivity(getContext())) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Image loading pauses during any drag or fling and resumes when scrolling
                    // stops.
                    Glide.with(getContext()).resumeRequests();
                } else {
                    Glide.with(getContext()).pauseRequests();
                }
                if (enableLoadMore && !oneLoadingLayout.isLoading() && !smartRefreshLayout.isRefreshing()) {
                    // Load-more fires only when scrolling comes to rest with the last item in
                    // view, for example after a fling ends at the bottom of the list.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && mLayoutManager.isLastItemVisible()) {
                        onLoadMore();
                    }
                }
                if (delegate != null) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        delegate.onScrollIdle();
                    } else {
                        delegate.onScrolling();
                    }
                }
            }
        }
    };
}
