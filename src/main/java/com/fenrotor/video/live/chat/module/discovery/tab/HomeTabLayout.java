/*
 * A ConstraintLayout header that shows ListFlags items in a RecyclerView and switches between a
 * folded list and a full list. Every constructor inflates the layout and wires the adapter and
 * click handlers. After that, switchHeader is the one path that flips the open state and calls
 * setData. setData swaps the adapter items, fades an overlay in or out and animates the recycler
 * height to fit the new row count. fold, unfold, taps on the image or overlay, and picking an item
 * while open all end in switchHeader, and detaching the view cancels any running height animation.
 */
package com.fenrotor.video.live.chat.module.discovery.tab;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.home.tab.TabInfo;
import com.fenrotor.video.live.chat.utility.DeviceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.databinding.ConstraintRecyclerBinding;

import app.userlist.LanguageHeaderAdapter;

import app.ui.callbacks.ItemClickListener;

import app.anchor.list.ListFlags;

import com.fenrotor.video.live.chat.module.home.tab.TabConfig;

import com.drakeet.multitype.MultiTypeAdapter;

public class HomeTabLayout extends ConstraintLayout implements ItemClickListener {

    private ConstraintRecyclerBinding binding = null;
    /**
     * True while the full list is shown. It decides which list is bound, whether the overlay is
     * shown, and whether 8dp is added to the target height.
     */
    private AtomicBoolean headerOpen = new AtomicBoolean(false);

    /**
     * Lower bound for the animated recycler height, 88dp by default. A list with few rows still
     * animates to at least this height.
     */
    private int minHeight = DeviceInfo.dpToPxApp(88);
    private MultiTypeAdapter adapter;
    private ValueAnimator valueAnimator;
    /**
     * Items per row used when turning a list size into a row count.
     */
    private int spanSize = 4;

    /**
     * Bound to the adapter while the header is open.
     */
    private List<Object> languages = new ArrayList<>();
    /**
     * Bound to the adapter while the header is folded.
     */
    private List<Object> dataFold = new ArrayList<>();
    private ListFlags selectedLanguageItem;
    private HomeTabListener homeTabInterface;
    private int defaultLine = 2;
    private TabConfig config;
    /**
     * Posted to run 200ms after the overlay starts fading out, so the overlay becomes GONE once
     * the fade ends instead of staying as an invisible view that still takes clicks.
     */
    private final Runnable hideOverlay = () -> binding.overlayView.setVisibility(View.GONE);

    public HomeTabLayout(Context context) {
        super(context);
        initView(context);
    }

    public HomeTabLayout(Context context, AttributeSet set) {
        super(context, set);
        initView(context);
    }

    public HomeTabLayout(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        initView(context);
    }

    public void initData(TabInfo[] dataList, TabConfig config) {
        DeviceInfo.dpToPxApp(44);
        throw null;
    }

    /**
     * Binds the list that matches headerOpen, runs the matching overlay fade, then starts the
     * height animation. The items change at once; only the height and the overlay alpha animate.
     */
    private void setData() {

        List data = null;

        if (headerOpen.get()) {
            data = languages;
        } else {
            data = dataFold;
        }
        adapter.setItems(data);
        if (headerOpen.get()) {

            binding.imageView.setVisibility(View.GONE);
            // Drops a hide still pending from a recent fold, so a quick fold-then-open can't hide
            // the overlay that is fading in here.
            binding.overlayView.removeCallbacks(hideOverlay);
            binding.overlayView.clearAnimation();
            binding.overlayView.setVisibility(View.VISIBLE);
            // Starting at alpha 0 makes the overlay fade in from nothing, whatever alpha an
            // interrupted fade left behind.
            binding.overlayView.setAlpha(0f);
            binding.overlayView.animate().alpha(1f).setDuration(200).start();
        } else {

            binding.imageView.setVisibility(View.VISIBLE);
            binding.overlayView.clearAnimation();
            binding.overlayView.setAlpha(1f);
            binding.overlayView.animate().alpha(0f).setDuration(200).start();

            // The 200ms delay matches the fade duration, so the overlay is hidden just as it
            // reaches alpha 0.
            binding.overlayView.postDelayed(hideOverlay, 200);
        }
        animateLayout();
    }

