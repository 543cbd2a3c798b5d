/*
 * Watches for USB devices during a USB migration and hands a permitted device to a transfer task.
 * onCreate starts a UsbDevicesPoller and registers broadcast receivers that share one
 * UsbDataRoleSwitcher. onDevicePermitted cancels any pending scan and, unless the shared
 * MigrationState is in a late phase, queues a UsbDeviceAttachedTask on the executor. onDestroy
 * stops polling and unregisters the same receivers. createController builds the
 * SmartDeviceController kept in serviceDelegate.
 */
package com.google.android.apps.pixelmigrate.migrate.component;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.util.Log;

import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Function;

import unnamed.TagLogger;
import unnamed.FeatureFlags;
import unnamed.UsbD2dMigrateServiceBase;
import unnamed.UsbDeviceAttachedTask;
import unnamed.ControllerFactory;
import unnamed.SmartDeviceControllerFactory;
import unnamed.UsbAttachReceiver;
import unnamed.UsbPortReceiver;
import unnamed.UsbDataRoleReceiver;
import unnamed.PowerOnlyCableReceiver;
import unnamed.MigrateIntentReceiver;
import unnamed.AppDataStorage;
import unnamed.BaseMigrationState;
import unnamed.PowerOnlyCableTracker;
import unnamed.BaseController;
import unnamed.UsbDeviceListener;
import unnamed.UsbDevicesPoller;
import unnamed.UsbDataRoleSwitcher;
import unnamed.SmartDeviceController;
import unnamed.ExecutorFactory;
import unnamed.MigrateHelperConnection;
import unnamed.ThreadGuard;
import unnamed.UsbTargetManager;
import unnamed.GoogleClassNameLogger;
import unnamed.BackupStorage;
import unnamed.MigrationState;

/**
 * Service for device-to-device migration flows over a direct USB connection.
 */
