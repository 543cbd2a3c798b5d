/*
 * Draws one module as a filled circle centered in its grid cell, shrunk by scale when scale is
 * below 1.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class CircleModuleDrawer implements DotDrawer {
    private final Paint paint;
    private final float scale;

    public CircleModuleDrawer(Paint paint, float scale) {
        this.paint = paint;
        this.scale = scale;
    }

    @Override
    public final void drawDot(Canvas canvas, int xStart, int yStart, int moduleSize) {
        // Example: moduleSize 10 and scale 0.8 at cell (2, 3) give radius 4 * 0.8 = 3.2 centered
        // at (25, 35); a scale of 1 or more leaves the radius at 4.
        float radius = ((float) (moduleSize - 2)) / 2.0f;
        float radius2 = scale;
        if (radius2 < 1.0f) {
            radius *= radius2;
        }
        float centerX = ((float) (xStart * moduleSize)) + (((float) moduleSize) / 2.0f);
        float centerY = ((float) (yStart * moduleSize)) + (((float) moduleSize) / 2.0f);
        canvas.drawCircle(centerX, centerY, radius, paint);
    }
}
