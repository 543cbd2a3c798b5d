/*
 * Keeps its single eagerly built instance private, so outside code reads the stress-test switch
 * only through the static shortcut, which forwards to the wrapped StressTestFlagsImpl.
 */
package unnamed;

/** Holder class for StressTestFlags. */
public final class StressTestFlagsHolder implements ConfigHolder3 {

  private static final StressTestFlagsHolder INSTANCE = new StressTestFlagsHolder();
  private final ConfigHolder3 holder;

  public StressTestFlagsHolder() {
    StressTestFlagsImpl impl = new StressTestFlagsImpl();
    this.holder = new ConfigWrapper(impl);
  }

  /** Allows repeated device-to-device transfer for stress testing. */
  public static boolean isAllowRepeatedD2dTransferForStressTesting() {
    return INSTANCE.getConfig().isAllowRepeatedD2dTransferForStressTesting();
  }

  @Override
  public final StressTestFlags getConfig() {
    // The cast holds because the constructor wraps only a StressTestFlagsImpl.
    return (StressTestFlags) ((ConfigWrapper) this.holder).value;
  }
}
