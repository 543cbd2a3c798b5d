/*
 * Reads the app-matching settings from flags. The static block runs once, when the class is first
 * initialized; it builds a factory and creates a typed FlagValue for each key with a default. Each
 * getter calls get() and casts the result. Nothing is cached in this class, so every call reads
 * the flag again.
 */
package unnamed;

public final class AppMatchingFlags implements AppMatchingConfig  {

  private static final FlagValue experimentType;
  private static final FlagValue serviceUrl;
  private static final FlagValue disableFetchingIosAppIcon;
  private static final FlagValue enableFetchingIosAppNameAndIcon;
  private static final FlagValue exceptionalUnmatchedAppsList;
  
  static {
    // prepare() is called on the factory before any flag is created from it, in the same namespace
    // that every Flags class in this package uses.
    ConfigFlagsFactory factory = new ConfigFlagsFactory(FlagNamespace.forPackage("com.google.android.apps.pixelmigrate"), "", "", false).prepare();
    experimentType = factory.createLongFlag("app_matching_experiment_type", 1L);
    serviceUrl = factory.createStringFlag("app_matching_service_url","https://androidbackupmigrationservices-pa.googleapis.com/v1/2/appmapping");
    factory.createLongFlag("backup_ios_app_matching_service_request_apps_limit", 200L);
    disableFetchingIosAppIcon = factory.createBooleanFlag("IosAppMatchingD2d__disable_fetching_ios_app_icon", false);
    enableFetchingIosAppNameAndIcon = factory.createBooleanFlag("IosAppMatchingD2d__enable_fetching_ios_app_name_and_icon", true);
    // Unlike the scalar flags, this one takes a ProtoParser and an encoded default, and
    // getExceptionalUnmatchedAppsList casts its value to AppContext.
    exceptionalUnmatchedAppsList = factory.createProtoFlag("IosAppMatchingD2d__exceptional_unmatched_apps_list", new ProtoParser(11), "Cg5jb20uZ29vZ2xlLnN0YQoVY29tLmFwcGxlLnN0b3JlLkpvbGx5");

}
  
  @Override
  public final long getExperimentType() {
    // Unboxes through longValue(); a stored value of another type fails the Long cast with
    // ClassCastException.
    return ((Long) experimentType.get()).longValue();
  }
  
  @Override
  public final AppContext getExceptionalUnmatchedAppsList() {
    return ((AppContext) exceptionalUnmatchedAppsList.get());
  }
  
  @Override
  public final String getServiceUrl() {
    return ((String) serviceUrl.get());
  }
  
  @Override
  public final boolean isDisableFetchingIosAppIcon() {
    return ((Boolean) disableFetchingIosAppIcon.get());
  }
  
  @Override
  public final boolean isFetchingIosAppNameAndIconEnabled() {
    return ((Boolean) enableFetchingIosAppNameAndIcon.get());
  }
}
