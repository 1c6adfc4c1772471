/*
 * Combines a SmartRefreshLayout, a RecyclerView and an empty view into a list with
 * pull-to-refresh, scroll-triggered load-more and header rows. One of the init methods must run
 * first: it builds the OneRecyclerAdapter, registers this view as footer listener so the footer's
 * OneLoadingLayout is captured, and fires the first refresh. Data then arrives through setData or
 * addData, which also end the refresh or load-more cycle. The scroll listener pauses Glide while
 * moving, and on idle with the last item visible it calls onLoadMore unless a refresh or load is
 * already running.
 */
package com.fenrotor.video.live.chat.ui.widgets.onerecycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.utility.UIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;



public class OneRecyclerViewFixed<S extends BaseViewHolder<T>, T> extends FrameLayout implements
        OnFooterListener<BaseViewHolder> {

    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Reached both from pull gestures, through the listener set in the constructor, and directly
     * from onRefresh.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    /**
     * True only when init received a refresh listener, and it gates re-enabling the pull gesture
     * after a load-more.
     */
    private boolean enableSwipeRefresh;
    private RecyclerView recyclerView;
    private View emptyView;
    /**
     * Grid or staggered strategy chosen from the XML attribute; it supplies the RecyclerView's
     * layout manager.
     */
    private LayoutStrategy mLayoutManager;
    /**
     * Only switches the scroll-triggered load on or off, because the footer row is fixed when init
     * builds the adapter.
     */
    private boolean enableLoadMore;
    private OneRecyclerAdapter<S, T> adapter;
    private OneLoadingLayout.OnLoadMoreListener onLoadMoreListener;
    /**
     * Captured from the footer holder's view, and while it is null the loading checks treat the
     * footer as idle.
     */
    private OneLoadingLayout oneLoadingLayout;
    private OnScrollStateListener delegate;
    private GridLayoutManager.SpanSizeLookup customSpanSizeLookup;

    public OneRecyclerViewFixed(Context context) {
        this(context, null);
    }

    public OneRecyclerViewFixed(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneRecyclerViewFixed(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must contain srl_wrapper, rv_wrapper, view_empty and tv_reload, since each
        // lookup below is used without a null check.
        View.inflate(context, getBindLayout(), this);
        // 初始化 SmartRefreshLayout
        smartRefreshLayout = findViewById(R.id.srl_wrapper);
        // Pull gestures forward to whatever listener init stored, and they do nothing before that.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (onRefreshListener != null) {
                onRefreshListener.onRefresh();
            }
        });
        // 尝试使用 LayoutManager
        recyclerView = findViewById(R.id.rv_wrapper);
        // 解析自定义属性
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.OneRecyclerView, defStyleAttr, 0);
        // Reads the first attribute of the OneRecyclerView styleable: true selects the staggered
        // strategy, otherwise a grid is used.
        boolean useStaggered = attributes.getBoolean(0, false);
        attributes.recycle();
        if (useStaggered) {
            mLayoutManager = new StaggeredLayoutStrategy(recyclerView);
        } else {
            mLayoutManager = new GridLayoutStrategy(context, recyclerView);
        }
        // Remember that we need to set the LayoutManager before the Adapter.
        recyclerView.setLayoutManager(mLayoutManager.getLayoutManager());
        // 监听滚动事件
        recyclerView.addOnScrollListener(onScrollListener);
        // 一些默认的 Empty View 功能
        emptyView = findViewById(R.id.view_empty);
        emptyView.findViewById(R.id.tv_reload).setOnClickListener(v -> reloadFromEmpty(v));
    }

    public void reloadFromEmpty(View view) {
        // Ignored while a refresh runs, so repeated taps start only one load.
        if (!smartRefreshLayout.isRefreshing()) {
            emptyView.setVisibility(GONE);
            onRefresh();
        }
    }

    /**
     * 设置自定义 SpanSizeLookup
     *
     * @param customSpanSizeLookup SpanSizeLookup
     */
    public void setCustomSpanSizeLookup(GridLayoutManager.SpanSizeLookup customSpanSizeLookup) {
        this.customSpanSizeLookup = customSpanSizeLookup;
        // Only a GridLayoutManager takes a span lookup, so the staggered strategy ignores it.
        if (mLayoutManager != null && mLayoutManager.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) mLayoutManager.getLayoutManager()).setSpanSizeLookup(this.customSpanSizeLookup);
        }
    }

    public int getBindLayout() {
        // Called from the constructor, so an override must not rely on its own subclass fields,
        // which are not yet initialised.
        return R.layout.layout_one_recycler_custom;
    }

    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Skips all work, including the Glide calls, when UIHelper.isValidActivity rejects the
            // context.
            if (!UIHelper.isValidActivity(getContext())) {
                return;
            }

            // Image loads pause while the list moves and resume once it stops.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                com.bumptech.glide.Glide.with(getContext()).resumeRequests();
            } else {
                com.bumptech.glide.Glide.with(getContext()).pauseRequests();
            }

            if (enableLoadMore) {
                // Load-more fires only on idle with the last item visible, and only while neither
                // the footer is loading nor a refresh is running.
                boolean isLoading = (oneLoadingLayout == null ? false : oneLoadingLayout.isLoading())
                        || smartRefreshLayout.isRefreshing();
                if (!isLoading) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (mLayoutManager.isLastItemVisible()) {
                            onLoadMore();
                        }
                    }
                }
            }
            // The delegate hears every state change, whether or not load-more ran.
            if (delegate != null) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    delegate.onScrollIdle();
                } else {
                    delegate.onScrolling();
                }
            }
        }
    };


    public void setDelegate(OnScrollStateListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (recyclerView != null) {
            // Removing first keeps the listener from being registered twice, since the constructor
            // already added it.
            recyclerView.removeOnScrollListener(onScrollListener);
            recyclerView.addOnScrollListener(onScrollListener);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (recyclerView != null) {
            // Removed on detach and added back on attach, so a detached view gets no scroll
            // callbacks.
            recyclerView.removeOnScrollListener(onScrollListener);
        }
        super.onDetachedFromWindow();
    }

    public void init(ItemDelegate<S>... itemDelegates) {
        // Sets up no refresh, no load-more and no footer, and the initial onRefresh then does
        // nothing because no listener is set.
        init(null, null, null, itemDelegates);
    }

    public void init(SwipeRefreshLayout.OnRefreshListener onRefreshListener,
                     ItemDelegate<S>... itemDelegates) {
        init(onRefreshListener, null, null, itemDelegates);
    }

    /**
     * Runs the same steps as the four-argument init.
     */
    public void initWithFooter(SwipeRefreshLayout.OnRefreshListener onRefreshListener,
                               OneLoadingLayout.OnLoadMoreListener onLoadMoreListener,
                               ItemDelegate<S> loadingDelegate, ItemDelegate<S>... itemDelegates) {
        if (onRefreshListener != null) {
            enableSwipeRefresh = true;
            this.onRefreshListener = onRefreshListener;
        } else {
            enableSwipeRefresh = false;
            smartRefreshLayout.setEnabled(false);
        }
        ArrayList<ItemDelegate<S>> delegates = new ArrayList<>(Arrays.asList(itemDelegates));
        if (onLoadMoreListener != null) {
            enableLoadMore = true;
            this.onLoadMoreListener = onLoadMoreListener;
            adapter = new OneRecyclerAdapter<>(delegates, loadingDelegate, this);
        } else {
            enableLoadMore = false;
            adapter = new OneRecyclerAdapter<>(delegates, null, null);
        }
        recyclerView.setAdapter(adapter);
        // try the initial loading
        onRefresh();
    }

    /**
     * @param onRefreshListener  下拉刷新事件
     * @param onLoadMoreListener 加载更多事件
     * @param loadingDelegate    加载更多的脚注
     */
    public void init(SwipeRefreshLayout.OnRefreshListener onRefreshListener,
                     OneLoadingLayout.OnLoadMoreListener onLoadMoreListener,
                     ItemDelegate<S> loadingDelegate, ItemDelegate<S>... itemDelegates) {
        if (onRefreshListener != null) {
            enableSwipeRefresh = true;
            this.onRefreshListener = onRefreshListener;
        } else {
            enableSwipeRefresh = false;
            // Without a refresh listener the pull gesture is disabled for good, since re-enabling
            // checks enableSwipeRefresh.
            smartRefreshLayout.setEnabled(false);
        }
        ArrayList<ItemDelegate<S>> delegates = new ArrayList<>(Arrays.asList(itemDelegates));
        if (onLoadMoreListener != null) {
            enableLoadMore = true;
            this.onLoadMoreListener = onLoadMoreListener;
            // Passing this as footer listener lets onCreateFooter capture the loading layout.
            // Without a load-more listener no footer is added and loadingDelegate is ignored.
            adapter = new OneRecyclerAdapter<>(delegates, loadingDelegate, this);
        } else {
            enableLoadMore = false;
            adapter = new OneRecyclerAdapter<>(delegates, null, null);
        }
        // The adapter has no items yet and shows nothing, so the refresh that follows is expected
        // to deliver data through setData.
        recyclerView.setAdapter(adapter);
        // try the initial loading
        onRefresh();
    }

    public void setData(List<Object> data) {
        // The list is kept by reference and not copied, so a later addData appends to the caller's
        // list, which must support addAll.
        adapter.items = data;
        adapter.notifyDataSetChanged();
        // With no data the adapter reports zero rows, so headers are hidden too and only the empty
        // view shows.
        if (data == null || data.isEmpty()) {
            emptyView.setVisibility(VISIBLE);
        } else {
            emptyView.setVisibility(GONE);
            recyclerView.scrollToPosition(0);
        }
        // Ends the pull-refresh animation whether or not data arrived.
        smartRefreshLayout.finishRefresh();
    }

    /**
     * 设置数据不干预空
     */
    public void setDataNoDealWithEmptyView(List<Object> data) {
        // Works like setData but leaves the empty view's visibility to the caller.
        adapter.items = data;
        adapter.notifyDataSetChanged();
        if (data != null && !data.isEmpty()) {
            recyclerView.scrollToPosition(0);
        }
        smartRefreshLayout.finishRefresh();
    }

    public void hideEmptyReload(boolean isHide) {
        View viewById = emptyView.findViewById(R.id.tv_reload);
        if (isHide) {
            viewById.setVisibility(View.GONE);
        } else {
            viewById.setVisibility(View.VISIBLE);
        }
    }

    public void addData(List<Object> data) {
        if (data != null && !data.isEmpty()) {
            // Example: with 2 headers and 10 items, adding 5 inserts rows 12 to 16. Starting from
            // 0 items, every row, including headers and footer, is inserted from 0.
            int oldSize = adapter.items.size();
            adapter.items.addAll(data);
            // New rows follow the headers; a list that held no items showed no rows, so all its rows are new.
            adapter.notifyItemRangeInserted(oldSize == 0 ? 0 : adapter.headers.size() + oldSize, oldSize == 0 ? adapter.getItemCount() : data.size());
        }
        // Runs even for null or empty data, so addData with nothing still ends a load-more cycle.
        if (oneLoadingLayout != null) {
            // stop loading
            oneLoadingLayout.setLoading(false);
        }
        // Undoes the disabling done in onLoadMore.
        if (enableSwipeRefresh) {
            smartRefreshLayout.setEnabled(true);
        }
    }

    @Override
    public void onCreateFooter(BaseViewHolder viewHolder) {
        // Only a footer whose root is a OneLoadingLayout is tracked, and other footers leave the
        // field unchanged.
        if (viewHolder.itemView instanceof OneLoadingLayout) {
            oneLoadingLayout = (OneLoadingLayout) viewHolder.itemView;
        }
    }

    @Override
    public void onFooterUpdate(BaseViewHolder oneRecyclerViewHolder) {
        // Taken again on every bind, so the field follows whichever footer holder was bound last.
        if (oneRecyclerViewHolder.itemView instanceof OneLoadingLayout) {
            oneLoadingLayout = (OneLoadingLayout) oneRecyclerViewHolder.itemView;
        }
    }

    public void onLoadMore() {
        // The pull gesture stays off until addData or stopLoadingMore re-enables it, which keeps
        // refresh and load-more from overlapping.
        if (onLoadMoreListener != null) {
            if (enableSwipeRefresh) {
                smartRefreshLayout.setEnabled(false);
            }
            if (oneLoadingLayout != null) {
                // start loading
                oneLoadingLayout.setLoading(true);
            }
            onLoadMoreListener.onLoadMore();
        }
    }

    public void onRefresh() {
        if (onRefreshListener != null) {
            // A running footer load blocks the refresh, and autoRefresh is not even tried. When
            // autoRefresh reports that it started, the listener set in the constructor calls
            // onRefreshListener, so the direct call runs only when autoRefresh declines.
            boolean isLoading = (oneLoadingLayout == null ? false : oneLoadingLayout.isLoading())
                    || smartRefreshLayout.autoRefresh();
            if (!isLoading) {
                onRefreshListener.onRefresh();
            }
        }
    }

    public void addHeader(View view) {
        // Each header is full width with its own height and gets its own view type, and headers
        // only appear once items are non-empty.
        view.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        adapter.headers.add(new HeaderViewHolder(view));
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Answers from the refresh wrapper, which holds the scrolling list, rather than from this
        // frame.
        return smartRefreshLayout.canScrollVertically(direction);
    }

    public void stopRefreshing() {
        smartRefreshLayout.finishRefresh();
    }

    public void stopLoadingMore() {
        // Ends a load-more cycle without adding data, like the end of addData.
        if (oneLoadingLayout != null) {
            oneLoadingLayout.setLoading(false);
        }
        if (enableSwipeRefresh) {
            smartRefreshLayout.setEnabled(true);
        }
    }

    public void setEmptyImage(int drawable) {
        ImageView emptyImg = emptyView.findViewById(R.id.iv_empty);
        if (emptyImg != null) {
            emptyImg.setImageResource(drawable);
        }
    }

    public void setEmptyText(int text) {
        TextView emptyText = emptyView.findViewById(R.id.tv_empty);
        if (emptyText != null) {
            emptyText.setText(text);
        }
    }

    public void setSpanCount(int spanCount) {
        mLayoutManager.setSpanCount(spanCount);
    }

    public void setLoadMoreEnabled(boolean isEnabled) {
        // Affects only the scroll trigger, and an existing footer row stays.
        enableLoadMore = isEnabled;
    }

    public void notifyPosition(int position) {
        // Takes an adapter position, so an item index must be offset by the number of headers.
        adapter.notifyItemChanged(position);
    }

    public OneRecyclerAdapter<S, T> getAdapter() {
        return adapter;
    }

    public void setOrientation(int orientation) {
        if (mLayoutManager != null) {
            mLayoutManager.setOrientation(orientation);
        }
    }

    public View getEmptyView() {
        return emptyView;
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
