// Stand-in for the QR code renderer library (the app's renamed copy): square modules.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class QrSquareModuleStyle implements QrModuleShape {
  private final Paint paint;

  public QrSquareModuleStyle(Paint paint) {
    this.paint = paint;
  }

  @Override
  public void draw(Canvas canvas, int x, int y, int moduleSize) {
    canvas.drawRect(x * moduleSize, y * moduleSize, (x + 1) * moduleSize, (y + 1) * moduleSize, paint);
  }
}
