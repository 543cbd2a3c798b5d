/*
 * Runs a migration as a foreground service. onCreate builds a 10-thread executor, a
 * MigrateHelperConnection and the subclass's ServiceController, in that order. It then posts an ongoing
 * notification on a low-importance channel and takes a wake lock whose release is scheduled after
 * a timeout. onDestroy undoes this: it cancels the pending progress notification, closes the
 * session, stops the controller, queues a ReleaseRunnable on the executor and drops the wake-lock
 * count. Binding returns a new MigrateServiceBinder over this instance.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

public abstract class ForegroundMigrateService extends Service {
    private static final TagLogger log = new TagLogger("D2dMigrateService");

    /**
     * Set in onCreate and closed and nulled in onDestroy, so it is non-null only between those two
     * calls.
     */
    private MigrateHelperConnection tracker;

    /**
     * Invoked once, in onCreate. The lambda captures this service, and the session it yields is
     * the one passed to createController.
     */
    private final Supplier<MigrateHelperConnection> trackerFactory;

    private WakeLockManager wakeLockManager;

    /**
     * Public because receivers and tasks that run on the service (UsbAttachReceiver,
     * SmartDeviceControllerFactory) submit work to it or pass it on.
     */
    public ThreadPoolExecutor executor;

    public BaseController controller;

    public ForegroundMigrateService() {
        int marker = InitMarker.value;
        trackerFactory = () -> new MigrateHelperConnection(this);
    }

    /**
     * Called in onCreate after the executor and session exist, so an implementation may use both.
     */
    protected abstract BaseController createController(MigrateHelperConnection tracker);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Not sticky: if the process is killed, the system does not recreate the service to
        // redeliver this start.
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        log.verbose("onBind");
        return new MigrateServiceBinder(this);
    }

    @Override
    public void onCreate() {
        log.verbose("onCreate");
        super.onCreate();
        this.executor = ExecutorFactory.create(10);
        this.tracker = this.trackerFactory.get();
        this.controller = this.createController(this.tracker);

        NotificationManager notificationManager = (NotificationManager)
            getSystemService(Context.NOTIFICATION_SERVICE);
        // Fails with NullPointerException before any channel work if the notification service is
        // unavailable.
        Objects.requireNonNull(notificationManager);
        // The group is created on every onCreate, while the channel is created only when
        // getNotificationChannel finds none under that ID.
        notificationManager.createNotificationChannelGroup(
                new NotificationChannelGroup(
                    "pixelmigrate_group_id", "D2d migration"));
        if (notificationManager.getNotificationChannel(
                "pixelmigrate_notification_channel") == null) {
            NotificationChannel notificationChannel =
                new NotificationChannel(
                    "pixelmigrate_notification_channel",
                    getString(R.string.pixel_2018_app_name), NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setGroup("pixelmigrate_group_id");
            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationBuilder builder =
            new NotificationBuilder(
                this, "pixelmigrate_notification_channel");
        builder.setSmallIcon(R.drawable.pixel_2018_crystalball_logo_white);
        builder.setContentTitle(getString(R.string.pixel_2018_app_name));
        builder.setContentText(getString(R.string.data_transfer_in_progress));
        builder.setPriority(Notification.PRIORITY_MAX);
        // Notification ID 1 stays attached to the service while it remains in the foreground.
        startForeground(1, builder.build());

        this.wakeLockManager = new WakeLockManager(this);
        WakeLockManager manager = this.wakeLockManager;
        // Acquire the wake lock and schedule its release after the default timeout.
        manager.acquireCount.incrementAndGet();
        // Stays Long.MAX_VALUE unless the sum below fits in a long.
        long deadline = Long.MAX_VALUE;
        // Clamped to at least 1 ms: a default of 0 becomes 1. The min against Long.MAX_VALUE
        // changes nothing.
        long timeoutMs = Math.max(Math.min(Long.MAX_VALUE, WakeLockManager.defaultTimeoutMs), 1L);
        synchronized (manager.lock) {
            // Only the first holder acquires the platform wake lock; nested acquires just raise
            // heldCount.
            if (!manager.isHeld()) {
                manager.acquireToken = AcquireToken.current;
                manager.wakeLock.acquire();
                SystemClock.elapsedRealtime();
            }
            manager.heldCount++;
            manager.totalAcquires++;
            String key = manager.counterKey();
            // Per-key counter: the first acquire under a key creates it and increments it to 1,
            // and onDestroy removes it when it drops back to 0.
            WakeLockCounter counter = manager.counters.get(key);
            if (counter == null) {
                counter = new WakeLockCounter();
                manager.counters.put(key, counter);
            }
            counter.count++;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Overflow guard. For example, elapsedRealtime 5000 with a timeout of 60000 gives a
            // deadline of 65000; if the sum would pass Long.MAX_VALUE, the deadline stays at
            // MAX_VALUE.
            if (Long.MAX_VALUE - elapsedRealtime > timeoutMs) {
                deadline = elapsedRealtime + timeoutMs;
            }
            // Only a later deadline reschedules. The old timeout is cancelled without
            // interrupting, and a new WakeLockTimeoutTask is scheduled timeoutMs from now, so the
            // scheduled task always matches the furthest deadline.
            if (deadline > manager.releaseDeadline) {
                manager.releaseDeadline = deadline;
                Future timeoutFuture = manager.timeoutFuture;
                if (timeoutFuture != null) {
                    timeoutFuture.cancel(false);
                }
                manager.timeoutFuture = manager.scheduler.schedule(
                        new WakeLockTimeoutTask(manager), timeoutMs, TimeUnit.MILLISECONDS);
            }
        }
    }

    @Override
    public void onDestroy() {
        log.verbose("onDestroy");
        // cancel(false) lets an update that is already running finish, but stops one that has not
        // started.
        BackupState.getInstance(this).flushFuture.cancel(false);
        this.tracker.shutdown();
        this.tracker = null;
        this.controller.stop();
        // Runs on the executor after the controller has been told to stop.
        this.executor.execute(new ReleaseRunnable(this));
        WakeLockManager manager = this.wakeLockManager;
        // A count below zero means this ran without the matching acquire in onCreate; it is only
        // logged, never thrown.
        if (manager.acquireCount.decrementAndGet() < 0) {
            Log.e("WakeLock", manager.tag.concat(" release without a matched acquire!"));
        }
        synchronized (manager.lock) {
            String key = manager.counterKey();
            // A missing counter only logs a warning; releaseInternal still runs under the same
            // lock.
            if (manager.counters.containsKey(key)) {
                WakeLockCounter counter = manager.counters.get(key);
                if (counter != null && --counter.count == 0) {
                    manager.counters.remove(key);
                }
            } else {
                Log.w("WakeLock", manager.tag.concat(" counter does not exist"));
            }
            manager.releaseInternal();
        }
        this.wakeLockManager = null;
        super.onDestroy();
    }
}
