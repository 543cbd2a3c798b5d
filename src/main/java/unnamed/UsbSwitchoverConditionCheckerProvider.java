/*
 * Builds a new UsbSwitchoverFlags on every get() from nine injected providers, so no instance is
 * shared between calls. Each provider is cast to a concrete factory type, and a provider of
 * another type fails with ClassCastException at get() rather than at construction.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class UsbSwitchoverConditionCheckerProvider implements Provider {
  private final InstanceProvider connectivityProvider;
  private final InstanceProvider dataProvider;
  private final InstanceProvider chargingProvider;
  private final InstanceProvider tetheringProvider;
  private final InstanceProvider timeSourceProvider;
  private final InstanceProvider wifiAllowedProvider;
  private final InstanceProvider usbAllowedProvider;
  private final InstanceProvider enabledProvider;
  private final InstanceProvider contextProvider;

  /**
   * The parameter order differs from the field order; get() reads each provider through its field,
   * so the call site must pass providers in this parameter order.
   */
  public UsbSwitchoverConditionCheckerProvider(InstanceProvider contextProvider, InstanceProvider enabledProvider, InstanceProvider usbAllowedProvider, InstanceProvider wifiAllowedProvider, InstanceProvider timeSourceProvider, InstanceProvider chargingProvider, InstanceProvider tetheringProvider, InstanceProvider dataProvider, InstanceProvider connectivityProvider) {
    this.contextProvider = contextProvider;
    this.enabledProvider = enabledProvider;
    this.usbAllowedProvider = usbAllowedProvider;
    this.wifiAllowedProvider = wifiAllowedProvider;
    this.timeSourceProvider = timeSourceProvider;
    this.chargingProvider = chargingProvider;
    this.tetheringProvider = tetheringProvider;
    this.dataProvider = dataProvider;
    this.connectivityProvider = connectivityProvider;
  }

  public @Override final UsbSwitchoverFlags get() {
    Context context = ((ApplicationContextFactory) contextProvider).get();
    boolean enabled = ((UsbFlagFactory) enabledProvider).get();
    boolean usbAllowed = ((BooleanFlagFactory) usbAllowedProvider).get();
    boolean wifiAllowed = ((BooleanFlagFactory) wifiAllowedProvider).get();
    BlocklistHolder timeSource = ((BlocklistHolderFactory) timeSourceProvider).get();
    boolean charging = ((BooleanFlagFactory) chargingProvider).get();
    boolean tethering = ((BooleanFlagFactory) tetheringProvider).get();
    boolean data = ((BooleanFlagFactory) dataProvider).get();
    ConnectivityManager connectivityManager = ((ConnectivityManagerFactory) connectivityProvider).get();
    // Arguments bind by position: enabled feeds usbEnabled, usbAllowed feeds wifiEnabled,
    // wifiAllowed feeds cellularEnabled, charging feeds tetheringEnabled, tethering feeds
    // dataEnabled, and data feeds charging.
    return new UsbSwitchoverFlags(context, enabled, usbAllowed, wifiAllowed, timeSource, charging, tethering, data, connectivityManager);
  }
}
