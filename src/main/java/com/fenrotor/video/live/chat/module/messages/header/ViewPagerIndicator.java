/*
 * Draws one oval dot per page of the attached ViewPager and colours the current one. setViewPager
 * and configureIndicator both rebuild the dots through createIndicators. Page changes reach select
 * through pageChangeListener. select recolours every dot and, when animator resources are set,
 * plays the forward animator on the new dot and the reverse animator on the previous dot.
 * lastPosition carries the previous dot from one call to the next.
 */
package com.fenrotor.video.live.chat.module.messages.header;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a ViewPager, one a page, the current page's dot in the selected colour.
 * The dots are rebuilt when the pager's adapter reports a change through getDataSetObserver.
 */
public class ViewPagerIndicator extends LinearLayout {
    private ViewPager viewPager;
    private int indicatorWidth;
    private int indicatorHeight;
    private int indicatorMargin;
    private int animatorResId;
    private int animatorReverseResId;
    private int selectedColor = Color.WHITE;
    /**
     * White with alpha 0x66, so unselected dots are partly transparent.
     */
    private int unselectedColor = 0x66FFFFFF;
    /**
     * -1 means no dot is selected yet; createIndicators resets it so that the first select plays
     * no reverse animation.
     */
    private int lastPosition = -1;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            createIndicators();
        }
    };

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // The default dot is 5dp. At density 3.0 that is 15 px for the width, the height and each
        // side margin.
        int dot = Math.round(5 * getResources().getDisplayMetrics().density);
        indicatorWidth = dot;
        indicatorHeight = dot;
        indicatorMargin = dot;
    }

    /**
     * Sizes are in pixels. An animator id of 0 turns that animation off.
     */
    public void configureIndicator(int width, int height, int margin, int animatorResId, int animatorReverseResId,
                                   int selectedColor, int unselectedColor) {
        this.indicatorWidth = width;
        this.indicatorHeight = height;
        this.indicatorMargin = margin;
        this.animatorResId = animatorResId;
        this.animatorReverseResId = animatorReverseResId;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        createIndicators();
    }

    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            // Detaches from the old pager so that its page changes stop moving these dots.
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            // Removing before adding keeps a single listener when the same pager is set twice.
            viewPager.removeOnPageChangeListener(pageChangeListener);
            viewPager.addOnPageChangeListener(pageChangeListener);
        }
        createIndicators();
    }

    public DataSetObserver getDataSetObserver() {
        return dataSetObserver;
    }

    private void createIndicators() {
        removeAllViews();
        // The new dots replace the old ones, so the old selection no longer applies.
        lastPosition = -1;
        PagerAdapter adapter = viewPager != null ? viewPager.getAdapter() : null;
        // With no pager or no adapter, the count is 0 and the row stays empty.
        int count = adapter != null ? adapter.getCount() : 0;
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(indicatorWidth, indicatorHeight);
            // Margins on both sides: with a 15 px margin, neighbouring dots sit 30 px apart.
            params.leftMargin = indicatorMargin;
            params.rightMargin = indicatorMargin;
            addView(dot, params);
        }
        if (count > 0) {
            select(viewPager.getCurrentItem());
        }
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every dot gets a fresh drawable on every call.
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? selectedColor : unselectedColor);
            getChildAt(i).setBackground(shape);
        }
        // For example, moving from page 0 to page 2 plays the forward animator on dot 2 and the
        // reverse animator on dot 0. Selecting the same page again plays neither.
        if (animatorResId != 0 && position != lastPosition && position >= 0 && position < getChildCount()) {
            Animator animator = AnimatorInflater.loadAnimator(getContext(), animatorResId);
            animator.setTarget(getChildAt(position));
            animator.start();
        }
        if (animatorReverseResId != 0 && position != lastPosition && lastPosition >= 0 && lastPosition < getChildCount()) {
            Animator reverse = AnimatorInflater.loadAnimator(getContext(), animatorReverseResId);
            reverse.setTarget(getChildAt(lastPosition));
            reverse.start();
        }
        // Remembered so that the next call knows which dot to reverse.
        lastPosition = position;
    }
}
