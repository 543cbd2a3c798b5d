/*
 * Registers one boolean flag for repeated D2D transfer, with a default of false, in a fixed
 * namespace when the class loads, and serves it through a single getter.
 */
package unnamed;

/** Flags with default values. */
public final class StressTestFlagsImpl implements StressTestFlags {
  private static final FlagValue allowRepeatedD2dTransferForStressTesting;

  static {
    allowRepeatedD2dTransferForStressTesting =
        new ConfigFlagsFactory(
                FlagNamespace.of("com.google.android.apps.pixelmigrate"),
                "",
                "",
                false)
            .withDefaults()
            .getBoolean(
                "Eu9__backup_allow_repeated_d2d_transfer_for_stress_testing",
                false);
  }

  public StressTestFlagsImpl() {}

  @Override
  public final boolean isAllowRepeatedD2dTransferForStressTesting() {
    // Casts to Boolean and unboxes; a null value throws NullPointerException.
    return ((Boolean) allowRepeatedD2dTransferForStressTesting.get()).booleanValue();
  }
}
