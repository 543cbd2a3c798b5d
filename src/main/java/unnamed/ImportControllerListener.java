/*
 * Callback interface for the import flow, with one method for each event: connection, device info
 * exchange, user selection, app flavor completion, connection status, transfer medium, progress
 * and migration completion.
 */
package unnamed;

import java.util.List;

/**
 * ConnectionStateMonitor calls onConnectionStatusChanged for each combined state, and once more
 * with USB_INACTIVE when it stops.
 */
public interface ImportControllerListener {
    void onConnectionEstablished();

    void onSlowWifiConnectionDetected(boolean isConnected);

    void onSourceDeviceInfoReceived(List capabilities, SnapshotRecord info);

    void onTargetDeviceInfoSent(List devices, SnapshotRecord sourceInfo);

    void onUserSelectionReceived(ExportPlan exportPlan, List capabilities);

    void onAppsFlavorFinished(List accounts, String defaultAccount);

    void onAwaitingImportCompletionAfterCancellationOrError();

    void onConnectionStatusChanged(ConnectionState state);

    void onMediumUpdated(int medium);

    /**
     * The kind of result can be read with TransferResult.kindOf, which returns -1 for any type
     * other than SuccessResult3 and CancellationResult.
     */
    void onMigrationCompleted(TransferResult result);

    void onProgressUpdate(TransferProgress progress);
}
