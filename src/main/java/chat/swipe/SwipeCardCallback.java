/*
 * Drives a stack of swipeable cards in a RecyclerView through ItemTouchHelper. Left and right
 * swipes are on only under a CardLayoutManager, and dragging is always refused. While a card is
 * swiped, onChildDraw tilts it by up to 15 degrees and grows and lifts the cards beneath it. A
 * finished swipe moves the card's item to the end of the shared list and notifies the adapter of a
 * full change, so the list keeps its size, then tells the optional SwipeListener. clearView
 * removes the tilt once the gesture ends.
 */
package chat.swipe;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.listeners.UserDetailFragment;
import app.util.ReactUtils;

import com.fenrotor.video.live.chat.module.mine.detail.swipe.CardLayoutManager;

import java.util.ArrayList;
import java.util.List;

public final class SwipeCardCallback<T> extends ItemTouchHelper.Callback {

    public final RecyclerView.Adapter recyclerAdapter;
    /**
     * Optional; each place that calls it checks it for null first.
     */
    public SwipeListener<T> listener;
    /**
     * The list passed in is kept and reordered in place, not copied.
     */
    public final List<T> items;

    public SwipeCardCallback(UserDetailFragment.UserImageAdapter adapter, ArrayList arrayList) {
        this.recyclerAdapter = adapter;
        this.items = arrayList;
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // onChildDraw set the rotation during the swipe; resetting it here keeps a reused view
        // from staying tilted.
        viewHolder.itemView.setRotation(0F);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Cards are only swiped, never dragged.
        return false;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int swipeFlags = 0;
        if (recyclerView.getLayoutManager() instanceof CardLayoutManager) {
            swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        // Shifting LEFT | RIGHT by 8 sets the swipe flags, and drag stays 0. Any other
        // layout manager gets 0, so swiping is off.
        return swipeFlags << 8 | swipeFlags << 0 | 0;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        viewHolder.itemView.setOnTouchListener(null);
        // the swiped card goes to the end of the list
        T removed = this.items.remove(viewHolder.getLayoutPosition());
        this.items.add(removed);
        // A full refresh, since moving one item to the end shifts every item after it.
        this.recyclerAdapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onCardSwiped(viewHolder, removed);
        }
        // Checked after the move and the listener call, using the adapter's own count rather than
        // the size of items.
        if (this.recyclerAdapter.getItemCount() == 0 && this.listener != null) {
            this.listener.onEmpty();
        }
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        View view = viewHolder.itemView;
        // A value of 1 is ItemTouchHelper.ACTION_STATE_SWIPE; in other states only the default
        // drawing runs.
        if (actionState != 1) {
            return;
        }
        // width is the swipe progress: dX over half the list width, clamped to [-1, 1]. Example:
        // with a 540 px list, dX 135 gives 0.5 and a 7.5 degree tilt, while dX -400 gives about
        // -1.48, clamped to -1 and -15 degrees.
        float width = dX / (recyclerView.getWidth() * 0.5f);
        if (width > 1.0f) {
            width = 1.0f;
        } else if (width < -1.0f) {
            width = -1.0f;
        }
        view.setRotation(15.0f * width);
        // scale up and lift the cards lying under the swiped one
        int childCount = recyclerView.getChildCount();
        // Above ReactUtils.retryCount children the loop starts at index 1, so child 0 keeps its
        // scale. Both loops stop before the last child, which has depth 0.
        if (childCount > ReactUtils.retryCount) {
            for (int i = 1; i < childCount - 1; i++) {
                View childAt = recyclerView.getChildAt(i);
                float depth = (float) ((childCount - i) - 1);
                // depth is how far the card lies below the top card. With 4 children, child 1 has depth 2, so its
                // scale goes from 0.8 to 0.9 and its lift from -2h/14 to -h/14 as |width| reaches
                // 1.
                float scale = 1.0f - depth * 0.1f;
                childAt.setScaleX(Math.abs(width) * 0.1f + scale);
                childAt.setScaleY(Math.abs(width) * 0.1f + scale);
                childAt.setTranslationY((depth - Math.abs(width)) * (-1.0f) * ((float) view.getMeasuredHeight()) / 14.0f);
            }
        } else {
            // Same scaling and lift as above, but child 0 is included.
            for (int i = 0; i < childCount - 1; i++) {
                View childAt = recyclerView.getChildAt(i);
                float depth = (float) ((childCount - i) - 1);
                float scale = 1.0f - depth * 0.1f;
                childAt.setScaleX(Math.abs(width) * 0.1f + scale);
                childAt.setScaleY(Math.abs(width) * 0.1f + scale);
                childAt.setTranslationY((depth - Math.abs(width)) * (-1.0f) * ((float) view.getMeasuredHeight()) / 14.0f);
            }
        }
        // Both branches make the same call, so the listener gets the progress of every frame,
        // including 0 when the card is back in the middle.
        if (width != 0.0f) {
            if (this.listener != null) {
                listener.onSwiping(viewHolder, width);
            }
        } else if (this.listener != null) {
            listener.onSwiping(viewHolder, width);
        }
    }
}
