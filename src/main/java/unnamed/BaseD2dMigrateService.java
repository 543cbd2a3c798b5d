/*
 * Runs the device-to-device migration as an Android service that subclasses finish by supplying
 * createMigrateState. One-time setup happens in initializeService, which onCreate calls unless
 * initializationPolicy defers it to the first onStartCommand. That setup builds the executor, the
 * migrate state and its controller, and either registers with the setup portal or posts a
 * foreground notification. It also takes a wake lock and registers receivers, which onDestroy
 * undoes only when servicePropertiesInitialized is set. Each onStartCommand finds or creates the
 * shared D2dMigrateState, starts asynchronous one-tap and restore-mode work, queues three dispatch
 * tasks on the executor, and asks not to be restarted.
 */
package unnamed;
import android.content.pm.PackageManager;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import java.util.Optional;

import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

public abstract class BaseD2dMigrateService extends BaseService {

    /**
     * Static, so every instance logs through one logger; onDestroy also passes its e() result to
     * LogHelper for the wake-lock failure.
     */
    public static final GoogleClassNameLogger logger =
            GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateService");

    public MigrationManager migrateController;
    private PowerManager.WakeLock wakeLock;
    public AbortTransferReceiver abortTransferReceiverController;
    public PackageUpdateReceiver packageUpdateReceiverController;
    public AccountSetupCompleteReceiver accountSetupCompleteReceiverController;
    /**
     * Both the plain field and the flow start at MULTI_TRANSPORT_STATUS_UNKNOWN, so readers see
     * that value until something assigns a real status.
     */
    public UsbWifiConnectionState transportStatus =
            UsbWifiConnectionState.MULTI_TRANSPORT_STATUS_UNKNOWN;
    public MutableStateFlow transportStatusFlow =
            StateFlowKt.MutableStateFlow(UsbWifiConnectionState.MULTI_TRANSPORT_STATUS_UNKNOWN);
    /** The transfer's progress; the activity binds the transport status only while it is unfinished. */
    public final D2dTransferProgress transferProgress = new D2dTransferProgress(this);
    public BatteryUpdateReceiver accountSetupHelper;
    public PostSetupStableEnvironmentRefresher portalHelper;
    private PortalNotifications portalNotificationHelper;
    protected MigrateHelperConnection migrateState;
    public ExecutorService executor;
    final DataStore serviceHolder;
    public MigrationSupport migrationSupport;
    public AppDataRestoreChoiceFilter appDataRestoreChoiceFilter;
    public RestoreSummaryManager restoreSummaryManager;
    public ListeningScheduledExecutorService scheduler;
    public AndroidBackupClearcutLogger clearcutLogger;
    public InitializationPolicy initializationPolicy;
    public ServiceMonitor serviceMonitor;
    public ActivityLauncher oneTapModeManager;

    /**
     * Becomes true only as the last step of initializeService. onDestroy reads it to decide
     * whether there is anything to tear down, and a deferred onStartCommand reads it to avoid
     * initialising twice.
     */
    private boolean servicePropertiesInitialized = false;

    /**
     * Whether the account setup and abort transfer receivers were registered by this service.
     */
    private boolean accountSetupReceiverRegistered = false;

    /**
     * initializeService casts what get() returns to MigrateHelperConnection and stores it as
     * migrateState, which then feeds createMigrateState.
     */
    private final Supplier stateSupplier = new LazyProvider(this, 3);

    /**
     * onDestroy casts what get() returns to BackupState and cancels its flushFuture without
     * interrupting it.
     */
    final Supplier backgroundTaskSupplier = new LazyProvider(this, 2);

    public BaseD2dMigrateService() {
        // Built here because the field is final. Its executor field is the object that
        // initializeService casts to Service and Context to create the notification channel and
        // call startForeground.
        this.serviceHolder = new DataStore(this);
    }

