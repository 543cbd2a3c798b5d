package unnamed;

/**
 * What the target side of a device-to-device migration tells its controller: the peer connecting
 * and leaving, the handshake's outcome, the source's authorization and status, and the summary of
 * what it will send.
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
}