public class UsbD2dMigrateService extends UsbD2dMigrateServiceBase
        implements UsbDeviceListener {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/component/UsbD2dMigrateService");
    public static final TagLogger LOG = new TagLogger("UsbD2dMigrateService");

    private BroadcastReceiver dataRoleReceiver;
    private BroadcastReceiver deviceAttachedReceiver;
    private BroadcastReceiver usbAttachedReceiver;
    private BroadcastReceiver usbPortReceiver;
    private BroadcastReceiver targetE2eReceiver;
    /**
     * Set by createController, and passed to the UsbDataRoleSwitcher in onCreate with whatever
     * value it holds at that moment.
     */
    public SmartDeviceController serviceDelegate;

    /**
     * The scan in progress, if any; cancelScan sets its cancelled flag and drops the reference.
     */
    public PowerOnlyCableTracker pendingScan;
    /**
     * Set true when a permitted device is handed to the attach task; nothing in this class resets
     * it.
     */
    public boolean migrationPending = false;
    public AppDataStorage helper;
    public UsbDevicesPoller usbMonitor;
    // The USB migration manager its USB-state and e2e steps drive; nothing in this version sets it
    // (UsbMigrationTaskFactory, which built it, belongs to the service version that stays out).
    public UsbTargetManager usbTargetManager;
    /**
     * The target-side USB manager whose state ResumableTask kind 2 collects; the service version
     * that stays out injected it (UsbMigrateServiceBase), nothing here sets it; its readers (ResumableTask
     * kind 2, and through it UsbStateCallback kind 0) belong to that version and nothing here starts them.
     */
    public unnamed.TargetUsbManager targetUsbManager; // guess: the field the injector twin sets

    public final unnamed.TargetUsbManager getTargetUsbManager() {
        return java.util.Objects.requireNonNull(targetUsbManager);
    }
    private Function<MigrateHelperConnection, SmartDeviceController> delegateFactory =
            new SmartDeviceControllerFactory(this);

    @Override
    protected final BaseController createController(MigrateHelperConnection session) {
        // Each call replaces serviceDelegate with a new controller built for the given session.
        serviceDelegate = delegateFactory.apply(session);
        return serviceDelegate;
    }

    public final void cancelScan() {
        // Cancelling sets a shared flag the scan can see instead of stopping it directly. The
        // field is cleared even when already null, so a second call has no further effect.
        if (pendingScan != null) {
            pendingScan.cancelled.set(true);
        }
        pendingScan = null;
    }

    @Override
    public final void onDevicePermitted(UsbDevice usbDevice) {
        // Any running scan is stopped first, whatever the phase, so a permitted device always ends
        // scanning.
        cancelScan();
        // Phases 6 to 10 ignore the device and 11 is only logged. Any other phase marks a
        // migration pending and attaches the device on the executor thread.
        switch (BaseMigrationState.getInstance().getPhaseIndex()) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                return;
            case 11:
                LOG.error("Shouldn't get the state %d in usb d2d migration.", 11);
                return;
            default:
                migrationPending = true;
                executor.execute(new UsbDeviceAttachedTask(this, usbDevice));
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ScheduledExecutorService mainExecutor = ExecutorFactory.create(1, 10);
        UsbDataRoleSwitcher usbDataRoleSwitcher =
                new UsbDataRoleSwitcher(this, serviceDelegate, mainExecutor, executor);
        usbMonitor = new UsbDevicesPoller((UsbManager) getSystemService("usb"),
                this, usbDataRoleSwitcher, ExecutorFactory.create(1, 9));
        this.usbMonitor.startPolling();
        // The attach and port-change receivers exist only while usbReceiversFlag is on. onDestroy
        // reads the flag again, so its value must match the one seen here for registration and
        // unregistration to pair up.
        if (FeatureFlags.usbReceiversFlag.get()) {
            this.usbAttachedReceiver = new UsbAttachReceiver(this, usbDataRoleSwitcher);
            IntentFilter filter = new IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED);
            filter.setPriority(100);
            registerReceiver(this.usbAttachedReceiver, filter);
            registerReceiver(
                    this.usbPortReceiver = new UsbPortReceiver(this, usbDataRoleSwitcher),
                    new IntentFilter("android.hardware.usb.action.USB_PORT_CHANGED"));
        }
        registerReceiver(
                this.deviceAttachedReceiver = new UsbDataRoleReceiver(this),
                new IntentFilter("com.google.android.apps.pixelmigrate.ACTION_MIGRATE_USB_DEVICE_ATTACHED"));
        registerReceiver(
                this.dataRoleReceiver = new PowerOnlyCableReceiver(this),
                new IntentFilter("com.google.android.apps.pixelmigrate.ACTION_MIGRATE_USB_DATA_ROLE_CHANGED"));
        // The e2e test receiver is registered only in test builds; onDestroy unregisters it only
        // when the field is set.
        if (ThreadGuard.isTestBuild()) {
            registerReceiver(
                    this.targetE2eReceiver = new MigrateIntentReceiver(this),
                    new IntentFilter("com.google.android.apps.pixelmigrate.ACTION_LAUNCH_TARGET_E2E_TEST"));
            Log.i("BackupE2E", "target receiver registered");
        }
    }

    @Override
    public final void onDestroy() {
        // Teardown mirrors onCreate: polling stops first, then each receiver is unregistered and
        // its field cleared, and the scan is cancelled before the base tears down.
        usbMonitor.cancelPolling();
        usbMonitor = null;
        unregisterReceiver(deviceAttachedReceiver);
        unregisterReceiver(dataRoleReceiver);
        deviceAttachedReceiver = null;
        dataRoleReceiver = null;
        if (FeatureFlags.usbReceiversFlag.get()) {
            unregisterReceiver(usbAttachedReceiver);
            unregisterReceiver(usbPortReceiver);
            usbAttachedReceiver = null;
            usbPortReceiver = null;
        }
        if (targetE2eReceiver != null) {
            unregisterReceiver(targetE2eReceiver);
            targetE2eReceiver = null;
        }
        cancelScan();
        super.onDestroy();
    }
}
