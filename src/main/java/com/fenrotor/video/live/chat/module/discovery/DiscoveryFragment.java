/*
 * Runs a paged discovery feed of anchors for one language in a two-column grid. initData picks the
 * language, configures the list and registers DiscoveryRefreshReceiver. loadAnchors requests one
 * page at a time and keeps pageKey and nextPageIndex between calls. It then replaces or appends
 * rows and may ask for distances, which DistanceConsumer writes back onto the rows. onResume and
 * the broadcast both reach refreshData, with lastRefreshTime throttling the resume path. The
 * in-flight request is held in requestDisposable and is disposed before the next request and when
 * the view is destroyed.
 */
package com.fenrotor.video.live.chat.module.discovery;

import app.dispatch.CallbackAdapter;
import app.dispatch.CallbackDispatcher2;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.module.api.ApiCallback;
import com.fenrotor.video.live.chat.module.api.ApiHelper;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.RequestParams;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.discovery.ui.LottieRefreshFooter;
import com.fenrotor.video.live.chat.module.discovery.ui.LottieRefreshHeader;
import com.fenrotor.video.live.chat.module.home.tab.TabInfo;
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.BaseViewHolder;
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.ItemDelegate;
import com.fenrotor.video.live.chat.utility.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseBindingGenericFragment;

import app.databinding.CustomRecyclerBinding;

import app.userlist.UserInfoViewHolder;
import app.userlist.SingleAnchorViewHolder;

import app.ui.callbacks.RootSource;

import app.anchor.list.AnchorListBuilder;
import app.anchor.list.AnchorItem;

import app.language.LanguagePreferenceDialog;
import app.language.LanguagePageState;

import app.account2.SessionManager;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.prefs.AppPreferences;

import app.hometab.HomeTabLoader;

import app.analytics.AnalyticsEvents;

import media.cache.TextureUtil;

public class DiscoveryFragment extends BaseBindingGenericFragment<CustomRecyclerBinding> implements RootSource {

