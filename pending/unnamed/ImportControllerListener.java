package unnamed;

import java.util.List;

/**
 * ConnectionStateMonitor calls onConnectionStateChanged for each combined state, and once more
 * with USB_INACTIVE when it stops.
 */
public interface ImportControllerListener {
    void onStarted();

    void onNcmConnectionChanged(boolean isConnected);

    void onCapabilitiesReceived(List capabilities, SnapshotRecord info);

    void onTargetDevicesUpdated(List devices, SnapshotRecord sourceInfo);

    void onDataTransferStarted(ExportPlan exportPlan, List capabilities);

    void onAccountsResolved(List accounts, String defaultAccount);

    void onFinalized();

    void onConnectionStateChanged(ConnectionState state);

    void onTransferMedium(int medium);

    void onResult(TransferResult result);

    void onProgress(TransferProgress progress);
}
