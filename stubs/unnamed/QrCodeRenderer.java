// Stand-in for the QR code renderer library (the app's renamed copy): what a QR code view draws
// with: the encoding, the background colour, the module and finder painters, an optional border
// and the quiet zone (in pixels) round the modules, which is the border's padding.
package unnamed;

import android.graphics.Paint;

public final class QrCodeRenderer {
  public final EncodingConfig encodingConfig;
  public final int backgroundColor;
  public final QrModuleShape moduleShape;
  public final QrModulePainter finderPainter;
  public final QrModuleStyle borderStyle;
  public final int quietZone;
  /** Alignment modules are drawn by the module shape; there is no separate painter. */
  public final QrAlignmentPainter alignmentPainter = null;

  public QrCodeRenderer(
      EncodingConfig encodingConfig,
      int backgroundColor,
      QrModuleShape moduleShape,
      QrFinderPatternPainter finderPainter,
      QrModuleStyle borderStyle,
      int borderPadding) {
    this.encodingConfig = encodingConfig;
    this.backgroundColor = backgroundColor;
    this.moduleShape = moduleShape;
    this.finderPainter = finderPainter;
    this.borderStyle = borderStyle;
    this.quietZone = borderPadding;
  }

  /** An anti-aliased fill paint of the colour. */
  public static Paint createPaint(int color) {
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(color);
    paint.setStyle(Paint.Style.FILL);
    return paint;
  }
}