    /**
     * A null intent, or one without a true "isSetupWizard" extra, gets a MigrationBinder tied to
     * this service; only a true extra yields a SetupWizardBinder.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        super.onBind(intent);

        logger.c()
                .l("com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateService", "onBind", 300,
                        "D2dMigrateService.java")
                .v("onBind");

        Intent bindIntent = PortalConstants.bindIntent;

        // Setup wizard callers get their own binder.
        return intent != null && intent.getBooleanExtra("isSetupWizard", false)
                ? new SetupWizardBinder()
                : new MigrationBinder(this);
    }

    @Override
    public void onCreate() {
        logger.c()
                .l("com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateService", "onCreate", 138,
                        "D2dMigrateService.java")
                .v("onCreate");
        // The deferral check runs after super.onCreate(), so the policy decides whether setup
        // happens now or in onStartCommand.
        super.onCreate();

        // When initialisation is deferred, onStartCommand() performs it instead.
        if (!this.initializationPolicy.shouldDeferInitialization()) {
            initializeService();
        }
    }

    /**
     * Synchronized, so two threads cannot interleave the setup steps on one instance. The order
     * matters: the executor and migrateState must exist before createMigrateState, and the flag is
     * set last so that onDestroy never tears down a half-built service.
     */
    private synchronized void initializeService() {
        // onStartCommand posts all of its tasks to this executor, and onDestroy queues its final
        // task on it.
        this.executor = new MonolithExecutor(1, 10);
        this.migrateState = (MigrateHelperConnection) this.stateSupplier.get();
        // The subclass builds the controller from the freshly obtained migrateState; onDestroy
        // later calls flushEvents on the result.
        this.migrateController = this.createMigrateState(this.migrateState);
        this.portalNotificationHelper = new PortalNotifications();

        // Three outcomes: portal flag off gives false; flag on with SETUP_PROGRESS_SERVICE granted
        // gives true; flag on without that permission logs the permission name and gives false.
        boolean integrateWithPortal;
        if (!PortalIntegrationHolder.instance.getConfig().isEnabled()) {
            PortalNotifications.logger.c()
                    .l("com/google/android/apps/pixelmigrate/migrate/service/PortalNotificationHelper",
                            "shouldIntegrateWithPortal", 53, "PortalNotificationHelper.java")
                    .v("Portal flag is disabled");
            integrateWithPortal = false;
        } else if (checkSelfPermission("com.google.android.setupwizard.SETUP_PROGRESS_SERVICE") == PackageManager.PERMISSION_GRANTED) {
            PortalNotifications.logger.c()
                    .l("com/google/android/apps/pixelmigrate/migrate/service/PortalNotificationHelper",
                            "shouldIntegrateWithPortal", 60, "PortalNotificationHelper.java")
                    .v("Portal permission granted and portal flag enabled.");
            integrateWithPortal = true;
        } else {
            PortalNotifications.logger.c()
                    .l("com/google/android/apps/pixelmigrate/migrate/service/PortalNotificationHelper",
                            "shouldIntegrateWithPortal", 57, "PortalNotificationHelper.java")
                    .y("Portal permission (%s) is not granted",
                            "com.google.android.setupwizard.SETUP_PROGRESS_SERVICE");
            integrateWithPortal = false;
        }

        if (integrateWithPortal) {
            // Register this service with the setup wizard portal; no foreground notification is shown.
            PortalNotifications portalNotifications = this.portalNotificationHelper;
            // getClass() gives the runtime subclass, so both intents name the concrete service
            // rather than this abstract base.
            String name = getClass().getName();
            Intent primaryIntent = new Intent().setClassName("com.google.android.apps.restore", name);
            Intent secondaryIntent = new Intent().setClassName("com.google.android.apps.restore", name);
            PortalNotifications.logger.c()
                    .l("com/google/android/apps/pixelmigrate/migrate/service/PortalNotificationHelper",
                            "registerToPortal", 94, "PortalNotificationHelper.java")
                    .y("Calling PortalHelper to register %s to Portal", name);
            MigrateUtil registrationCallback = portalNotifications.helper;
            // Describes this service to the portal with the two intents. PortalServiceConnection
            // then hands this description over once the bind below succeeds.
            PortalCallback component = ActionFactory.create("com.google.android.apps.restore",
                    "D2dMigrateServiceInPortal", false, true, 0L, 2132018486, 2131231241, primaryIntent,
                    secondaryIntent);
            Intent bindIntent = PortalConstants.bindIntent;
            PortalServiceConnection connection = new PortalServiceConnection(component, this);
            boolean bound = false;
            // bindService may throw SecurityException. The catch logs it and leaves bound false,
            // so both a throw and a false return end in the failure report below.
            try {
                bound = bindService(PortalConstants.bindIntent, connection, Context.BIND_AUTO_CREATE);
            } catch (SecurityException e) {
                PortalConstants.logger.logException("Exception occurred while binding SetupNotificationService", e);
            }
            if (!bound) {
                PortalConstants.logger.logMessage("Failed to bind SetupNotificationService.");
                ErrorReporter.reportException(
                        new SecurityException("Failed to bind SetupNotificationService."));
            }
        } else {
            // The non-portal path keeps the service alive with a foreground notification instead
            // of a portal registration.
            Object service = this.serviceHolder.executor;
            NotificationManager notificationManager =
                    (NotificationManager) ((Service) service).getSystemService("notification");
            notificationManager.createNotificationChannelGroup(
                    new NotificationChannelGroup("pixelmigrate_group_id", "D2d migration"));
            // Creates the channel only when it is missing, so repeated initialisation keeps an
            // existing channel and its user settings; importance 2 is
            // NotificationManager.IMPORTANCE_LOW.
            if (notificationManager.getNotificationChannel("pixelmigrate_notification_channel") == null) {
                NotificationChannel channel = new NotificationChannel("pixelmigrate_notification_channel",
                        ((Service) service).getString(2132018486), 2);
                channel.setGroup("pixelmigrate_group_id");
                notificationManager.createNotificationChannel(channel);
            }
            NotificationBuilder builder = new NotificationBuilder((Context) service, "pixelmigrate_notification_channel");
            builder.setSmallIcon(2131231170);
            builder.setContentTitle(((Context) service).getString(2132018486));
            builder.setContentText(((Context) service).getString(2132018485));
            builder.setPriority(2);
            // The notification goes to startForeground with id 1.
            Notification notification = builder.build();
            ((Service) service).startForeground(1, notification);
        }

        // A partial wake lock keeps the CPU running while the screen may be off.
        this.wakeLock =
                                this.getSystemService(PowerManager.class)
                        .newWakeLock(
                                PowerManager.PARTIAL_WAKE_LOCK,
                                "com.google.android.apps.pixelmigrate.component.D2dMigrateService:wakelock_tag");
        // 86,400,000 ms is 24 × 60 × 60 × 1000, so the lock lapses by itself after one day.
        // onDestroy's release can therefore meet an already-released lock, which is why it catches
        // RuntimeException.
        this.wakeLock.acquire(86_400_000L); // 24-hour timeout

        PackageUpdateReceiver packageUpdateReceiver = this.packageUpdateReceiverController;
        // The feature flag is checked first; the registered flag then stops a second registration
        // if setup runs again.
        if (!packageUpdateReceiver.enabledFlag) {
            PackageUpdateReceiver.logger.c()
                    .l("com/google/android/apps/restore/receivers/PackageUpdateReceiver",
                            "createAndRegisterPackageUpdateReceiver", 65, "PackageUpdateReceiver.kt")
                    .v("Package update receiver feature flag is disabled.");
        } else if (packageUpdateReceiver.registered) {
            PackageUpdateReceiver.logger.c()
                    .l("com/google/android/apps/restore/receivers/PackageUpdateReceiver",
                            "createAndRegisterPackageUpdateReceiver", 70, "PackageUpdateReceiver.kt")
                    .v("Package update receiver already registered. Skipping.");
        } else {
            PackageUpdateReceiver.logger.c()
                    .l("com/google/android/apps/restore/receivers/PackageUpdateReceiver",
                            "createAndRegisterPackageUpdateReceiver", 74, "PackageUpdateReceiver.kt")
                    .v("Creating and registering package update receiver.");
            // Registration happens only on API 33 (TIRAMISU) or later. On older releases
            // registered stays false, and onDestroy then skips unregistering.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Context receiverContext = packageUpdateReceiver.context;
                PackageUpdateBroadcastReceiver receiver = packageUpdateReceiver.getReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.PACKAGE_REPLACED");
                filter.addAction("android.intent.action.PACKAGE_RESTARTED");
                // Package broadcasts carry a package: data URI, so the filter needs this scheme
                // for PACKAGE_REPLACED and PACKAGE_RESTARTED to match.
                filter.addDataScheme("package");
                receiverContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
                packageUpdateReceiver.registered = true;
            }
        }

