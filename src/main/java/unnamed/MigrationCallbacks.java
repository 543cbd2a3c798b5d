package unnamed;

/**
 * What the target side of a device-to-device migration tells its controller: the peer connecting
 * and leaving, the handshake's outcome, the source's authorization and status, and the summary of
 * what it will send. One interface for both transports: D2dTransport (Android source) and the
 * iPhone driver (through NotificationDispatcher) call the same controller, which hands itself to
 * both (SmartDeviceController, through BaseController).
 */
public interface MigrationCallbacks {
  void onPeerConnected();

  void onPeerDisconnected();

  void onTransportFailed();

  /** The handshake failed with the given error code (4 bad magic, 5 version mismatch, 12 old GMSCore). */
  void onHandshakeError(int errorCode);

  void onHandshakeSucceeded(int sourceGmsCoreVersion);

  void onSourceDeviceModel(String deviceModel);

  /** The source granted authorization; null when it sent none. */
  void onAuthorizationGranted(AuthorizationInfo authorization);

  void onRemoteStatus(int code, String detail);

  void onSummaryReceived(RestoreRequestMessage summary);

  /** The source asked for a restore of what the request lists. */
  void onRestoreRequested(RestoreRequestMessage request);

  /** Every flavor was received and the source was sent TRANSFER_COMPLETED. */
  void onTransferCompleted();

  /** The iPhone side moved the controller to a state (7: unsupported model, 8: pairing refused). */
  void setState(int state);

  /** The iPhone's USB connection closed outside a restore. */
  void finish();

  /** The iPhone restore ran to its end. */
  void finishRestore();

  /** Pairing with the iPhone finished; the driver passes null (no error). */
  void setResult(Object result);

  /** The iPhone driver stopped on an error that it has already recorded. */
  void notifyComplete();
}
