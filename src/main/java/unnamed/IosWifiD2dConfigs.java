/*
 * Gives static access to seven of the Wi-Fi device-to-device settings through one shared instance,
 * whose constructor wraps a new IosWifiD2dFlags in a ConfigHolder. Each static getter goes from
 * instance to getConfig and then to the IosWifiD2dConfig method, so the flag is read again on
 * every call. Other settings are reached through getConfig().
 */
package unnamed;

public final class IosWifiD2dConfigs implements ConfigWrapper_img {

  public static final IosWifiD2dConfigs instance = new IosWifiD2dConfigs();

  private final ConfigWrapper_img configHolder;

  /**
   * Returns the port as a long, defaulting to 13185, within the 0 to 65535 range of TCP ports.
   * Nothing in this class checks a flag value against that range.
   */
  public static long getServerSocketPort() {
    IosWifiD2dConfigs ioswifid2dconfigs = instance;
    return ioswifid2dconfigs.getConfig().getServerSocketPort();
  }
  /**
   * Short name for isCatchExceptionOfUnregisterCheckWifiBroadcastReceiver, whose flag defaults to
   * false.
   */
  public static boolean isCatchExceptionOfUnregister() {
    IosWifiD2dConfigs ioswifid2dconfigs = instance;
    return ioswifid2dconfigs.getConfig().isCatchExceptionOfUnregisterCheckWifiBroadcastReceiver();
  }
  public static boolean isLocationSettingsDialogEnabled() {
    IosWifiD2dConfigs ioswifid2dconfigs = instance;
    return ioswifid2dconfigs.getConfig().isLocationSettingsDialogEnabled();
  }
  public static boolean isConfirmationDialogWhenDisallowingNearby() {
    IosWifiD2dConfigs ioswifid2dconfigs = instance;
    return ioswifid2dconfigs.getConfig().isConfirmationDialogWhenDisallowingNearby();
  }
  public static boolean isWifiPickerDialogWhenLeavingHotspot() {
    IosWifiD2dConfigs ioswifid2dconfigs = instance;
    return ioswifid2dconfigs.getConfig().isWifiPickerDialogWhenLeavingHotspot();
  }
  public static boolean isDisableWifiDuringConnection() {
    IosWifiD2dConfigs ioswifid2dconfigs = instance;
    return ioswifid2dconfigs.getConfig().isDisableWifiDuringConnection();
  }
  public static boolean isSupportIosWifiD2dEnabled() {
    IosWifiD2dConfigs ioswifid2dconfigs = instance;
    return ioswifid2dconfigs.getConfig().isSupportIosWifiD2dEnabled();
  }
  public IosWifiD2dConfigs() {
    IosWifiD2dFlags flags = new IosWifiD2dFlags();
    configHolder = new ConfigHolder(flags);
}
  
  @Override
  public final IosWifiD2dConfig getConfig() {
    // Reads the config field of the ConfigHolder that the constructor stored; that is the only
    // assignment of configHolder.
    return ((IosWifiD2dConfig) (((ConfigHolder) configHolder).config));
  }

    /** The single instance, under the name that Kotlin callers read. */
    public static final IosWifiD2dConfigs INSTANCE = instance;
}
