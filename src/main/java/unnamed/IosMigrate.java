/*
 * Holds the per-connection iOS migration state: a companion controller, an iOS worker executor and
 * a helper. The constructor fixes the long-lived parts: private preferences, the backup directory
 * and a handler manager built on that directory. connect and shutdown must both run on the main
 * executor. connect tears down any earlier connection, then creates a fresh controller and worker
 * executor and blocks until the connect task finishes. shutdown stops the worker executor and the
 * helper and clears both references.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.usb.UsbManager;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.function.Supplier;

public final class IosMigrate {
    public static final Logger6 LOGGER = Logger6.getLogger("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrate");
    private static final String PREFERENCES_FILE = "ios_preferences";
    public final MetricsEventWriter clock;
    public final Context context;
    public final FlavorHandlerManager handlerManager;
    public final File dataDir;
    /**
     * Replaced with a new instance on every connect.
     */
    public SetupCompanionController iTunesService;
    public IosMigrateHelper iosMigrateHelper;
    /**
     * Null before the first connect and after shutdown; each connect obtains a new executor from
     * iosThreadSupplier.
     */
    public ExecutorService iosThread;
    public final ExecutorService executor;
    private final Supplier iosThreadSupplier;
    public final IosD2dTargetSideLogger reporter;
    public final SharedPreferences sharedPreferences;
    public final UsbManager usbManager;
    public final ActivityLauncher backupSource;
    public Future future;

    public IosMigrate(Context context, ExecutorService executor,
               MigrateHelperConnection usbTransferProgressStore,
               IosD2dTargetSideLogger reporter,
               ActivityLauncher backupSource, Supplier iosThreadSupplier,
               AppDataStorage dataStore, MetricsEventWriter clock,
               ServiceConfig timerManager) {
        this.context = context;
        this.executor = Objects.requireNonNull(executor);
        this.reporter = Objects.requireNonNull(reporter);
        this.backupSource = Objects.requireNonNull(backupSource);
        // "usb" is the value of Context.USB_SERVICE.
        this.usbManager = (UsbManager) context.getSystemService("usb");
        this.sharedPreferences = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
        this.dataDir = MigrateUtil.getMigrateFile(context, "ios_backup_dir");
        // The handler manager shares dataDir and the reporter with the rest of this object, and it
        // lives for this object's whole lifetime rather than for a single connection.
        this.handlerManager = new FlavorHandlerManager(context, usbTransferProgressStore, dataDir, reporter, dataStore, clock, new ResourceWrapper(timerManager));
        this.iosThreadSupplier = iosThreadSupplier;
        this.clock = clock;
    }

    public final void shutdown() {
        // Throws if called off the executor, which keeps these field updates on a single thread.
        ThreadChecks.checkOnExecutor(executor);
        LOGGER.atInfo().at("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrate", "shutdown", 390, "IosMigrate.java").info("Shutting down iOS thread");
        if (iosThread != null) {
            // shutdownNow attempts to interrupt running tasks and drops queued ones; nulling the
            // field makes a repeated shutdown a no-op.
            iosThread.shutdownNow();
            iosThread = null;
        }
        if (iosMigrateHelper != null) {
            iosMigrateHelper.shutdown();
            iosMigrateHelper = null;
        }
    }

    public final void connect(String deviceId, ConnectCallback connectCallback, ProtocolCallbacks protocolCallbacks) throws IphoneConnectException {
        ExecutorService localExecutorService = this.executor;
        ThreadChecks.checkOnExecutor(localExecutorService);
        // A leftover helper from an earlier connection is shut down first, so the old worker
        // executor never outlives its replacement.
        if (iosMigrateHelper != null) {
            shutdown();
        }
        iTunesService = new SetupCompanionController(protocolCallbacks, localExecutorService, this.reporter, this);
        iosThread = (ExecutorService) this.iosThreadSupplier.get();
        // Queued on the new executor before the connect task is submitted.
        iosThread.execute(new MigrationStepRunnable(this, 4));
        ConnectTask2 connectTask2 = new ConnectTask2(this, deviceId, connectCallback, 1);
        LOGGER.atInfo().at("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrate", "connectToIphone", 243, "IosMigrate.java").info("Connecting to iPhone");
        Future future = iosThread.submit(connectTask2);
        try {
            // Blocks the executor thread until the connect task completes, so connect returns only
            // once the connection attempt has finished.
            future.get();
        } catch (InterruptedException e) {
            // Restores the interrupt flag, and connect then throws rather than returning normally.
            Thread.currentThread().interrupt();
            ErrorLogger.logError(LOGGER.atSevere(), "Connect to iPhone thread interrupted", "com/google/android/apps/pixelmigrate/migrate/ios/IosMigrate", "connectToIphone", '\u00fa', "IosMigrate.java", e);
            throw new IphoneConnectException("Connect to iPhone thread interrupted", e);
        } catch (ExecutionException e2) {
            // A connect failure is rethrown as is; any other cause is wrapped in a
            // RuntimeException.
            if (e2.getCause() instanceof IphoneConnectException) {
                throw ((IphoneConnectException) e2.getCause());
            }
            throw new RuntimeException("Unexpected exception caught", e2);
        }
    }
}
