package unnamed;

/** App data flags of the device-to-device flow. Each reads its flag on every call (a system property overrides the default). */
public final class AppDataFlags {
  static final Flag<Boolean> storeAppDataChoices = new Flag<>("store_app_data_choices", false);

  /** The app data choices are kept in the app data store when the restore starts. */
  public static boolean storeAppDataChoices() {
    return storeAppDataChoices.get();
  }

  private AppDataFlags() {}
}
