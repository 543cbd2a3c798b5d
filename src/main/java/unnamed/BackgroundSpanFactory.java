package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Makes the span that BackgroundTagHandler lays over the text between <bg> and </bg>: the text in
 * the tint colour on a box of the background colour with rounded corners, padded by insetX on
 * each side. Each get() gives a new span, as one span object may cover one range only.
 */
public final class BackgroundSpanFactory implements Supplier3<ReplacementSpan> {
  private final int backgroundColor;
  private final int textColor;
  private final int insetX;
  private final float cornerRadius;

  public BackgroundSpanFactory(int backgroundColor, int textColor, int insetX, float cornerRadius) {
    this.backgroundColor = backgroundColor;
    this.textColor = textColor;
    this.insetX = insetX;
    this.cornerRadius = cornerRadius;
  }

  @Override
  public ReplacementSpan get() {
    return new ReplacementSpan() {
      @Override
      public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
          paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(text, start, end)) + 2 * insetX;
      }

      @Override
      public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
          int bottom, Paint paint) {
        int oldColor = paint.getColor();
        float width = paint.measureText(text, start, end) + 2 * insetX;
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(new RectF(x, top, x + width, bottom), cornerRadius, cornerRadius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + insetX, y, paint);
        paint.setColor(oldColor);
      }
    };
  }
}
