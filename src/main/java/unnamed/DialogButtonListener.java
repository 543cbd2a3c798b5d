/*
 * Handles a dialog button press for many dialog fragments. The variant fixed at construction
 * selects both the fragment type the stored fragment is cast to and what the press does. Most
 * branches log the press, then hand off to a callback or activity fetched lazily from a supplier
 * on that fragment. Examples are finishing the key recovery activity, stopping a restore,
 * reporting a flow outcome or choosing a restore method. Every cast is unchecked, so a variant
 * paired with the wrong fragment type throws ClassCastException.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.pixelmigrate.cloudrestore.component.KeyRecoveryLockScreenEntryActivity;
import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    private final int variant;
    public final BaseDialogFragment fragment;

    public DialogButtonListener(BaseDialogFragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                ((LogCall) ((LogCall) KeyRecoveryDeletedDialogFragment.logger.atInfo()).withSourceLocation("com/google/android/apps/pixelmigrate/cloudrestore/ui/KeyRecoveryDeletedDialogFragment", "onCreateDialog", 48, "KeyRecoveryDeletedDialogFragment.java")).log("User pressed close on backup deleted dialog");
                ((KeyRecoveryLockScreenEntryActivity) ((KeyRecoveryDeletedDialogFragment) this.fragment).activitySupplier.get()).finishWithResult(1, null);
                return;
            case 1:
                ((LogCall) ((LogCall) KeyRecoveryCancelDialogFragment.logger.atInfo()).withSourceLocation("com/google/android/apps/pixelmigrate/cloudrestore/ui/KeyRecoveryCancelDialogFragment", "onCreateDialog", 36, "KeyRecoveryCancelDialogFragment.java")).log("User pressed don't restore on confirmation dialog");
                ((KeyRecoveryLockScreenEntryActivity) ((KeyRecoveryCancelDialogFragment) this.fragment).cancelSupplier.get()).finishWithResult(2, null);
                return;
            case 2:
                ((LogCall) ((LogCall) CancelDialogFragment.logger.atInfo()).withSourceLocation("com/google/android/apps/pixelmigrate/common/ui/CancelDialogFragment", "buildMidTransferFallbackDialog", 134, "CancelDialogFragment.java")).log("User pressed do it later during D2D restore");
                CancelDialogFragment cancelDialogFragment = (CancelDialogFragment) this.fragment;
                // Dialog event 5 is logged first. Then the transfer controller, if present, is
                // finished with code 4, and only then is the presenter told to stop. A null
                // controller skips just the finish step.
                cancelDialogFragment.logDialogEvent(5);
                ActivityLauncher transferSession = cancelDialogFragment.restoreController;
                if (transferSession != null) {
                    transferSession.finish(4);
                }
                ((RestoreStopCallback) cancelDialogFragment.presenterProvider.get()).onStopRestore();
                return;
            case 3:
                ((LogCall) ((LogCall) CancelDialogFragment.logger.atInfo()).withSourceLocation("com/google/android/apps/pixelmigrate/common/ui/CancelDialogFragment", "buildStopCopyingDuringTransferDialog", 206, "CancelDialogFragment.java")).log("User pressed stop");
                ((RestoreStopCallback) ((CancelDialogFragment) this.fragment).presenterProvider.get()).onStopRestore();
                return;
            case 4:
                ((LogCall) ((LogCall) CancelDialogFragment.logger.atInfo()).withSourceLocation("com/google/android/apps/pixelmigrate/common/ui/CancelDialogFragment", "buildMidTransferFallbackDialog", 152, "CancelDialogFragment.java")).log("User pressed stop");
                // Same actions as variant 2; only the log message and source location differ.
                CancelDialogFragment cancelDialogFragment2 = (CancelDialogFragment) this.fragment;
                cancelDialogFragment2.logDialogEvent(5);
                ActivityLauncher transferSession2 = cancelDialogFragment2.restoreController;
                if (transferSession2 != null) {
                    transferSession2.finish(4);
                }
                ((RestoreStopCallback) cancelDialogFragment2.presenterProvider.get()).onStopRestore();
                return;
            case 5:
                ((LogCall) ((LogCall) CancelDialogFragment.logger.atInfo()).withSourceLocation("com/google/android/apps/pixelmigrate/common/ui/CancelDialogFragment", "onCreateDialog", 117, "CancelDialogFragment.java")).log("User pressed cancel");
                ((CancelDialogFragment) this.fragment).logDialogEvent(4);
                return;
            case 6:
                ((LogCall) ((LogCall) CancelDialogFragment.logger.atInfo()).withSourceLocation("com/google/android/apps/pixelmigrate/common/ui/CancelDialogFragment", "buildStopRestoringBeforeTransferDialog", 193, "CancelDialogFragment.java")).log("User pressed don't restore");
                ((RestoreStopCallback) ((CancelDialogFragment) this.fragment).presenterProvider.get()).onStopRestore();
                return;
            case 7:
                ((ActionListener) ((WifiD2dDialogFragment) this.fragment).cancelSupplier.get()).onAction();
                return;
            case 8:
                RestoreFlowChoiceFragment handler = ((RestoreFromAndroidDialogFragment) this.fragment).parentFragment;
                // The setup mode is written before the outcome is reported, so it is already set
                // when onOutcome runs.
                handler.settingsHelper.setSetupMode("d2d_android");
                ((FlowNavigator) handler.presenterSupplier.get()).onOutcome(SetupOutcome.RESTORE_WITH_DEVICE);
                return;
            case 9:
                ConfirmDialogFragment confirmDialogFragment = (ConfirmDialogFragment) this.fragment;
                ((NextActionListener) confirmDialogFragment.listenerSupplier.get()).onNextAction(confirmDialogFragment.getNextAction());
                return;
            case 10:
                ConfirmDialogFragment confirmDialogFragment2 = (ConfirmDialogFragment) this.fragment;
                ((NextActionListener) confirmDialogFragment2.listenerSupplier.get()).onDialogCancelled(confirmDialogFragment2.getNextAction());
                return;
            case 11:
                ConfirmDialogFragment confirmDialogFragment3 = (ConfirmDialogFragment) this.fragment;
                ((NextActionListener) confirmDialogFragment3.listenerSupplier.get()).onNextAction(confirmDialogFragment3.getNextAction());
                return;
            case 12:
                ConfirmDialogFragment confirmDialogFragment4 = (ConfirmDialogFragment) this.fragment;
                ((NextActionListener) confirmDialogFragment4.listenerSupplier.get()).onDialogCancelled(confirmDialogFragment4.getNextAction());
                return;
            case 13:
                ((LogCall) ((LogCall) OsMigrationReviewLaterDialogFragment.logger.atInfo()).withSourceLocation("com/google/android/apps/pixelmigrate/migrate/ui/OsMigrationReviewLaterDialogFragment", "onCreateDialog", 58, "OsMigrationReviewLaterDialogFragment.java")).log("User pressed do it later on review later dialog");
                ((AppSelectionHandler) ((OsMigrationReviewLaterDialogFragment) this.fragment).dialogFactory.get()).reset();
                return;
            case 14:
                ((OtherWaysListener) ((OtherWaysToRestoreDialogFragment) this.fragment).listenerSupplier.get()).onSecondaryAction();
                return;
            case 15:
                ((LogCall) ((LogCall) RestoreWithoutOldPhoneDialogFragment.logger.atInfo()).withSourceLocation("com/google/android/apps/pixelmigrate/migrate/ui/RestoreWithoutOldPhoneDialogFragment", "onCreateDialog", 43, "RestoreWithoutOldPhoneDialogFragment.java")).log("User pressed ok on restore without old phone dialog");
                ((ProceedCallback) ((RestoreWithoutOldPhoneDialogFragment) this.fragment).retryAction.get()).proceed();
                return;
            // Adding an account runs flow action 10 through the activity's callService rather than
            // calling the controller directly.
            case 16:
                ((LogCall) ((LogCall) SmartDeviceTimeoutDialogFragment.logger.atInfo()).withSourceLocation("com/google/android/apps/pixelmigrate/migrate/ui/SmartDeviceTimeoutDialogFragment", "onCreateDialog", 33, "SmartDeviceTimeoutDialogFragment.java")).log("User pressed add account");
                UsbD2dMigrateFlowActivity activity = ((SmartDeviceTimeoutDialogFragment) this.fragment).getMigrateActivity();
                BoundServiceInterface flowController = activity.boundServiceInterface;
                // The flow controller is read from the activity at press time and wrapped in a new
                // action object on each press.
                activity.callService(new FlowControllerAction(flowController, 10));
                return;
            case 17:
                ((LogCall) ((LogCall) SmartDeviceTimeoutDialogFragment.logger.atInfo()).withSourceLocation("com/google/android/apps/pixelmigrate/migrate/ui/SmartDeviceTimeoutDialogFragment", "onCreateDialog", 39, "SmartDeviceTimeoutDialogFragment.java")).log("User pressed dismiss");
                // guess: dismissing the timeout dialog is the activity's timeout reset ("User requested smart device timeout reset.")
                ((SmartDeviceTimeoutDialogFragment) this.fragment).getMigrateActivity().onHotspotAction();
                return;
            case 18:
                ((LogCall) ((LogCall) UsbSwitchoverDialogFragment.logger.atInfo()).withSourceLocation("com/google/android/apps/pixelmigrate/migrate/ui/UsbSwitchoverDialogFragment", "onCreateDialog", 47, "UsbSwitchoverDialogFragment.java")).log("User pressed restore with cable.");
                // A migration state instance must exist when this button is pressed. Transfer type
                // 6 is stored before onRestoreMethodChosen(3), so the state already holds it when
                // the callback runs.
                D2dMigrateState.findInstance().get().setTransferType(6);
                ((UsbSwitchoverCallback) ((UsbSwitchoverDialogFragment) this.fragment).buttonsSupplier.get()).onRestoreMethodChosen(3);
                return;
            case 19:
                ((LogCall) ((LogCall) UsbSwitchoverDialogFragment.logger.atInfo()).withSourceLocation("com/google/android/apps/pixelmigrate/migrate/ui/UsbSwitchoverDialogFragment", "onCreateDialog", 58, "UsbSwitchoverDialogFragment.java")).log("User pressed restore without cable.");
                ((UsbSwitchoverCallback) ((UsbSwitchoverDialogFragment) this.fragment).buttonsSupplier.get()).onRestoreMethodChosen(4);
                return;
            default:
                ((LogCall) ((LogCall) NoPasswordDialogFragment.logger.atInfo()).withSourceLocation("com/google/android/apps/pixelmigrate/migrate/ui/usb/IosDecryptionNoPasswordDialogFragment", "onCreateDialog", 131, "IosDecryptionNoPasswordDialogFragment.java")).log("User pressed Skip Encrypted Content");
                ((NoPasswordDialogFragment) this.fragment).onSkipPassword();
                return;
        }
    }
}
