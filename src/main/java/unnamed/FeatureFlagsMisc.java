package unnamed;

/** Miscellaneous flow flags. Each reads its flag on every call (a system property overrides the default). */
public final class FeatureFlagsMisc {
  static final Flag<Boolean> cleanUpPreservedFiles = new Flag<>("clean_up_preserved_files", true);

  public static final Supplier INSTANCE = new Supplier();

  private FeatureFlagsMisc() {}

  public static final class Supplier {
    private final Flags flags = new Flags();

    public Flags get() {
      return flags;
    }
  }

  public static final class Flags {
    /** Files kept back during a transfer are cleaned up by a scheduled job once the flow ends. */
    public boolean cleanUpPreservedFiles() {
      return cleanUpPreservedFiles.get();
    }
  }
}
