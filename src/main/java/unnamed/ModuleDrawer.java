/*
 * Draws a shape anchored at grid cell (x, y), with moduleSize pixels per cell.
 */
package unnamed;

import android.graphics.Canvas;

public interface ModuleDrawer {
    void drawModule(Canvas canvas, int x, int y, int moduleSize);
}
