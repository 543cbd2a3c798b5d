/*
 * Holds one ProgressFlagsImpl, built when the class loads, behind a ConfigWrapper, and returns it
 * typed as ProgressFlags; it adds no static shortcuts.
 */
package unnamed;

/** Holder class for ProgressFlags. */
public final class ProgressFlagsHolder implements ConfigHolder3<ProgressFlags> {
  public static final ProgressFlagsHolder INSTANCE = new ProgressFlagsHolder();
  private final ConfigHolder3 holder;

  public ProgressFlagsHolder() {
    ProgressFlagsImpl impl = new ProgressFlagsImpl();
    this.holder = new ConfigWrapper(impl);
  }

  @Override
  public final ProgressFlags getConfig() {
    return (ProgressFlags) ((ConfigWrapper) this.holder).value;
  }
}
