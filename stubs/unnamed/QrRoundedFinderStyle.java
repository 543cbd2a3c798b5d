// Stand-in for the QR code renderer library (the app's renamed copy): a border with rounded corners
// of the given radius: the fill paint covers it, then the stroke paint outlines it.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class QrRoundedFinderStyle implements QrModuleStyle {
  private final Paint strokePaint;
  private final Paint fillPaint;
  private final float radius;

  public QrRoundedFinderStyle(Paint strokePaint, Paint fillPaint, float radius) {
    this.strokePaint = strokePaint;
    this.fillPaint = fillPaint;
    this.radius = radius;
  }

  @Override
  public void draw(Canvas canvas, int moduleSize) {
    float inset = strokePaint.getStrokeWidth() / 2.0f;
    RectF bounds = new RectF(inset, inset, canvas.getWidth() - inset, canvas.getHeight() - inset);
    canvas.drawRoundRect(bounds, radius, radius, fillPaint);
    canvas.drawRoundRect(bounds, radius, radius, strokePaint);
  }
}
