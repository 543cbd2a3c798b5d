/*
 * Builds and sends the migration target's logging protos. Package results, the transfer outcome,
 * byte timing and per-flavor counters are accumulated into builders held here and in
 * DataFlavorSummaryLogger, and sendLogToClearcut assembles them into one MigrateEvent. Elapsed
 * time is measured from startTimeMs, so markStarted must precede recordSuccess and
 * recordUnavailable. Only flavors already in summaries can be selected, so recordSummary must
 * precede onTransferStarted. addTotalBytes and addTransferredBytes feed getProgress, and each
 * logPackage call adds one to getTransferCount. Subclasses supply the tracer, the error code, USB
 * handling and the version setters.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Collects Clearcut logging information on the migration target side.
 */
public abstract class TargetSideLogger extends DataFlavorSummaryLogger {
    private static final Logger3 logger = Logger3.create(
            "com/google/android/apps/pixelmigrate/migrate/logging/TargetSideLogger");

    /**
     * Set to true once sendLogToClearcut gets past its empty check; later calls only log and
     * return. The copy constructor carries it over.
     */
    boolean sent = false;
    /**
     * Holds the TransferProgress3 entries added by logPackage; its size is stored as the session's
     * transfer count.
     */
    protected final List packageLogs;
    protected boolean skipLogging;
    public boolean loggingEnabled;
    public boolean quickStartFlow;
    public boolean pixelmigrateSystem;
    public boolean restoreSystem;
    public int loggingMode;
    public int restoreVersionCode;
    /**
     * An elapsedRealtime value set by markStarted. If a transfer is recorded without markStarted,
     * the time is measured from 0, that is from boot, unless the copy constructor brought a start
     * time over.
     */
    public long startTimeMs;
    /**
     * Accumulates total bytes, transferred bytes and overall time; getProgress reads its message
     * directly, without building.
     */
    public MessageBuilder timingBuilder;
    /**
     * Holds a built Settings2 with level 0 and enabled false, both marked present through bits 1
     * and 2.
     */
    public Settings2 settingsBuilder;

    /**
     * Applies the same defaults as the other constructor, then overwrites most of them from other.
     * The package list is a new list holding other's entries. loggingMode is reset to 1, and
     * quickStartFlow is not carried over.
     */
    public TargetSideLogger(Context context, ContentGateway gateway, TargetSideLogger other) {
        super(context, gateway, other);

        this.packageLogs = new ArrayList();
        this.skipLogging = false;
        this.loggingEnabled = false;
        this.pixelmigrateSystem = false;
        this.restoreSystem = false;
        this.restoreVersionCode = 0;
        this.timingBuilder = Timing.DEFAULT_INSTANCE.newBuilder();
        MessageBuilder settingsBuilder = Settings2.DEFAULT_INSTANCE.newBuilder();
        settingsBuilder.ensureMutable();
        Settings2 instance = (Settings2) settingsBuilder.message;
        instance.level = 0;
        instance.presenceBits |= 1;

        settingsBuilder.ensureMutable();
        // The message is fetched again after the second ensureMutable call rather than reusing the
        // first reference, so each write lands on the builder's current message.
        instance = (Settings2) settingsBuilder.message;
        instance.presenceBits |= 2;
        instance.enabled = false;
        this.settingsBuilder = (Settings2) settingsBuilder.build();

        this.loggingMode = 1;
        this.startTimeMs = other.startTimeMs;
        this.packageLogs.addAll(other.packageLogs);
        this.sent = other.sent;
        this.skipLogging = other.skipLogging;
        // This assigns the reference, so both loggers now share one Timing builder; bytes added
        // through either one show up in both.
        this.timingBuilder = other.timingBuilder;
        this.loggingEnabled = other.loggingEnabled;
        this.pixelmigrateSystem = other.pixelmigrateSystem;
        this.restoreSystem = other.restoreSystem;
        this.restoreVersionCode = other.restoreVersionCode;
        this.settingsBuilder = other.settingsBuilder;
    }

