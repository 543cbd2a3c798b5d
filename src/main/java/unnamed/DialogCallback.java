package unnamed;

/**
 * The host of ConfirmationDialogFragment (UsbD2dMigrateFlowActivity): told whether the user
 * confirmed the dialog or dismissed it.
 */
public interface DialogCallback {
    void onConfirm();

    void onDismissed();
}
