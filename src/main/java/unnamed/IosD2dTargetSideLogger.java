package unnamed;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Target-side session logger of an iPhone-to-Android transfer. Each value that the restore steps
 * report is kept under its name in metrics (counters add up, other values replace the last one),
 * written to the log as it comes, and sent with the session log.
 */
public class IosD2dTargetSideLogger extends MigrationStats {
    public static final Logger3 logger = Logger3.forName("com/google/android/apps/pixelmigrate/migrate/logging/IosD2dTargetSideLogger");

    /** The session's message, filled in place by the steps that own a part of it. */
    public final qpn logBuilder;
    /** The same builder under the names that other steps read it by. */
    public final qpn migrationBuilder;
    public final qpn metricsBuilder;
    /** Holds the last logged state (a TargetLogState) for the steps that read it back. */
    public final Holder stateHolder = new Holder();
    /** Times the current USB transfer. */
    public final TimeoutTracker timeoutTracker = new TimeoutTracker();
    /** Counts successful and failed sessions. */
    public final SessionMetrics sessionMetrics = new SessionMetrics();
    /** The values reported so far, by name, in the order they first came. */
    public final Map<String, Object> metrics = new LinkedHashMap<>();
    /** guess: the session's migration report, which the iPhone contacts restore adds its account statistics to. */
    public final ProtoBuilder reportBuilder = MigrationReport.defaultInstance.createBuilder();
    /** Summaries and items handed in by the flavor handlers. */
    public final List<Object> items = new ArrayList<>();
    private final String traceId;
    /** The source device's user and host name and the session token, kept for the transfer (not logged). */
    public volatile String userName;
    public volatile String token;
    public volatile String hostName;

    public IosD2dTargetSideLogger(Context context, ContentGateway gateway, AndroidMigrateClearcutLogger clearcutLogger) {
        super(context, gateway, clearcutLogger);
        this.logBuilder = AppConfig.DEFAULT_INSTANCE.createBuilder();
        this.migrationBuilder = this.logBuilder;
        this.metricsBuilder = this.logBuilder;
        this.traceId = generateTraceId();
    }

    public IosD2dTargetSideLogger(Context context, ContentGateway gateway, TargetSideLogger other) {
        super(context, gateway, other);
        this.logBuilder = AppConfig.DEFAULT_INSTANCE.createBuilder();
        this.migrationBuilder = this.logBuilder;
        this.metricsBuilder = this.logBuilder;
        this.traceId = other.getTracer();
    }

    @Override
    protected final synchronized void put(String key, Object value) {
        metrics.put(key, value);
        ((LogBuilder) ((LogBuilder) logger.atInfo()).withCaller("com/google/android/apps/pixelmigrate/migrate/logging/IosD2dTargetSideLogger", "put", 0, "IosD2dTargetSideLogger.java")).log("%s: %s", key, value);
    }

    @Override
    protected final synchronized void add(String key, long delta) {
        Object old = metrics.get(key);
        put(key, (old instanceof Long ? (Long) old : 0L) + delta);
    }

    @Override
    public final synchronized void resetState() {
        metrics.clear();
        items.clear();
    }

    // The session's outcome and steps.

    public final void setOutcome(int outcome) {
        put("outcome", outcome);
    }

    public final void recordOutcome(int outcome, int detail) {
        put("outcome", outcome);
        put("outcome_detail", detail);
    }

    public final void recordOutcome(int outcome, long durationMs) {
        put("outcome", outcome);
        add("outcome_duration_ms", durationMs);
    }

    public final void recordOutcome(boolean success) {
        put("success", success);
    }

    public final void markSuccess() {
        put("success", true);
    }

    /** Records the connection state the transfer paused in as the session's result. */
    public final void setResult(DeviceRemovalState state) {
        put("connection_state", state);
    }

    public final void setStarted(boolean started) {
        put("started", started);
    }

    public final void markFlagD() {
        put("flag_d", true);
    }

    public final void setTransferFlagD(boolean value) {
        put("transfer_flag_d", value);
    }

