/*
 * Arms and disarms a timer for a target protocol's handshake. When armed, it schedules a
 * MigrationTaskRunnable that refers back to this tracker, after a delay taken from a flag.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class HandshakeTimeoutTracker {
    public static final FormattedLogger LOGGER = FormattedLogger.forClassName("com/google/android/apps/pixelmigrate/migrate/service/protocol/HandshakeTimeoutTracker");
    public final TargetProtocol protocol;
    private final RestartableTimer timeoutTimer;

    public HandshakeTimeoutTracker(TargetProtocol targetProtocol, ScheduledExecutorService scheduledExecutorService) {
        this.protocol = targetProtocol;
        this.timeoutTimer = new RestartableTimer(scheduledExecutorService);
    }

    /**
     * Both methods are synchronized on this tracker, so a cancel and a restart from different
     * threads run one after the other on the timer.
     */
    final synchronized void cancel() {
        ((LogApi) ((LogApi) LOGGER.atInfo()).withSource("com/google/android/apps/pixelmigrate/migrate/service/protocol/HandshakeTimeoutTracker", "cancel", 48, "HandshakeTimeoutTracker.java")).log("cancelling if running.");
        this.timeoutTimer.cancel();
    }

    final synchronized void startAndCancelIfRunning() {
        ((LogApi) ((LogApi) LOGGER.atInfo()).withSource("com/google/android/apps/pixelmigrate/migrate/service/protocol/HandshakeTimeoutTracker", "startAndCancelIfRunning", 37, "HandshakeTimeoutTracker.java")).log("Cancelling if running & Starting handshake timeout tracker");
        MigrationTaskRunnable timeoutTask = new MigrationTaskRunnable(this, 13);
        // The flag is read on every start, so a changed value applies from the next call; the
        // Integer is unboxed and widened to a long for schedule.
        long timeoutMillis = ((Integer) BackupFlags.handshakeTimeoutMillis.get()).intValue();
        this.timeoutTimer.schedule(timeoutTask, timeoutMillis);
    }
}
