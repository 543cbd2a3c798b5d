// Stand-in for the QR code renderer library (the app's renamed copy): paints alignment patterns.
// The renderer draws alignment modules like any other module, so it has none of its own.
package unnamed;

public interface QrAlignmentPainter {}
