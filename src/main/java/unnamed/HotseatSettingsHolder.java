/*
 * Builds one HotseatSettingsImpl into a ConfigWrapper when the class loads and returns it as
 * HotseatSettings; callers reach it only through INSTANCE.getConfig().
 */
package unnamed;

/** Holder class for HotseatSettings. */
public final class HotseatSettingsHolder implements ConfigHolder3 {

  public static final HotseatSettingsHolder INSTANCE = new HotseatSettingsHolder();
  private final ConfigHolder3 holder;

  public HotseatSettingsHolder() {
    HotseatSettingsImpl impl = new HotseatSettingsImpl();
    this.holder = new ConfigWrapper(impl);
  }

  @Override
  public final HotseatSettings getConfig() {
    return (HotseatSettings) ((ConfigWrapper) this.holder).value;
  }
}
