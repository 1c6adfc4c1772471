/*
 * Shows a horizontal list of gift icons with counts and hides itself when it is given no gifts.
 * Each setGifts call wraps the array in an observable that converts it to IdentifiedItem entries
 * on an IO thread, then replaces the adapter's items on the main thread. The subscription is bound
 * to the hosting activity's lifecycle, so the view's context must be a BaseVideoChatActivity.
 * attachPropInfo resolves item ids against the session's prop catalog to fill the icon paths that
 * GiftViewHolder loads.
 */
package com.fenrotor.video.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity;
import com.fenrotor.video.live.chat.module.api.ApiEventConsumer;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.OneRecyclerAdapterBasic;

import app.account2.SessionManager;
import app.databinding.RecyclerTextBinding2;
import app.media.ActionFunction;
import app.profile.list.IdentifiedItem;
import app.gift.prefab.PrefabManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableMap;

import io.reactivex.internal.functions.Functions;

public class DetailGiftsView extends FrameLayout {
    private RecyclerTextBinding2 mBinding;
    private OneRecyclerAdapterBasic adapter;


    public DetailGiftsView(Context context) {
        this(context, null);
    }
    public DetailGiftsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }
    public DetailGiftsView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflates the layout and attaches it to this frame, keeping the binding for the list and
        // the empty text.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_received_gifts, this, true);

        ArrayList arrayList = new ArrayList();
        arrayList.add(new GiftItemFactory());

        // Starts with no items; GiftItemFactory matches every item, so every row uses the gift
        // holder.
        adapter = new OneRecyclerAdapterBasic<>(null, arrayList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setAdapter(adapter);
    }

    // Fills each item's icon path from the props listed in the main info
    private static List attachPropInfo(List list) throws Exception {
        // Maps each prop id to its prop; when an id appears twice, the later prop overwrites the
        // earlier one.
        HashMap hashMap = new HashMap<>();
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfo();
        // Only a main info with status 1 is read; otherwise the map stays empty and no item gets a
        // label.
        if (mainInfo != null && mainInfo.status == 1) {
            VCProto.PropCategory[] propCategories = mainInfo.propCategories;
            if (propCategories != null) {
                for (VCProto.PropCategory propCategory : propCategories) {
                    VCProto.VPBProp[] vpbProps = propCategory.vpbProps;
                    if (vpbProps != null) {
                        for (VCProto.VPBProp vPBProp : vpbProps) {
                            if (vPBProp != null) {
                                String id = vPBProp.id;
                                hashMap.put(id, vPBProp);
                            }
                        }
                    }
                }
            }
        }
        for (IdentifiedItem identifiedItem : (List<IdentifiedItem>) list) {
            VCProto.VPBProp prop = (VCProto.VPBProp) hashMap.get(identifiedItem.id);
            if (prop != null) {
                // Items whose id has no matching prop keep their existing label.
                identifiedItem.label = PrefabManager.INSTANCE.getIconPath(prop);
            }
        }
        return list;
    }

    private static void ignoreResult(Object obj) throws Exception {
    }

    /**
     * Exposes the private sent-gift conversion to code outside the class.
     */
    public static List convertSentGifts(DetailGiftsView view, VCProto.SentGift[] sentGiftArr) {
        return view.convert(sentGiftArr);
    }

    /**
     * Wraps attachPropInfo so its checked exception can escape from a method with no throws
     * clause.
     */
    public static List mapPropInfo(List list) {
        try {
            return attachPropInfo(list);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Accepts any value and discards it.
     */
    public static void consumeResult(Object obj) {
        try {
            ignoreResult(obj);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void handleObservable(Observable<List<IdentifiedItem>> observable) {
        // The conversion runs on the IO scheduler and the adapter update on the main thread. The
        // cast throws if the context is not a BaseVideoChatActivity, and bindUntilDestroy ties the
        // subscription to that activity's lifecycle.
        new ObservableMap<>(observable, new ApiEventConsumer(3)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(((BaseVideoChatActivity) getContext()).bindUntilDestroy()).subscribe(new Consumer() {
            @Override
            public final void accept(Object obj) throws Exception {
                List list = (List) obj;
                OneRecyclerAdapterBasic recyclerAdapter = DetailGiftsView.this.adapter;
                // Replaces the whole list rather than merging, so each delivered result fully
                // overrides the previous one.
                recyclerAdapter.items = list;
                recyclerAdapter.notifyDataSetChanged();
            }
        }, new ApiEventConsumer(8), Functions.EMPTY_ACTION);
    }

    /**
     * Keeps the array order, building one item per gift from its count and id.
     */
    private List<IdentifiedItem> convert(VCProto.ReceivedGift[] receivedGiftArr) {
        List<IdentifiedItem> arrayList = new ArrayList();
        for (VCProto.ReceivedGift receivedGift : receivedGiftArr) {
            arrayList.add(new IdentifiedItem(receivedGift.count, receivedGift.id));
        }
        return arrayList;
    }

    private List<IdentifiedItem> convert(VCProto.SentGift[] sentGiftArr) {
        List<IdentifiedItem> arrayList = new ArrayList();
        for (VCProto.SentGift sentGift : sentGiftArr) {
            arrayList.add(new IdentifiedItem(sentGift.count, sentGift.id));
        }
        return arrayList;
    }


    public boolean setGifts(VCProto.ReceivedGift[] receivedGiftArr) {
        // A null or empty array hides the view and returns false without touching the adapter, so
        // the previous items stay in it.
        if (receivedGiftArr == null || receivedGiftArr.length == 0) {
            setVisibility(GONE);
            return false;
        }
        setVisibility(VISIBLE);
        // The received-gift path converts through a lambda, while the sent-gift path below
        // converts through ActionFunction.
        ObservableJust observable = new ObservableJust<>(receivedGiftArr);
        DetailGiftsView view = DetailGiftsView.this;
        Function mapper = (Function<VCProto.ReceivedGift[], List>) gifts1 -> view.convert(gifts1);
        handleObservable(new ObservableMap<>(observable, mapper));
        return true;
    }

    public boolean setGifts(VCProto.SentGift[] sentGiftArr) {
        if (sentGiftArr == null || sentGiftArr.length == 0) {
            setVisibility(GONE);
            return false;
        }
        setVisibility(VISIBLE);
        handleObservable(new ObservableMap<>(Observable.just(sentGiftArr), new ActionFunction(this, 3)));
        return true;
    }

    public void setTitleRes(int titleRes) {
        mBinding.emptyView.setText(titleRes);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler accepts throwing
        // any Throwable here; the method never returns, and callers write throw only to satisfy
        // flow analysis.
        throw (T) thrown;
    }
}
