package unnamed;

/**
 * Events of the iPhone Wi-Fi transfer that the iOS Wi-Fi target manager handles: the handshake,
 * the restore choice and item metadata from the iPhone, and the restore session's replies.
 */
public interface IosWifiTargetListener {
    void onE2eTcpDeviceAttached(int clientItemId, boolean succeeded);

    void onRemoteCounter(int counter);

    void onIosWifiHandshakeSuccess(String version);

    void onRestoreChoiceArrived(BackupSessionProto item);

    void onRestoreItemMetaArrived(RestoreStatusProto summary);

    void onRestoreResumed();

    void onRestoreAborted();

    void onRestoreSkipped();

    void onRestoreCancelled();

    void onRestoreRetry();

    void onRestoreCompleteAck();

    void onWifiStateChanged(boolean enabled);
}
