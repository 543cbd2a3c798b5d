/*
 * Runs one of many small deferred actions, picked by an integer case fixed at construction, so one
 * Runnable class can be posted for unrelated jobs. Each case casts target and argument to the
 * types it expects and acts on them. The jobs include finishing an RPC, recording a remote
 * failure, showing fragments, copying setup intent extras into the migration controller and its
 * logger, and forwarding app lists, USB and protocol events. Others restore alarms one per run,
 * track USB switchover state and fetch a peer-to-peer device token. Passing objects that don't fit
 * the case fails with ClassCastException inside run().
 */
package unnamed;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function1;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;
import com.google.android.apps.pixelmigrate.migrate.component.MultiTransportD2dMigrateServiceV2;
import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateService;

import j$.util.Collection$_EL;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.Collection;
import java.util.List;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 to 19 have their own cases, and any other value falls to the
     * token-fetch default.
     */
    private final int caseId;
    /**
     * Its type depends on caseId; each case casts it to what it needs, so a mismatched object
     * fails only when run() executes.
     */
    public final Object target;
    public final Object argument;

    /**
     * Argument order is target, arg, caseId; for example runRpc builds case 0 as new
     * DispatchRunnable(connection, request, 0).
     */
    public DispatchRunnable(Object target, Object arg, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.argument = arg;
    }

    @Override
    public final void run() {
        // Every case returns right after acting; none falls through to the next.
        switch (this.caseId) {
            // Completion callback installed by MigrateHelperConnection.runRpc: when the RPC
            // finishes, its handler leaves the pending set under handlersLock, so a later
            // disconnect no longer fails it.
            case 0: {
                MigrateHelperConnection connection = (MigrateHelperConnection) this.target;
                BackupConsentManager self = (BackupConsentManager) this.argument;
                synchronized (connection.handlersLock) {
                    connection.pendingHandlers.remove(self.delegate);
                }
                return;
            }
            // Only records the RemoteException on the handler; nothing else is notified here.
            case 1:
                ((BaseCallbacksHandler) this.target).remoteFailure = (RemoteException) this.argument;
                return;
            case 2: {
                CloudRestoreFlowActivity cloudRestoreActivity = (CloudRestoreFlowActivity) this.argument;
                BackupStatus backupStatus = (BackupStatus) this.target;
                cloudRestoreActivity.showDeviceFragment(backupStatus);
                return;
            }
            case 3: {
                Fragment eventLogger = (Fragment) this.argument;
                ((BaseFlowActivity) this.target).showNewFragmentIfAllowed(eventLogger, false);
                return;
            }
            case 4: {
                MigrationManager migrationManager = ((BaseD2dMigrateService) this.target).migrateController;
                // A missing extra reads as false. The flag is stored on the controller even with
                // no listener, and the logger is told to skip logging only when it exists.
                boolean defer = ((Intent) this.argument).getBooleanExtra("deferredSetup", false);
                migrationManager.wantToRestoreOnHOF = defer;
                TargetSideLogger targetLogger = migrationManager.listener;
                if (targetLogger == null) {
                    return;
                }
                targetLogger.setSkipLogging(migrationManager.wantToRestoreOnHOF);
                return;
            }
            case 5: {
                MigrationManager migrationManager = ((BaseD2dMigrateService) this.target).migrateController;
                // Unlike case 4, the value is kept only on the logger, so with no listener it is
                // dropped.
                boolean quickStart = ((Intent) this.argument).getBooleanExtra("is_quick_start", false);
                TargetSideLogger targetLogger = migrationManager.listener;
                if (targetLogger == null) {
                    return;
                }
                targetLogger.quickStartFlow = quickStart;
                return;
            }
            case 6: {
                MigrationManager migrationManager = ((BaseD2dMigrateService) this.target).migrateController;

                // For an anytime restore the retry count is updated before the listener check, so
                // it happens even with no logger attached.
                boolean isAnytime = D2dMigrateStateInitializer.getSuwLifecycle((Intent) this.argument)
                        == RestoreMode3.RESTORE_ANYTIME.value;

                if (isAnytime) {
                    migrationManager.updateRetryCount();
                }

                TargetSideLogger targetLogger = migrationManager.listener;
                if (targetLogger == null) {
                    return;
                }
                targetLogger.restoreSystem = isAnytime;

                return;
            }
            case 7: {
                // Cases 7 and 8 hand the same app list to the bound service's controller: 7
                // reports an update, 8 starts the restore.
                List apps = (List) this.target;
                MigrationBinder targetHandler = (MigrationBinder) this.argument;
                targetHandler.service.migrateController.onAppsUpdated(apps);
                return;
            }
            case 8: {
                List apps = (List) this.target;
                MigrationBinder targetHandler = (MigrationBinder) this.argument;
                targetHandler.service.migrateController.startRestore(apps);
                return;
            }
            case 9: {
                MigrationManager migrationManager = ((MultiTransportD2dMigrateServiceV2) this.argument).migrateController;
                // A null controller drops the USB change; case 10 has no such check on
                // usbTargetManager.
                if (migrationManager != null) {
                    Connected connected = (Connected) this.target;
                    migrationManager.onUsbDeviceChanged(connected.usbDevice, connected.isIos);
                    return;
                }
                return;
            }
            case 10: {
                UsbTargetManager usbManager = ((UsbD2dMigrateService) this.argument).usbTargetManager;
                Connected connected = (Connected) this.target;
                usbManager.onUsbDeviceChanged(connected.usbDevice, connected.isIos);
                return;
            }
            case 11: {
                WhatsappNotificationType deviceMessage = (WhatsappNotificationType) this.target;
                // The controller's context must implement ProtocolCallbacks; cases 11 and 12
                // forward a device message or a restore status to it.
                ProtocolCallbacks proto = (ProtocolCallbacks) ((SetupCompanionController) this.argument).context;
                proto.handleDeviceMessage(deviceMessage);
                return;
            }
            case 12: {
                RestoreStatusProto restoreStatus = (RestoreStatusProto) this.target;
                ProtocolCallbacks proto2 = (ProtocolCallbacks) ((SetupCompanionController) this.argument).context;
                proto2.handleRestoreStatus(restoreStatus);
                return;
            }
            case 13: {
                AlarmRestoreHandler alarmRestoreHandler = (AlarmRestoreHandler) this.argument;
                // nextIndex is the index of the next alarm to restore. Each run launches one
                // alarm and advances the index. With 3 alarms, runs at index 0, 1 and 2 launch,
                // and the fourth run cancels the task.
                int idx = alarmRestoreHandler.nextIndex;
                Object alarms = this.target;
                // The list is read both as ArrayImmutableList for its length and as List for get,
                // so target must be both. An empty list goes straight to cancelling the task.
                if (idx < ((ArrayImmutableList) alarms).length) {
                    alarmRestoreHandler.nextIndex = idx + 1;
                    Alarm alarm = (Alarm) ((List) alarms).get(idx);
                    // Days are joined with "&dayOfWeek=" so each day becomes its own repeated
                    // parameter: days [2, 4] give dayOfWeek=2&dayOfWeek=4. Only the title is
                    // URI-encoded; hour, minute and the booleans go in as their string forms.
                    Uri uri = Uri.parse(
                            String.format("clock-app://com.google.android.deskclock/alarm/create?dayOfWeek=%s&hour=%s&minute=%s&message=%s&vibrate=%s&enabled=%s",
                                    TextUtils.join("&dayOfWeek=", alarm.daysOfWeek),
                                    alarm.hour,
                                    alarm.minute,
                                    Uri.encode(alarm.title),
                                    Boolean.valueOf(alarm.vibrate),
                                    Boolean.valueOf(alarm.enabled)));
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // NEW_TASK lets startActivity work from a context that isn't an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (SetupFeatures.instance.getConfig().isEnableClockCallerIdentityIntentExtra()) {
                        intent.setPackage("com.google.android.deskclock");
                        // The caller-identity PendingIntent is built once and cached on the
                        // handler. If creation returned null, it is tried again on the next run,
                        // and the extra carries null in the meantime.
                        if (alarmRestoreHandler.alarmIntent == null) {
                            Intent caller = new Intent();
                            Context context = alarmRestoreHandler.context;
                            ComponentName component = new ComponentName(context, ".DummyReceiver");
                            alarmRestoreHandler.alarmIntent = PendingIntents
                                    .createBroadcast(context, caller.setComponent(component));
                            if (alarmRestoreHandler.alarmIntent == null) {
                                ((LogBuilder) ((LogBuilder) AlarmRestoreHandler.logger.atSevere())
                                        .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/AlarmRestore",
                                                "getCallerIdentityPendingIntent", 234,
                                                "AlarmRestore.java"))
                                        .log("Failed to create caller identity PendingIntent");
                            }
                        }
                        intent.putExtra("com.android.deskclock.extra.CALLER_IDENTITY",
                                alarmRestoreHandler.alarmIntent);
                    }

                    alarmRestoreHandler.context.startActivity(intent);
                    return;
                }

                // Reached once every alarm has been launched; cancelling alarmTask with false ends
                // the per-alarm runs.
                alarmRestoreHandler.alarmTask.cancel(false);
                return;
            }
            case 14: {
                // The same holder value is read as a List for the file count and as a Collection
                // summed by StreamUtils for the total; a null value reports 0 and 0L.
                ObjectHolder holder = (ObjectHolder) this.target;
                int count = 0;
                List fileList = (List) holder.value;
                if (fileList != null) {
                    count = fileList.size();
                }

                Collection dataList = (Collection) holder.value;
                long total;
                if (dataList != null) {
                    Stream stream = Collection$_EL.stream(dataList);
                    total = StreamUtils.sum(stream);
                } else {
                    total = 0L;
                }

                ((MigrationManager) this.argument).onTransferProgress(count, total);
                return;
            }
            case 15: {
                LogBuilder logBuilder = (LogBuilder) MultiTransportTargetManagerV2.logger.atInfo()
                        .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/multi/MultiTransportTargetManagerV2",
                                "setUsbStatus$<anonymous>", 1248, "MultiTransportTargetManagerV2.kt");
                UsbConnectionState usbState = (UsbConnectionState) this.target;
                // Logs the new state by name, then publishes it to usbStatusFlow.
                logBuilder.log("Updating the usb status to %s", usbState.name());
                ((MultiTransportTargetManagerV2) this.argument).usbStatusFlow.setValue(usbState);
                return;
            }
            case 16: {
                // Logs the successful connection, then runs the duplexing USB transport setup
                // inline.
                Logger2 logger = MultiTransportTargetManagerV2.logger;
                ((LogBuilder) logger.atInfo()
                        .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/multi/MultiTransportTargetManagerV2",
                                "startMonitoringUsbConnectionForDuplexing$<anonymous>$<anonymous>$<anonymous>",
                                406, "MultiTransportTargetManagerV2.kt"))
                        .log("Usb device connected successfully");
                UsbDevice usbDevice = ((Connected) this.target).usbDevice;

                ((LogBuilder) logger.atInfo()
                        .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/multi/MultiTransportTargetManagerV2",
                                "initUsbTransportForDuplexing", 1013, "MultiTransportTargetManagerV2.kt"))
                        .log("#initUsbTransportForDuplexing");
                ((MigrationManager) this.argument).checkConnectionType(ConnectionType2.WIFI);
                MultiTransportTargetManagerV2 multiManager = (MultiTransportTargetManagerV2) this.argument;
                D2dMigrateState migrateState = multiManager.d2dState;
                initUsbTransport:
                {
                    // Transport setup runs only when the target state is neither ERROR nor
                    // TRANSFER_CANCELED; otherwise the state is logged and setup is skipped.
                    if (!migrateState.getTargetState().equals(TransferState.ERROR)
                            && !migrateState.getTargetState().equals(TransferState.TRANSFER_CANCELED)) {
                        List iosProducts = CoroutineUtils.listOf(new String[]{"iPhone", "iPod", "iPad"});
                        // An Apple device can't be used as the USB transport of the duplexing flow.
                        for (Object candidate : iosProducts) {
                            String productName = usbDevice.getProductName();
                            // A null product name is replaced so contains() always gets a string.
                            if (productName == null) {
                                productName = "";
                            }
                            if (StringUtils2.contains(productName, (String) candidate, false)) {
                                ((LogBuilder) logger.atInfo()
                                        .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/multi/MultiTransportTargetManagerV2",
                                                "initUsbTransportForDuplexing", 1025,
                                                "MultiTransportTargetManagerV2.kt"))
                                        .log("iOS device connected during duplexing flow.");
                                // A match reports USB_CONNECTION_FAILURE and breaks out of the
                                // labeled block. Transport setup is skipped, but control still
                                // reaches the data-timer reset below.
                                multiManager.postConnectionEvent(UsbConnectionState.USB_CONNECTION_FAILURE);
                                multiManager.logFlakyCableEvent(8);
                                break initUsbTransport;
                            }
                        }
                        // Only IphoneConnectException is caught here; any other exception from
                        // socket creation or composing leaves run() and skips the data-timer
                        // reset.
                        try {
                            TargetSideLogger targetLogger = multiManager.listener;
                            if (targetLogger != null) {
                                targetLogger.handleUsbDevice(usbDevice);
                            }
                            multiManager.logFlakyCableEvent(5);
                            Object usbService = multiManager.context.getSystemService("usb");
                            UsbSocket composed = UsbSocket.create(
                                    (UsbManager) usbService, usbDevice, multiManager.listener, false);
                            String owner = composed.usbSpecNumber;
                            // When the socket reports a spec number and a D2dMigrateState instance
                            // exists, that state is passed to a callback built around the number.
                            if (owner != null) {
                                Optional scopeState = D2dMigrateState.findInstance();
                                ConsumerHolder callback = new ConsumerHolder(new TaskDispatcher(owner, 18), 3);
                                if (scopeState.isPresent()) {
                                    ((Function1) callback.function).invoke(scopeState.get());
                                }
                            }
                            // The composer wraps the manager and the socket so the protocol can
                            // compose the USB transport from them.
                            TransportComposer composer = new TransportComposer(multiManager, composed, 0);
                            TargetProtocol targetProtocol = multiManager.protocol;
                            // Without a protocol the socket is opened but not attached, and the
                            // manufacturer name is not sent.
                            if (targetProtocol == null) {
                                ((LogBuilder) logger.atWarning()
                                        .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/multi/MultiTransportTargetManagerV2",
                                                "initUsbTransportAndLog", 1182,
                                                "MultiTransportTargetManagerV2.kt"))
                                        .log("multiTransportTargetProtocol is null. Can not compose and set usb transport");
                            } else {
                                targetProtocol.composeAndSetUsbTransport(composer);
                                multiManager.sendDeviceManufacturerName(usbDevice);
                            }
                        } catch (IphoneConnectException e) {
                            ((LogBuilder) ((LogBuilder) logger.atWarning())
                                    .withCause(e)
                                    .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/multi/MultiTransportTargetManagerV2",
                                            "initUsbTransportForDuplexing", 1038,
                                            "MultiTransportTargetManagerV2.kt"))
                                    .log("Could not find compatible device: ");
                        }
                    } else {
                        ((LogBuilder) logger.atWarning()
                                .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/multi/MultiTransportTargetManagerV2",
                                        "initUsbTransportForDuplexing", 1020, "MultiTransportTargetManagerV2.kt"))
                                .log("Can't init usb transport ignored due to bad state: %s",
                                        multiManager.d2dState.getTargetState());
                    }
                }
                // Reached on every non-throwing path through the block, including the bad-state
                // and Apple-device exits; the data timer is reset only when transfer progress
                // exists.
                D2dMigrateState currentState = multiManager.d2dState;
                if (currentState.getTransferProgress() != null) {
                    currentState.resetDataTimer();
                }
                return;
            }
            case 17: {
                OsMigrationTargetManager parent = (OsMigrationTargetManager) this.argument;
                UsbConnectionState oldState = parent.switchoverUsbStatus;
                // With no current switchover state, the raw status is ignored.
                if (oldState == null) {
                    return;
                }
                Object usbStatus = this.target;
                // Traces: NOT_INITIATED with USB_ATTACHED gives CONNECTING, and NOT_INITIATED with
                // any other status that isn't USB_CONNECTED stays put. CONNECTING with a status
                // that is neither attached nor connected gives DISCONNECTED. CONNECTED with
                // USB_ATTACHED gives DISCONNECTED, since only CONNECTING may stay put.
                // USB_CONNECTED always gives CONNECTED.
                boolean ok = usbStatus == UsbStatus.USB_ATTACHED || usbStatus == UsbStatus.USB_ATTACHED_AND_HAS_DEVICES;
                UsbConnectionState newState;
                if (usbStatus == UsbStatus.USB_CONNECTED) {
                    newState = UsbConnectionState.USB_CONNECTED;
                } else if (oldState == UsbConnectionState.USB_CONNECTION_NOT_INITIATED) {
                    newState = ok ? UsbConnectionState.USB_CONNECTING : oldState;
                } else if (oldState != UsbConnectionState.USB_CONNECTING || !ok) {
                    newState = UsbConnectionState.USB_DISCONNECTED;
                } else {
                    newState = oldState;
                }
                // The setter runs only on a real change, so repeated equal statuses cause no
                // update.
                if (newState != oldState) {
                    parent.setSwitchoverUsbStatus(newState);
                }
                return;
            }
            case 18: {
                // Cases 18 and 19 both restart the token fetch with retry: 18 calls the protocol
                // directly, 19 goes through the protocol held by the callback session.
                RetryScheduler callback = (RetryScheduler) this.target;
                ((TargetProtocol) this.argument).getP2pDeviceTokenWithRetry(callback);
                return;
            }
            case 19: {
                P2pTokenResultCallback session = (P2pTokenResultCallback) this.argument;
                session.protocol.getP2pDeviceTokenWithRetry((RetryScheduler) this.target);
                return;
            }
            // Reached for any caseId outside 0 to 19. Fetches the token synchronously: a connected
            // fetcher's bundle goes to onSuccess, while a disconnected fetcher or a
            // RemoteException ends in onError.
            default: {
                Logger2 logger = P2pTokenFetcher.logger;
                ((LogBuilder) ((LogBuilder) logger.atInfo())
                        .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/p2p/PlayP2pRestoreServiceConnectorImpl",
                                "getP2pDeviceTokenBlocking", 117, "PlayP2pRestoreServiceConnectorImpl.java"))
                        .log("executing #getP2pDeviceToken");
                P2pTokenCallback asyncCallback = (P2pTokenCallback) this.argument;
                P2pTokenFetcher fetcher = (P2pTokenFetcher) this.target;
                try {
                    if (fetcher.isConnected()) {
                        Bundle bundle = fetcher.service.getP2pDeviceToken();
                        ((LogBuilder) ((LogBuilder) logger.atInfo())
                                .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/p2p/PlayP2pRestoreServiceConnectorImpl",
                                        "getP2pDeviceTokenBlocking", 124,
                                        "PlayP2pRestoreServiceConnectorImpl.java"))
                                .log("p2p device token fetched");
                        asyncCallback.onSuccess(bundle);
                    } else {
                        ((LogBuilder) ((LogBuilder) logger.atWarning())
                                .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/p2p/PlayP2pRestoreServiceConnectorImpl",
                                        "getP2pDeviceTokenBlocking", 127,
                                        "PlayP2pRestoreServiceConnectorImpl.java"))
                                .log("PlayP2pRestoreService got disconnected");
                        asyncCallback.onError();
                    }
                } catch (RemoteException ex) {
                    ErrorReporter.log(logger.atWarning(), "Exception thrown",
                            "com/google/android/apps/pixelmigrate/migrate/service/protocol/p2p/PlayP2pRestoreServiceConnectorImpl",
                            "getP2pDeviceTokenBlocking", '\u0083',
                            "PlayP2pRestoreServiceConnectorImpl.java", ex);
                    asyncCallback.onError();
                }
                return;
            }
        }
    }

    // Same as the three-argument constructor, with the first two arguments swapped.
    public DispatchRunnable(Object argument, Object target, int caseId, byte[] marker) {
        this.caseId = caseId;
        this.argument = argument;
        this.target = target;
    }
}
