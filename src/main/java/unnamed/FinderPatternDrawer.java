/*
 * Draws a finder pattern whose top-left corner is grid cell (x, y) and which spans 7 by 7 modules,
 * as dark, light and dark nested rings. Kind 0 draws squares, and any other kind draws concentric
 * circles.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class FinderPatternDrawer implements ModuleDrawer {
    private final int kind;
    private final Paint darkPaint;
    private final Paint lightPaint;

    public FinderPatternDrawer(Paint darkPaint, Paint lightPaint, int kind) {
        this.kind = kind;
        this.darkPaint = darkPaint;
        this.lightPaint = lightPaint;
    }

    @Override
    public final void drawModule(Canvas canvas, int x, int y, int moduleSize) {
        Paint paint;
        switch (kind) {
            case 0:
                // Squares of 7, 5 and 3 modules, each inset one module from the last and each
                // drawn over the larger one; example: x 0, y 0 and moduleSize 10 give squares from
                // 0 to 70, 10 to 60 and 20 to 50 pixels.
                canvas.drawRect((float) (moduleSize * x), (float) (moduleSize * y), (float) ((x + 7) * moduleSize), (float) ((y + 7) * moduleSize), darkPaint);
                canvas.drawRect((float) ((x + 1) * moduleSize), (float) ((y + 1) * moduleSize), (float) ((x + 6) * moduleSize), (float) ((y + 6) * moduleSize), lightPaint);
                canvas.drawRect((float) ((x + 2) * moduleSize), (float) ((y + 2) * moduleSize), (float) ((x + 5) * moduleSize), (float) ((y + 5) * moduleSize), darkPaint);
                return;
            default:
                float f = (float) moduleSize;
                // The center is 3.5 modules in from the corner, and the radii of 3.5, 2.5 and 1.5
                // modules match the square widths 7, 5 and 3; example: x 0 and moduleSize 10 give
                // center 35 and radii 35, 25 and 15.
                float f2 = ((float) x) + 3.5f;
                float f3 = f2 * f;
                float f4 = ((float) y) + 3.5f;
                float f5 = f * f4;
                canvas.drawCircle(f3, f5, 3.5f * f, darkPaint);
                canvas.drawCircle(f3, f5, f * 2.5f, lightPaint);
                paint = darkPaint;
                canvas.drawCircle(f2 * f, f4 * f, f * 1.5f, paint);
                return;
        }
    }
}
