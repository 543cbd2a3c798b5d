/*
 * Owns the iOS migration session. The constructor sets up prefs, the backup directory and the
 * manifest. connect builds a fresh dispatcher, IO pool and driver and then connects to the device,
 * and shutdown tears the pool and driver down. IosStepTask, RestoreTask and the other tasks read
 * driver, taskDispatcher and the other fields directly, so connect must run before they do.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.usb.UsbManager;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Provides access to the iOS backup subsystem.
 */
public final class IosMigrationManager implements MigrationOwner {
    public static final GoogleClassNameLogger log = GoogleClassNameLogger.i("unnamed/IosMigrationManager");

  public static final Logger logger =
      new TagLogger("Ios", "IosMigrate");

  public final Context context;
  public final UsbManager usbManager;
  public final SharedPreferences prefs;
  /**
   * Created by connect and set to null by shutdown, so it is null before the first connect and
   * after each shutdown.
   */
  public ThreadPoolExecutor ioExecutor;
  public IosDriver driver;

  public final File backupDir;
  public final ThreadPoolExecutor executor;
  public final MigrationStats stats;
  public NotificationDispatcher taskDispatcher;
  public final BackupManifest manifest;

  /**
   * Creates an iOS subsystem instance.
   */
  public IosMigrationManager(Context context, ThreadPoolExecutor executor,
      MigrateHelperConnection keys, MigrationStats stats, AppDataStorage storage) {
    this.context = context;
    Objects.requireNonNull(executor);
    this.executor = executor;
    Objects.requireNonNull(stats);
    this.stats = stats;

    usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
    prefs = context.getSharedPreferences("ios_preferences", Context.MODE_PRIVATE);
    backupDir = FileUtils.createFilesDirectory(context, "ios_backup_dir");
    manifest = new BackupManifest(context, keys, backupDir, stats, storage);
  }

  /**
   * Establish a connection with the iDevice. This is a lengthy operation and should be done in a
   * background thread.
   */
  public void connect(String udid, ConnectCallback connection, MigrationCallbacks callbacks)
      throws DeviceConnectException {
    PreconditionUtils.checkNotNull(executor);

    // An earlier session is shut down first, so repeated connects replace the pool and driver
    // rather than adding new ones.
    if (driver != null) {
      shutdown();
    }

    taskDispatcher = new NotificationDispatcher(callbacks, executor, stats, this);

    // A pool at priority 9. The driver-creating step runs before the connect callable is queued,
    // since the callable reads manager.driver and the pool's threads run side by side.
    ioExecutor = ExecutorFactory.newFixedPool(9);
    new IosStepTask(this, 3).run();

    ConnectDeviceCallable connectDeviceCallable = new ConnectDeviceCallable(this, udid, connection);

    logger.debug("Connecting to iPhone");
    Future future = ioExecutor.submit(connectDeviceCallable);
    try {
      // connect blocks until the callable finishes. An interrupt restores the thread's flag and
      // only logs, so connect returns normally. A DeviceConnectException from the callable is
      // rethrown as is, and any other failure as a RuntimeException.
      future.get();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      logger.error("Connect to iPhone thread interrupted", e);
    } catch (ExecutionException e) {
      if (e.getCause() instanceof DeviceConnectException) {
        throw (DeviceConnectException) e.getCause();
      } else {
        throw new RuntimeException("Unexpected exception caught", e);
      }
    }
  }

  public void shutdown() {
    PreconditionUtils.checkNotNull(executor);
    logger.debug("Shutting down iOS thread");
    if (ioExecutor != null) {
      // shutdownNow interrupts running tasks; the step and restore tasks catch
      // InterruptedException and log it.
      ioExecutor.shutdownNow();
      ioExecutor = null;
    }
    if (driver != null) {
      driver.shutdown();
      driver = null;
    }
  }

}
