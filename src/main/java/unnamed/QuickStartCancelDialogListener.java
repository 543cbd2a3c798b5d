package unnamed;

/** Cancel presses in the migration flow: the plain one and the Quick Start one. */
public interface QuickStartCancelDialogListener {
    void onConfirm();

    void onDismissRequestedForQuickStart();
}
