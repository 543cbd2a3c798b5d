/*
 * Registers a small hotseat flag group in a fixed namespace when the class loads, and exposes one
 * boolean with a default of false through isHotseatWithAppGroupsEnabled.
 */
package unnamed;

/** Flags with default values. */
public final class HotseatAppGroupsFlagsImpl implements HotseatAppGroupsFlags {
  private static final FlagValue hotseatWithAppGroupsEnabled;

  static {
    ConfigFlagsFactory configFlagsFactory =
        new ConfigFlagsFactory(
                FlagNamespace.of("com.google.android.apps.pixelmigrate"),
                "",
                "",
                false)
            .withDefaults();
    configFlagsFactory.getBoolean("Eu12__backup_ios_add_logs_for_message_attachment_partial_failure", false);
    hotseatWithAppGroupsEnabled =
        configFlagsFactory.getBoolean(
            "Eu12__backup_ios_transfer_hotseat_with_app_groups",
            false);
  }

  public HotseatAppGroupsFlagsImpl() {}

  @Override
  public final boolean isHotseatWithAppGroupsEnabled() {
    // Casts to Boolean and unboxes; a null value throws NullPointerException.
    return ((Boolean) hotseatWithAppGroupsEnabled.get()).booleanValue();
  }
}
