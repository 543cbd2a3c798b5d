/*
 * Holds one shared instance that wraps a new HotspotOptimizationFlags in a ConfigHolder. With no
 * static getters, callers read the settings through instance.getConfig().
 */
package unnamed;

public final class HotspotOptimizationConfigs implements ConfigWrapper_img {

  public static final HotspotOptimizationConfigs instance = new HotspotOptimizationConfigs();

  private final ConfigWrapper_img configHolder;

  public HotspotOptimizationConfigs() {
    HotspotOptimizationFlags flags = new HotspotOptimizationFlags();
    configHolder = new ConfigHolder(flags);
}
  
  @Override
  public final HotspotOptimizationConfig getConfig() {
    return ((HotspotOptimizationConfig) (((ConfigHolder) configHolder).config));
  }

}
