// Stand-in for the QR code renderer library (the app's renamed copy): how a QR code's text is
// encoded: its error correction level, and hints (UTF-8 text).
package unnamed;

import java.util.Map;

public final class EncodingConfig {
  public final ErrorCorrectionLevel errorCorrection;
  public final Map<String, Object> hints;

  public EncodingConfig(ErrorCorrectionLevel errorCorrection) {
    this.errorCorrection = errorCorrection;
    this.hints = Map.of("CHARACTER_SET", "UTF-8");
  }
}
