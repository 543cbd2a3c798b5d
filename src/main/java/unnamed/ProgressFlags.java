package unnamed;

/** Flags for returning devices. */
public interface ProgressFlags {

  /** The number of devices to return when the source is known. */
  long getNumberOfDevicesToReturnWhenSourceKnown();
}