    /**
     * Rows are the list size divided by spanSize, rounded up, at 44dp each. For example, 9 items
     * give 9/4 = 2 plus 1 for the remainder, so 3 rows and 132dp. max(88dp, 132dp) = 132dp, and
     * when open 8dp more gives 140dp. The height animates from the current measured height to that
     * target over 200ms.
     */
    private void animateLayout() {

        // Stops any running height animation first, so two animators don't write the height in
        // turn.
        resetAnimator();

        int lines = 0;
        if (headerOpen.get()) {
            lines = languages.size() / spanSize + (languages.size() % spanSize == 0 ? 0 : 1);
        } else {
            lines = dataFold.size() / spanSize + (dataFold.size() % spanSize == 0 ? 0 : 1);
        }

        int height = DeviceInfo.dpToPxApp(lines * 44);
        int maxHeight = Math.max(minHeight, height);
        if (headerOpen.get()) {
            maxHeight = maxHeight + DeviceInfo.dpToPxApp(8);
        }
        // Starting from the measured height lets a new animation continue from where an
        // interrupted one stopped.
        int startHeight = binding.recyclerView.getMeasuredHeight();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.recyclerView
                .getLayoutParams();
        valueAnimator = ValueAnimator.ofInt(startHeight, maxHeight);
        valueAnimator
                .setDuration(200)
                .addUpdateListener(
                        animation -> {
                            // Writing the same params object back with setLayoutParams on every
                            // frame is what makes the recycler lay out again at the new height.
                            layoutParams.height = (Integer) animation
                                    .getAnimatedValue();
                            binding.recyclerView.setLayoutParams(
                                    layoutParams);
                        });
        valueAnimator.start();
    }

    /**
     * Removes listeners before cancel, so cancel can't run any attached listener and no further
     * frame writes a height. Safe to call when no animator has been made yet.
     */
    private void resetAnimator() {

        if (valueAnimator != null) {
            valueAnimator.removeAllListeners();
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.cancel();
        }
    }

    private void updateLayoutParams() {
        int include = languages.size() % spanSize;
        if (include != 0) {
            include = 1;
        }

        int lines = languages.size() / spanSize + include;


        if (lines < defaultLine) {
            minHeight = DeviceInfo.dpToPxApp(44) * lines;
        }

        minHeight = minHeight + DeviceInfo.dpToPxApp(8);
    }

    /**
     * Items of type ListFlags are drawn by LanguageHeaderAdapter, which gets this view as its
     * click listener, so item taps arrive in onItemClick. The item animator is turned off, so
     * swapping whole lists shows no default change animations.
     */
    private void initRecycleView() {
        adapter = new MultiTypeAdapter(new ArrayList<>());
        adapter.register(ListFlags.class, new LanguageHeaderAdapter(this));
        adapter.setHasStableIds(true);
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(adapter);
        // The overlay only closes the header. A tap while folded does nothing.
        binding.overlayView.setOnClickListener(v -> {
            if (headerOpen.get()) {
                switchHeader();
            }
        });

        // setData hides the image while open, so in practice this tap opens the header.
        binding.imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchHeader();
            }
        });
    }

    /**
     * Idempotent. It switches only when open, so calling it twice does not reopen.
     */
    public void fold() {
        if (headerOpen.get()) {
            switchHeader();
        }
    }

    /**
     * Idempotent counterpart of fold. It switches only when folded.
     */
    public void unfold() {
        if (!headerOpen.get()) {
            switchHeader();
        }
    }

    /**
     * Every open or close goes through here. The state is flipped first, because setData reads it.
     */
    public void switchHeader() {
        headerOpen.set(!headerOpen.get());
        setData();
    }

    @Override
    public void onItemClick(Object view) {
        if (view instanceof ListFlags) {
            selectedLanguageItem = (ListFlags) view;
            for (Object item : languages) {
                if (item instanceof ListFlags) {
                    // only the tapped language item gets flagged
                    if (item.equals(selectedLanguageItem)) {
                        ((ListFlags) item).flag = true;
                    } else {
                        ((ListFlags) item).flag = false;
                    }
                }
            }
            // A full refresh, because any number of flags may have changed.
            RecyclerView.Adapter adapter1 = adapter;
            if (adapter1 != null) {
                adapter1.notifyDataSetChanged();
            }
            if (headerOpen.get()) {
                switchHeader();
            }
        }
    }




    /**
     * The layout is inflated and attached to this view before initRecycleView, which reads views
     * from the binding.
     */
    private void initView(Context context) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_home_tab, this, true);
        initRecycleView();
    }

    public void setHomeTabInterface(HomeTabListener listener){

    }


    /**
     * Cancels the height animator, so no update writes layout params on a view that has left the
     * window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        resetAnimator();
    }

    public interface HomeTabListener {
    }
}
