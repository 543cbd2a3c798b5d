/*
 * Holds one shared instance whose constructor wraps a new AppMatchingFlags in a ConfigHolder. Both
 * the static getter and getConfig reach the flags through that holder's config field.
 */
package unnamed;

public final class AppMatchingConfigs implements ConfigWrapper_img {

  public static final AppMatchingConfigs instance = new AppMatchingConfigs();

  private final ConfigWrapper_img configHolder;

  public static boolean isFetchingIosAppNameAndIcon() {
    AppMatchingConfigs appmatchingconfigs = instance;
    return appmatchingconfigs.getConfig().isFetchingIosAppNameAndIconEnabled();
  }
  public AppMatchingConfigs() {
    AppMatchingFlags flags = new AppMatchingFlags();
    configHolder = new ConfigHolder(flags);
}
  
  @Override
  public final AppMatchingConfig getConfig() {
    // The ConfigHolder cast matches because the constructor is the only place configHolder is
    // assigned, and it always stores a ConfigHolder there.
    return ((AppMatchingConfig) (((ConfigHolder) configHolder).config));
  }

}
