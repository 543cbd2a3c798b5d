/*
 * Runs a device-to-device migration service that tracks a combined USB and Wi-Fi transport status.
 * onStartCommand registers the service with the state handler and queues a task on the executor.
 * From then on, onMultiTransportStateChanged pushes each status into uiStatus and asks the current
 * MigrationSession to re-estimate time when the known status changes. getMigrationManager builds
 * the target manager and caches it in a field, and onDestroy unregisters and releases it. The
 * public fields are injected from outside, and each getter reports a null field through
 * RuntimeHelpers.throwUninitialized instead of returning it.
 */
package com.google.android.apps.pixelmigrate.migrate.component;

import android.content.Intent;

import j$.util.Optional;

import java.util.concurrent.ScheduledExecutorService;

import unnamed.AccountHelper;
import unnamed.AnalyticsReporter;
import unnamed.ApiAvailabilityChecker;
import unnamed.BaseLogger;
import unnamed.BaseMigrateService;
import unnamed.ClassLogger;
import unnamed.ClockSource;
import unnamed.ConnectivityChecker;
import unnamed.DependencyProvider;
import unnamed.DeviceInfoProvider;
import unnamed.ForegroundNotifier;
import unnamed.GilSemanticLogger;
import unnamed.LogCall;
import unnamed.MigrationConfig;
import unnamed.MigrationEventBus;
import unnamed.MigrationManager;
import unnamed.MigrationPreferences;
import unnamed.MigrationSession;
import unnamed.MigrationStateStore;
import unnamed.MultiTransportStateHandler;
import unnamed.MultiTransportStateListener;
import unnamed.MultiTransportTargetManager;
import unnamed.MultiTransportUiStatus;
import unnamed.ObjectFactory;
import unnamed.RuntimeHelpers;
import unnamed.ServiceLifecycle;
import unnamed.ServiceScope;
import unnamed.ServiceTask;
import unnamed.StorageChecker;
import unnamed.SuggestionCardManager;
import unnamed.TargetEventLogger;
import unnamed.TargetManagerFactory;
import unnamed.TaskContext;
import unnamed.ThreadChecks;
import unnamed.TransferProgressTracker;
import unnamed.TransportSelector;
import unnamed.UsbConnectionHelper;
import unnamed.WakeLockHelper;

public final class MultiTransportD2dMigrateService extends BaseMigrateService implements MultiTransportStateListener {
    public static final ClassLogger logger = ClassLogger.forClassName("com/google/android/apps/pixelmigrate/migrate/component/MultiTransportD2dMigrateService");
    public MigrationPreferences migrationPreferences;
    public ForegroundNotifier foregroundNotifier;
    public MigrationStateStore migrationStateStore;
    public TransferProgressTracker transferProgressTracker;
    public GilSemanticLogger gilSemanticLogger;
    public AnalyticsReporter analyticsReporter;
    public TargetEventLogger targetEventLogger;
    public MultiTransportStateHandler multiTransportStateHandler;
    public DependencyProvider sessionProvider;
    public SuggestionCardManager suggestionCardManager;
    public DependencyProvider transportProvider;
    public ClockSource clockSource;
    public WakeLockHelper wakeLockHelper;
    public DependencyProvider notificationProvider;
    public MultiTransportTargetManager multiTransportTargetManager;
    public TaskContext backgroundContext;
    public DeviceInfoProvider deviceInfoProvider;
    public ApiAvailabilityChecker googleApiAvailability;
    public ConnectivityChecker connectivityChecker;
    public TaskContext lightweightContext;
    public ServiceLifecycle serviceLifecycle;
    public TransportSelector transportSelector;
    public AccountHelper accountHelper;
    public UsbConnectionHelper usbConnectionHelper;
    public MigrationEventBus migrationEventBus;
    public ScheduledExecutorService scheduledExecutor;
    public StorageChecker storageChecker;
    public ServiceScope serviceScope;
    /**
     * Factory bound to this service, whose create(config) builds the MultiTransportTargetManager
     * that getMigrationManager caches and onDestroy later releases.
     */
    private final ObjectFactory callbackHandler = new TargetManagerFactory(this);

    @Override
    public final MigrationManager getMigrationManager(MigrationConfig intent) {
        // Missing session or a mode other than 2 only logs a warning; the manager is still created
        // and returned below.
        if (MigrationSession.current().isEmpty() || MigrationSession.getMode() != 2) {
            ((LogCall) logger.atWarning().withSite("com/google/android/apps/pixelmigrate/migrate/component/MultiTransportD2dMigrateService", "getMigrationManager", 146, "MultiTransportD2dMigrateService.kt")).log("No state available, returning android object but we expect the service to die soon.");
        }
        MultiTransportTargetManager targetManager = (MultiTransportTargetManager) callbackHandler.create(intent);
        // Cached so onDestroy can release the same instance; if this method never ran, onDestroy
        // finds the field null and reports it as uninitialized.
        multiTransportTargetManager = targetManager;
        if (targetManager == null) {
            RuntimeHelpers.throwUninitialized("multiTransportTargetManager");
            targetManager = null;
        }
        return targetManager;
    }

