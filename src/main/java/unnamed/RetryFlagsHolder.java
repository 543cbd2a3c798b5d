/*
 * Wraps a GilFeatureFlags object and exposes it as RetryFlags; the static isGilEnabled shortcut
 * forwards through the eagerly created INSTANCE.
 */
package unnamed;

/** Holder class for RetryFlags. */
public final class RetryFlagsHolder implements ConfigHolder3 {

  public static final RetryFlagsHolder INSTANCE = new RetryFlagsHolder();
  private final ConfigHolder3 holder;

  public RetryFlagsHolder() {
    GilFeatureFlags impl = new GilFeatureFlags();
    this.holder = new ConfigWrapper(impl);
  }

  public static boolean isGilEnabled() {
    return INSTANCE.getConfig().isGilEnabled();
  }

  @Override
  public final RetryFlags getConfig() {
    return (RetryFlags) ((ConfigWrapper) this.holder).value;
  }
}
