/*
 * Lays out the adapter's items as a stack of cards centred in the RecyclerView. Position 0 is
 * added last, so it is drawn on top, and each deeper card is scaled down and shifted up. Only the
 * top card gets touchListener. The listener stores the press point in downX/downY on ACTION_DOWN,
 * compares later ACTION_MOVE events against it, and hands the holder to the ItemTouchHelper's
 * swipe once the finger passes the touch slop.
 */
package com.fenrotor.video.live.chat.module.mine.detail.swipe;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ReactUtils;

public class CardLayoutManager extends RecyclerView.LayoutManager {
  public final RecyclerView recyclerView;
  public final ItemTouchHelper touchHelper;

  public float downX;
  public float downY;

  public CardLayoutManager(RecyclerView recyclerView, ItemTouchHelper touchHelper) {
    this.recyclerView = recyclerView;
    this.touchHelper = touchHelper;
  }

  @Override
  public RecyclerView.LayoutParams generateDefaultLayoutParams() {
    return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public void onLayoutChildren(final RecyclerView.Recycler recycler, RecyclerView.State state) {
    // Every layout pass detaches and scraps all children and rebuilds the whole stack;
    // getViewForPosition then hands the scrapped views back from the recycler.
    detachAndScrapAttachedViews(recycler);

    View itemView;
    int count = getItemCount();
    // With more items than MAX_VISIBLE, MAX_VISIBLE + 1 views are added, positions MAX_VISIBLE
    // down to 0. The extra bottom card gets the same scale and offset as position MAX_VISIBLE - 1,
    // so it sits directly beneath that card.
    if ( count > ReactUtils.MAX_VISIBLE ) {
      // Counting down adds position 0 last, which puts it on top in drawing order.
      for (int i = ReactUtils.MAX_VISIBLE; i>=0; i--) {
        itemView = recycler.getViewForPosition(i);
        addView(itemView);

        measureChildWithMargins(itemView, 0, 0);

        // Half the leftover space goes on each side, centring the card; for example, a width of
        // 1080 and a card of 900 give a left edge of 90.
        int widthSpace = getWidth() - getDecoratedMeasuredWidth(itemView);
        int heightSpace = getHeight() - getDecoratedMeasuredHeight(itemView);

        layoutDecoratedWithMargins(itemView,
          widthSpace / 2, heightSpace / 2,
          widthSpace / 2 + getDecoratedMeasuredWidth(itemView),
          heightSpace / 2 + getDecoratedMeasuredHeight(itemView));

        if ( i == ReactUtils.MAX_VISIBLE ) {
          itemView.setScaleX(1 - 0.1f * (i - 1));
          itemView.setScaleY(1 - 0.1f * (i - 1));
          // The division is integer arithmetic on the measured height: a height of 700 at offset 2
          // gives 700 * -2 / 14 = -100 px, i.e. 100 px upward.
          itemView.setTranslationY(itemView.getMeasuredHeight() * (-1 * (i - 1)) / 14);
        } else if ( i > 0) {
          // Each step down the stack shrinks the card by 10%: position 1 is drawn at 0.9 and
          // position 2 at 0.8.
          itemView.setScaleX(1 - 0.1f * i);
          itemView.setScaleY(1 - 0.1f * i);
          itemView.setTranslationY(itemView.getMeasuredHeight() * (-1 * i) / 14);
        } else {
          // Only the top card receives the touch listener, so swipes can only begin on position 0.
          itemView.setOnTouchListener(touchListener);
        }
      }

    } else {
      // With MAX_VISIBLE items or fewer, every item is shown. With zero items the loop does not
      // run and the view stays empty.
      for (int i = count - 1; i >= 0; i--) {
        itemView = recycler.getViewForPosition(i);
        addView(itemView);

        measureChildWithMargins(itemView, 0, 0);

        int widthSpace = getWidth() - getDecoratedMeasuredWidth(itemView);
        int heightSpace = getHeight() - getDecoratedMeasuredHeight(itemView);

        layoutDecoratedWithMargins(itemView,
            widthSpace / 2, heightSpace / 2,
            widthSpace / 2 + getDecoratedMeasuredWidth(itemView),
            heightSpace / 2 + getDecoratedMeasuredHeight(itemView));

          if (i > 0) {
              itemView.setScaleX(1 - 0.1f * i);
              itemView.setScaleY(1 - 0.1f * i);
              itemView.setTranslationY(itemView.getMeasuredHeight() * (-1 * i) / 14);
          } else {
              itemView.setOnTouchListener(touchListener);
          }
      }

    }
  }

  public final View.OnTouchListener touchListener = new View.OnTouchListener() {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      // The holder is looked up at event time, so it matches whatever item is bound to this view
      // right now.
      RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);

      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          downX = event.getX();
          downY = event.getY();
          // Returning false on the press lets the framework pass it on to the view's own
          // onTouchEvent.
          return false;
        case MotionEvent.ACTION_MOVE:
          // A move counts as a drag once either axis has travelled at least the scaled touch slop
          // from the press point.
          boolean isMove = Math.abs(downX - event.getX()) >= ViewConfiguration.get(
            recyclerView.getContext()).getScaledTouchSlop()
            || Math.abs(downY - event.getY()) >= ViewConfiguration.get(
            recyclerView.getContext()).getScaledTouchSlop();
          if (isMove) {
            // startSwipe starts only if swipe is allowed for this holder and its parent is the
            // RecyclerView; it recycles any earlier velocity tracker, so each swipe starts fresh.
            touchHelper.startSwipe(holder);
            return false;
          }
          // Moves still inside the slop are consumed here, so the view's own onTouchEvent never
          // sees them.
          return true;
      }
      // Other actions, such as UP and CANCEL, are forwarded straight to the view, and its result
      // is returned.
      return v.onTouchEvent(event);
    }
  };
}