    static String generateTraceId() {
        UUID uuid = UUID.randomUUID();
        if (MigrationFlagsProvider.INSTANCE.getFlags().enablePixelSpecificTracerId()) {
            // A random UUID carries version 4 in bits 12-15 of its high word. Masking with ~0xf000
            // and OR-ing in 0x3000 turns "xxxxxxxx-xxxx-4xxx-..." into "xxxxxxxx-xxxx-3xxx-..."
            // and leaves every other bit as it was.
            long mostSigBits = uuid.getMostSignificantBits();
            // Replace the version nibble with 3.
            uuid =
                    new UUID(
                            (mostSigBits & ~0xf000L) | 0x3000L,
                            uuid.getLeastSignificantBits());
        }
        return uuid.toString();
    }

    /**
     * Looks up the installed package with no extra flags. If the package is absent it throws
     * NameNotFoundException, which logVersionInfo catches.
     */
    private final PackageInfo getPackageInfo2(String packageName)
            throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        return pm.getPackageInfo(packageName, 0);
    }

    /**
     * Writes the time since markStarted into the current session's transfer, starting from the
     * default Transfer when none is set. Bit 1 marks elapsedTime and session bit 32 marks
     * transfer. recordSuccess and recordUnavailable call this first, then read the stored transfer
     * back to add their outcome.
     */
    private final void recordElapsedTime() {
        Transfer transferMessage = currentSession().transfer;
        if (transferMessage == null) transferMessage = Transfer.DEFAULT_INSTANCE;
        MessageBuilder transferBuilder = transferMessage.toBuilder();

        long elapsedTime = SystemClock.elapsedRealtime() - startTimeMs;
        transferBuilder.ensureMutable();
        ((Transfer) transferBuilder.message).bitField0_ |= 1;
        ((Transfer) transferBuilder.message).elapsedTime = elapsedTime;

        MessageBuilder sessionBuilder = this.sessionBuilder;
        Transfer transfer = (Transfer) transferBuilder.build();
        sessionBuilder.ensureMutable();
        ((SessionLog) sessionBuilder.message).transfer = transfer;
        ((SessionLog) sessionBuilder.message).presenceBits |= 32;
    }

    /**
     * Treats an APK path starting with "/system" as a system install: "/system/priv-app/X/X.apk"
     * gives true and "/data/app/X/base.apk" gives false. The path is logged on every call.
     */
    private static final boolean isSystemVersion(PackageInfo packageInfo) {
        String path = packageInfo.applicationInfo.sourceDir;
        ((LogBuilder)
                        ((LogBuilder) logger.atInfo())
                                .withLogSite(
                                        "com/google/android/apps/pixelmigrate/migrate/logging/TargetSideLogger",
                                        "getUsingSystemVersion",
                                        228,
                                        "TargetSideLogger.java"))
                .log(
                        "Path to %s APK: %s",
                        packageInfo.packageName,
                        path);
        return path.startsWith("/system");
    }

    /**
     * Finishes the session and sends everything. The steps run in order: summaries get their
     * errors and go to handleSummary, the session gets its duration and transfer count and is
     * appended to sessionLogs, logEvents are copied into the event, and flushEvents runs. Only
     * after all of that is the event built.
     */
    public void sendLogToClearcut() {
        ArrayList arrayList;

        arrayList = sessionLogs;
        synchronized (arrayList) {
            // One or no session with no counted events counts as empty. Nothing is sent and sent
            // stays false, so a later call that does have data can still go through.
            if (arrayList.size() <= 1 && ((
                    MigrateEvent)eventBuilder.message).eventCount == 0) {
                ((LogBuilder)((LogBuilder)logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/logging/TargetSideLogger", "sendLogToClearcutAsync", 335, "TargetSideLogger.java")).log("Not sending empty Clearcut log.");
                return;
            }
        }
        if (!sent) {
            ((LogBuilder)((LogBuilder)logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/logging/TargetSideLogger", "sendLogToClearcutAsync", 341, "TargetSideLogger.java")).log("Sending logs to Clearcut with tracer %s", getTracer());
            for (String str : (Set<String>) summaries.keySet()) {
                // For a flavor with recorded errors, the errors list is reset and refilled from
                // errorsByFlavor, so earlier errors in the stored counters are replaced, not added
                // to. Flavors without an entry are passed on unchanged.
                MessageBuilder builder = ((SessionCounters) this.summaries.get(str)).toBuilder();
                List list = (List) this.errorsByFlavor.get(str);
                if (list != null) {
                    builder.ensureMutable();
                    ((SessionCounters) builder.message).errors = EmptyProtoList.EMPTY;
                    builder.ensureMutable();
                    ProtoList protoList = ((SessionCounters) builder.message).errors;
                    // appendAll writes into the list, so a list reporting itself immutable is
                    // first replaced with a mutable copy.
                    if (!protoList.isMutable()) {
                        ((SessionCounters) builder.message).errors = ProtoMessage2.mutableCopy(protoList);
                    }
                    ListAppender.appendAll(list, ((SessionCounters) builder.message).errors);
                }
                handleSummary((SessionCounters) builder.build());
            }

            // Duration is measured from the session message's own startTimeMs, not from the field
            // set by markStarted; presence bit 2 marks it as set.
            long duration = SystemClock.elapsedRealtime() - ((SessionLog) this.sessionBuilder.message).startTimeMs;
            this.sessionBuilder.ensureMutable();
            ((SessionLog) this.sessionBuilder.message).presenceBits |= 2;
            ((SessionLog) this.sessionBuilder.message).durationMs = duration;

            // The transfer count equals the number of logPackage calls and is stored under
            // presence bit 8.
            int transferCount = getTransferCount();
            this.sessionBuilder.ensureMutable();
            ((SessionLog) this.sessionBuilder.message).presenceBits |= 8;
            ((SessionLog) this.sessionBuilder.message).transferCount = transferCount;

            ArrayList sessionLogs = this.sessionLogs;
            // The finished session is appended under the same lock that the empty check used.
            synchronized (sessionLogs) {
                sessionLogs.add((SessionLog) this.sessionBuilder.build());
            }

            ArrayList logEvents = this.logEvents;
            // The event's sessions list is rebuilt from logEvents while that list is locked,
            // replacing anything an earlier build put there.
            synchronized (logEvents) {
                this.eventBuilder.ensureMutable();
                MigrateEvent instance = (MigrateEvent) this.eventBuilder.message;
                instance.sessions = EmptyProtoList.EMPTY;

                this.eventBuilder.ensureMutable();
                MigrateEvent instance2 = (MigrateEvent) this.eventBuilder.message;
                ProtoList protoList3 = instance2.sessions;
                if (!protoList3.isMutable()) {
                    instance2.sessions = ProtoMessage2.mutableCopy(protoList3);
                }
                ListAppender.appendAll(logEvents, instance2.sessions);
            }

            flushEvents();

            int logCount = getLogCount();
            // When enableD2dMigratePlaylog is false, the event is neither built nor written, yet
            // sent is still set below, so later calls are ignored.
            if ((Boolean) BackupFlags.enableD2dMigratePlaylog.get()) {
                MigrateEvent event = (MigrateEvent) this.eventBuilder.build();
                if ((Boolean) BackupFlags.sendClearcutLogsToServer.get()) {
                    AndroidMigrateClearcutLogger clearcutLogger = this.clearcutLogger;
                    if (logCount == 0) {
                        throw null;
                    }
                    // logEvent receives the log count minus one; a count of 3 is passed as 2.
                    clearcutLogger.logEvent(event, logCount - 1);
                } else {
                    // Otherwise the serialized event goes to migrate_log_files/migrate_logs_<epoch
                    // millis>.txt. A write failure is logged as severe and sent is still set.
                    File filesDirectory = FileUtils.createFilesDirectory(this.context, "migrate_log_files");
                    long currentTimeMillis = new Date().getTime();
                    File file = new File(filesDirectory, new StringBuilder(32).append("migrate_logs_").append(currentTimeMillis).append(".txt").toString());
                    ((LogBuilder) ((LogBuilder) Utilities.logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/common/logging/Utilities", "dumpLogs", 149, "Utilities.java")).log("Dumping logs to file %s", file.getAbsolutePath());
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file))
                    {
                        event.writeTo(fileOutputStream);
                    } catch (IOException e)
                    {
                        ErrorReporter.logWithCause(Utilities.logger.atSevere(), "Failed writing logs to file", "com/google/android/apps/pixelmigrate/common/logging/Utilities", "dumpLogs", '\u009a', "Utilities.java", e);
                    }
                }
            }
            sent = true;
        } else {
            ((LogBuilder)((LogBuilder)logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/logging/TargetSideLogger", "sendLogToClearcutAsync", 345, "TargetSideLogger.java")).log("Ignoring repeat call to send logs to Clearcut.");
        }
    }

    /** Starts the transfer clock that recordElapsedTime measures from. */
    // guess: the counter the iPhone reported (IosWifiTargetManager.onRemoteCounter), kept for the transfer's log.
    public RemoteCounter remoteCounter;

    /**
     * Keeps only the latest counter; each call replaces the previous one.
     */
    public final void logRemoteCounter(RemoteCounter counter) {
        this.remoteCounter = counter;
    }

    /**
     * elapsedRealtime keeps counting through deep sleep and is unaffected by wall-clock changes,
     * so the measured transfer time is not skewed by clock adjustments.
     */
    public final void markStarted() {
        startTimeMs = SystemClock.elapsedRealtime();
    }

    /**
     * Records elapsed time, then reads that same transfer back from the session builder. It adds
     * success=true under bit 4 and stores the result again with session bit 32.
     */
    public final void recordSuccess() {
        Transfer transferMessage;
        MessageBuilder builder;

        recordElapsedTime();
        transferMessage = ((SessionLog)sessionBuilder.message).transfer;
        builder = (transferMessage == null ? Transfer.DEFAULT_INSTANCE : transferMessage).toBuilder();

        builder.ensureMutable();
        ((Transfer)builder.message).bitField0_ |= 4;
        ((Transfer)builder.message).success = true;

        MessageBuilder session = sessionBuilder;
        Transfer transfer = (Transfer)builder.build();

        session.ensureMutable();

        ((SessionLog) (session.message)).transfer = transfer;

        ((SessionLog)(session.message)).presenceBits |= 32;
    }

    public abstract void recordEvent(ConnectionStats connectionStats);

    /**
     * Runs under the object's lock and adds one TransferProgress3 per call. Bits 2, 8, 0x10 and
     * 0x20 are always set. isSystem (0x40) is set only when the desktop restore flag is on and
     * AppNameProvider supports the context. iosBundleId (4) and packageName (1) are set only when
     * non-null, so a null leaves the field unset. For example, a package name with a null bundle
     * id gives 0x3B, or 0x7B when isSystem is included.
     */
    public final synchronized void logPackage(String packageName, boolean selected, String iosBundleId, int unavailabilityReason, boolean dataAvailable, boolean hasData, boolean isSystem) {
        MessageBuilder builder = TransferProgress3.DEFAULT_INSTANCE.newBuilder();
        builder.ensureMutable();
        ((TransferProgress3)builder.message).bitField0 |= 2;
        ((TransferProgress3)builder.message).selected = selected;
        builder.ensureMutable();
        ((TransferProgress3)builder.message).bitField0 |= 8;
        ((TransferProgress3)builder.message).unavailabilityReason = unavailabilityReason;
        builder.ensureMutable();
        ((TransferProgress3)builder.message).bitField0 |= 0x10;
        ((TransferProgress3)builder.message).available = dataAvailable;
        builder.ensureMutable();
        ((TransferProgress3)builder.message).bitField0 |= 0x20;
        ((TransferProgress3)builder.message).hasData = hasData;
        if (((Boolean)RestoreConfigImpl.enableDesktopRestoreChanges.get()).booleanValue() && AppNameProvider.isSupported(context)) {
            builder.ensureMutable();
            ((TransferProgress3)builder.message).bitField0 |= 0x40;
            ((TransferProgress3)builder.message).isSystem = isSystem;
        }
        if (iosBundleId != null) {
            builder.ensureMutable();
            ((TransferProgress3)builder.message).bitField0 |= 4;
            ((TransferProgress3)builder.message).iosBundleId = iosBundleId;
        }
        if (packageName != null) {
            builder.ensureMutable();
            ((TransferProgress3)builder.message).bitField0 |= 1;
            ((TransferProgress3)builder.message).packageName = packageName;
        }
        packageLogs.add((TransferProgress3)builder.build());
        ((LogBuilder)((LogBuilder)logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/logging/TargetSideLogger", "logPackage", 312, "TargetSideLogger.java")).log("Logged package - packageName: %s, iosBundleId: %s, selected: %b, unavailabilityReason: %d", packageName, iosBundleId, selected, unavailabilityReason);
    }

    /**
     * Dispatches, through the superclass, a TracerEvent whose type field is 6 and marked present.
     */
    public final void logTracerEvent() {
        MessageBuilder builder = TracerEvent.DEFAULT_INSTANCE.newBuilder();
        builder.ensureMutable();
        ((TracerEvent)builder.message).presenceBits |= 1;
        ((TracerEvent)builder.message).type = 6;

        super.dispatchEvent((TracerEvent)builder.build());
    }

    /**
     * Records elapsed time and a failed outcome. unavailabilityReason must be non-zero; it is
     * stored one lower under bit 2, so 5 is written as 4, and success=false goes under bit 4. A
     * zero throws only after the elapsed time has already been stored in the session.
     */
    public final void recordUnavailable(int unavailabilityReason) {
        MessageBuilder transferBuilder;
        Transfer transfer;

        recordElapsedTime();
        transfer = currentSession().transfer;
        transferBuilder = (transfer == null ? Transfer.DEFAULT_INSTANCE : transfer).toBuilder();

        transferBuilder.ensureMutable();
        if (unavailabilityReason == 0) {
            throw null;
        }
        ((Transfer)transferBuilder.message).unavailabilityReason = unavailabilityReason - 1;

        ((Transfer)transferBuilder.message).bitField0_ |= 2;

        transferBuilder.ensureMutable();
        ((Transfer)transferBuilder.message).bitField0_ |= 4;
        ((Transfer)transferBuilder.message).success = false;

        MessageBuilder session = sessionBuilder;
        Transfer transferMessage = (Transfer)transferBuilder.build();

        session.ensureMutable();

        ((SessionLog) (session.message)).transfer = transferMessage;

        ((SessionLog)(session.message)).presenceBits |= 32;
    }

    /**
     * Sets overall time under bit 4 of the shared timing builder, replacing any earlier value.
     */
    public final void setOverallTime(long overallTime) {
        MessageBuilder timingBuilder;

        timingBuilder = this.timingBuilder;
        timingBuilder.ensureMutable();
        ((Timing)timingBuilder.message).bitField0_ |= 4;
        ((Timing)timingBuilder.message).overallTime = overallTime;
    }

    /**
     * Adds to the running total rather than replacing it, so 100 then 50 gives 150. recordSummary
     * feeds the total through this method.
     */
    @Override
    public final void addTotalBytes(long bytes) {
        MessageBuilder timingBuilder;
        long totalBytes;

        timingBuilder = this.timingBuilder;
        totalBytes = ((Timing)timingBuilder.message).totalBytes;

        timingBuilder.ensureMutable();
        ((Timing)timingBuilder.message).bitField0_ |= 1;
        ((Timing)timingBuilder.message).totalBytes = (bytes + totalBytes);
    }

    /**
     * Accumulates transferred bytes in the same way under bit 2; getProgress divides this by the
     * total.
     */
    @Override
    protected final void addTransferredBytes(long bytes) {
        MessageBuilder timingBuilder;
        long transferredBytes;

        timingBuilder = this.timingBuilder;
        transferredBytes = ((Timing)timingBuilder.message).transferredBytes;

        timingBuilder.ensureMutable();
        ((Timing)timingBuilder.message).bitField0_ |= 2;
        ((Timing)timingBuilder.message).transferredBytes = (bytes + transferredBytes);
    }

    public abstract void handleUsbDevice(UsbDevice usbDevice);

    /** The connection kind the log is written for (2 iOS, 4 Android over cable). */
    public final void setMode(int mode) {
        this.loggingMode = mode;
    }

    /** Records the attached USB device. */
    public final void setDevice(UsbDevice usbDevice) {
        handleUsbDevice(usbDevice);
    }

    public void setSkipLogging(boolean skipLogging) {
        this.skipLogging = skipLogging;
    }

    /**
     * The older transport's summary (RequestSummaryHandler): each flavor it lists is logged as
     * available, unselected, with its item count and size, as logDataFlavorsAvailable does for the
     * newer summary; the sizes go into the total bytes.
     */
    public final void recordSummary(RestoreRequestMessage summary) {
        for (FlavorSummary flavorSummary : summary.flavors) {
            // A summary without a flavor id falls back to the default FlavorId, and its counters
            // are keyed by that default's name.
            FlavorId flavor = flavorSummary.flavor == null ? FlavorId.DEFAULT_INSTANCE : flavorSummary.flavor;
            long totalBytes = RestoreChoiceTransformer.sumItemSizes(null, flavorSummary);
            addTotalBytes(totalBytes);
            MessageBuilder builder = SessionCounters.DEFAULT_INSTANCE.newBuilder();
            builder.ensureMutable();
            SessionCounters counters = (SessionCounters) builder.message;
            // Bits 1, 32, 64 and 128 (225 together) are set at once for the four fields written
            // below.
            counters.bitField0_ |= 1 | 32 | 64 | 128;
            counters.flavorName = flavor.name;
            counters.itemCount = flavorSummary.items.size();
            counters.totalBytes = totalBytes;
            counters.selected = false;
            // put replaces an earlier entry with the same flavor name, but addTotalBytes has
            // already added the size again, so recording one summary twice counts its bytes twice.
            this.summaries.put(flavor.name, (SessionCounters) builder.build());
        }
    }

    /**
     * The older transport (D2dTransport) starts the transfer of the request's flavors: each one
     * listed as available is marked selected, as setSelectedFlavors does for the newer request;
     * photos also get their requested count and size.
     */
    public final void onTransferStarted(RestoreRequestMessage request) {
        for (FlavorSummary flavorSummary : request.flavors) {
            FlavorId flavor = flavorSummary.flavor == null ? FlavorId.DEFAULT_INSTANCE : flavorSummary.flavor;
            // Flavors that recordSummary did not store are logged and skipped, so recordSummary
            // has to run first.
            if (!this.summaries.containsKey(flavor.name)) {
                ((LogBuilder) logger.atWarning()).log("Tried to selected a flavor that is not available");
                continue;
            }
            markFlavorSelected(flavor.name);
            // Other flavors are only passed to markFlavorSelected.
            if (flavor.name.equals("photos")) {
                updateFlavorLog(flavor.name, flavorSummary.items.size(),
                        RestoreChoiceTransformer.sumItemSizes(null, flavorSummary));
            }
        }
    }

    public abstract void handleUsbConnection(UsbDeviceConnection usbDeviceConnection);

    public abstract String getTracer();

    /** Records the session's error code (13 when a transfer is cancelled). */
    public abstract void setErrorCode(int errorCode);

    /**
     * Reports the version and system-install status of the pixelmigrate and restore packages, and
     * which of the two this process is. The lookups are independent: a missing package is logged
     * and its system and version setters are skipped. The running-in setter is always called with
     * a package-name comparison.
     */
    protected void logVersionInfo()
    {
        PackageInfo packageInfo;
        PackageInfo packageInfo1;

        try
        {
            packageInfo = getPackageInfo2("com.google.android.apps.pixelmigrate");
            setPixelmigrateSystem(isSystemVersion(packageInfo));
            setPixelmigrateVersion(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException unused)
        {
            ((LogBuilder)((LogBuilder)logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/logging/TargetSideLogger", "logPixelmigrateVersionInfo", 198, "TargetSideLogger.java")).log("%s not found by package manager; unable to log Pixelmigrate version info.", "com.google.android.apps.pixelmigrate");
        }

        setRunningInPixelmigrate("com.google.android.apps.pixelmigrate".equals(context.getPackageName()));
        try
        {
            packageInfo1 = getPackageInfo2("com.google.android.apps.restore");
            setRestoreSystem(isSystemVersion(packageInfo1));
            setRestoreVersion(packageInfo1.versionCode);
        } catch (PackageManager.NameNotFoundException unused)
        {
            ((LogBuilder)((LogBuilder)logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/logging/TargetSideLogger", "logRestoreVersionInfo", 212, "TargetSideLogger.java")).log("%s not found by package manager; unable to log Restore version info.", "com.google.android.apps.restore");
        }
        setRunningInRestore("com.google.android.apps.restore".equals(context.getPackageName()));
    }

    protected abstract void setPixelmigrateVersion(int pixelmigrateVersionCode);

    protected abstract void setPixelmigrateSystem(boolean isPixelmigrateSystem);

    protected abstract void setRestoreVersion(int restoreVersionCode);

    protected abstract void setRestoreSystem(boolean isRestoreSystem);

    protected abstract void setRunningInPixelmigrate(boolean isRunningInPixelmigrate);

    protected abstract void setRunningInRestore(boolean isRunningInRestore);

    @Override
    protected int getLogCount() {
        throw null;
    }

    /** Percentage of the total bytes transferred so far, from the timing counters. */
    @Override
    protected int getProgress() {
        // Returns an integer percentage, truncated, so 50 of 200 gives 25 and 199 of 200 gives 99.
        // A zero or negative total returns 0 instead of dividing, and the multiplication by 100 is
        // done in long before the int cast.
        Timing timing = (Timing) this.timingBuilder.message;
        return timing.totalBytes > 0 ? (int) (timing.transferredBytes * 100 / timing.totalBytes) : 0;
    }

    /** One transfer per package logged in this session. */
    @Override
    protected int getTransferCount() {
        return this.packageLogs.size();
    }

    /**
     * Creates a fresh logger with an empty package list, a new timing builder, settings at level 0
     * with enabled false, and mode 1; the clearcut logger goes to the superclass.
     */
    public TargetSideLogger(Context context, ContentGateway gateway, AndroidMigrateClearcutLogger clearcutLogger) {
        super(context, gateway, clearcutLogger);
        this.packageLogs = new ArrayList<>();
        this.skipLogging = false;
        this.loggingEnabled = false;
        this.pixelmigrateSystem = false;
        this.restoreSystem = false;
        this.restoreVersionCode = 0;
        this.timingBuilder = Timing.DEFAULT_INSTANCE.newBuilder();
        MessageBuilder settingsBuilder = Settings2.DEFAULT_INSTANCE.newBuilder();

        settingsBuilder.ensureMutable();
        Settings2 instance = (Settings2) settingsBuilder.message;
        instance.level = 0;
        instance.presenceBits |= 1;

        settingsBuilder.ensureMutable();
        instance = (Settings2) settingsBuilder.message;
        instance.presenceBits |= 2;
        instance.enabled = false;
        
        this.settingsBuilder = (Settings2) settingsBuilder.build();
        this.loggingMode = 1;
    }
}
