/*
 * Draws a module as a filled square covering its whole grid cell.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class SquareModuleDrawer implements DotDrawer {
    private final Paint paint;

    public SquareModuleDrawer(Paint paint) {
        this.paint = paint;
    }

    @Override
    public final void drawDot(Canvas canvas, int xStart, int yStart, int moduleSize) {
        // Example: cell (2, 3) with moduleSize 10 fills from (20, 30) to (30, 40).
        canvas.drawRect((float) (xStart * moduleSize), (float) (moduleSize * yStart), (float) ((xStart + 1) * moduleSize), (float) ((yStart + 1) * moduleSize), paint);
    }
}
