package unnamed;

/**
 * Whether the setup companion's entry point is offered, as the secure setting
 * "setup_companion_entry_point_status" holds it (by value).
 */
public enum EntryPointStatus {
  UNKNOWN(0),
  AVAILABLE(1),
  EXPIRED(2);

  public final int value;

  EntryPointStatus(int value) {
    this.value = value;
  }

  /** The status with the given value; UNKNOWN for any other value. */
  public static EntryPointStatus forValue(int value) {
    for (EntryPointStatus status : values()) {
      if (status.value == value) {
        return status;
      }
    }
    return UNKNOWN;
  }
}
