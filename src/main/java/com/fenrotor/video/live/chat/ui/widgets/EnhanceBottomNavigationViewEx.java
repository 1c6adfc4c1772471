/*
 * Bottom navigation bar that draws a thin divider line along its top edge and can enable or
 * disable all its item views at once. The line's thickness comes from a dimension resource, and
 * its length comes from the width cached on each size change.
 */
package com.fenrotor.video.live.chat.ui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.fenrotor.video.live.chat.R;

public class EnhanceBottomNavigationViewEx extends BottomNavigationViewEx {
    private int height;
    private int lineHeight;
    private Paint linePaint;
    private int width;

    public EnhanceBottomNavigationViewEx(Context context) {
        super(context);
        init();
    }

    public EnhanceBottomNavigationViewEx(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public EnhanceBottomNavigationViewEx(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }

    private void init() {
        // View groups skip onDraw by default; without this call the divider never appears.
        setWillNotDraw(false);
        this.lineHeight = getResources().getDimensionPixelOffset(R.dimen.bottom_tab_line_height);
        this.linePaint = new Paint();
        this.linePaint.setColor(Color.parseColor("#0D342323"));
        this.linePaint.setStrokeWidth(lineHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Centering the stroke at half its thickness puts the whole line inside the top edge; a
        // 2-pixel line is drawn at y 1.
        canvas.drawLine(0.0f, (float) (this.lineHeight / 2), (float) this.width, (float) (this.lineHeight / 2), this.linePaint);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached for onDraw; stays zero until the first layout.
        this.width = getWidth();
        this.height = getHeight();
    }

    @SuppressLint({"RestrictedApi"})
    public void setClickEnabled(boolean enabled) {
        // A null array and null entries are skipped, and each item view present gets the same
        // enabled state.
        BottomNavigationItemView[] bottomNavigationItemViews = getBottomNavigationItemViews();
        if (bottomNavigationItemViews != null) {
            for (BottomNavigationItemView bottomNavigationItemView : bottomNavigationItemViews) {
                if (bottomNavigationItemView != null) {
                    bottomNavigationItemView.setEnabled(enabled);
                }
            }
        }
    }
}
