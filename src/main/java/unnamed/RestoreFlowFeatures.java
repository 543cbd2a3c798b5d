/*
 * Gives static access to restore-flow settings through one shared instance. Its constructor wraps
 * a new IosAppFilesD2dFlags in a ConfigHolder, which is read back as a RestoreFlowFeatureSet. One
 * switch, restoreFlowK, is a standalone Flag read without the holder.
 */
package unnamed;

public final class RestoreFlowFeatures implements ConfigWrapper_img {

  public static final RestoreFlowFeatures instance = new RestoreFlowFeatures();

  private final ConfigWrapper_img configHolder;

  public RestoreFlowFeatures() {
    IosAppFilesD2dFlags flags = new IosAppFilesD2dFlags();
    configHolder = new ConfigHolder(flags);
}
  public static AppContext getRestoreFlowTarget() {
    RestoreFlowFeatures restoreflowfeatures = instance;
    // Returns the config's getWriterServiceIosApps value, an AppContext, under this method's own
    // name.
    return restoreflowfeatures.getConfig().getWriterServiceIosApps();
  }
  // guess: the feature set shows no such value; an invented flag (off by default) stands for it
  private static final Flag<Boolean> restoreFlowK = new Flag<>("restore_flow_regular_files_only", false);

  /** Whether only regular files are taken when listing a restore's files (MigrationFunctions 3). */
  public static boolean isRestoreFlowKEnabled() {
    // Reads restoreFlowK directly, without instance or getConfig, so it does not depend on the
    // ConfigHolder.
    return restoreFlowK.get();
  }
  public static boolean shouldOptimizeProcessAppData() {
    RestoreFlowFeatures restoreflowfeatures = instance;
    return restoreflowfeatures.getConfig().shouldOptimizeProcessAppData();
  }
  public static boolean shouldUseSignatureHashForAppDataAuthorization() {
    RestoreFlowFeatures restoreflowfeatures = instance;
    return restoreflowfeatures.getConfig().shouldUseSignatureHashForAppDataAuthorization();
  }
  public static boolean shouldValidateAppDataBundleId() {
    RestoreFlowFeatures restoreflowfeatures = instance;
    return restoreflowfeatures.getConfig().shouldValidateAppDataBundleId();
  }
  
  @Override
  public final RestoreFlowFeatureSet getConfig() {
    // The cast expects the IosAppFilesD2dFlags stored by the constructor to be a
    // RestoreFlowFeatureSet; otherwise it throws ClassCastException.
    return ((RestoreFlowFeatureSet) (((ConfigHolder) configHolder).config));
  }

}
