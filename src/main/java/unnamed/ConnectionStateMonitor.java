/*
 * Keeps one producer coroutine for connection states, holding its Job in producerJobRef. start
 * launches it in the given scope; stop cancels it, resets the Wi-Fi and NCM flows and reports a
 * final state with USB_INACTIVE. The started flag is cleared on each start and set by
 * ConnectionEventHandler once USB has devices while Wi-Fi is disconnected.
 */
package unnamed;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConnectionStateMonitor {
    public static final GoogleClassNameLogger LOG = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/controller/importcontroller/ConnectionStateMonitor");
    public static final Logger3 LOGGER = Logger3.forClassName("com/google/android/apps/restore/osmigration/controller/importcontroller/ConnectionStateMonitor");
    private final CoroutineScope scope;
    public final Holder deviceSource;
    public final boolean usbEnabled;
    public final boolean ncmEnabled;
    public final boolean wifiEnabled;
    public final long timeoutMillis;
    public final ImportControllerListener stateListener;
    /**
     * wifiState starts at WIFI_CONNECTED and ncmState at false; stop overwrites both.
     */
    public final MutableStateFlow wifiState;
    public final MutableStateFlow ncmState;
    /**
     * Holds the running producer Job, or null when none is running.
     */
    private final AtomicReference producerJobRef;
    public final AtomicBoolean started;

    public ConnectionStateMonitor(CoroutineScope scope,
                                  Holder deviceSource,
                                  boolean usbEnabled,
                                  boolean ncmEnabled,
                                  boolean wifiEnabled,
                                  long timeoutMillis,
                                  ImportControllerListener stateListener) {
        this.scope = scope;
        this.deviceSource = deviceSource;
        this.usbEnabled = usbEnabled;
        this.ncmEnabled = ncmEnabled;
        this.wifiEnabled = wifiEnabled;
        this.timeoutMillis = timeoutMillis;
        this.stateListener = stateListener;

        this.wifiState = FlagFactory.create(WifiStatus.WIFI_CONNECTED);
        this.ncmState = FlagFactory.create(false);
        this.producerJobRef = new AtomicReference<>(null);
        this.started = new AtomicBoolean(false);
    }

    public final void start() {
        AtomicReference atomic = this.producerJobRef;
        Object job = atomic.get();

        // Returning early keeps repeated start calls from launching a second producer.
        if (job != null) {
            LOGGER.atDefaultLevel()
                    .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ConnectionStateMonitor",
                            "startConnectionStateMonitoring",
                            49,
                            "ConnectionStateMonitor.kt")
                    .log("USB connection state producer already registered.");
            return;
        }

        // Cleared before launching so a value from an earlier run is not seen.
        this.started.set(false);
        CoroutineBlock producer = new CoroutineBlock(this, null, 12);
        Job job2 = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, producer);

        // another caller may have registered a producer in the meantime
        if (!HashUtil.compareAndSetFromNull(atomic, job2)) {
            // The read at the top and this store are separate steps, so cancelling the job just
            // launched leaves the stored job as the only one tracked.
            job2.cancel(null);
        }
    }

    public final void stop(WifiStatus wifiStatus) {
        AtomicReference atomic = this.producerJobRef;
        // getAndSet(null) takes the job in one atomic step, so when two stop calls race only one
        // cancels and reports; the other logs and returns.
        Object job = atomic.getAndSet(null);

        if (job == null) {
            LOGGER.atDefaultLevel()
                    .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ConnectionStateMonitor",
                            "stopConnectionStateMonitoring",
                            114,
                            "ConnectionStateMonitor.kt")
                    .log("USB connection state producer already stopped.");
            return;
        }

        LOGGER.atDefaultLevel()
                .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ConnectionStateMonitor",
                        "stopConnectionStateMonitoring",
                        117,
                        "ConnectionStateMonitor.kt")
                .log("Stopping USB connection state producer.");

        Job response = (Job) job;
        response.cancel(null);

        // The final report pairs USB_INACTIVE with the Wi-Fi value just stored; for example
        // stop(WIFI_DISCONNECTED) reports ConnectionState(USB_INACTIVE, WIFI_DISCONNECTED).
        this.wifiState.setValue(wifiStatus);
        this.ncmState.setValue(Boolean.FALSE);

        UsbStatus usbStatus = UsbStatus.USB_INACTIVE;
        MutableStateFlow mutableFlag = this.wifiState;
        Object currentWifiState = mutableFlag.getValue();

        ConnectionState state = new ConnectionState(usbStatus, (WifiStatus) currentWifiState);
        this.stateListener.onConnectionStatusChanged(state);
    }

    /**
     * Shorthand for stop that reports ConnectionState(USB_INACTIVE, WIFI_INACTIVE).
     */
    public static void stopAfterWifiInactive(ConnectionStateMonitor monitor) {
        monitor.stop(WifiStatus.WIFI_INACTIVE);
    }
}
