// Stand-in for the QR code renderer library (the app's renamed copy): round modules, their diameter
// a fraction (at most 1) of the module size.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class QrDotModuleStyle implements QrModuleShape {
  private final Paint paint;
  private final float sizeFraction;

  public QrDotModuleStyle(Paint paint, float sizeFraction) {
    this.paint = paint;
    this.sizeFraction = sizeFraction;
  }

  @Override
  public void draw(Canvas canvas, int x, int y, int moduleSize) {
    float half = moduleSize / 2.0f;
    canvas.drawCircle(x * moduleSize + half, y * moduleSize + half, half * sizeFraction, paint);
  }
}