    public final void setDeviceFlag(boolean value) {
        put("device_flag", value);
    }

    public final void addTimedEvent(int event) {
        add("timed_event_" + event, 1);
    }

    public final void addTimedWarning(int warning) {
        add("timed_warning_" + warning, 1);
    }

    public final void addStepRecord(int step) {
        put("step", step);
        add("step_count", 1);
    }

    public final void addStatusRecord(int status, int detail) {
        put("status", status);
        put("status_detail", detail);
    }

    public final void recordMigrationException(int code) {
        put("migration_exception", code);
    }

    public final void setDeviceIdentifiers(String userName, String token, String hostName) {
        this.userName = userName;
        this.token = token;
        this.hostName = hostName;
    }

    public final void setWorkProfileDevice(boolean workProfile) {
        put("work_profile_device", workProfile);
    }

    public final void setInstantMigrateEnabled(boolean enabled) {
        put("instant_migrate_enabled", enabled);
    }

    /** The handshake's outcome state (a version mismatch, or a field the source left out). */
    public final void setHandshakeState(int state) {
        put("handshake_state", state);
    }

    /** The source app's version code, as its handshake sent it. */
    public final void setAppVersion(String appVersion) {
        put("source_app_version", appVersion);
    }

    /** The hotspot is up on band; its network name and passphrase are not logged. */
    public final void logHotspotCreated(Object band, String ssid, String passphrase) {
        put("hotspot_band", band);
        add("hotspots_created", 1);
    }

    public final void recordHotspotError(int code) {
        put("hotspot_error", code);
    }

    public final void addIntegrityCheck() {
        add("integrity_checks", 1);
    }

    public final void accumulateDuration(long durationMs) {
        add("duration_ms", durationMs);
    }

    public final void recordElapsedTime(long elapsedMs) {
        put("elapsed_ms", elapsedMs);
    }

    public final void recordDecryptorPreparationTime(long durationMs) {
        put("decryptor_preparation_ms", durationMs);
    }

    public final void recordCounts(boolean examined, boolean matched) {
        if (examined) {
            add("examined", 1);
        }
        if (matched) {
            add("matched", 1);
        }
    }

    public final void recordAllRequiredFilesFetched(boolean fetched) {
        put("all_required_files_fetched", fetched);
    }

    public final void recordFullBackupSkippedDuringIndexing(boolean skipped) {
        put("full_backup_skipped_during_indexing", skipped);
    }

    public final void recordFullBackupErrorCode(int code) {
        put("full_backup_error_code", code);
    }

    public final void recordFullBackupBytesDuringTransfer(long bytes) {
        add("full_backup_bytes_during_transfer", bytes);
    }

    public final void recordFullBackupBytesDuringIndexing(long bytes) {
        add("full_backup_bytes_during_indexing", bytes);
    }

    /** The size the source device announced for its full backup, recorded while indexing. */
    public final void recordFullBackupEstimatedBytesDuringIndexing(long bytes) {
        put("full_backup_estimated_bytes_during_indexing", bytes);
    }

    public final void recordAfcBytesDuringTransfer(long bytes) {
        add("afc_bytes_during_transfer", bytes);
    }

    public final void recordAfcBytesDuringIndexing(long bytes) {
        add("afc_bytes_during_indexing", bytes);
    }

    public final void incrementTransferCount() {
        add("transfer_count", 1);
    }

    public final void incrementStepCount() {
        add("step_count", 1);
    }

    public final void incrementRetryCounter() {
        add("retry_count", 1);
    }

    public final void incrementRetryCount() {
        add("retry_count", 1);
    }

    public final void incrementQueueCount() {
        add("queue_count", 1);
    }

    public final void incrementCount() {
        add("count", 1);
    }

    public final void setNumberOfAlbums(int count) {
        put("albums", count);
    }

    public final void setNumberOfMediaFilesInDifferentAlbums(int count) {
        put("media_files_in_different_albums", count);
    }

    public final void setStorageInfo(Throughput throughput) {
        put("storage_info", throughput);
    }

    public final void setDeviceState(TimestampConfig state) {
        put("device_state", state);
    }

