// Stand-in for the QR code library's error correction levels (ZXing's ErrorCorrectionLevel under
// the app's renamed name): L recovers about 7% of the codewords, M 15%, Q 25%, H 30%.
package unnamed;

public enum ErrorCorrectionLevel {
  L,
  M,
  Q,
  H
}
