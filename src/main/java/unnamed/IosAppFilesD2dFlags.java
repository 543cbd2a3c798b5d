package unnamed;

/**
 * The iPhone app-files restore flags, in the "IosAppFilesD2d__" group. The keys are named after the
 * getters (no file gives them; a guess), and every flag is off, the package list empty, unless a
 * setting overrides it.
 */
public final class IosAppFilesD2dFlags implements RestoreFlowFeatureSet {
  private static final FlagValue writerServiceIosApps;
  private static final FlagValue optimizeProcessAppData;
  private static final FlagValue useSignatureHashForAppDataAuthorization;
  private static final FlagValue validateAppDataBundleId;

  static {
    ConfigFlagsFactory factory = new ConfigFlagsFactory(FlagNamespace.forPackage("com.google.android.apps.pixelmigrate"), "", "", false).prepare();
    writerServiceIosApps = factory.createProtoFlag("IosAppFilesD2d__writer_service_ios_apps", new ProtoParser(3), "");
    optimizeProcessAppData = factory.createBooleanFlag("IosAppFilesD2d__optimize_process_app_data", false);
    useSignatureHashForAppDataAuthorization = factory.createBooleanFlag("IosAppFilesD2d__use_signature_hash_for_app_data_authorization", false);
    validateAppDataBundleId = factory.createBooleanFlag("IosAppFilesD2d__validate_app_data_bundle_id", false);
  }

  @Override
  public final AppContext getWriterServiceIosApps() {
    return (AppContext) writerServiceIosApps.get();
  }

  @Override
  public final boolean shouldOptimizeProcessAppData() {
    return (Boolean) optimizeProcessAppData.get();
  }

  @Override
  public final boolean shouldUseSignatureHashForAppDataAuthorization() {
    return (Boolean) useSignatureHashForAppDataAuthorization.get();
  }

  @Override
  public final boolean shouldValidateAppDataBundleId() {
    return (Boolean) validateAppDataBundleId.get();
  }
}
