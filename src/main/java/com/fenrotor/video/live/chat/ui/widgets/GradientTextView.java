/*
 * Draws the view's text itself instead of calling super.onDraw, filling it with a horizontal
 * two-colour linear gradient that spans the view's width. The text is measured with getTextBounds
 * and centred by those bounds.
 */
package com.fenrotor.video.live.chat.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientTextView extends AppCompatTextView {
   private LinearGradient mLinearGradient;
   private Rect mTextBound = new Rect();

   public GradientTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public void onDraw(Canvas canvas) {
      int measuredWidth = this.getMeasuredWidth();
      // Built once from the first measured width and cached, so later width changes keep the old
      // gradient span.
      if (this.mLinearGradient == null) {
         this.mLinearGradient = new LinearGradient(0.0F, 0.0F, (float)measuredWidth, 0.0F, new int[]{-1155385, -507300}, (float[])null, Shader.TileMode.REPEAT);
      }

      Paint paint = this.getPaint();
      String text = this.getText().toString();
      paint.getTextBounds(text, 0, text.length(), this.mTextBound);
      paint.setShader(this.mLinearGradient);
      // With a 200x60 view and 80x20 text bounds, the text is drawn at x = 100 - 40 = 60 with
      // baseline y = 30 + 10 = 40, using integer halves.
      canvas.drawText(text, (float)(this.getMeasuredWidth() / 2 - this.mTextBound.width() / 2), (float)(this.getMeasuredHeight() / 2 + this.mTextBound.height() / 2), paint);
   }
}
