/*
 * Image span that vertically centers its drawable itself, but only below Android Q and only for
 * ALIGN_CENTER; otherwise it defers to ImageSpan. getSize reshapes the line's font metrics around
 * the drawable and returns its width. draw then shifts the canvas so the drawable sits midway
 * between the line's top and bottom.
 */
package app.chat.report;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.style.ImageSpan;

/**
 * 在 Android Q 以下版本上实现 ALIGN_CENTER 垂直居中对齐
 */
public final class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(int alignment, Drawable d) {
        super(d, alignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // From Android Q, ImageSpan supports ALIGN_CENTER itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || getVerticalAlignment() != ALIGN_CENTER) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            return;
        }
        Drawable b = getDrawable();
        // save and restore keep the translation from affecting later drawing on the canvas.
        canvas.save();
        // bottom - top 为文字行高,
        // b.getBounds().bottom 为 Drawable 的真实高度, 两者之差均分(除2)后加上 top
        canvas.translate(x, top + (bottom - top - b.getBounds().bottom) / 2);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || getVerticalAlignment() != ALIGN_CENTER) {
            return super.getSize(paint, text, start, end, fm);
        }

        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt tempFm = paint.getFontMetricsInt();
            // 文字内容高度
            int fontHeight = tempFm.bottom - tempFm.top;
            // Drawable 一半高度
            int drawHeight = (rect.bottom - rect.top) / 2;
            // 文字内容高度的四分之一
            int skewHeight = fontHeight / 4;
            // 一半高度减掉偏移高度, 作为下沿
            int overhang = drawHeight - skewHeight;

            // Example: font top -30 and bottom 8 give fontHeight 38 and skewHeight 9, and a 40 px
            // drawable gives drawHeight 20, so descent becomes 11 and ascent -29. The span is
            // still 40 px tall but is raised by the skew.
            fm.descent = overhang;
            fm.bottom = overhang;
            fm.ascent = -drawHeight - skewHeight;
            fm.top = fm.ascent;
        }
        // The width is bounds.right, which equals the drawable width when the bounds start at x 0.
        return rect.right;
    }
}
