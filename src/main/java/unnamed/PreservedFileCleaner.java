package unnamed;

/** Cleans up preserved files. */
public final class PreservedFileCleaner {
  /**
   * Logger for this class, which holds no other members.
   */
  public static final pkf LOGGER =
      pkf.i("com/google/android/apps/pixelmigrate/migrate/utilities/PreservedFileCleaner");
}
