/*
 * Shows a confirmation dialog for leaving a restore or transfer flow. It picks the title, message,
 * positive-button text and listener from flags that one of two factory methods stores in the
 * fragment arguments. onCreateDialog checks those flags in a fixed order, and every branch goes
 * through buildButtons, which also records the dialog type that logDialogEvent later writes into a
 * cancel-dialog proto event. The transfer factory sets listener and restoreController directly,
 * while the cloud-restore factory leaves them null, so logDialogEvent does nothing unless the
 * field is assigned elsewhere. updateButtons asks the presenter from presenterProvider to either
 * restart or continue the restore.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.Optional;

import java.util.function.Supplier;

public final class CancelDialogFragment extends BaseDialogFragment {
    public static final Logger3 logger;
    /**
     * Receives logged events; it stays null unless createTransfer or another caller assigns it,
     * and logDialogEvent skips logging while it is null.
     */
    public MetricsEventWriter listener;
    /**
     * Starts at 2 and is overwritten by buildButtons with the value for the branch chosen in
     * onCreateDialog (2 to 7), so a logged event reports the last dialog built.
     */
    private int dialogType;
    public ActivityLauncher restoreController;
    /**
     * Resolved on each get; updateButtons casts the result to RestoreStopCallback.
     */
    public final Supplier presenterProvider;

    static {
        logger = Logger3.forClassName("com/google/android/apps/pixelmigrate/common/ui/CancelDialogFragment");
    }

    public CancelDialogFragment() {
        super();
        this.dialogType = 2;
        this.presenterProvider = new DeferredSupplier(this, 12);
    }

    /**
     * is_cloud_restore is checked by onCreateDialog before every other flag; the transfer-only
     * keys are left absent and so read as false.
     */
    public static CancelDialogFragment createCloudRestore(boolean is_deferred, int suw_life_cycle, boolean is_restore_choice_ui_state) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_cloud_restore", true);
        bundle.putBoolean("is_deferred", is_deferred);
        bundle.putInt("suw_life_cycle", suw_life_cycle);
        bundle.putBoolean("is_restore_choice_ui_state", is_restore_choice_ui_state);
        CancelDialogFragment fragment = new CancelDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * listener and restoreController go into plain fields, not the arguments Bundle, so only this
     * instance carries them. If several flags are true, onCreateDialog uses is_transferring first,
     * then is_mid_transfer_fallback_flow, and otherwise falls through to the should_quit_flow
     * branch.
     */
    public static CancelDialogFragment createTransfer(boolean is_transferring, boolean is_deferred, boolean should_quit_flow, boolean is_mid_transfer_fallback_flow, MetricsEventWriter listener, ActivityLauncher restoreController) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_transferring", is_transferring);
        bundle.putBoolean("is_deferred", is_deferred);
        bundle.putBoolean("should_quit_flow", should_quit_flow);
        bundle.putBoolean("is_mid_transfer_fallback_flow", is_mid_transfer_fallback_flow);
        CancelDialogFragment dialog = new CancelDialogFragment();
        dialog.setArguments(bundle);
        dialog.listener = listener;
        dialog.restoreController = restoreController;
        return dialog;
    }

    private static int getDialogTheme() {
        // Returns one of two string resource ids depending on the alternate-message flag;
        // onCreateDialog passes the result as the message argument of buildButtons.
        return CancelFlowFlags.INSTANCE.getFlags().useAlternateMessage() ? 2132017343 : 2132017342;
    }

    private final boolean isDeferred() {
        // Defaults to true when the key is missing; both factories always write it, so the default
        // applies only to instances built some other way.
        return this.arguments.getBoolean("is_deferred", true);
    }

    /**
     * Records dialogType as a side effect, so it must run before any logDialogEvent call that
     * should report this dialog. The caller's listener is wrapped in DialogClickListener for the
     * positive button; onCreateDialog adds the negative button afterwards.
     */
    private final DialogParams buildButtons(int dialogType, int title, int message, int buttonPos, DialogInterface.OnClickListener listener) {
        this.dialogType = dialogType;
        DialogParams dialogBuilder2 = new DialogParams(null);
        dialogBuilder2.title = getText(title);
        dialogBuilder2.message = getText(message);
        dialogBuilder2.positiveText = getText(buttonPos);
        dialogBuilder2.positiveListener = new DialogClickListener(this, listener, 1);
        return dialogBuilder2;
    }

    public final void updateButtons(boolean shouldQuitFlow) {
        Optional migrateState = D2dMigrateState.findInstance();
        // && binds tighter than ||, so this restarts when shouldQuitFlow is false, or when a
        // migrate state exists with transfer type 7 and restartOnCancel is on. Otherwise it
        // continues. Example: with no migrate state and shouldQuitFlow true, the test is false ||
        // false, so continueRestore runs.
        if((true == migrateState.isPresent()
                ? Optional.ofNullable(Boolean.valueOf(((D2dMigrateState) migrateState.get()).getTransferType2() == 7)) : migrateState)
                .orElse(Boolean.FALSE) && CancelFlowFlags.INSTANCE.getFlags().restartOnCancel() || !shouldQuitFlow) {
            ((RestoreStopCallback) this.presenterProvider.get()).restartRestore();
        }
        else {
            ((RestoreStopCallback) this.presenterProvider.get()).continueRestore();
        }
    }

    public final void logDialogEvent(int status) {
        // Logs nothing unless a listener is present and the logging flag is on.
        if(this.listener != null && CancelLoggingFlags.INSTANCE.getFlags().loggingEnabled()) {
            MetricsEventWriter listener = this.listener;
            int dialogType = this.dialogType;
            if(dialogType == 0) {
                throw null;
            }
            ProtoBuilder logEventBuilder = TransferLogEvent.DEFAULT_INSTANCE.createBuilder();
            ProtoBuilder migrationEventBuilder = MigrationEventProto.DEFAULT_INSTANCE.createBuilder();
            ProtoBuilder dialogEventBuilder = CancelDialogEventProto.DEFAULT_INSTANCE.createBuilder();
            // copyOnWrite runs before each direct write to the builder's instance, and each field
            // that is set is marked in bitField0: bit 1 for the dialog type, bit 2 for the action.
            dialogEventBuilder.copyOnWrite();
            CancelDialogEventProto dialogEvent = (CancelDialogEventProto) dialogEventBuilder.instance;
            dialogEvent.dialogType = ProtoEnums.toDialogType(dialogType);
            dialogEvent.bitField0 |= 1;
            dialogEventBuilder.copyOnWrite();
            CancelDialogEventProto dialogEventWithAction = (CancelDialogEventProto) dialogEventBuilder.instance;
            dialogEventWithAction.action = ProtoEnums.toDialogAction(status);
            dialogEventWithAction.bitField0 |= 2;
            ProtoMessage builtMessage = (ProtoMessage) dialogEventBuilder.build();
            CancelDialogEventProto builtDialogEvent = (CancelDialogEventProto) builtMessage;
            migrationEventBuilder.copyOnWrite();
            MigrationEventProto migrationEvent = (MigrationEventProto) migrationEventBuilder.instance;
            // The built dialog event is stored in the migration event, and eventCase records which
            // event field holds it.
            migrationEvent.event = builtDialogEvent;
            migrationEvent.eventCase = 49;
            LogEventBuilders.setMigrationEvent(MigrationEventBuilders.buildMigrationEvent(migrationEventBuilder), logEventBuilder);
            listener.logEvent(362438, LogEventBuilders.build(logEventBuilder));
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogInterface.OnClickListener listener = null;
        DialogParams dialogBuilder;
        if(this.arguments.getBoolean("is_cloud_restore")) {
            // This OS-migration check uses the suw_life_cycle argument, while the later branches
            // use the restore step of the current D2dMigrateState.
            if(MigrationDataUtil.isOsMigrationEnabled(this.arguments.getInt("suw_life_cycle"))) {
                boolean restoreChoiceUiState = this.arguments.getBoolean("is_restore_choice_ui_state");
                listener = new CancelDialogClickListener(this, restoreChoiceUiState, 1);
                dialogBuilder = this.buildButtons(2, 2132018055, (restoreChoiceUiState ? CancelDialogFragment.getDialogTheme() : 2132017341), 2132017237, listener);
            }
            else {
                listener = new DialogButtonListener(this, 6);
                dialogBuilder = this.buildButtons(2, 2132018398, (this.isDeferred() ? 2132018396 : 2132018397), 2132017239, listener);
            }
        }
        else if(this.arguments.getBoolean("is_transferring")) {
            listener = new DialogButtonListener(this, 3);
            dialogBuilder = this.buildButtons(5, 2132018395, 2132018392, 2132018393, listener);
        }
        else if(this.arguments.getBoolean("is_mid_transfer_fallback_flow")) {
            Optional migrateState = D2dMigrateState.findInstance();
            // With no migrate state this takes the else branch, type 7, which reuses the
            // transferring dialog's texts with a different listener.
            if((migrateState.isPresent()) && MigrationDataUtil.isOsMigrationEnabled(((D2dMigrateState) migrateState.get()).getRestoreStep())) {
                listener = new DialogButtonListener(this, 2);
                dialogBuilder = this.buildButtons(6, 2132017344, 2132017341, 2132017237, listener);
            }
            else {
                listener = new DialogButtonListener(this, 4);
                dialogBuilder = this.buildButtons(7, 2132018395, 2132018392, 2132018393, listener);
            }
        }
        else {
            boolean shouldQuitFlow = this.arguments.getBoolean("should_quit_flow");
            Optional migrateState = D2dMigrateState.findInstance();
            if((migrateState.isPresent()) && MigrationDataUtil.isOsMigrationEnabled(((D2dMigrateState) migrateState.get()).getRestoreStep())) {
                D2dMigrateState d2dMigrateState = (D2dMigrateState) migrateState.get();
                listener = new CancelDialogClickListener(this, shouldQuitFlow, 0);
                // The message comes from getDialogTheme when the state is 3, or when the abort
                // check is enabled, the state is aborted and the state is 2. Otherwise a fixed
                // message is used.
                dialogBuilder = this.buildButtons(3, 2132017344, (d2dMigrateState.getState() == 3 || (SyncStateFlags.abortCheckEnabled()) && d2dMigrateState.isAborted() && d2dMigrateState.getState() == 2 ? CancelDialogFragment.getDialogTheme() : 2132017341), 2132017237, listener);
            }
            else {
                listener = new CancelDialogClickListener(this, shouldQuitFlow, 2);
                // is_deferred chooses between two messages for the non-migration quit dialog.
                dialogBuilder = this.buildButtons(4, 2132018394, (this.isDeferred() ? 2132018390 : 2132018391), 2132017238, listener);
            }
        }

        // Every branch gets the same negative button text and listener, added after buildButtons
        // has built the rest.
        dialogBuilder.negativeText = getString(2132017880);
        dialogBuilder.negativeListener = new DialogButtonListener(this, 5);
        return this.createDialog(dialogBuilder.build());
    }
}
