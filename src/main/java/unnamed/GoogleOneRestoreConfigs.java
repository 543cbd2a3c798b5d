/*
 * Gives static access to two subscription restore settings, the RPC timeout and the OAuth scope,
 * through one shared instance whose constructor wraps a new flags object in a ConfigHolder. Other
 * settings are reached through getConfig().
 */
package unnamed;

public final class GoogleOneRestoreConfigs implements ConfigWrapper_img {

  public static final GoogleOneRestoreConfigs instance = new GoogleOneRestoreConfigs();

  private final ConfigWrapper_img configHolder;

  public static long getRpcTimeoutSeconds() {
    GoogleOneRestoreConfigs googleoneRestoreconfigs = instance;
    return googleoneRestoreconfigs.getConfig().getRpcTimeoutSeconds();
  }
  public GoogleOneRestoreConfigs() {
    GoogleOneRestoreFlags flags = new GoogleOneRestoreFlags();
    configHolder = new ConfigHolder(flags);
}
  public static String getGoogleOneOauthScope() {
    GoogleOneRestoreConfigs googleoneRestoreconfigs = instance;
    return googleoneRestoreconfigs.getConfig().getGoogleOneOauthScope();
  }

  @Override
  public final GoogleOneRestoreConfig getConfig() {
    // Reads the config field of the ConfigHolder that the constructor stored.
    return ((GoogleOneRestoreConfig) (((ConfigHolder) configHolder).config));
  }

}
