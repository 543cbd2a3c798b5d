/*
 * Reads two on/off switches, both defaulting to true, from flags created once in the static block.
 * Each getter implements RetryFlags by calling get() and unboxing the Boolean.
 */
package unnamed;

public final class GilFeatureFlags implements RetryFlags {
  private static final FlagValue gilEnabled;
  private static final FlagValue uiLoggingWithSetupLayoutObserver;
  
  static {
    ConfigFlagsFactory factory = new ConfigFlagsFactory(FlagNamespace.forPackage("com.google.android.apps.pixelmigrate"), "", "", false).prepare();
    gilEnabled = factory.createBooleanFlag("GilFeature__gil_enabled", true);
    uiLoggingWithSetupLayoutObserver = factory.createBooleanFlag("GilFeature__ui_logging_with_setup_layout_observer", true);
  }

  @Override
  public final boolean isGilEnabled() {
    return ((Boolean) gilEnabled.get());
  }

  @Override
  public final boolean isUiLoggingWithSetupLayoutObserverEnabled() {
    // Follows the same pattern as isGilEnabled, and no value is cached between calls.
    return ((Boolean) uiLoggingWithSetupLayoutObserver.get());
  }
}
