/*
 * Flow layout that places visible children left to right and wraps to a new line when the next
 * child plus its horizontal margins no longer fits the width inside the padding. onMeasure
 * measures each child and applies that wrap rule to find the widest line and the summed line
 * heights. onLayout groups the children into lines again, storing them in two parallel lists, then
 * places each child vertically within its line by its own gravity or the layout's. setItem
 * rebuilds the children as TextViews from language codes.
 */
package com.fenrotor.video.live.chat.ui.widgets;

import com.fenrotor.video.live.chat.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewDebug;
import android.view.ViewGroup;
import android.widget.TextView;


import com.fenrotor.video.live.chat.utility.LocaleSetter;

import java.util.ArrayList;
import java.util.List;

public class FluidLayout extends ViewGroup {
   /**
    * Default vertical alignment within a line for children whose LayoutParams.gravity is negative.
    */
   @ViewDebug.ExportedProperty(
      category = "measurement",
      flagMapping = {@ViewDebug.FlagToString(
   mask = 48,
   equals = 48,
   name = "TOP"
), @ViewDebug.FlagToString(
   mask = 80,
   equals = 80,
   name = "BOTTOM"
), @ViewDebug.FlagToString(
   mask = 17,
   equals = 17,
   name = "CENTER"
)},
      formatToHexString = true
   )
   private int mGravity = Gravity.TOP;
   /**
    * mViews and mLineHeight are parallel and rebuilt in each onLayout. Entry i of mLineHeight is
    * the tallest margin-inclusive height in line i.
    */
   private List<List<View>> mViews = new ArrayList<List<View>>();
   private List<Integer> mLineHeight = new ArrayList<Integer>();

   public FluidLayout(Context context) {
      this(context, (AttributeSet)null);
   }

