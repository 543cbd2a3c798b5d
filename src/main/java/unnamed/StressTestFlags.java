package unnamed;

/** Flags for stress testing. */
public interface StressTestFlags {

  /** Allows repeated device-to-device transfer for stress testing. */
  boolean isAllowRepeatedD2dTransferForStressTesting();
}
