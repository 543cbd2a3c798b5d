/*
 * Runs the back action for the export activity by branching on the view model's current UI state.
 * The two sub-screens of the data selector return to the selector screen. Data selection,
 * confirmed copy and completion states either move the task to the background or finish the
 * activity, depending on the peer's isTransferring flag. Every other listed state finishes the
 * activity, and a null or unlisted state throws NoWhenBranchMatchedException.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;

import java.util.Objects;

public final class BackPressCallback3 extends OnBackPressedCallback {
    /**
     * Supplies the view model whose state is read, the transfer flag, and the activity that is
     * finished or sent to the back.
     */
    final ExportActivityPeer peer;

    public BackPressCallback3(ExportActivityPeer peer) {
        // Passing true makes the callback enabled as soon as it is built.
        super(true);
        this.peer = peer;
    }

    @Override
    public final void b() {
        ExportActivityPeer ePeer = peer;
        // The state is read from the view model on every back press, so the branch always follows
        // the latest emitted screen.
        CustomD2DProtos state = (CustomD2DProtos) ePeer.getViewModel().uiState.getValue();
        Objects.checkIndex(0, 16);
        // A null state throws the same exception as an unlisted state subtype.
        if (state == null) throw new NoWhenBranchMatchedException();

        // AppData and NotesAppSelector are entered from the data selector, so back returns there
        // instead of leaving the activity.
        if (!(state instanceof AppDataState) && !(state instanceof NotesAppSelectorState)) {
            if (!(state instanceof AwaitingDataSelectionState) && !(state instanceof DataSelectorState) && !(state instanceof DataConfirmedState) && !(state instanceof ExportCompletedState)) {
                if ((state instanceof UnknownState) || (state instanceof IdleUiState) || (state instanceof WifiNotConnected) ||
                        (state instanceof PermissionErrorState) || (state instanceof BiometricPromptState) || (state instanceof ExportingState) ||
                        (state instanceof ExportAbortedState) || (state instanceof ExportErrorState) || (state instanceof ExportStateQrIntent)) {
                    ((LogBuilder) ExportActivityPeer.logger.c().l("com/google/android/apps/restore/osmigration/export/ExportActivityPeer$onCreate$<anonymous>", "handleOnBackPressed", 101, "ExportActivityPeer.kt")).v("handleOnBackPressed: finishing activity");
                    ePeer.activity.finish();
                    return;
                }
                // Reached only by a state subtype outside every list above.
                throw new NoWhenBranchMatchedException();
            }
            // moveTaskToBack(true) leaves the activity alive in the background, so a running
            // transfer is not torn down by the back press.
            if (ePeer.isTransferring) {
                ((LogBuilder) ExportActivityPeer.logger.c().l("com/google/android/apps/restore/osmigration/export/ExportActivityPeer$onCreate$<anonymous>", "handleOnBackPressed", 85, "ExportActivityPeer.kt")).v("handleOnBackPressed: moving task to back");
                ePeer.activity.moveTaskToBack(true);
            } else {
                ((LogBuilder) ExportActivityPeer.logger.c().l("com/google/android/apps/restore/osmigration/export/ExportActivityPeer$onCreate$<anonymous>", "handleOnBackPressed", 88, "ExportActivityPeer.kt")).v("handleOnBackPressed: finishing activity");
                ePeer.activity.finish();
            }
            return;
        }
        ((LogBuilder) ExportActivityPeer.logger.c().l("com/google/android/apps/restore/osmigration/export/ExportActivityPeer$onCreate$<anonymous>", "handleOnBackPressed", 77, "ExportActivityPeer.kt")).v("handleOnBackPressed: transitioning back to data selector");
        ePeer.getViewModel().openDataSelectorScreen();
    }
}
