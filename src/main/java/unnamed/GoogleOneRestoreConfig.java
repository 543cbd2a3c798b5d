/*
 * Read-only view of the subscription restore settings: RPC hosts and ports, a timeout, OAuth
 * scopes and a minimum version code, supplied by its Flags implementation.
 */
package unnamed;

public interface GoogleOneRestoreConfig {
  public abstract long getMmsMinGmsCoreVersionCode();
  public abstract long getSubscriptionsBackupPort();
  public abstract long getSubscriptionsSettingsPort();
  public abstract long getRpcTimeoutSeconds();
  public abstract String getAndroidPlatformScope();
  public abstract String getGoogleOneOauthScope();
  public abstract String getSubscriptionsBackupHost();
  public abstract String getSubscriptionsSettingsHost();
  public abstract boolean isUseAndroidPlatformScope();

}
