/*
 * Edit text that shows its right compound drawable as a clear icon only while it has focus and
 * text, and empties the text when a touch is released over that icon. The drawables first set on
 * each side are cached, so setDrawable can hide the right one by passing null and later restore
 * it.
 */
package com.fenrotor.video.live.chat.ui.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class ClearEditText extends AppCompatEditText {
    /**
     * Cache of the first non-null drawable seen for each side; because these fields have no
     * initializers, a call made from the superclass constructor also fills them.
     */
    private Drawable mBottom;
    private Rect mBounds;
    private Drawable mLeft;
    private Drawable mRight;
    private Drawable mTop;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public ClearEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }

    private void init() {
        setDrawable();
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        this.mLeft = null;
        this.mTop = null;
        this.mRight = null;
        this.mBottom = null;
        this.mBounds = null;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setDrawable();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        setDrawable();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right drawable, which is null while setDrawable keeps it hidden, so a
        // touch clears the text only when the icon is visible.
        Drawable drawable = getCompoundDrawables()[2];
        // The check runs on release only.
        if (!(drawable == null || event.getAction() != MotionEvent.ACTION_UP)) {
            this.mBounds = drawable.getBounds();
            drawable.getIntrinsicWidth();
            // A release over the clear icon area empties the text
            if (((int) event.getX()) > getRight() - (this.mBounds.width() * 2) - getLeft()) {
                setText("");
                // Turning the release into a cancel before passing it on keeps the superclass from
                // treating it as a normal tap.
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Only an empty slot is filled, so later calls never replace a cached drawable, including
        // the null passed when the right icon is hidden.
        if (this.mLeft == null) {
            this.mLeft = left;
        }
        if (this.mTop == null) {
            this.mTop = top;
        }
        if (this.mRight == null) {
            this.mRight = right;
        }
        if (this.mBottom == null) {
            this.mBottom = bottom;
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }

    public void setDrawable() {
        // The icon is shown only when focused and non-empty. This runs from init and on focus
        // and text change.
        if (length() != 0 && isFocused()) {
            setCompoundDrawables(this.mLeft, this.mTop, this.mRight, this.mBottom);
        } else {
            setCompoundDrawables(this.mLeft, this.mTop, null, this.mBottom);
        }
    }
}
