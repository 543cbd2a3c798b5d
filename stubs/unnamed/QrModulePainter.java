// Stand-in for the QR code renderer library (the app's renamed copy): draws a finder pattern whose
// top-left module is at column x, row y.
package unnamed;

import android.graphics.Canvas;

public interface QrModulePainter {
  void draw(Canvas canvas, int x, int y, int moduleSize);
}