    public final void logMetaData(DeviceProfile profile) {
        put("device_profile", profile);
    }

    public final void recordStats(ConnectionStats stats) {
        recordEvent(stats);
    }

    public final synchronized void addAllItems(Collection<?> values) {
        items.addAll(values);
    }

    // Per-flavor events under the names the flavor handlers use.

    public final void recordEvent(String flavorName, int errorCode, long stamp) {
        logTransferError(flavorName, errorCode, stamp);
    }

    public final void reportEvent(String flavorName, int errorCode, long stamp) {
        logTransferError(flavorName, errorCode, stamp);
    }

    public final void recordStep(String flavorName, int errorCode, long stamp) {
        logTransferError(flavorName, errorCode, stamp);
    }

    public final void recordSummary(String flavorName, int errorCode, long stamp) {
        logTransferError(flavorName, errorCode, stamp);
    }

    public final void recordCategoryEvent(String flavorName, int errorCode, long stamp) {
        logTransferError(flavorName, errorCode, stamp);
    }

    public final void logRestoreEvent(String flavorName, int errorCode, long stamp) {
        logTransferError(flavorName, errorCode, stamp);
    }

    public final void markRestored(String flavorName, long itemSize) {
        logSuccessfulTransfer(flavorName, itemSize);
    }

    public final void recordSuccess(String flavorName, long itemSize) {
        logSuccessfulTransfer(flavorName, itemSize);
    }

    public final void recordSize(String flavorName, long itemSize) {
        logSuccessfulTransfer(flavorName, itemSize);
    }

    public final void recordSummary(RestoreStatusProto status, boolean sourceRepository) {
        logDataFlavorsAvailable(status, sourceRepository);
    }

    public final String getTracerId() {
        return traceId;
    }

    public final String getSessionId() {
        return traceId;
    }

    // TargetSideLogger's parts.

    @Override
    public final String getTracer() {
        return traceId;
    }

    @Override
    public final void recordEvent(ConnectionStats connectionStats) {
        put("connection_stats", connectionStats);
    }

    @Override
    public final void handleUsbDevice(UsbDevice usbDevice) {
        put("usb_device", usbDevice == null ? null : usbDevice.getVendorId() + ":" + usbDevice.getProductId());
    }

    @Override
    public final void handleUsbConnection(UsbDeviceConnection connection) {
        put("usb_connection", connection == null ? null : connection.getFileDescriptor());
    }

    @Override
    protected final void setPixelmigrateVersion(int version) {
        put("pixelmigrate_version", version);
    }

    @Override
    protected final void setPixelmigrateSystem(boolean flag) {
        put("pixelmigrate_system", flag);
    }

    @Override
    protected final void setRestoreVersion(int version) {
        put("restore_version", version);
    }

    @Override
    protected final void setRestoreSystem(boolean flag) {
        put("restore_system", flag);
    }

    @Override
    protected final void setRunningInPixelmigrate(boolean flag) {
        put("running_in_pixelmigrate", flag);
    }

    @Override
    protected final void setRunningInRestore(boolean flag) {
        put("running_in_restore", flag);
    }

    @Override
    protected final synchronized void handleSummary(SessionCounters counters) {
        items.add(counters);
    }

    /** A value that the steps read back later. */
    public static final class Holder {
        public Object value;
    }

    /** Counts the sessions that ended well and those that failed. */
    public final class SessionMetrics {
        public void onSuccess() {
            add("sessions_succeeded", 1);
        }

        public void onFailure(boolean fatal) {
            add(fatal ? "sessions_failed_fatal" : "sessions_failed", 1);
        }
    }

    /** Times one transfer, from creation or the last stop to the next stop. */
    public final class TimeoutTracker {
        private long startMs = SystemClock.elapsedRealtime();

        public void stop() {
            long now = SystemClock.elapsedRealtime();
            add("transfer_time_ms", now - startMs);
            startMs = now;
        }

        public void complete(boolean timedOut) {
            stop();
            put("timed_out", timedOut);
        }

        public void shutdown() {
            stop();
        }
    }
}
