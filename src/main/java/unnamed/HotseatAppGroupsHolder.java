/*
 * Keeps one eagerly created HotseatAppGroupsFlagsImpl inside a ConfigWrapper and returns it as
 * HotseatAppGroupsFlags from getConfig(); there are no static shortcuts, so callers go through
 * INSTANCE.
 */
package unnamed;

/** Holder class for HotseatAppGroupsFlags. */
public final class HotseatAppGroupsHolder implements ConfigHolder3 {

  public static final HotseatAppGroupsHolder INSTANCE = new HotseatAppGroupsHolder();
  private final ConfigHolder3 holder;

  public HotseatAppGroupsHolder() {
    HotseatAppGroupsFlagsImpl impl = new HotseatAppGroupsFlagsImpl();
    this.holder = new ConfigWrapper(impl);
  }

  @Override
  public final HotseatAppGroupsFlags getConfig() {
    return (HotseatAppGroupsFlags) ((ConfigWrapper) this.holder).value;
  }
}
