/*
 * Supplies the subscription restore settings from flags created once in the static block, each
 * with a key and a default. The getters call get() and cast the result to Long, String or Boolean.
 * Nothing is cached between calls.
 */
package unnamed;

public final class GoogleOneRestoreFlags implements GoogleOneRestoreConfig  {

  private static final FlagValue androidPlatformScope;
  private static final FlagValue mmsMinGmsCoreVersionCode;
  private static final FlagValue googleOneOauthScope;
  private static final FlagValue subscriptionsBackupHost;
  private static final FlagValue subscriptionsBackupPort;
  private static final FlagValue subscriptionsSettingsHost;
  private static final FlagValue subscriptionsSettingsPort;
  private static final FlagValue rpcTimeoutSeconds;
  private static final FlagValue useAndroidPlatformScope;
  
  static {
    ConfigFlagsFactory factory = new ConfigFlagsFactory(FlagNamespace.forPackage("com.google.android.apps.pixelmigrate"), "", "", false).prepare();
    // The platform scope here and the subscriptions scope below can both be read. Which one
    // applies is left to callers of isUseAndroidPlatformScope, whose flag defaults to true.
    androidPlatformScope = factory.createStringFlag("GoogleOneRestore__android_platform_backup_restore_scope","https://www.googleapis.com/auth/android_platform_backup_restore");
    factory.createBooleanFlag("GoogleOneRestore__display_mms_restore", false);
    factory.createBooleanFlag("GoogleOneRestore__display_photos_and_videos_restore", false);
    mmsMinGmsCoreVersionCode = factory.createLongFlag("GoogleOneRestore__enable_mms_restore_minimum_gmscore_version_code", 12800000L);
    googleOneOauthScope = factory.createStringFlag("GoogleOneRestore__google_one_oauth_scope","https://www.googleapis.com/auth/subscriptions");
    // The host defaults end with a slash and carry no port. Ports come from the separate port
    // flags, both defaulting to 443, the standard HTTPS port.
    subscriptionsBackupHost = factory.createStringFlag("GoogleOneRestore__subscriptions_backup_host","mmsbackup.pa.googleapis.com/");
    subscriptionsBackupPort = factory.createLongFlag("GoogleOneRestore__subscriptions_backup_port", 443L);
    subscriptionsSettingsHost = factory.createStringFlag("GoogleOneRestore__subscriptions_settings_host", "subscriptionssettings-pa.googleapis.com/");
    subscriptionsSettingsPort = factory.createLongFlag("GoogleOneRestore__subscriptions_settings_port", 443L);
    // The timeout is in seconds, with a default of 20. getRpcTimeoutSeconds returns it as a long
    // with no unit conversion.
    rpcTimeoutSeconds = factory.createLongFlag("GoogleOneRestore__timeout_in_secs_for_google_one_rpcs", 20L);
    useAndroidPlatformScope = factory.createBooleanFlag("GoogleOneRestore__use_android_platform_backup_restore_scope", true);

}
  
  @Override
  public final long getMmsMinGmsCoreVersionCode() {
    // Unboxes through longValue(); the Long cast fails with ClassCastException if the flag holds
    // another type.
    return ((Long) mmsMinGmsCoreVersionCode.get()).longValue();
  }
  
  @Override
  public final long getSubscriptionsBackupPort() {
    return ((Long) subscriptionsBackupPort.get()).longValue();
  }
  
  @Override
  public final long getSubscriptionsSettingsPort() {
    return ((Long) subscriptionsSettingsPort.get()).longValue();
  }
  
  @Override
  public final long getRpcTimeoutSeconds() {
    return ((Long) rpcTimeoutSeconds.get()).longValue();
  }
  
  @Override
  public final String getAndroidPlatformScope() {
    return ((String) androidPlatformScope.get());
  }
  
  @Override
  public final String getGoogleOneOauthScope() {
    // Returned as stored. A null from get() passes through the String cast unchanged.
    return ((String) googleOneOauthScope.get());
  }
  
  @Override
  public final String getSubscriptionsBackupHost() {
    return ((String) subscriptionsBackupHost.get());
  }
  
  @Override
  public final String getSubscriptionsSettingsHost() {
    return ((String) subscriptionsSettingsHost.get());
  }
  
  @Override
  public final boolean isUseAndroidPlatformScope() {
    return ((Boolean) useAndroidPlatformScope.get());
  }
}