    @Override
    public final void onMultiTransportStateChanged() {
        // Requires callers to be on the service executor, where onStartCommand posts its task, so
        // uiStatus and lastMultiTransportStatus are only changed from that executor.
        ThreadChecks.checkOnExecutor(executor);
        MultiTransportStateHandler stateHandler = getMultiTransportStateHandler();
        MultiTransportUiStatus status = stateHandler.getStatus();
        uiStatus.update(status);
        BaseLogger logger = MultiTransportD2dMigrateService.logger;
        ((LogCall) logger.atInfo().withSite("com/google/android/apps/pixelmigrate/migrate/component/MultiTransportD2dMigrateService", "onMultiTransportStateChanged", 170, "MultiTransportD2dMigrateService.kt")).logf("MultiTransportUiStatus changed to: %s", status.name());
        // Example: with last status A and new status B, both known and B not
        // WIFI_CONNECTED_USB_CONNECTING, the estimate is recalculated; a repeat of A or a switch
        // into WIFI_CONNECTED_USB_CONNECTING is not, although the latter is still stored as last
        // status below.
        MultiTransportUiStatus previousStatus = lastMultiTransportStatus;
        // Only a real transition between known states changes the time estimate.
        if (previousStatus != MultiTransportUiStatus.MULTI_TRANSPORT_STATUS_UNKNOWN && status != MultiTransportUiStatus.MULTI_TRANSPORT_STATUS_UNKNOWN && status != MultiTransportUiStatus.WIFI_CONNECTED_USB_CONNECTING && status != previousStatus) {
            Optional taskManager = MigrationSession.current();
            // Without an active session the transition is noted only through
            // lastMultiTransportStatus below.
            if (!taskManager.isEmpty()) {
                ((LogCall) logger.atInfo().withSite("com/google/android/apps/pixelmigrate/migrate/component/MultiTransportD2dMigrateService", "onMultiTransportStateChanged", 182, "MultiTransportD2dMigrateService.kt")).log("USB/WiFi connection status changed, recalculating estimation time.");
                ((MigrationSession) taskManager.get()).recalculateEstimatedTime(status);
            }
        }
        // UNKNOWN never overwrites the last known status, so A, UNKNOWN, B is still compared as A
        // to B and can trigger recalculation.
        if (status != MultiTransportUiStatus.MULTI_TRANSPORT_STATUS_UNKNOWN) {
            lastMultiTransportStatus = status;
        }
    }

    @Override
    public final void onDestroy() {
        // Stops the state callbacks that onStartCommand registered before the cached target
        // manager is released and the base service tears down.
        getMultiTransportStateHandler().unregister();
        MultiTransportTargetManager targetManager = multiTransportTargetManager;
        if (targetManager == null) {
            RuntimeHelpers.throwUninitialized("multiTransportTargetManager");
            targetManager = null;
        }
        targetManager.release();
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        MultiTransportStateHandler stateHandler = getMultiTransportStateHandler();
        // Registers this service as the listener that receives onMultiTransportStateChanged calls;
        // each start command registers again.
        stateHandler.register(this);
        // The task is queued before the base class handles the start command.
        executor.execute(new ServiceTask(this, 15));
        super.onStartCommand(intent, flags, startId);
        // START_NOT_STICKY
        return 2;
    }

    /**
     * Each of these getters returns its injected field, or reports the field by name through
     * throwUninitialized when it is still null.
     */
    public final ApiAvailabilityChecker getGoogleApiAvailability() {
        ApiAvailabilityChecker checker = googleApiAvailability;
        if (checker != null) return checker;
        RuntimeHelpers.throwUninitialized("googleApiAvailability");
        return null;
    }

    public final GilSemanticLogger getGilSemanticLogger() {
        GilSemanticLogger semanticLogger = gilSemanticLogger;
        if (semanticLogger != null) return semanticLogger;
        RuntimeHelpers.throwUninitialized("gilSemanticLogger");
        return null;
    }

    public final TargetEventLogger getTargetEventLogger() {
        TargetEventLogger eventLogger = targetEventLogger;
        if (eventLogger != null) return eventLogger;
        RuntimeHelpers.throwUninitialized("targetEventLogger");
        return null;
    }

    /**
     * Used by onStartCommand, onDestroy and onMultiTransportStateChanged, so all three depend on
     * this field being injected first.
     */
    public final MultiTransportStateHandler getMultiTransportStateHandler() {
        MultiTransportStateHandler stateHandler = multiTransportStateHandler;
        if (stateHandler != null) return stateHandler;
        RuntimeHelpers.throwUninitialized("multiTransportStateHandler");
        return null;
    }
}
