package unnamed;

/**
 * Holds a shared logger and a lookup from source names to AccountType values, both set once when
 * the class loads.
 */
final class UnifiedContactStatsUtilKt {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ios/restore/contacts/UnifiedContactStatsUtil");
  public static final Logger3 LOGGER;
  public static final ImmutableMap SOURCE_NAMES;

  static {
      Logger3 logger = Logger3.forClassName("com/google/android/apps/pixelmigrate/migrate/ios/restore/contacts" +
              "/UnifiedContactStatsUtil");
      LOGGER = logger;
      SOURCE_NAMES = ImmutableMap.of(
              "Google",
              AccountType.GOOGLE,
              "iCloud",
              AccountType.ICLOUD
      );
  }
}