        // Paired with stopPeriodicStableEnvironment in onDestroy.
        this.portalHelper.startPeriodicStableEnvironment();

        // Evaluated against the shared D2dMigrateState. When initialisation is deferred,
        // onStartCommand has already created or found that state, so the check sees the state from
        // the current start intent.
        if (shouldRegisterAccountSetupReceiver()) {
            this.accountSetupHelper.register();

            AccountSetupCompleteReceiver accountSetupCompleteReceiver =
                    this.accountSetupCompleteReceiverController;
            // The registered flag makes a repeat call skip registration instead of registering the
            // same receiver twice.
            if (accountSetupCompleteReceiver.registered) {
                AccountSetupCompleteReceiver.logger.c()
                        .l("com/google/android/apps/restore/receivers/AccountSetupCompleteReceiver",
                                "createAndRegisterReceiver", 39, "AccountSetupCompleteReceiver.kt")
                        .v("Account setup complete receiver already registered once, skipping.");
            } else {
                AccountSetupCompleteReceiver.logger.c()
                        .l("com/google/android/apps/restore/receivers/AccountSetupCompleteReceiver",
                                "createAndRegisterReceiver", 43, "AccountSetupCompleteReceiver.kt")
                        .v("Creating and registering account setup complete receiver.");
                Context receiverContext = accountSetupCompleteReceiver.context;
                AccountSetupCompleteBroadcastReceiver receiver = accountSetupCompleteReceiver.getReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction("com.google.android.apps.restore.ACCOUNT_SETUP_COMPLETED");
                // The account-setup registration passes null as the permission argument, while the
                // abort registration below passes android.permission.BACKUP; both pass 2 as the
                // last argument.
                PermissionReceiverCompat.e(receiverContext, receiver, filter, null, 2);
                accountSetupCompleteReceiver.registered = true;
            }

            DelegatingSupplier accountSetupListener = new DelegatingSupplier(this, 2);
            // An existing listener is kept; only a null listener is replaced with the one built
            // above.
            if (this.accountSetupCompleteReceiverController.listener != null) {
                AccountSetupCompleteReceiver.logger.c()
                        .l("com/google/android/apps/restore/receivers/AccountSetupCompleteReceiver", "setListener", 71,
                                "AccountSetupCompleteReceiver.kt")
                        .v("Listener already set, ignoring.");
            } else {
                this.accountSetupCompleteReceiverController.listener = accountSetupListener;
            }

            AbortTransferReceiver abortTransferReceiver = this.abortTransferReceiverController;
            if (abortTransferReceiver.registered) {
                AbortTransferReceiver.logger.c()
                        .l("com/google/android/apps/restore/receivers/AbortTransferReceiver",
                                "createAndRegisterReceiver", 43, "AbortTransferReceiver.kt")
                        .v("Abort transfer receiver already registered once, skipping.");
            } else {
                AbortTransferReceiver.logger.c()
                        .l("com/google/android/apps/restore/receivers/AbortTransferReceiver",
                                "createAndRegisterReceiver", 47, "AbortTransferReceiver.kt")
                        .v("Creating and registering abort transfer receiver.");
                Context receiverContext = abortTransferReceiver.context;
                AbortTransferBroadcastReceiver receiver = abortTransferReceiver.getReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction("com.google.android.apps.restore.ABORT_TRANSFER");
                PermissionReceiverCompat.e(receiverContext, receiver, filter, "android.permission.BACKUP", 2);
                abortTransferReceiver.registered = true;
            }

            DelegatingSupplier abortTransferListener = new DelegatingSupplier(this, 3);
            // Same keep-existing rule as the account-setup listener, using a DelegatingSupplier
            // built with 3 instead of 2.
            if (this.abortTransferReceiverController.listener != null) {
                AbortTransferReceiver.logger.c()
                        .l("com/google/android/apps/restore/receivers/AbortTransferReceiver", "setListenerIfNull", 77,
                                "AbortTransferReceiver.kt")
                        .v("Listener already set, ignoring.");
            } else {
                this.abortTransferReceiverController.listener = abortTransferListener;
            }
            // Records that this block ran, so onDestroy can rely on the recorded fact when
            // SyncStateFlags.isFixNpeOnAccountSetupComplete() is on.
            this.accountSetupReceiverRegistered = true;
        }

