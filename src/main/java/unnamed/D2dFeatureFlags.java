package unnamed;

/** Device-to-device flow flags. Each reads its flag on every call (a system property overrides the default). */
public final class D2dFeatureFlags {
  static final Flag<Boolean> usbMonitoringInUiState = new Flag<>("d2d_usb_monitoring_in_ui_state", false);
  static final Flag<Boolean> selectAppsBeforeTransfer = new Flag<>("d2d_select_apps_before_transfer", false);
  static final Flag<String> allowedDataFlavorOrder = new Flag<>("d2d_allowed_data_flavor_order", "");

  public static final Supplier INSTANCE = new Supplier();

  /** The USB connection is watched from the flow screen while the cable screen shows. */
  public static boolean usbMonitoringInUiState() {
    return usbMonitoringInUiState.get();
  }

  public static final class Supplier {
    private final Flags flags = new Flags();

    public Flags get() {
      return flags;
    }
  }

  public static final class Flags {
    /** Apps are picked before the transfer starts (state 22). */
    public boolean selectAppsBeforeTransfer() {
      return selectAppsBeforeTransfer.get();
    }

    /** Data flavor names, comma separated, that an Android source's restore summary lists first. */
    public MiscFlagsHolder.StringList allowedDataFlavorOrder() {
      return MiscFlagsHolder.listOf(allowedDataFlavorOrder);
    }
  }

  private D2dFeatureFlags() {}
}