    public static final int DEFAULT_INDEX;
    /**
     * Read once in the constructor from the session, so later changes to the sight setting do not
     * reach holders this fragment builds.
     */
    public final boolean distanceEnabled;
    /**
     * Time in milliseconds of the last refresh or successful load. It starts at construction, so
     * an onResume within ten seconds of creation does not refresh.
     */
    public long lastRefreshTime;
    public BroadcastReceiver refreshReceiver;
    public String language;
    public String analyticsTag;
    public String rootName;
    /**
     * Only the latest anchor-list request is kept here; an earlier one is disposed when it is
     * replaced.
     */
    public Disposable requestDisposable;
    public final ItemDelegate anchorItemFactory;
    public final ItemDelegate fallbackItemFactory;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_new_anchor_list;
    }

    public DiscoveryFragment() {
        this.lastRefreshTime = System.currentTimeMillis();
        Lazy sessionRef = SessionManager.instanceRef;
        this.distanceEnabled = SessionManager.Holder.isSightEnabled();
        // Matches positions 0, 5, 10 and so on, the same positions AnchorSpanSizeLookup stretches
        // over both spans, and builds a SingleAnchorViewHolder for them.
        this.anchorItemFactory = new ItemDelegate() {
            @Override
            public final BaseViewHolder createViewHolder(ViewGroup parent) {
                return (new SingleAnchorViewHolder(parent, DiscoveryFragment.this)).holder;
            }

            @Override
            public final boolean matchesItem(int position, Object item) {
                boolean matches;
                if(position % 5 == 0) {
                    matches = true;
                } else {
                    matches = false;
                }

                return matches;
            }
        };
        // Accepts any remaining position and builds a UserInfoViewHolder that receives the
        // distanceEnabled flag.
        this.fallbackItemFactory = new ItemDelegate() {
            @Override
            public final BaseViewHolder createViewHolder(ViewGroup parent) {
                return (new UserInfoViewHolder(parent, DiscoveryFragment.this, DiscoveryFragment.this.distanceEnabled)).holder;
            }

            @Override
            public final boolean matchesItem(int position, Object item) {
                return true;
            }
        };
    }

    @Override
    public final void onDestroyView() {
        // Unregistering is wrapped so an exception from it cannot stop super.onDestroyView or the
        // request disposal below.
        try {
            if(this.getActivity() != null) {
                LocalBroadcastManager.getInstance(this.getActivity()).unregisterReceiver(this.refreshReceiver);
            }
        } catch (Exception ignored) {
        }

        super.onDestroyView();
        // Disposing keeps a pending request from reaching its callback, which works on the
        // binding, after the view is gone.
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        long currentTime = System.currentTimeMillis();
        // Math.abs also treats a clock that moved backwards as elapsed time. For example, a last
        // refresh at 1,000 ms and a resume at 12,000 ms give 11,000, which is at least 10,000, so
        // the list refreshes and the stamp moves to 12,000.
        if(Math.abs(currentTime - this.lastRefreshTime) >= 10000L) {
            this.refreshData();
            this.lastRefreshTime = currentTime;
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public final void initData() {
        if(this.getArguments() != null) {
            this.language = this.getArguments().getString("language");
        }

        // Without a "language" argument, the first configured tab supplies it, and tabs are loaded
        // from config if they were never loaded. If no tab exists, the language stays empty or
        // null.
        if(TextUtils.isEmpty(this.language)) {
            if(HomeTabLoader.tabs == null) {
                HomeTabLoader.INSTANCE.loadTabsFromConfig();
            }

            TabInfo[] mainTab = HomeTabLoader.tabs;
            if(mainTab != null && mainTab.length > 0 && mainTab[DEFAULT_INDEX] != null) {
                this.language = mainTab[DEFAULT_INDEX].getKey();
            }
        }

        // With a null language this becomes "discover_null", because string concatenation turns
        // null into that text.
        this.analyticsTag = "discover_" + this.language;
        this.rootName = "discover";
        this.binding.contentList.setSpanCount(2);
        // The lookup returns 2 for full-width rows, so it relies on the span count of 2 set just
        // above.
        this.binding.contentList.setCustomSpanSizeLookup(new AnchorSpanSizeLookup());
        this.binding.contentList.getSmartRefreshLayout().setRefreshHeader(new LottieRefreshHeader(this.getContext()));
        this.binding.contentList.getSmartRefreshLayout().setRefreshFooter(new LottieRefreshFooter(this.getContext(), null));
        this.binding.contentList.init(new CallbackDispatcher2(this, 11), new CallbackAdapter(this, 15), null, this.anchorItemFactory, this.fallbackItemFactory);
        // Turning off clip-to-padding lets rows scroll through the 6 dp side padding and 10 dp top
        // and bottom padding instead of being cut off at it.
        this.binding.contentList.getRecyclerView().setClipToPadding(false);
        this.binding.contentList.getRecyclerView().setPadding(DeviceInfo.dpToPxApp(6), DeviceInfo.dpToPxApp(10), DeviceInfo.dpToPxApp(6), DeviceInfo.dpToPxApp(10));
        // The broadcast reaches refreshData through DiscoveryRefreshReceiver. It is registered only
        // while an activity is attached and unregistered in onDestroyView.
        IntentFilter refreshFilter = new IntentFilter();
        refreshFilter.addAction("com.fenrotor.video.live.chat.ACTION_REFRESH_DISCOVERY");
        this.refreshReceiver = new DiscoveryRefreshReceiver(this);
        if(this.getActivity() != null) {
            LocalBroadcastManager.getInstance(this.getActivity()).registerReceiver(this.refreshReceiver, refreshFilter);
        }

    }

    @Override
    public final void refreshData() {
        // Called from DiscoveryRefreshReceiver and onResume; the null checks make it a no-op when
        // the binding or its list is missing.
        ViewDataBinding binding = this.binding;
        if(binding != null && ((CustomRecyclerBinding)binding).contentList != null) {
            ((CustomRecyclerBinding)binding).contentList.onRefresh();
        }

    }

    @Override
    public final String getLabel() {
        return this.analyticsTag;
    }

    @Override
    public final String getRoot() {
        return this.rootName;
    }

    /**
     * State 0 shows the network error, 1 the no-data screen, and any other value the load error;
     * only that last case passes true to hideEmptyReload. In every case the refresh and load-more
     * indicators stop and the list is cleared.
     */
    public final void showEmptyState(int state) {
        this.binding.contentList.stopRefreshing();
        this.binding.contentList.stopLoadingMore();
        this.binding.close.setVisibility(View.GONE);
        switch (state) {
            case 0:
                this.binding.contentList.setEmptyImage(R.drawable.ic_empty_network);
                this.binding.contentList.setEmptyText(R.string.internet_error_des);
                this.binding.contentList.hideEmptyReload(false);
                break;
            case 1:
                this.binding.contentList.setEmptyImage(R.drawable.ic_empty_nodata);
                this.binding.contentList.setEmptyText(R.string.no_data_des);
                this.binding.contentList.hideEmptyReload(false);
                break;
            default:
                this.binding.contentList.setEmptyImage(R.drawable.ic_empty_wrong);
                this.binding.contentList.setEmptyText(R.string.load_error_des);
                this.binding.contentList.hideEmptyReload(true);
        }

        this.binding.contentList.setData(new ArrayList());
    }

    /**
     * Paging cursor returned by the server and sent back with the next request. It is written in
     * the request callback and read when the next request is built.
     */
    public volatile String pageKey = null;
    /**
     * Index of the next page to request. -1 marks the end and is set when a page arrives with no
     * anchorInfo entries.
     */
    public volatile int nextPageIndex = 0;

    /**
     * True only when the binding, the list's adapter and a non-empty item list are all present.
     */
    public final boolean hasData() {
        List data = null;
        ViewDataBinding binding = this.binding;
        if(binding != null && ((CustomRecyclerBinding)binding).contentList.getAdapter() != null) {
            data = this.binding.contentList.getAdapter().items;
        }

        return data != null && !data.isEmpty();
    }

    public final void loadAnchors(final boolean forceRefresh) {
        // Without network, no request is sent; load-more is turned off and the network-error state
        // is shown.
        if (!DeviceInfo.isNetworkAvailable(YooApp.instance)) {
            this.binding.contentList.setLoadMoreEnabled(false);
            this.showEmptyState(0);
        } else {
            if (requestDisposable != null) {
                requestDisposable.dispose();
            }
            // pageIndex and noData are captured before the request so the callback judges the page
            // by the state it was requested in. noData is true for the first page or when the list
            // is empty, and it decides between replacing and appending rows.
            final int pageIndex = this.nextPageIndex;
            final boolean noData = !hasData() || pageIndex == 0;
            // Requests 20 anchors of the current language for pageIndex, continuing from the
            // stored pageKey.
            this.requestDisposable = ApiHelper.INSTANCE.requestAnchorListHot(language, this.pageKey, pageIndex, 20, true, new ApiCallback() {
                @Override
                public final void onSuccess(Object result) {
                    AnchorListBuilder builder = (AnchorListBuilder) result;
                    VCProto.AnchorListHotResponse response = builder.response;
                    // A null response or status -1 is only logged as failed here; the else-if
                    // chain after the success branch handles it.
                    if (response == null) {
                        AnalyticsEvents.logDiscoverVideochatShowResult("failed", "discover requestAnchorListHot response = null");
                    } else if (response.status == -1) {
                        AnalyticsEvents.logDiscoverVideochatShowResult("failed", "discover requestAnchorListHot response.status="+response.status);
                    }
                    if (response != null && response.status != -1) {
                        AnalyticsEvents.logDiscoverVideochatShowResult("success", "");
                        DiscoveryFragment.this.pageKey = response.pageKey;
                        // An empty anchorInfo array ends paging even if the server sent a next
                        // index.
                        if (response.anchorInfo != null && response.anchorInfo.length > 0) {
                            DiscoveryFragment.this.nextPageIndex = response.nextPageIndex;
                        } else {
                            DiscoveryFragment.this.nextPageIndex = -1;
                        }

                        DiscoveryFragment.this.binding.close.setVisibility(View.GONE);

                        // When the built list is empty, the first page shows the no-data screen. A
                        // page with more pages after it quietly requests the next one; for
                        // example, an empty page 3 with nextPageIndex 4 calls loadAnchors(false)
                        // for page 4. The last page shows no-data only when noData holds;
                        // otherwise it falls through with an empty anchor list.
                        if (builder.empty) {
                            if (pageIndex == 0) {
                                DiscoveryFragment.this.showEmptyState(1);
                                return;
                            }

                            if (DiscoveryFragment.this.nextPageIndex != -1) {
                                DiscoveryFragment.this.loadAnchors(false);
                                return;
                            }

                            if (noData) {
                                DiscoveryFragment.this.showEmptyState(1);
                                return;
                            }
                        }

                        ArrayList anchors = builder.anchors;
                        DiscoveryFragment.this.binding.contentList.setLoadMoreEnabled(DiscoveryFragment.this.nextPageIndex != -1);
                        if (!forceRefresh) {
                            // the language dialog appears once the counter has reached its limit
                            LanguagePageState state = SessionManager.Holder.getInstance().getConfigState();
                            boolean show = false;
                            // The dialog is considered only on non-forced loads, when the config
                            // enables it, the "language_update" preference is unset and it has not
                            // been shown. With a limit of 3, for example, loads at counts 0, 1 and
                            // 2 only increment the count, and the next load shows the dialog and
                            // marks it shown.
                            if (state.getEnabled() && !AppPreferences.getInstance().getCachedBoolean("language_update") && !state.getShown()) {
                                if (state.getCount() >= state.getLimit()) {
                                    state.setShown(true);
                                    show = true;
                                } else {
                                    state.setCount(state.getCount() + 1);
                                }
                            }

                            if (show) {
                                FragmentManager fragmentManager = DiscoveryFragment.this.getParentFragmentManager();
                                Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
                                LanguagePreferenceDialog dialog = new LanguagePreferenceDialog();
                                Bundle bundle = new Bundle();
                                bundle.putString("source", "discover");
                                dialog.setArguments(bundle);
                                dialog.show(fragmentManager, LanguagePreferenceDialog.class.getName());
                            }
                        }

                        // Later pages of a normal load are appended and the adapter is notified. A
                        // first page, an empty list or a forced refresh replaces all rows instead;
                        // forceRefresh true on page 2, for example, still replaces.
                        if (!noData && !forceRefresh) {
                            DiscoveryFragment.this.binding.contentList.addData(anchors);
                            DiscoveryFragment.this.binding.contentList.stopRefreshing();
                            if (DiscoveryFragment.this.binding.contentList.getAdapter() != null) {
                                DiscoveryFragment.this.binding.contentList.getAdapter().notifyDataSetChanged();
                            }
                        } else {
                            DiscoveryFragment.this.binding.contentList.setData(anchors);
                        }

                        DiscoveryFragment.this.binding.contentList.stopLoadingMore();
                        // A successful load also resets the resume throttle, so an onResume within
                        // ten seconds of it does not reload.
                        DiscoveryFragment.this.lastRefreshTime = System.currentTimeMillis();
                        // Distances are requested only when the server config enables them, and
                        // only for the rows just received, each of which must be an AnchorItem.
                        // The response goes to DistanceConsumer.
                        if (SessionManager.Holder.getInstance().mainInfo != null && SessionManager.Holder.getInstance().mainInfo.commonConfig.enableDisplayDistance) {
                            RequestParams requestParams = new RequestParams();
                            String[] jids = new String[anchors.size()];

                            for (int i = DiscoveryFragment.DEFAULT_INDEX; i < jids.length; ++i) {
                                jids[i] = ((AnchorItem) anchors.get(i)).jid;
                            }

                            requestParams.put("targetJid", jids);
                            TextureUtil.subscribeMain(ApiProvider.INSTANCE.requestAnchorDistanceList(requestParams), new DistanceConsumer(DiscoveryFragment.this));
                        }
                    } else if (pageIndex == 0) {
                        DiscoveryFragment.this.showEmptyState(1);
                    } else if (DiscoveryFragment.this.hasData()) {
                        DiscoveryFragment.this.binding.contentList.stopRefreshing();
                        DiscoveryFragment.this.binding.contentList.stopLoadingMore();
                    } else {
                        DiscoveryFragment.this.showEmptyState(1);
                    }
                }

                @Override
                public final void onFail(String error) {
                    DiscoveryFragment.this.showEmptyState(2);
                }
            });
        }
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
