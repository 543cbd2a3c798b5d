/*
 * Handles a dialog button press for several dialogs, with the variant fixed at construction
 * choosing the behaviour. Every variant except 2 only writes an info log naming the dialog and the
 * button, and takes no other action. Variant 2 cancels the dialog it was called with. The listener
 * holds no fragment reference; the variant is its only state.
 */
package unnamed;

import android.content.DialogInterface;

public final class WarningDialogButtonListener implements DialogInterface.OnClickListener {
    private final int variant;

    public WarningDialogButtonListener(int i) {
        this.variant = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                ((LogCall) ((LogCall) KeyRecoveryWarningDialogFragment.logger.atInfo()).withSourceLocation("com/google/android/apps/pixelmigrate/cloudrestore/ui/KeyRecoveryWarningDialogFragment", "onCreateDialog", 57, "KeyRecoveryWarningDialogFragment.java")).log("User pressed close on warning dialog");
                return;
            case 1:
                ((LogCall) ((LogCall) KeyRecoveryCancelDialogFragment.logger.atInfo()).withSourceLocation("com/google/android/apps/pixelmigrate/cloudrestore/ui/KeyRecoveryCancelDialogFragment", "onCreateDialog", 43, "KeyRecoveryCancelDialogFragment.java")).log("User pressed cancel on confirmation dialog");
                return;
            case 2:
                // A null dialog interface is ignored. Otherwise cancel() also triggers any cancel
                // listener registered on that dialog, as DialogInterface defines.
                if (dialogInterface != null) {
                    dialogInterface.cancel();
                    return;
                }
                return;
            case 3:
                ((LogCall) ((LogCall) LearnMoreDialogFragment.logger.atInfo()).withSourceLocation("com/google/android/apps/pixelmigrate/migrate/ui/LearnMoreDialogFragment", "onCreateDialog", 284, "LearnMoreDialogFragment.java")).log("User pressed button to close 'Learn More' dialog");
                return;
            case 4:
                ((LogCall) ((LogCall) OsMigrationReviewLaterDialogFragment.logger.atInfo()).withSourceLocation("com/google/android/apps/pixelmigrate/migrate/ui/OsMigrationReviewLaterDialogFragment", "onCreateDialog", 63, "OsMigrationReviewLaterDialogFragment.java")).log("User pressed cancel on review later dialog");
                return;
            case 5:
                ((LogCall) ((LogCall) OtherWaysToRestoreDialogFragment.logger.atInfo()).withSourceLocation("com/google/android/apps/pixelmigrate/migrate/ui/OtherWaysToRestoreDialogFragment", "onCreateDialog", 61, "OtherWaysToRestoreDialogFragment.java")).log("User pressed go back on other ways to restore dialog");
                return;
            case 6:
                ((LogCall) ((LogCall) RestoreWithoutOldPhoneDialogFragment.logger.atInfo()).withSourceLocation("com/google/android/apps/pixelmigrate/migrate/ui/RestoreWithoutOldPhoneDialogFragment", "onCreateDialog", 50, "RestoreWithoutOldPhoneDialogFragment.java")).log("User pressed cancel on restore without old phone dialog");
                return;
            case 7:
                ((LogCall) ((LogCall) NoPasswordDialogFragment.logger.atInfo()).withSourceLocation("com/google/android/apps/pixelmigrate/migrate/ui/usb/IosDecryptionNoPasswordDialogFragment", "onCreateDialog", 125, "IosDecryptionNoPasswordDialogFragment.java")).log("User pressed Cancel");
                return;
            default:
                ((LogCall) ((LogCall) IosSkipEncryptedDataDialogFragment.logger.atInfo()).withSourceLocation("com/google/android/apps/pixelmigrate/migrate/ui/usb/IosSkipEncryptedDataDialogFragment", "onCreateDialog", 38, "IosSkipEncryptedDataDialogFragment.java")).log("User pressed cancel");
                return;
        }
    }
}
