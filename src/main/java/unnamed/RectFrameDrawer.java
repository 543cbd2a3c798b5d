/*
 * Fills the whole canvas with a rectangle, then strokes its outline, both inset by half the stroke
 * width so the stroke stays inside the canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class RectFrameDrawer implements FrameDrawer {
    private final Paint fillPaint;
    private final Paint strokePaint;

    public RectFrameDrawer(Paint strokePaint, Paint fillPaint) {
        this.strokePaint = strokePaint;
        this.fillPaint = fillPaint;
    }

    @Override
    public final void drawFrame(Canvas canvas, int moduleSize) {
        // Example: a stroke width of 4 on a 200 by 200 canvas gives a rectangle from 2 to 198 on
        // both axes.
        float strokeWidth = strokePaint.getStrokeWidth() / 2.0f;
        canvas.drawRect(strokeWidth, strokeWidth, ((float) canvas.getWidth()) - strokeWidth, ((float) canvas.getHeight()) - strokeWidth, fillPaint);
        canvas.drawRect(strokeWidth, strokeWidth, ((float) canvas.getWidth()) - strokeWidth, ((float) canvas.getHeight()) - strokeWidth, strokePaint);
    }
}
