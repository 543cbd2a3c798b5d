package unnamed;

import android.content.Context;

/**
 * What the iOS restore steps report to the target-side session log: the step, status and failure
 * codes, per-flavor failures and the time spent in each phase. IosD2dTargetSideLogger keeps them.
 */
public abstract class MigrationStats extends TargetSideLogger {

    protected MigrationStats(Context context, ContentGateway gateway, AndroidMigrateClearcutLogger clearcutLogger) {
        super(context, gateway, clearcutLogger);
    }

    protected MigrationStats(Context context, ContentGateway gateway, TargetSideLogger other) {
        super(context, gateway, other);
    }

    /** Stores value under key in the session's metrics and writes it to the log. */
    protected abstract void put(String key, Object value);

    /** Adds delta to the counter under key. */
    protected abstract void add(String key, long delta);

    public final void setStatus(int status) {
        put("status", status);
    }

    public final void setPhase(int phase) {
        put("phase", phase);
    }

    public final void setPasswordResult(int result) {
        put("password_result", result);
    }

    public final void setFailureCode(int code) {
        put("failure_code", code);
    }

    @Override
    public final void setErrorCode(int errorCode) {
        setFailureCode(errorCode);
    }

    public final void reportError(int code) {
        setFailureCode(code);
    }

    public final void recordError(int phase, long code) {
        put("phase", phase);
        put("failure_code", code);
    }

    public final void recordError(int phase, int code) {
        recordError(phase, (long) code);
    }

    /** A flavor's failure with its error code; the same as logTransferError. */
    public final void record(String flavorName, int errorCode, long stamp) {
        logTransferError(flavorName, errorCode, stamp);
    }

    public final void recordError(String flavorName, int errorCode, long stamp) {
        logTransferError(flavorName, errorCode, stamp);
    }

    public final void recordFailure(String flavorName, int errorCode, long stamp) {
        logTransferError(flavorName, errorCode, stamp);
    }

    public final void recordRestoreRequest(RestoreRequestMessage request) {
        put("restore_request", request);
    }

    /** Records the request and sends the session log. */
    public final void sendSummary(RestoreRequestMessage request) {
        recordRestoreRequest(request);
        sendLogToClearcut();
    }

    public final void commit() {
        sendLogToClearcut();
    }

    public abstract void resetState();

    /** One more file of the flavor restored, of size bytes. */
    public final void recordRestored(String flavorName, long size) {
        add(flavorName + "_restored_files", 1);
        add(flavorName + "_restored_bytes", size);
    }

    // guess: the restore of a flavor is logged as a state under the flavor's key.
    /** A flavor's restore (RestoreTask) begins. */
    public final void onRestoreStarted(String flavorName) {
        put(flavorName + "_restore_state", "started");
    }

    /** A flavor's restore failed with errorCode; the same as logTransferError, stamped now. */
    public final void onRestoreFailed(String flavorName, int errorCode) {
        logTransferError(flavorName, errorCode, System.currentTimeMillis());
    }

    /** A flavor's restore ended, failed or not. */
    public final void onRestoreFinished(String flavorName) {
        put(flavorName + "_restore_state", "finished");
    }

    /** The flavor's final counts: the files and bytes it restored. */
    public final void recordFinished(String flavorName, int fileCount, long bytes) {
        put(flavorName + "_files", fileCount);
        put(flavorName + "_bytes", bytes);
    }

    public final void recordTransferEstimate(long estimate) {
        put("transfer_estimate", estimate);
    }

    public final void recordTransferDuration(long durationMs) {
        add("transfer_duration_ms", durationMs);
    }

    public final void recordManifestTransferDuration(long durationMs) {
        add("manifest_transfer_duration_ms", durationMs);
    }

    public final void recordManifestEstimate(Boolean estimated) {
        put("manifest_estimate", estimated);
    }

    public final void recordManifestArchiveDuration(long durationMs) {
        add("manifest_archive_duration_ms", durationMs);
    }

    public final void recordArchiveEstimate(long estimate) {
        put("archive_estimate", estimate);
    }

    public final void recordArchiveDuration(long durationMs) {
        add("archive_duration_ms", durationMs);
    }

    public final void onBackupInfo(DeviceProfile profile) {
        put("device_profile", profile);
    }
}
