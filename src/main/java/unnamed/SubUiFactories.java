package unnamed;

/**
 * Sub-screens that a transport's migration state picks after the transfer (UsbMigrationState.getSubUi).
 * guess: the USB transfer summary is the transfer summary sub-screen (SubUi.SUB_UI_TRANSFER_SUMMARY);
 * no file shows a USB-only one for this state family.
 */
public final class SubUiFactories {
  public static final SubUiFactory SUB_UI_TRANSFER_SUMMARY_USB = SubUi.SUB_UI_TRANSFER_SUMMARY;

  private SubUiFactories() {
  }
}
