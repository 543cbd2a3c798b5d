// Stand-in for the QR code renderer library (the app's renamed copy): draws one dark module at
// module column x, row y.
package unnamed;

import android.graphics.Canvas;

public interface QrModuleShape {
  void draw(Canvas canvas, int x, int y, int moduleSize);
}
