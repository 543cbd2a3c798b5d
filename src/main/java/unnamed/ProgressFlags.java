package unnamed;

/** Flags for returning devices. */
public interface ProgressFlags {

  /** The number of devices to return when the source is known. */
  long getNumberOfDevicesToReturnWhenSourceKnown();

  /** Whether progress is reported per data type (invented key, off by default). */
  Flag<Boolean> PER_TYPE_PROGRESS = new Flag<>("Eu16__per_type_progress_enabled", false);

  static boolean isPerTypeProgressEnabled() {
    return PER_TYPE_PROGRESS.get();
  }
}
