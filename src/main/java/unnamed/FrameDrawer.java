/*
 * Draws a frame over the whole canvas; moduleSize lets an implementation scale its shape to the
 * grid.
 */
package unnamed;

import android.graphics.Canvas;

public interface FrameDrawer {
    void drawFrame(Canvas canvas, int moduleSize);
}
