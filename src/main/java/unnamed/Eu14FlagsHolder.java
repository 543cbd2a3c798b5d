package unnamed;

/** Flags of the restore choice screen's time estimate. */
public final class Eu14FlagsHolder {
  // guess: invented key, off by default.
  private static final Flag<Boolean> useNewEstimatedTimeCopy =
      new Flag<>("restore_choice_use_new_estimated_time_copy", false);

  private Eu14FlagsHolder() {
  }

  /** The time label takes the newer estimate wording. */
  public static boolean isUseNewEstimatedTimeCopy() {
    return useNewEstimatedTimeCopy.get();
  }
}
