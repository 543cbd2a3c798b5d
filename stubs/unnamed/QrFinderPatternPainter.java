// Stand-in for the QR code renderer library (the app's renamed copy): the three 7x7 finder patterns:
// a dark ring, a light ring and a dark 3x3 centre, square (style 0) or round (style 1).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class QrFinderPatternPainter implements QrModulePainter {
  private final Paint finderPaint;
  private final Paint backgroundPaint;
  private final int style;

  public QrFinderPatternPainter(Paint finderPaint, Paint backgroundPaint, int style) {
    this.finderPaint = finderPaint;
    this.backgroundPaint = backgroundPaint;
    this.style = style;
  }

  @Override
  public void draw(Canvas canvas, int x, int y, int moduleSize) {
    float left = x * moduleSize;
    float top = y * moduleSize;
    shape(canvas, left, top, 7 * moduleSize, finderPaint);
    shape(canvas, left + moduleSize, top + moduleSize, 5 * moduleSize, backgroundPaint);
    shape(canvas, left + 2 * moduleSize, top + 2 * moduleSize, 3 * moduleSize, finderPaint);
  }

  private void shape(Canvas canvas, float left, float top, float side, Paint paint) {
    if (style == 1) {
      float radius = side / 2.0f;
      canvas.drawCircle(left + radius, top + radius, radius, paint);
    } else {
      canvas.drawRect(new RectF(left, top, left + side, top + side), paint);
    }
  }
}
