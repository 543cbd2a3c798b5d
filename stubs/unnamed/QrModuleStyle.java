// Stand-in for the QR code renderer library (the app's renamed copy): a border drawn round the whole
// code, inside the bitmap's edges.
package unnamed;

import android.graphics.Canvas;

public interface QrModuleStyle {
  void draw(Canvas canvas, int moduleSize);
}
