/*
 * Fills, then strokes, a rounded rectangle covering the canvas, inset by half the stroke width so
 * the outline stays inside it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class RoundRectFrameDrawer implements FrameDrawer {
    private final float cornerRadius;
    private final Paint fillPaint;
    private final Paint strokePaint;

    public RoundRectFrameDrawer(Paint stroke, Paint fillPaint, float cornerRadius) {
        strokePaint = stroke;
        this.fillPaint = fillPaint;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final void drawFrame(Canvas canvas, int moduleSize) {
        float rx = cornerRadius;
        // A corner radius of 0 means 3.5 modules, the same factor FinderPatternDrawer uses for its
        // outer circle; example: moduleSize 8 gives 28.
        if (rx == 0.0f) {
            rx = moduleSize * 3.5f;
        }
        float inset = strokePaint.getStrokeWidth() / 2.0f;
        // The fill is drawn before the stroke, so the outline stays visible on top.
        canvas.drawRoundRect(inset, inset, ((float) canvas.getWidth()) - inset, ((float) canvas.getHeight()) - inset, rx, rx, fillPaint);
        canvas.drawRoundRect(inset, inset, ((float) canvas.getWidth()) - inset, ((float) canvas.getHeight()) - inset, rx, rx, strokePaint);
    }
}