        // Marks the service properties as initialised.
        this.servicePropertiesInitialized = true;
    }

    /**
     * Reads global state that can change between onCreate and onDestroy, so calling it twice can
     * give different answers for one service instance.
     */
    private static final boolean shouldRegisterAccountSetupReceiver() {
        return D2dMigrateState.hasInstance()
                && D2dMigrateState.requireInstance().isAborted();
    }

    /**
     * Empty hook that subclasses may override.
     */
    protected void onInitialize() {}

    /** Starts a migration manager that the service has built (MigrationManager.onServiceStart). */
    protected final void startMigrationManager(MigrationManager manager) {
        manager.onServiceStart();
    }

    @Override
    public void onDestroy() {
        logger.c()
                .l("com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateService", "onDestroy", 159,
                        "D2dMigrateService.java")
                .v("onDestroy");

        // When initialisation was deferred and no onStartCommand ran, migrateState,
        // migrateController, executor and wakeLock were never assigned. Returning here avoids
        // dereferencing them, while still calling super.
        if (!this.servicePropertiesInitialized) {
            super.onDestroy();
            return;
        }

        ((BackupState) this.backgroundTaskSupplier.get()).flushFuture.cancel(false);
        // Shut down before the reference is cleared, and before the controller flushes its events.
        this.migrateState.shutdown();

        this.migrateState = null;
        this.migrateController.flushEvents();
        // The executor is not shut down here, so this last task can still run after teardown
        // continues.
        this.executor.execute(new TaskRunner(this, 16));

        // Release throws RuntimeException if the 24-hour timeout already let the lock go. The
        // exception is logged and teardown continues.
        try {
            this.wakeLock.release();
        } catch (RuntimeException releaseException) {
            LogHelper.logWithCause(logger.e(), "WakeLock already released",
                    "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateService", "onDestroy", '\u00bc',
                    "D2dMigrateService.java", releaseException);
        }

        this.wakeLock = null;

        // Mirrors the registration three-way check. For example, on API 32 registered stays false,
        // so this takes the skip branch instead of calling unregisterReceiver on a receiver that
        // was never registered.
        PackageUpdateReceiver packageUpdateReceiver = this.packageUpdateReceiverController;
        if (!packageUpdateReceiver.enabledFlag) {
            PackageUpdateReceiver.logger.c()
                    .l("com/google/android/apps/restore/receivers/PackageUpdateReceiver",
                            "unregisterPackageUpdateReceiver", 92, "PackageUpdateReceiver.kt")
                    .v("Package update receiver feature flag is disabled.");
        } else if (!packageUpdateReceiver.registered) {
            PackageUpdateReceiver.logger.c()
                    .l("com/google/android/apps/restore/receivers/PackageUpdateReceiver",
                            "unregisterPackageUpdateReceiver", 97, "PackageUpdateReceiver.kt")
                    .v("Package update receiver not registered. Skipping.");
        } else {
            PackageUpdateReceiver.logger.c()
                    .l("com/google/android/apps/restore/receivers/PackageUpdateReceiver",
                            "unregisterPackageUpdateReceiver", 101, "PackageUpdateReceiver.kt")
                    .v("Unregistering package update receiver.");
            packageUpdateReceiver.context.unregisterReceiver(packageUpdateReceiver.getReceiver());
            packageUpdateReceiver.registered = false;
        }

        // Stops the periodic work that initializeService started.
        this.portalHelper.stopPeriodicStableEnvironment();

        // Only unregister if account setup receiver has been registered.
        if (SyncStateFlags.isFixNpeOnAccountSetupComplete()
                ? this.accountSetupReceiverRegistered
                : shouldRegisterAccountSetupReceiver()) {
            // With the flag on, the value recorded at setup decides whether to unregister. With it
            // off, the condition is recomputed from the current global state, which may differ
            // from what held when registering.
            this.accountSetupHelper.unregister();

            AccountSetupCompleteReceiver accountSetupCompleteReceiver =
                    this.accountSetupCompleteReceiverController;
            if (!accountSetupCompleteReceiver.registered) {
                AccountSetupCompleteReceiver.logger.c()
                        .l("com/google/android/apps/restore/receivers/AccountSetupCompleteReceiver",
                                "unregisterReceiver", 56, "AccountSetupCompleteReceiver.kt")
                        .v("Account setup complete receiver not registered. Skipping.");
            } else {
                AccountSetupCompleteReceiver.logger.c()
                        .l("com/google/android/apps/restore/receivers/AccountSetupCompleteReceiver",
                                "unregisterReceiver", 60, "AccountSetupCompleteReceiver.kt")
                        .v("Unregistering account setup complete receiver.");
                // Guarded by the registered flag, since unregisterReceiver throws
                // IllegalArgumentException for a receiver that is not registered.
                accountSetupCompleteReceiver.context.unregisterReceiver(accountSetupCompleteReceiver.getReceiver());
                accountSetupCompleteReceiver.registered = false;
            }
            // The account-setup listener is cleared only under the flag, whereas the abort
            // listener below is always set to null.
            if (SyncStateFlags.isFixNpeOnAccountSetupComplete()) {
                this.accountSetupCompleteReceiverController.clearListener();
            }

            AbortTransferReceiver abortTransferReceiver = this.abortTransferReceiverController;
            if (!abortTransferReceiver.registered) {
                AbortTransferReceiver.logger.c()
                        .l("com/google/android/apps/restore/receivers/AbortTransferReceiver", "unregisterReceiver", 65,
                                "AbortTransferReceiver.kt")
                        .v("Abort transfer receiver not registered. Skipping.");
            } else {
                AbortTransferReceiver.logger.c()
                        .l("com/google/android/apps/restore/receivers/AbortTransferReceiver", "unregisterReceiver", 69,
                                "AbortTransferReceiver.kt")
                        .v("Unregistering abort transfer receiver.");
                abortTransferReceiver.context.unregisterReceiver(abortTransferReceiver.getReceiver());
                abortTransferReceiver.registered = false;
            }
            this.abortTransferReceiverController.listener = null;
            // Reset so that a later check sees no registrations left over from this instance.
            this.accountSetupReceiverRegistered = false;
        }

        // The framework teardown runs after all of this class's own cleanup.
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        logger.c()
                .l("com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateService", "onStartCommand", 200,
                        "D2dMigrateService.java")
                .v("onStartCommand");
        // The lookup below happens on every start command, not only the first one.
        super.onStartCommand(intent, flags, startId);

        // Reuses the existing global state. Otherwise initState builds one from this intent;
        // because the context is a BaseD2dMigrateService it takes the multi path, and it needs a
        // non-null intent.
        Optional previousInstance = D2dMigrateState.findInstance();
        D2dMigrateState state =
                (D2dMigrateState)
                        (true != previousInstance.isPresent() ?
                         D2dMigrateStateInitializer.initState(this, intent) :
                         previousInstance.get());

        // Deferred setup runs after the state exists, and only once; later start commands just
        // log.
        if (this.initializationPolicy.shouldDeferInitialization()) {
            if (!this.servicePropertiesInitialized) {
                initializeService();
            } else {
                logger.c()
                        .l("com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateService",
                                "onStartCommand", 209, "D2dMigrateService.java")
                        .v("The service properties have already initialised");
            }
        }

        ActivityLauncher oneTapModeManager = this.oneTapModeManager;

        // Runs a coroutine on the manager's scope as a future. OneTapModeResultHandler transforms
        // the result on the service executor, and a failure is reported under 4 with the given
        // message.
        ErrorReporter2.report(4,
                FutureHelper.transform(FluentPendingFuture.from(FutureAwaitKt.future(
                                (CoroutineScope) oneTapModeManager.scope,
                                new SuspendTask3(oneTapModeManager, this,
                                        intent, null, 7))),
                        new OneTapModeResultHandler(this, state),
                        this.executor),
                "Failed to set one tap mode");

        // Turns the session flow into a future; RestoreModeSelector applies it to the state on the
        // service executor, and a failure is reported under 5.
        ErrorReporter2.report(5,
                FutureHelper.transform(FluentPendingFuture.from(
                                FutureAwaitKt.asListenableFuture(
                                        this.restoreSummaryManager.observeSessions())),
                        new RestoreModeSelector(state),
                        this.executor),
                "failed to set restore mode");

        // Three wrapped tasks built with 4, 5 and 6 are submitted in that order to the shared
        // executor, each with the start intent.
        this.executor.execute(
                CallableWrapper.wrap(new DispatchRunnable(this, intent, 4)));
        this.executor.execute(
                CallableWrapper.wrap(new DispatchRunnable(this, intent, 5)));
        this.executor.execute(
                CallableWrapper.wrap(new DispatchRunnable(this, intent, 6)));
        // START_NOT_STICKY tells the system not to recreate the service after it is killed unless
        // new start intents are pending.
        return START_NOT_STICKY;
    }

    /**
     * Called once per initializeService with the migrateState just obtained; the result becomes
     * migrateController.
     */
    protected abstract MigrationManager createMigrateState(
            MigrateHelperConnection state);

}
