/*
 * Registers one long flag, the number of devices returned when the source is known, with a default
 * of 30, and serves it through a single getter.
 */
package unnamed;

/** Flags with default values. */
public final class ProgressFlagsImpl implements ProgressFlags {
  private static final FlagValue numberOfDevicesToReturnWhenSourceKnown;

  static {
    // The factory is built and used inline for this one flag; withDefaults() still runs before
    // getLong.
    numberOfDevicesToReturnWhenSourceKnown =
        new ConfigFlagsFactory(
                FlagNamespace.of("com.google.android.apps.pixelmigrate"),
                "",
                "",
                false)
            .withDefaults()
            .getLong(
                "Eu16__backup_number_of_devices_to_return_when_source_known",
                30L);
  }

  public ProgressFlagsImpl() {}

  @Override
  public final long getNumberOfDevicesToReturnWhenSourceKnown() {
    return ((Long) numberOfDevicesToReturnWhenSourceKnown.get()).longValue();
  }
}
