/*
 * Runs one action against the activity's bound migration service, chosen by the caseId fixed at
 * construction: cases 0 to 19 each have their own branch, and any other value takes the default.
 * Most branches either make one direct call on the binder or queue a task on the service's
 * executor, so the real work runs off the calling thread. Case 2 is the largest: it replays
 * phase-dependent steps, queues startup tasks, points the service at the activity's status flow,
 * resumes the transfer and may request the final setup tasks. Case 19 and the default cast the
 * activity to MultiD2dMigrateFlowActivity.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.google.android.apps.pixelmigrate.migrate.component.MultiD2dMigrateFlowActivity;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class D2dFlowRunnable implements DeferredAction {
    /**
     * Fixed per instance, so each object performs the same branch every time it runs.
     */
    private final int caseId;
    public final D2dMigrateFlowActivity activity;

    public D2dFlowRunnable(D2dMigrateFlowActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0: {
                // Cases 0, 14 and 17 queue DispatchRunnable3 on the service's migrateController
                // rather than on the binder, with task numbers 3, 17 and 2, and without
                // CallableWrapper.
                BaseD2dMigrateService service = this.activity.boundService.service;
                ExecutorService executor = service.executor;
                MigrationManager controller = service.migrateController;
                // The second argument picks the task inside DispatchRunnable3. It has nothing to
                // do with this switch's case numbers.
                executor.execute(new DispatchRunnable3(controller, 3));
                break;
            }
            case 1:
                // Cases 1, 5, 7 and 16 all do exactly this and nothing more.
                this.activity.boundService.cancelRestore();
                break;
            case 2: {
                D2dMigrateFlowActivity obj = this.activity;
                // Runs before the add-account checks, so initial-state handling comes first when
                // the migration is ready.
                if (obj.flowState.isMigrationReady()) {
                    obj.onInitialState();
                }
                // These paths apply only while the target is awaiting an added account: after the
                // account step the copy goes on to indexing; in final hold the flow reacts to the
                // add-account attempt. Other phases do nothing here.
                if (obj.flowState.getTargetState() == TransferState.AWAITING_ADD_ACCOUNT) {
                    if (obj.getFlowPhase() == AddAccountStep.AFTER_ADD_ACCOUNT) {
                        obj.onIndexingReady();
                    } else if (obj.getFlowPhase() == AddAccountStep.FINAL_HOLD) {
                        obj.onAfterAddAccountAttemptInFinalHold();
                    }
                }
                MigrationBinder binder = obj.boundService;
                // Defaults to false when the starting intent lacks the extra.
                boolean allowPlayFinalHold = obj.getIntent().getBooleanExtra("allow_play_final_hold", false);
                // This task and the session-id task below go to the same executor, this one first;
                // only the second is passed through CallableWrapper.
                binder.service.executor.execute(new DispatchRunnable2(binder, allowPlayFinalHold, 4));
                MigrationBinder migrationBinder = obj.boundService;
                // The session id is read when the action runs and captured in the queued task.
                long sessionId = obj.getSessionId();
                migrationBinder.service.executor.execute(CallableWrapper.wrap(new PayloadRunnable(migrationBinder, sessionId, 0)));
                MutableStateFlow viewModelHolder = obj.viewModelHolder;
                // Without a view-model holder, or once the transfer has finished, the service
                // keeps its current status flow.
                if (viewModelHolder != null) {
                    BaseD2dMigrateService service = obj.boundService.service;
                    if (!service.transferProgress.isFinished()) {
                        service.transportStatusFlow = viewModelHolder;
                        // Only a known status is copied into the new flow; while the status is
                        // still unknown, the flow keeps whatever value it already holds.
                        if (!service.transportStatus.equals(UsbWifiConnectionState.MULTI_TRANSPORT_STATUS_UNKNOWN)) {
                            service.transportStatusFlow.setValue(service.transportStatus);
                        }
                    }
                }
                obj.boundService.resumeTransfer();
                // Step 3 gets a postTracedFlagUpdate(false) before the final-hold check below can post
                // true.
                if (obj.flowState.getStep() == 3) {
                    obj.boundService.postTracedFlagUpdate(false);
                }
                // Both alternatives need final-hold status and unfinished data migration. The
                // first also needs hold-during-transfer support, a TRANSFERRING target and app
                // data finished or absent; the second needs hold-after-transfer support and a
                // DATA_TRANSFER_COMPLETED target. The leading isAborted test covers both, since &&
                // binds tighter than ||.
                if (!obj.flowState.isAborted() && (MigrateUtils.supportsFinalHoldDuringTransfer(obj.flowState)
                        && obj.flowState.getFinalHoldStatus().equals(AddAccountStep.FINAL_HOLD)
                        && !obj.flowState.isDataMigrationDone() && obj.flowState.hasAppDataTransferFinishedOrIsAbsent()
                        && obj.flowState.getTargetState() == TransferState.TRANSFERRING
                        || MigrateUtils.supportsFinalHoldAfterTransfer(obj.flowState)
                        && obj.flowState.getTargetState() == TransferState.DATA_TRANSFER_COMPLETED
                        && obj.flowState.getFinalHoldStatus().equals(AddAccountStep.FINAL_HOLD)
                        && !obj.flowState.isDataMigrationDone())) {
                    D2dMigrateFlowActivity.LOGGER.atInfo()
                        .withLogSite("com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
                            "onServiceConnected", 1431, "D2dMigrateFlowActivity.java")
                        .log("Requesting final setup tasks to run.");
                    obj.boundService.postTracedFlagUpdate(true);
                }
                // The flag is cleared before startDataRestore runs, so a later connect does not
                // start the restore a second time.
                if (obj.flowState.isIosWaiting()) {
                    obj.flowState.clearIosWaiting();
                    obj.startDataRestore();
                }
                break;
            }
            case 3: {
                MigrationBinder migrationBinder = this.activity.boundService;
                // Cases 3, 8, 11 and 15 queue DispatchRunnable3 on the binder with task numbers
                // 11, 1, 5 and 14; only 11 and 15 wrap it in CallableWrapper.
                migrationBinder.service.executor.execute(new DispatchRunnable3(migrationBinder, 11));
                return;
            }
            case 4:
                // Resumes without any of case 2's other connect steps.
                this.activity.boundService.resumeTransfer();
                return;
            case 5:
                this.activity.boundService.cancelRestore();
                return;
            case 6:
                // Posts false only; unlike case 2, there is no final-hold check that could post
                // true.
                this.activity.boundService.postTracedFlagUpdate(false);
                return;
            case 7:
                this.activity.boundService.cancelRestore();
                return;
            case 8: {
                MigrationBinder migrationBinder = this.activity.boundService;
                migrationBinder.service.executor.execute(new DispatchRunnable3(migrationBinder, 1));
                return;
            }
            case 9: {
                BaseD2dMigrateService service = this.activity.boundService.service;
                ExecutorService executor = service.executor;
                MigrationManager controller = service.migrateController;
                // Cases 9 and 18 queue ControllerRunnable on the controller with task numbers 18
                // and 19; only case 9 wraps it in CallableWrapper.
                executor.execute(CallableWrapper.wrap(new ControllerRunnable(controller, 18)));
                return;
            }
            case 10: {
                D2dMigrateFlowActivity obj = this.activity;
                MigrationBinder migrationBinder = obj.boundService;
                // The restore choices are read from flowState when this action runs, not when it
                // was created.
                List list = MigrateUtil.copyItems(obj.flowState.getRestoreChoiceList());
                migrationBinder.service.executor.execute(CallableWrapper.wrap(new DispatchRunnable(migrationBinder, list, 8, null)));
                return;
            }
            case 11: {
                MigrationBinder migrationBinder = this.activity.boundService;
                migrationBinder.service.executor.execute(CallableWrapper.wrap(new DispatchRunnable3(migrationBinder, 5)));
                return;
            }
            case 12:
                this.activity.boundService.initialize();
                return;
            case 13:
                // Case 13 and the default both end in onDeviceDisconnected; the default reaches it
                // through the MultiD2dMigrateFlowActivity cast.
                this.activity.boundService.onDeviceDisconnected();
                return;
            case 14: {
                BaseD2dMigrateService service = this.activity.boundService.service;
                ExecutorService executor = service.executor;
                MigrationManager controller = service.migrateController;
                executor.execute(new DispatchRunnable3(controller, 17));
                return;
            }
            case 15: {
                MigrationBinder migrationBinder = this.activity.boundService;
                migrationBinder.service.executor.execute(CallableWrapper.wrap(new DispatchRunnable3(migrationBinder, 14)));
                return;
            }
            case 16:
                this.activity.boundService.cancelRestore();
                return;
            case 17: {
                BaseD2dMigrateService service = this.activity.boundService.service;
                ExecutorService executor = service.executor;
                MigrationManager controller = service.migrateController;
                executor.execute(new DispatchRunnable3(controller, 2));
                return;
            }
            case 18: {
                BaseD2dMigrateService service = this.activity.boundService.service;
                ExecutorService executor = service.executor;
                MigrationManager controller = service.migrateController;
                executor.execute(new ControllerRunnable(controller, 19));
                return;
            }
            // The cast throws ClassCastException unless the activity is a
            // MultiD2dMigrateFlowActivity.
            case 19:
                ((MultiD2dMigrateFlowActivity) this.activity).boundService.onReadyForTransfer();
                return;
            default:
                ((MultiD2dMigrateFlowActivity) this.activity).boundService.onDeviceDisconnected();
                return;
        }
    }
}
