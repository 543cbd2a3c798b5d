// Stand-in for the QR code renderer library (the app's renamed copy): a square border: the fill paint
// covers the bitmap, then the stroke paint outlines it.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class QrSquareFinderStyle implements QrModuleStyle {
  private final Paint strokePaint;
  private final Paint fillPaint;

  public QrSquareFinderStyle(Paint strokePaint, Paint fillPaint) {
    this.strokePaint = strokePaint;
    this.fillPaint = fillPaint;
  }

  @Override
  public void draw(Canvas canvas, int moduleSize) {
    float inset = strokePaint.getStrokeWidth() / 2.0f;
    float right = canvas.getWidth() - inset;
    float bottom = canvas.getHeight() - inset;
    canvas.drawRect(inset, inset, right, bottom, fillPaint);
    canvas.drawRect(inset, inset, right, bottom, strokePaint);
  }
}
