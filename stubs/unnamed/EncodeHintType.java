// Stand-in for the QR code library's encoding hint keys (ZXing's EncodeHintType under the app's
// renamed name): QrEncoder reads CHARACTER_SET by name; callers also keep MARGIN and ERROR_CORRECTION.
package unnamed;

public enum EncodeHintType {
  ERROR_CORRECTION,
  CHARACTER_SET,
  MARGIN
}
