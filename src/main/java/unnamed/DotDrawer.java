/*
 * Draws one data module at grid cell (x, y), with moduleSize pixels per cell.
 */
package unnamed;

import android.graphics.Canvas;

public interface DotDrawer {
    void drawDot(Canvas canvas, int x, int y, int moduleSize);
}