   public FluidLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public FluidLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FluidLayout);
      // Attribute 0 of the FluidLayout styleable, where the default -1 means unset and keeps TOP.
      int gravity = array.getInt(0, -1);
      if (gravity >= 0) {
         this.setGravity(gravity);
      }

      array.recycle();
   }

   /**
    * onMeasure and onLayout cast every child's params to FluidLayout.LayoutParams, so all three
    * generators must produce that type. The default is WRAP_CONTENT with gravity -1.
    */
   @Override
   public LayoutParams generateDefaultLayoutParams() {
      return new LayoutParams();
   }

   @Override
   public LayoutParams generateLayoutParams(AttributeSet attrs) {
      return new LayoutParams(this.getContext(), attrs);
   }

   @Override
   public LayoutParams generateLayoutParams(android.view.ViewGroup.LayoutParams params) {
      return new LayoutParams(params);
   }

   @Override
   public void onLayout(boolean changed, int left, int top, int right, int bottom) {
      // Clearing first keeps lines from earlier layout passes out of this one.
      this.mViews.clear();
      this.mLineHeight.clear();
      int width = this.getWidth();
      int lineHeight = 0;
      int lineWidth = 0;
      List<View> lineViews = new ArrayList<View>();
      int childCount = this.getChildCount();

      // Split the children into lines that fit the available width
      for(int index = 0; index < childCount; ++index) {
         View child = this.getChildAt(index);
         if (child.getVisibility() == GONE) {
            continue;
         }
         LayoutParams params = (LayoutParams)child.getLayoutParams();
         int childWidth = child.getMeasuredWidth();
         int childHeight = child.getMeasuredHeight();
         // With an inner width of 200 and 80-wide children without margins, two fit (160), and the
         // third breaks (240 > 200). A first child wider than 200 also breaks, recording an empty
         // line of height 0 before it.
         if (childWidth + lineWidth + params.leftMargin + params.rightMargin > width - this.getPaddingLeft() - this.getPaddingRight()) {
            this.mLineHeight.add(lineHeight);
            this.mViews.add(lineViews);
            // The new line's height starts from the child that opened it, and the max below keeps
            // it.
            lineHeight = childHeight + params.topMargin + params.bottomMargin;
            lineViews = new ArrayList<View>();
            lineWidth = 0;
         }

         lineWidth = childWidth + lineWidth + params.leftMargin + params.rightMargin;
         lineHeight = Math.max(lineHeight, childHeight + params.topMargin + params.bottomMargin);
         lineViews.add(child);
      }

      // The last line is always appended, so mViews holds at least one list even with no children.
      this.mLineHeight.add(lineHeight);
      this.mViews.add(lineViews);
      int childLeft = this.getPaddingLeft();
      int lineTop = this.getPaddingTop();
      int lineIndex = 0;
      int lineCount = this.mViews.size();

      while(lineIndex < lineCount) {
         List<View> views = this.mViews.get(lineIndex);
         lineHeight = this.mLineHeight.get(lineIndex);
         int viewCount = views.size();

         for(int viewIndex = 0; viewIndex < viewCount; ++viewIndex) {
            View view = views.get(viewIndex);
            if (view.getVisibility() != GONE) {
               LayoutParams params = (LayoutParams)view.getLayoutParams();
               int gravity = params.gravity;
               int childTop;
               // The default gravity of -1 makes the child follow the layout-wide mGravity.
               if (gravity < 0) {
                  gravity = this.mGravity;
               }

               // Only the exact values CENTER and BOTTOM match, and any other value, including combined
               // flags, puts the child at the top. With a line height of 40 and a child 20 high
               // with no margins, CENTER gives lineTop + 10 and BOTTOM gives lineTop + 20.
               if (gravity == Gravity.CENTER) {
                  childTop = (lineHeight - params.topMargin - params.bottomMargin - view.getMeasuredHeight()) / 2 + lineTop;
               } else if (gravity != Gravity.BOTTOM) {
                  childTop = lineTop;
               } else {
                  childTop = lineHeight - params.topMargin - params.bottomMargin - view.getMeasuredHeight() + lineTop;
               }

               int viewLeft = params.leftMargin + childLeft;
               int topMargin = params.topMargin;
               // The child is offset by its left and top margins from the running x and its
               // computed top.
               view.layout(viewLeft, childTop + topMargin, view.getMeasuredWidth() + viewLeft, view.getMeasuredHeight() + topMargin + childTop);
               childLeft = childLeft + view.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            }
         }

         // Each line restarts at the left padding and moves down by that line's full height.
         childLeft = this.getPaddingLeft();
         lineTop += lineHeight;
         ++lineIndex;
      }

   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int widthSize = MeasureSpec.getSize(widthMeasureSpec);
      int heightSize = MeasureSpec.getSize(heightMeasureSpec);
      int widthMode = MeasureSpec.getMode(widthMeasureSpec);
      int heightMode = MeasureSpec.getMode(heightMeasureSpec);
      int maxWidth = 0;
      int lineWidth = 0;
      int lineHeight = 0;
      int totalHeight = 0;
      int childCount = this.getChildCount();

      for(int index = 0; index < childCount; ++index) {
         View child = this.getChildAt(index);
         if (child.getVisibility() != GONE) {
            // measureChild takes only the padding into account, so a child's margins do not narrow
            // the space it is offered.
            this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams params = (LayoutParams)child.getLayoutParams();
            int itemWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int itemHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            int extendedWidth = lineWidth + itemWidth;
            // This is the same wrap rule as onLayout, so measured lines match laid-out lines. With
            // an inner width of 200 and items 120x30 then 100x40, the second breaks (220 > 200).
            // totalHeight takes 30, the line becomes 100x40, and after the loop the height is 70
            // and the width 120.
            if (extendedWidth > widthSize - this.getPaddingLeft() - this.getPaddingRight()) {
               // The child starts a new line
               maxWidth = Math.max(maxWidth, lineWidth);
               totalHeight += lineHeight;
            } else {
               itemHeight = Math.max(lineHeight, itemHeight);
               itemWidth = extendedWidth;
            }

            lineHeight = itemHeight;
            lineWidth = itemWidth;
         }
      }

      maxWidth = Math.max(lineWidth, maxWidth);
      totalHeight += lineHeight;

      int measuredWidth;
      // In any mode but EXACTLY the size wraps the content plus padding, and the height below
      // follows the same rule.
      if (widthMode != MeasureSpec.EXACTLY) {
         measuredWidth = this.getPaddingLeft() + maxWidth + this.getPaddingRight();
      } else {
         measuredWidth = widthSize;
      }

      int measuredHeight;
      if (heightMode == MeasureSpec.EXACTLY) {
         measuredHeight = heightSize;
      } else {
         measuredHeight = this.getPaddingTop() + totalHeight + this.getPaddingBottom();
      }

      this.setMeasuredDimension(measuredWidth, measuredHeight);
   }

   /**
    * A layout pass is requested only when the value actually changes.
    */
   public void setGravity(int gravity) {
      if (this.mGravity != gravity) {
         this.mGravity = gravity;
         this.requestLayout();
      }

   }

   /**
    * Removes all children, then turns each code into a display name through LocaleSetter. Entries
    * whose code or name is empty are skipped, and textSize goes to setTextSize(float), which reads
    * it as sp.
    */
   public void setItem(String[] items, float textSize, int textColor, Drawable background, FluidLayout.StyleOptions styleOptions, FluidLayout.ItemOptions itemOptions) {
      this.removeAllViews();
      int count = items.length;

      for(int index = 0; index < count; ++index) {
         String label = LocaleSetter.getDisplayLanguageName(items[index]);
         if (!TextUtils.isEmpty(label) && !TextUtils.isEmpty(items[index])) {
            TextView textView = new TextView(this.getContext());
            textView.setText(label);
            textView.setTextSize(textSize);
            textView.setTextColor(textColor);
            textView.setBackground(background);
            throw null;
         }
      }

   }

   public static final class ItemOptions {
   }

   public static final class LayoutParams extends MarginLayoutParams {
      /**
       * -1 means inherit the layout's gravity. Inflated params read it from attribute 0 of
       * FluidLayout_Layout.
       */
      @ViewDebug.ExportedProperty(
         category = "layout",
         mapping = {@ViewDebug.IntToString(
   from = 48,
   to = "TOP"
), @ViewDebug.IntToString(
   from = 80,
   to = "BOTTOM"
), @ViewDebug.IntToString(
   from = 17,
   to = "CENTER"
)}
      )
      public int gravity = -1;

      public LayoutParams() {
         super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      }

      public LayoutParams(Context context, AttributeSet attrs) {
         super(context, attrs);
         TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FluidLayout_Layout);
         this.gravity = array.getInt(0, -1);
         array.recycle();
      }

      /**
       * Only width and height carry over from generic params, so margins start at 0 and gravity
       * stays -1.
       */
      public LayoutParams(android.view.ViewGroup.LayoutParams params) {
         super(params);
      }
   }

   public static final class StyleOptions {
   }
}
