/*
 * Draws a Drawable as a divider between the items of a RecyclerView laid out by a
 * LinearLayoutManager. getItemOffsets reserves a gap of the divider's intrinsic size before each
 * item except the one at position 0. onDraw paints the divider into the gap in front of each
 * attached child, plus optional dividers before the first child and after the last. Both methods
 * throw IllegalStateException for any other layout manager. A null divider makes both return
 * without effect.
 */
package com.fenrotor.video.live.chat.ui.widgets;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
   public final Drawable divider;
   /**
    * Extra pixels added to the left edge of dividers in vertical lists only. Horizontal dividers
    * ignore it.
    */
   public int insetStart = 0;
   /**
    * When true, onDraw also draws before child index 0, although getItemOffsets reserves no room
    * for position 0.
    */
   public boolean showFirstDivider = false;
   public boolean showLastDivider = false;

   public DividerItemDecoration(Drawable divider, boolean showFirstDivider, boolean showLastDivider) {
      this.divider = divider;
      this.showFirstDivider = showFirstDivider;
      this.showLastDivider = showLastDivider;
   }

   @Override
   public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      super.getItemOffsets(outRect, view, parent, state);
      if (this.divider == null) {
         return;
      }

      // Items at position 0, or with no position (-1), get no offset, so N items get N-1 gaps.
      if (parent.getChildPosition(view) < 1) {
         return;
      }

      if (parent.getLayoutManager() instanceof LinearLayoutManager) {
         // A VERTICAL list reserves room above the item; otherwise room is reserved on its
         // left.
         if (((LinearLayoutManager)parent.getLayoutManager()).getOrientation() == LinearLayoutManager.VERTICAL) {
            outRect.top = this.divider.getIntrinsicHeight();
         } else {
            outRect.left = this.divider.getIntrinsicWidth();
         }

      } else {
         throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
      }
   }

   @Override
   public final void onDraw(Canvas canvas, RecyclerView parent) {
      Drawable drawable = this.divider;
      if (drawable == null) {
         return;
      }

      if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
         throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
      } else {
         int orientation = ((LinearLayoutManager)parent.getLayoutManager()).getOrientation();
         int childCount = parent.getChildCount();
         int left = 0;
         int size;
         int right;
         int top;
         int bottom;
         // A vertical divider spans the list width inside the padding and is shifted by
         // insetStart, and the loop fills in its top and bottom per child. A horizontal divider
         // spans the height inside the padding, and the loop fills in its left and right.
         if (orientation == LinearLayoutManager.VERTICAL) {
            size = drawable.getIntrinsicHeight();
            left = parent.getPaddingLeft() + this.insetStart;
            right = parent.getWidth() - parent.getPaddingRight();
            top = 0;
            bottom = 0;
         } else {
            size = drawable.getIntrinsicWidth();
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            right = 0;
         }

         // Indexes are over attached children in drawing order, not adapter positions.
         for(int index = !this.showFirstDivider ? 1 : 0; index < childCount; ++index) {
            View child = parent.getChildAt(index);
            // The cast relies on every child having RecyclerView.LayoutParams, which holds for
            // children laid out by RecyclerView.
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
               // RecyclerView places the decoration inset outside the margin, so this lands in the
               // reserved gap. For example, a child top of 100, topMargin 4 and size 2 draw from
               // 94 to 96.
               top = child.getTop() - params.topMargin - size;
               bottom = top + size;
            } else {
               left = child.getLeft() - params.leftMargin - size;
               right = left + size;
            }

            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
         }

         // No room is reserved after the last item, so this divider is drawn just past its bottom
         // or right margin.
         if (this.showLastDivider && childCount > 0) {
            View lastChild = parent.getChildAt(childCount - 1);
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)lastChild.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
               top = lastChild.getBottom() + params.bottomMargin;
               bottom = top + size;
            } else {
               left = lastChild.getRight() + params.rightMargin;
               right = left + size;
            }

            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
         }

      }
   }
}
