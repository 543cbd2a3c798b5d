package unnamed;

/**
 * The host of the USB switchover dialog (UsbSwitchoverDialogFragment's buttonsSupplier): told which restore method
 * the user chose, 3 with the cable and 4 without it.
 */
public interface UsbSwitchoverCallback {
    void onRestoreMethodChosen(int method);
}
