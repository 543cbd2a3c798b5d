/*
 * Restores iOS alarms by reading the timer plist record from databaseMap, parsing it into Alarm
 * objects and firing one clock-app create Intent per alarm at a fixed interval. getFileCount
 * parses and caches the alarm count only when the clock app is supported, and both
 * buildFileEntries and getEstimatedTime rest on that count. finishRestore does the actual work and
 * blocks until the repeating AlarmCreateTask cancels itself after the last alarm.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Handles the processing and restore of the alarm metadata for IOS backups.
 */
public final class AlarmRestoreHandler extends FlavorHandler {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ios/restore/AlarmRestore");

    private static final Logger LOG = new TagLogger("IosMigrate", "AlarmRestore");

    /**
     * The scheduler used to send out the create alarm Intents.
     */
    private final ScheduledExecutorService scheduler;

    /**
     * Cancelled by AlarmCreateTask when no alarms remain; that cancellation ends the wait in
     * scheduleAlarms.
     */
    public ScheduledFuture<?> alarmTask;

    /**
     * Position of the next alarm to create, advanced by AlarmCreateTask; reset() does not clear
     * it.
     */
    public int nextIndex = 0;

    /** The caller-identity PendingIntent handed to the clock app; built once, on first need. */
    public android.app.PendingIntent alarmIntent;

    /**
     * Null until getFileCount first runs, and null again after reset.
     */
    private Integer cachedCount;

    private IosAlarmParser settings;

    public AlarmRestoreHandler(Context context, File backupRoot, MigrationStats stats) {
        super(context, "ios_alarm", backupRoot, stats,
                ShadedImmutableList.s("/var/mobile/Library/Preferences/com.apple.mobiletimerd.plist",
                        "/var/mobile/Library/Preferences/com.apple.mobiletimer.plist"),
                ShadedImmutableList.q());
        this.scheduler = ExecutorFactory.newScheduledExecutor(1, 9);
    }

    /**
     * Iterates through the list of alarms and for each calls the Task to create the alarms.
     * This function will block the calling thread until the tasks are all done. The tasks
     * are scheduled at a fixed interval to give the clock app time to process the create intents.
     *
     * @param alarms the list of alarms to create.
     */
    private final void scheduleAlarms(List<Alarm> alarms) {
        try {
            // Starts with no initial delay, then creates one alarm per interval.
            alarmTask = scheduler.scheduleAtFixedRate(new AlarmCreateTask(this, alarms), 0,
                    MiscFlagsHolder.getMiscLongValue(), TimeUnit.MILLISECONDS);

            // Make sure the scheduled task to complete
            alarmTask.get();
        } catch (InterruptedException | ExecutionException e) {
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            // Error code 45 is recorded when the wait is interrupted or a run throws.
            stats.recordError(name, 45, 0);
            LOG.error("Failed to create alarms on scheduleAtFixedRate.", e);
            throw new LockdownException("Failed to create alarms " + name, 45);
        } catch (CancellationException cancellationException) {
            // Ignore, this is expected to happen when all the tasks are done.
        } finally {
            // Because the scheduler is shut down here, this handler can schedule alarms only once.
            scheduler.shutdown();
        }
    }

    /**
     * Creates the parser on first use and keeps it until reset.
     */
    private final IosAlarmParser getSettings() {
        return settings =
                settings == null ? IosAlarmParser.create() : settings;
    }

    /**
     * The count is computed once. It is 0 when the plist record or its local file is missing, or
     * when the clock app is unsupported (error 46) or not installed (error 47); otherwise it is
     * the parser's count.
     */
    @Override
    public final int getFileCount() {
        if (cachedCount == null) {
            IosAlarmParser settings = getSettings();
            FileRecord fileRecord = databaseMap.get(settings.getPlistPath());
            int count = 0;
            if (fileRecord != null && fileRecord.file != null) {
                boolean supported;
                try {
                    supported = ClockVersionHelper.isDeskClockSupported(context);
                    if (!supported) {
                        stats.recordError("ios_alarm", 46, 0);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    supported = false;
                    stats.recordError("ios_alarm", 47, 0);
                    IosAlarmParser.LOG.logThrowable("Android's clock package not found.", e);
                }
                if (supported) {
                    count = settings.countAlarms(fileRecord.file, stats);
                }
            }
            cachedCount = count;
        }
        return cachedCount.intValue();
    }

    /**
     * Example: with 5 alarms and an interval of 2000 ms this is ceil(5 * 2000 / 1000) = 10.
     */
    @Override
    public final long getEstimatedTime() {
        // Each alarm takes one scheduling interval of MiscFlagsHolder.getMiscLongValue().
        return UsageTracker.scaledMinutes(
                (int) Math.ceil((double) getFileCount() * MiscFlagsHolder.getMiscLongValue() / 1000.0));
    }

    /**
     * Returns a single entry, or an empty list when there are no alarms; bit 4 of bitField0_ marks
     * count_, which carries the alarm count.
     */
    @Override
    public final List<FileEntryProto> buildFileEntries() {
        int fileCount = getFileCount();
        if (fileCount == 0) {
            return ShadedImmutableList.q();
        }

        ShortNameMessageBuilder entryBuilder = FileEntryProto.DEFAULT_INSTANCE.m();
        String name = this.name;
        if (entryBuilder.c) {
            entryBuilder.m();
            entryBuilder.c = false;
        }
        FileEntryProto entry = (FileEntryProto) entryBuilder.b;
        entry.bitField0_ |= 1;
        entry.name_ = name;
        IosAlarmParser settings = getSettings();
        FileRecord fileRecord = databaseMap.get(settings.getPlistPath());
        // Size of the plist itself, 0 when its record is missing.
        long entrySize = fileRecord == null
                ? 0
                : fileRecord.size;

        if (entryBuilder.c) {
            entryBuilder.m();
            entryBuilder.c = false;
        }
        entry = (FileEntryProto) entryBuilder.b;
        entry.bitField0_ |= 2;
        entry.size_ = entrySize;
        entry.bitField0_ |= 4;
        entry.count_ = fileCount;
        return ShadedImmutableList.r((FileEntryProto) entryBuilder.j());
    }

    @Override
    public final void reset() {
        super.reset();
        cachedCount = null;
        // Clearing settings forces a fresh parser on the next getSettings call.
        settings = null;
    }

    /**
     * Parses all alarms and fails with code 115 when none are found. The plist size is recorded as
     * restored only after every alarm Intent has been sent.
     */
    @Override
    public final void finishRestore() {
        IosAlarmParser parser = getSettings();
        ShadedImmutableList<Alarm> alarms = parser.parseAlarms(databaseMap, stats);
        if (alarms.isEmpty()) {
            throw new LockdownException("Failed to restore sub settings " + name,
                    115);
        }

        scheduleAlarms(alarms);

        final String plistPath = getSettings().getPlistPath();
        // The plist record is looked up again here, so it must still be in databaseMap.
        stats.recordRestored(name, databaseMap.get(plistPath).size);
    }
}
