/*
 * Five coroutine bodies selected by caseId, none of which suspends: each checks the resume value,
 * does its work once and returns Unit. Case 0 marks restore setup done and then chooses how the
 * migration ends from the duplexing, data-done, iOS and in-progress checks. Case 1 sends the
 * key-recovery state's source string through an RPC dispatcher, case 3 reports an empty selection
 * and may allow completion, and cases 2 and 4 ask MediaStore to scan the primary external volume.
 * create copies caseId and owner into a fresh instance that invoke then runs.
 */
package unnamed;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.os.RemoteException;
import android.provider.MediaStore;

public final class SetupTaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body; 4 and any other value run the default branch, and create turns any value
     * outside 0 to 3 into 4.
     */
    private final int caseId;
    final Object owner; // MigrationManager (cases 0 and 2), KeyRecoveryViewModel (case 1), OsMigrationTargetManager (case 3) or MediaIndexingHandler (case 4)

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (caseId) {
            case 0: { // MigrationManager / onFinalSetupTasksCompleted$<anonymous>
                ResultKt.throwOnFailure(obj);
                MigrationManager manager = (MigrationManager) this.owner;
                D2dMigrateState state = manager.d2dState;
                // Marked before branching, so every branch below runs with restore setup already
                // recorded as done.
                state.markRestoreSetupDone();

                // Duplexing, data done and not an iOS restore only logs. A duplexing iOS restore
                // with data done falls through to the next branch and finishes the restore.
                if (D2dDuplexingConditionChecker.isDuplexingFlow(state) && state.isDataMigrationDone() && !state.isIosRestore()) {
                    ((LogBuilder) MigrateState2.LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager", "onFinalSetupTasksCompleted$<anonymous>", 2135, "MigrationManager.kt")).v("System restore & final hold are completed while transfer is ongoing, not sending transfer completed packet.");
                } else if (state.isDataMigrationDone()) {
                    // Data migration done in any other flow: completion is reported and the
                    // restore and final hold are finished.
                    manager.onTransferCompletedAndFinalSetupTasksDone();
                    manager.finishRestoreAndFinalHold();
                } else if (SettingsUtils.isMigrationInProgress(manager.context)) {
                    // Data not done but a migration in progress: completion is reported and the
                    // flow is marked complete.
                    manager.onTransferCompletedAndFinalSetupTasksDone();
                    state.setFlowComplete();
                } else {
                    ((LogBuilder) MigrateState2.LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager", "onFinalSetupTasksCompleted$<anonymous>", 2145, "MigrationManager.kt")).v("The transfer wasn't initiated, we only finish the flow.");
                    // Neither data done nor a migration in progress: only the flow is marked
                    // complete.
                    state.setFlowComplete();
                }
                return Unit.INSTANCE;
            }
            case 1: { // KeyRecoveryViewModel / saveSecondaryKeyVersionViaBlockingRpc$<anonymous>
                ResultKt.throwOnFailure(obj);
                KeyRecoveryViewModel kvm = (KeyRecoveryViewModel) this.owner;
                String version = kvm.getState().source; // guess: the state's source is the device's secondary key version (KeyRecoveryLockScreenEntryActivity builds it from secondaryLabel)
                // A null value skips the RPC and is only logged.
                if (version != null) {
                    try {
                        // RemoteException and InterruptedException are logged and swallowed, so
                        // this body always completes with Unit.
                        kvm.cloudRestoreClient.rpcDispatcher.enqueueWithFlag4(version);
                    } catch (RemoteException e) {
                        ((LogBuilder) ((LogBuilder) KeyRecoveryViewModel.logger.d()).k(e).l("com/google/android/apps/pixelmigrate/cloudrestore/viewmodel/KeyRecoveryViewModel", "saveSecondaryKeyVersionViaBlockingRpc$<anonymous>", 321, "KeyRecoveryViewModel.kt")).v("Error setting ancestral secondary key version");
                    } catch (InterruptedException e2) {
                        ((LogBuilder) ((LogBuilder) KeyRecoveryViewModel.logger.d()).k(e2).l("com/google/android/apps/pixelmigrate/cloudrestore/viewmodel/KeyRecoveryViewModel", "saveSecondaryKeyVersionViaBlockingRpc$<anonymous>", 323, "KeyRecoveryViewModel.kt")).v("Error setting ancestral secondary key version");
                    }
                } else {
                    ((LogBuilder) KeyRecoveryViewModel.logger.c().l("com/google/android/apps/pixelmigrate/cloudrestore/viewmodel/KeyRecoveryViewModel", "saveSecondaryKeyVersionViaBlockingRpc$<anonymous>", 326, "KeyRecoveryViewModel.kt")).v("state.getSecondaryKeyVersion() returns null.");
                }
                return Unit.INSTANCE;
            }
            case 2: { // MigrationManager: scan the primary external volume
                // Uses the MediaStore provider call "scan_volume" on "external_primary" through
                // the owner's context, the same call the default branch makes.
                ResultKt.throwOnFailure(obj);
                ((MigrationManager) this.owner).context.getContentResolver().call(MediaStore.AUTHORITY_URI, "scan_volume", "external_primary", null);
                return Unit.INSTANCE;
            }
            case 3: { // OsMigrationTargetManager
                ResultKt.throwOnFailure(obj);
                OsMigrationTargetManager tracker = (OsMigrationTargetManager) this.owner;
                // An empty list is passed as the selection before completion is considered.
                tracker.migrationController.onItemsSelected(EmptyList.INSTANCE); // guess: update is onItemsSelected (the opt-out path of onReadyToStartTransferring)
                // allowCompletion runs only when the tracker permits completion during the hold.
                if (tracker.allowsCompletionDuringHold) {
                    tracker.allowCompletion();
                }
                return Unit.INSTANCE;
            }
            default: { // MediaIndexingHandler: scan the primary external volume
                ResultKt.throwOnFailure(obj);
                MediaIndexingHandler handler = (MediaIndexingHandler) this.owner;
                // Same scan as case 2, but through the media handler's context.
                handler.context.getContentResolver().call(MediaStore.AUTHORITY_URI, "scan_volume", "external_primary", null);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Case-1 constructor, with the view model as owner.
     */
    public SetupTaskContinuation(KeyRecoveryViewModel viewModel, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Continuation continuation = create((CoroutineScope) arg1, (Continuation) arg2);
        Unit unit = Unit.INSTANCE;
        // All cases run the fresh copy the same way.
        switch (this.caseId) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                return ((SetupTaskContinuation) continuation).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object arg, Continuation completion) {
        switch (this.caseId) {
            case 0:
                return new SetupTaskContinuation((MigrationManager) this.owner, completion, 0);
            case 1:
                return new SetupTaskContinuation((KeyRecoveryViewModel) this.owner, completion, 1);
            case 2:
                // Cases 0 and 2 both hold a MigrationManager. Case 2 goes through the four-argument
                // constructor, whose last argument is ignored.
                return new SetupTaskContinuation((MigrationManager) this.owner, completion, 2, null);
            case 3:
                return new SetupTaskContinuation((OsMigrationTargetManager) this.owner, completion, 3);
            default:
                // Any caseId outside 0 to 3 becomes 4 in the copy, and its owner is cast to
                // MediaIndexingHandler.
                return new SetupTaskContinuation((MediaIndexingHandler) this.owner, completion, 4);
        }
    }

    public SetupTaskContinuation(MigrationManager migrateState2, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.owner = migrateState2;
    }

    /**
     * Identical to the three-argument MigrationManager constructor; the extra parameter is
     * ignored.
     */
    public SetupTaskContinuation(MigrationManager migrateState2, Continuation completion, int caseId, byte[] unused) {
        super(2, completion);
        this.caseId = caseId;
        this.owner = migrateState2;
    }

    public SetupTaskContinuation(OsMigrationTargetManager tracker, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.owner = tracker;
    }

    public SetupTaskContinuation(MediaIndexingHandler handler, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.owner = handler;
    }
}
