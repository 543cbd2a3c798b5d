package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;
import kotlinx.coroutines.CoroutineScope;

public final class Holder {
  public static final Holder INSTANCE = new Holder();
  public static final Logger logger = Logger.forName("com/google/android/apps/restore/usb/connectionstate/UsbConnectionStateProducerImpl");

  // The USB connection-state producer (UsbConnectionStateProducerImpl), which R8 merged into this
  // class: its receiver builds a state from each USB broadcast out of these.
  public final Context context;
  public final CoroutineScope scope;
  public final UsbPortManager portManager;
  /** Tells a device in accessory (AOA) mode. */
  public final AoaManager aoaDeviceChecker;
  /** Whether the multi-port (desktop) state is built on a desktop device. */
  public final Supplier<Boolean> desktopEnvironmentFlag;
  /** Whether broadcasts are ignored while the device charges from an AC charger. */
  public final boolean acChargerCheckEnabled;
  /**
   * A replayed connected-as-device state is emitted only for a flow whose flag is on and that is
   * active (running) at the time.
   */
  public final boolean duplexFlowEnabled;
  public final boolean iosFlowEnabled;
  public final boolean androidQsFlowEnabled;
  public final AtomicBoolean duplexFlowActive = new AtomicBoolean(false);
  public final AtomicBoolean iosFlowActive = new AtomicBoolean(false);
  public final AtomicBoolean androidQsFlowActive = new AtomicBoolean(false);
  /** The producer's flow of states, made on first use. */
  public final Supplier flowSupplier;
  /** Whether USB debugging is enabled, as the target's USB manager last set it. */
  public final AtomicBoolean flag = new AtomicBoolean(false);
  /** Whether the target's USB manager is swapping the data role. */
  public volatile boolean dataRoleSwapping;

  private Holder() {
    this(null, null, null, null, () -> false, false, false, false, false, () -> null);
  }

  public Holder(Context context, CoroutineScope scope, UsbPortManager portManager, AoaManager aoaDeviceChecker,
      Supplier<Boolean> desktopEnvironmentFlag, boolean acChargerCheckEnabled, boolean duplexFlowEnabled,
      boolean iosFlowEnabled, boolean androidQsFlowEnabled, Supplier flowSupplier) {
    this.context = context;
    this.scope = scope;
    this.portManager = portManager;
    this.aoaDeviceChecker = aoaDeviceChecker;
    this.desktopEnvironmentFlag = desktopEnvironmentFlag;
    this.acChargerCheckEnabled = acChargerCheckEnabled;
    this.duplexFlowEnabled = duplexFlowEnabled;
    this.iosFlowEnabled = iosFlowEnabled;
    this.androidQsFlowEnabled = androidQsFlowEnabled;
    this.flowSupplier = flowSupplier;
  }

  public void setDataRoleSwapping(boolean dataRoleSwapping) {
    this.dataRoleSwapping = dataRoleSwapping;
  }

  // guess: the producer's metric sink is in no file; the receiver's metric codes (14: replay
  // suppressed, 15: more than one port) are logged under the producer's logger.
  public void logMetric(int metric) {
    logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/usb/connectionstate/UsbConnectionStateProducerImpl", "logMetric", 0, "UsbConnectionStateProducerImpl.kt").log("UsbConnectionState metric %d", metric);
  }

  /** Whether the device is plugged into an AC charger, from the sticky battery broadcast. */
  public boolean isConnectedToAcCharger() {
    Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    return battery != null
        && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) == BatteryManager.BATTERY_PLUGGED_AC;
  }
  // guess: the import controller's connection monitor marks its flow running through this; the
  // OS-migration import is taken to be the Android quick-start flow.
  public void setRunning(boolean running) {
    androidQsFlowActive.set(running);
  }

  /** The producer's flow of USB states (the flow flowSupplier makes). */
  public kotlinx.coroutines.flow.Flow status() {
    return (kotlinx.coroutines.flow.Flow) flowSupplier.get();
  }
}
