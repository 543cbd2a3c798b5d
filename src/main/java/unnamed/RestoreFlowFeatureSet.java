package unnamed;

/**
 * Read-only view of the iPhone app-files restore flags (RestoreFlowFeatures); IosAppFilesD2dFlags
 * implements it and reads each flag again on every call.
 */
public interface RestoreFlowFeatureSet {
  /** The packages that may receive iPhone app files. */
  AppContext getWriterServiceIosApps();

  boolean shouldOptimizeProcessAppData();

  boolean shouldUseSignatureHashForAppDataAuthorization();

  boolean shouldValidateAppDataBundleId();
}
