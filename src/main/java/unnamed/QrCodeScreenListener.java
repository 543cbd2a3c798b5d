package unnamed;

/** The QR code screen's help link: the user cannot scan the code. */
public interface QrCodeScreenListener {
  void onTroubleScanningQrCodeClicked();
}
