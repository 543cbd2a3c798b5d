/*
 * Starts advertising on a wifi target socket so a peer can connect. A second start is refused
 * while either timeout future is pending. Otherwise it fetches a connection hint through the
 * authenticator and may ask the source device, once, to start restore. It then builds the
 * advertising options, registers listeners with the connections client and attaches success and
 * failure callbacks to the returned task. Last, it schedules the initial connection timeout unless
 * the connection has already finished. An AuthException or a missing migrate state ends the
 * attempt through onConnectionResult3.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Optional;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ConnectTask implements Runnable {
    public final WifiTargetSocket socket;

    public ConnectTask(WifiTargetSocket wifiTargetSocket) {
        this.socket = wifiTargetSocket;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WifiTargetSocket wifiTargetSocket = this.socket;
        Preconditions.checkNotNull(wifiTargetSocket.socketExecutor);
        ((LogBuilder) ((LogBuilder) WifiTargetSocket.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "connectAsyncInternal", 310, "WifiTargetSocketV2Impl.java")).v("connect");
        // A non-null connect or bandwidth-upgrade timeout future means an attempt is in flight.
        // This returns before any flag or state is touched.
        if (wifiTargetSocket.connectTimeoutFuture != null || wifiTargetSocket.bandwidthUpgradeTimeoutFuture != null) {
            ((LogBuilder) ((LogBuilder) WifiTargetSocket.logger.e()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "connectAsyncInternal", 313, "WifiTargetSocketV2Impl.java")).v("Connect called when already trying to connect. Ignoring.");
            return;
        }
        // Both flags are cleared before each attempt. The check at the end of this method reads
        // initialConnectionFinished, and the upgrade-timeout case in DispatchTask reads
        // upgradeTimeoutScheduled.
        wifiTargetSocket.initialConnectionFinished = false;
        wifiTargetSocket.upgradeTimeoutScheduled = false;
        wifiTargetSocket.deviceInfo.startConnectionAttempt();
        String connectionHint;
        try {
            PostSmartSetupAuthenticator authenticator = wifiTargetSocket.socketConfig;
            LevelLogger authenticatorLogger = PostSmartSetupAuthenticator.logger;
            ((LogBuilder) ((LogBuilder) authenticatorLogger.c()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/PostSmartSetupAuthenticator", "getConnectionHint", 79, "PostSmartSetupAuthenticator.java")).v("getConnectionHint");
            TargetClient targetClient = authenticator.client;
            // The hint is field b of the StatusInfo returned by executing provider 9 on the
            // client. An AuthException from this call or from either later execute lands in the
            // catch and reports AUTHENTICATION_FAILURE.
            connectionHint = ((StatusInfo) authenticator.execute(new LazyProvider(targetClient, 9))).b;
            ((LogBuilder) ((LogBuilder) WifiTargetSocket.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "connectAsyncInternal", 324, "WifiTargetSocketV2Impl.java")).y("connectionHint=%s", connectionHint);
            // With no migrate state the attempt ends with OTHER_ERROR. The unguarded get() when
            // the timeout is read further down depends on this return.
            if (D2dMigrateState.findInstance().isEmpty()) {
                ((LogBuilder) ((LogBuilder) WifiTargetSocket.logger.d()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "connectAsyncInternal", 326, "WifiTargetSocketV2Impl.java")).v("Cannot connect with Wifi D2D, state is null");
                wifiTargetSocket.onConnectionResult3(ConnectionResult.OTHER_ERROR, null);
                return;
            } else if (D2dMigrateState.findInstance().get().isOtherWays()) {
                ((LogBuilder) ((LogBuilder) authenticatorLogger.c()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/PostSmartSetupAuthenticator", "launchD2dOnSourceDeviceIfNotLaunchedPreviously", 86, "PostSmartSetupAuthenticator.java")).v("launchD2dOnSourceDeviceIfNotLaunchedPreviously");
                Optional findInstance = D2dMigrateState.findInstance();
                // In RESTORE_ANYTIME the start request (provider 7) goes out on every connect.
                // Otherwise it goes out at most once per preference key.
                if (findInstance.isPresent() && ((D2dMigrateState) findInstance.get()).getRestoreStep() == RestoreMode3.RESTORE_ANYTIME.number) {
                    authenticator.execute(new LazyProvider(targetClient, 7));
                } else {
                    SharedPreferences sharedPreferences = authenticator.context.getSharedPreferences("PostSmartSetupAuthenticator", Context.MODE_PRIVATE);
                    String str = "start_restore_called_in_deferred";
                    // The key stays start_restore_called_in_deferred when the skip-restore flag is
                    // true and becomes start_restore_called when it is false, so each case is
                    // tracked separately.
                    if (true != D2dMigrateState.requireInstance().isSkipRestoreFlag()) {
                        str = "start_restore_called";
                    }
                    if (!sharedPreferences.getBoolean(str, false)) {
                        // The marker is written before execute runs, so if execute throws, the
                        // request still counts as sent on later connects.
                        sharedPreferences.edit().putBoolean(str, true).apply();
                        authenticator.execute(new LazyProvider(targetClient, 7));
                    } else {
                        ((LogBuilder) ((LogBuilder) authenticatorLogger.c()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/PostSmartSetupAuthenticator", "launchD2dOnSourceDeviceIfNotLaunchedPreviously", 111, "PostSmartSetupAuthenticator.java")).v("startRestore already called");
                    }
                }
            }
        } catch (AuthException e) {
            wifiTargetSocket.onConnectionResult3(ConnectionResult.AUTHENTICATION_FAILURE, null);
            return;
        }
        // Holds the migrate state's getTimeoutMillis(), which is logged as FlowId. The value -1
        // leaves the builder's r untouched; any other value is copied in.
        long flowId = D2dMigrateState.findInstance().get().getTimeoutMillis();
        NearbyConnectionsClient connectionClient = wifiTargetSocket.connectionClient;
        AdvertisingListener advertisingListener = new AdvertisingListener(wifiTargetSocket);
        ExecutorService executorService = wifiTargetSocket.socketExecutor;
        Preconditions.checkNotNull(executorService);
        ((LogBuilder) ((LogBuilder) WifiTargetSocket.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "getAdvertisingOptions", 466, "WifiTargetSocketV2Impl.java")).P("AdvertisingOptions - Mediums allowed(Aware=%b, LAN=%b), FlowId(%s)", wifiTargetSocket.keepAliveSupplier.cn(), wifiTargetSocket.retrySupplier.cn(), flowId);
        AdvertisingOptionsBuilder advertisingOptionsBuilder = new AdvertisingOptionsBuilder();
        if (flowId != -1L) {
            advertisingOptionsBuilder.r = flowId;
        }
        advertisingOptionsBuilder.a = ConnectionStrategy.c;
        advertisingOptionsBuilder.u = false;
        // k and i take the two supplier values logged above. A non-empty medium list below resets
        // and rebuilds them.
        advertisingOptionsBuilder.k = (Boolean) wifiTargetSocket.keepAliveSupplier.cn();
        advertisingOptionsBuilder.i = (Boolean) wifiTargetSocket.retrySupplier.cn();
        int[] mediums = advertisingOptionsBuilder.x;
        boolean enabled = false;
        // An explicit medium list replaces the individual medium flags.
        if (mediums != null && mediums.length > 0) {
            advertisingOptionsBuilder.e = false;
            advertisingOptionsBuilder.d = false;
            advertisingOptionsBuilder.j = false;
            advertisingOptionsBuilder.k = false;
            advertisingOptionsBuilder.i = false;
            advertisingOptionsBuilder.m = false;
            // Each listed value turns one flag back on, and values 9 and 12 both set m. For
            // example, {2, 9} ends with d and m true and e, i, j and k false.
            for (int medium : mediums) {
                switch (medium) {
                    case 2:
                        advertisingOptionsBuilder.d = true;
                        break;
                    case 4:
                        advertisingOptionsBuilder.e = true;
                        break;
                    case 5:
                        advertisingOptionsBuilder.i = true;
                        break;
                    case 6:
                        advertisingOptionsBuilder.k = true;
                        break;
                    case 7:
                        advertisingOptionsBuilder.j = true;
                        break;
                    case 9:
                    case 12:
                        advertisingOptionsBuilder.m = true;
                        break;
                    default:
                        break;
                }
            }
        }
        int[] upgradeMediums = advertisingOptionsBuilder.y;
        // v ends true only if the upgrade list holds 9 or 12. A non-empty list without either
        // forces v false, and a null or empty list leaves v alone.
        if (upgradeMediums != null && upgradeMediums.length > 0) {
            advertisingOptionsBuilder.v = false;
            int index = 0;
            while (true) {
                int[] currentMediums = advertisingOptionsBuilder.y;
                if (index >= currentMediums.length) {
                    break;
                }
                int value = currentMediums[index];
                if (value == 9 || value == 12) {
                    advertisingOptionsBuilder.v = true;
                    break;
                }
                index++;
            }
        }
        // When A is zero it is derived from g: true gives 1, false gives 3. When A is nonzero it
        // decides g instead, which is false only for 3. So A = 3 gives g = false, and A = 1 gives
        // g = true.
        int powerMode = advertisingOptionsBuilder.A;
        if (powerMode == 0) {
            advertisingOptionsBuilder.A = true == advertisingOptionsBuilder.g ? 1 : 3;
        } else {
            advertisingOptionsBuilder.g = powerMode != 3;
        }
        int mode = advertisingOptionsBuilder.D;
        // u was set false above, so an unset D always becomes 2. A nonzero D sets u true only when
        // D is 1.
        if (mode == 0) {
            if (!advertisingOptionsBuilder.u) {
                advertisingOptionsBuilder.D = 2;
            }
        } else {
            if (mode == 1) {
                enabled = true;
            }
            advertisingOptionsBuilder.u = enabled;
        }
        // Lifecycle events reach the socket through AdvertisingListener, registered under the
        // ConnectionLifecycleCallback class name. A second holder tagged advertising is attached
        // to the request as c.
        LooperListenerHolder listenerHolder = connectionClient.g(new ConnectionLifecycleWrapper(connectionClient, advertisingListener), ConnectionLifecycleCallback.class.getName());
        LooperListenerHolder advertisingHolder = connectionClient.connectionsHelper.a(connectionClient, new Object(), "advertising");
        ConnectionListenerRegistry connectionsHelper = connectionClient.connectionsHelper;
        RegistrationMethodsBuilder requestBuilder = new RegistrationMethodsBuilder();
        requestBuilder.c = advertisingHolder;
        requestBuilder.a = new StartAdvertisingCall(connectionHint, listenerHolder, advertisingOptionsBuilder);
        requestBuilder.b = new NearbyRemoteCall(5);
        requestBuilder.f = 1266;
        Task task = connectionsHelper.g(connectionClient, requestBuilder.a());
        // Success goes to ConnectionCallback id 1 and failure to ConnectionFailureCallback id 2.
        // Either may run after this method has returned.
        task.q(new ConnectionCallback(wifiTargetSocket, 1));
        task.p(new ConnectionFailureCallback(wifiTargetSocket, 2));
        long longValue = (Long) wifiTargetSocket.socketTimeoutSupplier.cn();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Preconditions.checkNotNull(executorService);
        // The flag was cleared at the start, so a timeout is skipped only if it was set again
        // before this check. Otherwise DispatchTask 6 fires after the socket timeout and queues
        // DispatchTask 3, which reports TIMEOUT. The stored future also makes the in-flight check
        // turn away later connects until it is cleared.
        if (wifiTargetSocket.initialConnectionFinished) {
            ((LogBuilder) ((LogBuilder) WifiTargetSocket.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "scheduleInitialConnectionTimeout", 425, "WifiTargetSocketV2Impl.java")).v("No need to schedule initial connection timeout.");
        } else {
            ((LogBuilder) ((LogBuilder) WifiTargetSocket.logger.c()).l("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "scheduleInitialConnectionTimeout", 428, "WifiTargetSocketV2Impl.java")).v("Scheduling initial connection timeout.");
            wifiTargetSocket.connectTimeoutFuture = wifiTargetSocket.scheduler.schedule(new DispatchTask(wifiTargetSocket, 6), longValue, timeUnit);
        }
    }
}
