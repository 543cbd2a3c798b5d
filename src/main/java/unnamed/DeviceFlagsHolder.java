/*
 * Eagerly builds one DeviceFlagsImpl, wraps it in a ConfigWrapper and exposes it as DeviceFlags;
 * the static alarm getter goes through that shared instance.
 */
package unnamed;

/** Holder class for DeviceFlags. */
public final class DeviceFlagsHolder implements ConfigHolder3 {

  public static final DeviceFlagsHolder INSTANCE = new DeviceFlagsHolder();
  private final ConfigHolder3 holder;

  public DeviceFlagsHolder() {
    DeviceFlagsImpl impl = new DeviceFlagsImpl();
    this.holder = new ConfigWrapper(impl);
  }

  public static long getIosAlarmRestoreDurationMsPerItem() {
    return INSTANCE.getConfig().getIosAlarmRestoreDurationMsPerItem();
  }

  @Override
  public final DeviceFlags getConfig() {
    // The cast holds because the constructor wraps only a DeviceFlagsImpl.
    return (DeviceFlags) ((ConfigWrapper) this.holder).value;
  }
}
