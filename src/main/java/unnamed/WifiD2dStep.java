/*
 * Maps each Wi-Fi D2D step to its screen fragment and reuses the current fragment when it already
 * has the right class, so that fragment is not recreated. All four policy checks return false for
 * every step, so this policy never marks a step required, shown, skipped or available.
 */
package unnamed;

// Steps of the Wi-Fi D2D flow and the fragments they show.
public enum WifiD2dStep implements SubUiPolicy {
  UI_CONNECTING,
  UI_WIFI_D2D_UNSUPPORTED,
  UI_WIFI_HOTSPOT_READY,
  UI_WIFI_HOTSPOT_INSTRUCTIONS;

  @Override
  public BaseFragment create(BaseFragment fragment, BaseMigrationState migrationState,
      BaseMigrationActivity activity) {
    // For example, UI_WIFI_HOTSPOT_READY given a WifiHotspotReadyFragment returns that same
    // instance; given any other fragment or null it returns a new one, since instanceof is false
    // for null.
    switch (this) {
      case UI_CONNECTING:
        return fragment instanceof SimpleInfoFragment ? fragment : new SimpleInfoFragment();
      case UI_WIFI_D2D_UNSUPPORTED:
        return fragment instanceof WifiD2dUnsupportedFragment ?
            fragment :
            new WifiD2dUnsupportedFragment();
      case UI_WIFI_HOTSPOT_READY:
        return fragment instanceof WifiHotspotReadyFragment ?
            fragment :
            new WifiHotspotReadyFragment();
      case UI_WIFI_HOTSPOT_INSTRUCTIONS:
        return fragment instanceof WifiHotspotInstructionsFragment ?
            fragment :
            new WifiHotspotInstructionsFragment();
      default:
        throw new NullPointerException();
    }
  }

  @Override
  public boolean isRequired(BaseMigrationState migrationState) {
    return false;
  }

  @Override
  public boolean shouldShow(BaseMigrationState migrationState) {
    return false;
  }

  @Override
  public boolean shouldSkip(BaseMigrationState migrationState) {
    return false;
  }

  @Override
  public boolean isAvailable() {
    return false;
  }
}
