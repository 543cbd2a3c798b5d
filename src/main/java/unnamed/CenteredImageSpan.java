/*
 * ImageSpan that centers its drawable on the middle of the text's ascent-to-descent band instead
 * of on the baseline. getSize widens the line metrics so that band fits the drawable, and draw
 * translates the canvas to the matching position. The reported width is d.right, which equals the
 * drawable width only when its bounds start at left 0.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

final class CenteredImageSpan extends ImageSpan {
   @Override
   public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      canvas.save();
      Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
      int textSize = fontMetrics.descent - fontMetrics.ascent;
      int transY = y + fontMetrics.descent;
      int heightDiff = this.getDrawable().getBounds().bottom - this.getDrawable().getBounds().top;
      canvas.translate(x, transY - textSize / 2 - heightDiff / 2);
      this.getDrawable().draw(canvas);
      canvas.restore();
   }

   @Override
   public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
      Rect d = this.getDrawable().getBounds();
      if (fm != null) {
         Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
         int textSize = fontMetrics.descent - fontMetrics.ascent;
         int height = d.bottom - d.top;
         int ascent = fontMetrics.ascent + textSize / 2;
         fm.ascent = ascent - height / 2;
         fm.top = fm.ascent;
         // (height + 1) / 2 rounds up. With ascent -20 and descent 5 the middle is -8, so a
         // 31-pixel drawable gets ascent -23 and descent 8, covering all 31 rows.
         fm.bottom = ascent + (height + 1) / 2;
         fm.descent = fm.bottom;
      }

      return d.right;
   }

   public CenteredImageSpan(Drawable d) {
      super(d);
   }
}
