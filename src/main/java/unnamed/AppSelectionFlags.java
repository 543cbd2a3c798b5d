package unnamed;

/** App selection flags of the device-to-device flow. Each reads its flag on every call (a system property overrides the default). */
public final class AppSelectionFlags {
  static final Flag<Boolean> keepUnfilteredChoices = new Flag<>("keep_unfiltered_app_choices", false);

  /** The user's app choices go to the restore as they are, without the restore-map filter. */
  public static boolean keepUnfilteredChoices() {
    return keepUnfilteredChoices.get();
  }

  private AppSelectionFlags() {}
}
