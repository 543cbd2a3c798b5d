package unnamed;

/**
 * The restore choice screen's apps-row flag: on, a primary source's apps row shows its check box
 * whenever the app list has any app (RestoreChoiceItem$RestoreAppsItem).
 */
public final class RestoreFeatureFlags {
  // guess: the flag key; invented, so off by default.
  private static final Flag<Boolean> ENABLED = new Flag<>("restore_choice_apps_row_any_app", false);

  private RestoreFeatureFlags() {
  }

  public static boolean isEnabled() {
    return ENABLED.getValue();
  }
}
