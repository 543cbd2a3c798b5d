package unnamed;

import android.graphics.Paint;

/**
 * Immutable drawing settings for one QR code; this constructor always leaves alignmentDrawer null.
 */
// guess: the matrix is ModuleMatrix, the encoded QR code that QrCodeView draws
public final class QrCodeOptions {
    public final ModuleMatrix matrix;
    public final int width;
    public final DotDrawer dotDrawer;
    public final ModuleDrawer finderDrawer;
    public final AlignmentDrawer alignmentDrawer;
    public final FrameDrawer frameDrawer;
    public final int margin;

    public QrCodeOptions(ModuleMatrix matrix, int width, DotDrawer dotDrawer, ModuleDrawer finderDrawer, FrameDrawer frameDrawer, int margin) {
        this.matrix = matrix;
        this.width = width;
        this.dotDrawer = dotDrawer;
        this.finderDrawer = finderDrawer;
        alignmentDrawer = null;
        this.frameDrawer = frameDrawer;
        this.margin = margin;
    }

    /**
     * Only the color is set; other Paint settings keep their defaults, such as fill style and no
     * anti-aliasing.
     */
    public static Paint createPaint(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        return paint;
    }
}
