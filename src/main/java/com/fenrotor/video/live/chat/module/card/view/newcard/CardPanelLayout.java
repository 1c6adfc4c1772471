package com.fenrotor.video.live.chat.module.card.view.newcard;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import adapter.ItemAdapter;

/**
 * 卡片滑动面板
 * The card deck: its child views (from the layout) are the cards, stacked with the last child on
 * top. The top card shows the adapter's item at getTopDataIndex(), the ones below it the next
 * items. A card dragged past a quarter of the width, or swiped out by code, flies off to its side
 * and goes to the bottom of the stack with the next item not yet shown.
 */
public class CardPanelLayout extends FrameLayout {

    /** Direction of a swipe: to the left (0) or to the right (1). */
    public static final int DIRECTION_LEFT = 0;
    public static final int DIRECTION_RIGHT = 1;

    /** How a card left: dragged off by the user (0) or swiped out by code (1). */
    public static final int TYPE_DRAG = 0;
    public static final int TYPE_AUTO = 1;

    public interface CardSwitchListener {
        /** The card of this item is now on top. */
        void onShow(int index);

        /** The card of this item has left the deck to the given direction. */
        void onCardVanish(int index, int direction, int type);
    }

    /** The cards, top first. */
    private final List<View> cards = new ArrayList<>();
    /** The adapter index each card shows (-1: none). */
    private final List<Integer> boundIndex = new ArrayList<>();

    private ItemAdapter adapter;
    private CardSwitchListener cardSwitchListener;
    private int topDataIndex = 0;
    private boolean animating = false;
    private boolean shown = false;
    /** While set, the top card can't be dragged; it still leaves when swiped out by code. */
    private boolean swipeLocked = false;

    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging = false;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            refresh();
        }

        @Override
        public void onInvalidated() {
            refresh();
        }
    };

    public CardPanelLayout(Context context) {
        this(context, null);
    }

    public CardPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardPanelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        cards.clear();
        boundIndex.clear();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            cards.add(getChildAt(i));
            boundIndex.add(-1);
        }
        refresh();
    }

    public void setCardSwitchListener(CardSwitchListener listener) {
        this.cardSwitchListener = listener;
    }

    public void setAdapter(ItemAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.observers.unregisterObserver(dataObserver);
        }
        this.adapter = adapter;
        topDataIndex = 0;
        shown = false;
        for (int i = 0; i < boundIndex.size(); i++) {
            boundIndex.set(i, -1);
        }
        if (adapter != null) {
            adapter.observers.registerObserver(dataObserver);
        }
        refresh();
    }

    public int getTopDataIndex() {
        return topDataIndex;
    }

    /** The top card, or null when the deck has no card views. */
    public View getTopView() {
        return cards.isEmpty() ? null : cards.get(0);
    }

    public boolean hasCard() {
        return adapter != null && topDataIndex < adapter.getCount();
    }

    /** Locks (or unlocks) dragging the top card; the next card on top starts unlocked. */
    public void lockSwipe(boolean lock) {
        swipeLocked = lock;
    }

    /** Swipes the top card out to the direction, at once. */
    public void swipeOut(int direction) {
        swipeOut(direction, 300, new DecelerateInterpolator(), 0);
    }

    /** Swipes the top card out to the direction, after delay ms, taking duration ms. */
    public void swipeOut(int direction, int duration, Interpolator interpolator, int delay) {
        vanish(direction, TYPE_AUTO, duration, interpolator, delay);
    }

    /** Stops listening to the adapter and ends the running animations. */
    public void release() {
        if (adapter != null) {
            adapter.observers.unregisterObserver(dataObserver);
        }
        for (View card : cards) {
            card.animate().cancel();
        }
        animating = false;
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        cards.clear();
        boundIndex.clear();
    }

    /** Binds the cards whose item changed; a deck that was empty shows its new top card. */
    private void refresh() {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            topDataIndex = 0;
        }
        for (int k = 0; k < cards.size(); k++) {
            View card = cards.get(k);
            int index = topDataIndex + k;
            if (index < count) {
                if (boundIndex.get(k) != index) {
                    adapter.bindView(index, card);
                    boundIndex.set(k, index);
                }
                card.setVisibility(VISIBLE);
            } else {
                boundIndex.set(k, -1);
                card.setVisibility(INVISIBLE);
            }
        }
        boolean has = hasCard() && !cards.isEmpty();
        if (has && !shown) {
            shown = true;
            if (cardSwitchListener != null) {
                cardSwitchListener.onShow(topDataIndex);
            }
        } else if (!has) {
            shown = false;
        }
    }

    private void vanish(int direction, int type, int duration, Interpolator interpolator, int delay) {
        if (animating || !hasCard() || cards.isEmpty()) {
            return;
        }
        animating = true;
        final View top = cards.get(0);
        final int index = topDataIndex;
        float distance = (getWidth() > 0 ? getWidth() : top.getWidth()) * 1.5f;
        top.animate()
                .translationX(direction == DIRECTION_RIGHT ? distance : -distance)
                .rotation(direction == DIRECTION_RIGHT ? 15f : -15f)
                .setDuration(duration)
                .setInterpolator(interpolator)
                .setStartDelay(delay)
                .withEndAction(() -> onVanished(top, index, direction, type))
                .start();
    }

    private void onVanished(View top, int index, int direction, int type) {
        animating = false;
        if (cards.isEmpty() || cards.get(0) != top) {
            return;
        }
        // The card goes to the bottom of the stack, back in place, for the next item not shown.
        top.setTranslationX(0f);
        top.setTranslationY(0f);
        top.setRotation(0f);
        cards.remove(0);
        boundIndex.remove(0);
        cards.add(top);
        boundIndex.add(-1);
        if (top.getParent() == this) {
            removeViewInLayout(top);
            addViewInLayout(top, 0, top.getLayoutParams(), true);
            requestLayout();
        }
        topDataIndex = index + 1;
        shown = false;
        swipeLocked = false;
        if (cardSwitchListener != null) {
            cardSwitchListener.onCardVanish(index, direction, type);
        }
        refresh();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (swipeLocked || animating || !hasCard() || cards.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (swipeLocked || animating || !hasCard() || cards.isEmpty()) {
            return false;
        }
        View top = cards.get(0);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - downX;
                top.setTranslationX(dx);
                top.setRotation(getWidth() > 0 ? 15f * dx / getWidth() : 0f);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                dragging = false;
                float dx = event.getX() - downX;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && getWidth() > 0
                        && Math.abs(dx) > getWidth() / 4f) {
                    vanish(dx > 0 ? DIRECTION_RIGHT : DIRECTION_LEFT, TYPE_DRAG, 200,
                            new DecelerateInterpolator(), 0);
                } else {
                    top.animate().translationX(0f).rotation(0f).setDuration(200).setStartDelay(0).start();
                }
                return true;
            }
            default:
                return true;
        }
    }
}
