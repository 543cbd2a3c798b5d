package unnamed;

/**
 * Flags of the iPhone UDID reformat: a device at or above the version cutoff has its USB serial
 * rewritten as the dashed UDID, cut at the dash and end positions. The cutoff is off (no version
 * reaches it) unless a setting gives one.
 */
public final class Eu7FlagsHolder {
  static final Flag<Double> versionCutoff = new Flag<>("udid_reformat_version_cutoff", Double.MAX_VALUE);
  static final Flag<Long> dashPosition = new Flag<>("udid_reformat_dash_position", 8L);
  static final Flag<Long> endPosition = new Flag<>("udid_reformat_end_position", 24L);

  public static final Supplier INSTANCE = new Supplier();

  private Eu7FlagsHolder() {}

  public static long getPositionOfUdidDashForUdidReformat() {
    return dashPosition.get();
  }

  public static long getPositionOfUdidEndForUdidReformat() {
    return endPosition.get();
  }

  /** The holder's flags object, as the code reads it through INSTANCE.get(). */
  public static final class Supplier {
    private final Eu7Flags flags = new Eu7Flags();

    public Eu7Flags get() {
      return flags;
    }
  }

  public static final class Eu7Flags {
    public double getVersionCutoff() {
      return versionCutoff.get();
    }
  }
}
