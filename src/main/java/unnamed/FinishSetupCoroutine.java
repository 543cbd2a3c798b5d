/*
 * Runs the finish-setup sequence for FinishSetupViewModel as a resumable coroutine body: it
 * records the source device's work-profile flag, waits under a time limit for the step logged as
 * the final hold, and, only when the restore status equals "restore_started", waits for the system
 * restore, reports RESULT_SUCCESS or RESULT_FAILED through runIfReady, writes "restore_finished"
 * and may update restore sessions. It then waits for setupStatus to be ready, fetches from
 * accountSource when isSetupComplete is true, and finally sets doneFlow to true. Before each pause
 * it saves scope, result and a step number in label, returns COROUTINE_SUSPENDED, and on the next
 * call the label checks and nested named blocks jump back to that step. Failures of the waits, the
 * status write, the session update and the fetch are caught and logged so later steps still run;
 * failures around runIfReady are not caught.
 */
package unnamed;
import kotlinx.coroutines.TimeoutKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

final class FinishSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds restoreResult while runIfReady may be paused, so the label 3 resume can read it back;
     * it is set to null before the setupStatus wait.
     */
    Object result;
    /**
     * Resume point: 0 is a fresh start; 1 to 5 mark the pause after the hold wait, the restore
     * wait, the success report, the failure report and the setupStatus wait; any other value means
     * the pause after accountSource.fetch.
     */
    int label;
    /**
     * Receives the CoroutineScope in create and is saved again before each pause, then cleared
     * before the final fetch because no later step reads it.
     */
    private Object scope;
    final FinishSetupViewModel viewModel;

    public FinishSetupCoroutine(FinishSetupViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation builds a fresh instance through create, so this object's label and scope
        // are not reused; the body starts with Unit as its result.
        Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return ((FinishSetupCoroutine) created).invokeSuspend(unit);
    }

    // Resumes at the step saved in label; a failing step is logged and the sequence goes on.
    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Copied to a local because the code below overwrites this.label just before each pause,
        // while dispatch needs the value this call started with.
        int label = this.label;
        // Each named block closes just before the code that handles its outcome, so a break to a
        // block name jumps to that handler; inner blocks hold the earlier steps, outer blocks the
        // later ones.
        finish: {
            Object finalResult;
            tokenCleanup: {
                Throwable error;
                tokenCleanupTry: {
                    prefetchCleanup: {
                        Object prefetchResult;
                        prefetchCleanupTry: {
                            Throwable error1;
                            stateWait: {
                                sessionStep: {
                                    CoroutineScope scope;
                                    summaryStep: {
                                        restoreSystemStep: {
                                            Object restoreResult;
                                            restoreSuccessStep: {
                                                restoreResultStep: {
                                                    Throwable error2;
                                                    restoreTry: {
                                                        playHoldStep: {
                                                            Object playResult;
                                                            playHoldTry: {
                                                                Throwable error3;
                                                                playHoldBlock: {
                                                                    if (label != 0) {
                                                                        if (label != 1) {
                                                                            if (label != 2) {
                                                                                if (label != 3) {
                                                                                    if (label != 4) {
                                                                                        if (label != 5) {
                                                                                            // Reached for any label outside 0 to 5, and 6 is the
                                                                                            // only such value this method stores: a failed fetch
                                                                                            // goes to the token data store failure log, a good
                                                                                            // one to the Unit result before it.
                                                                                            try {
                                                                                                ResultKt.throwOnFailure(result);
                                                                                                break prefetchCleanup;
                                                                                            } catch (Throwable caught) {
                                                                                                error = caught;
                                                                                                break tokenCleanupTry;
                                                                                            }
                                                                                        }
                                                                                        // Label 5, after setupStatus.awaitReady: a failure
                                                                                        // goes to the handler logged as the prefetched app
                                                                                        // details failure, success continues toward the
                                                                                        // isSetupComplete check.
                                                                                        CoroutineScope scope1 = (CoroutineScope) this.scope;
                                                                                        try {
                                                                                            ResultKt.throwOnFailure(result);
                                                                                            break sessionStep;
                                                                                        } catch (Throwable caught) {
                                                                                            error1 = caught;
                                                                                            break stateWait;
                                                                                        }
                                                                                    }
                                                                                    // Label 4, after reporting RESULT_FAILED: this
                                                                                    // throwOnFailure has no catch, so a failure from
                                                                                    // runIfReady leaves invokeSuspend instead of being
                                                                                    // logged; success goes on to setRestoreStatus.
                                                                                    scope = (CoroutineScope) this.scope;
                                                                                    ResultKt.throwOnFailure(result);
                                                                                    break restoreSystemStep;
                                                                                }
                                                                                // Label 3, after reporting RESULT_SUCCESS:
                                                                                // restoreResult comes back from the field because
                                                                                // locals do not survive the pause; as at label 4, a
                                                                                // failed resume here is not caught.
                                                                                restoreResult = this.result;
                                                                                scope = (CoroutineScope) this.scope;
                                                                                ResultKt.throwOnFailure(result);
                                                                                break restoreSuccessStep;
                                                                            }
                                                                            // Label 2, after the system-restore wait: a failure,
                                                                            // such as the time limit running out while paused,
                                                                            // becomes a failed restoreResult; success becomes
                                                                            // Unit.
                                                                            scope = (CoroutineScope) this.scope;
                                                                            try {
                                                                                ResultKt.throwOnFailure(result);
                                                                                break playHoldStep;
                                                                            } catch (Throwable caught) {
                                                                                error2 = caught;
                                                                                break restoreTry;
                                                                            }
                                                                        }
                                                                        // Label 1, after the hold wait: a failure is wrapped
                                                                        // for the hold failure log, and success falls
                                                                        // through to the Unit result.
                                                                        scope = (CoroutineScope) this.scope;
                                                                        try {
                                                                            ResultKt.throwOnFailure(result);
                                                                        } catch (Throwable caught) {
                                                                            error3 = caught;
                                                                            break playHoldBlock;
                                                                        }
                                                                    } else {
                                                                        // Label 0: this first throwOnFailure sits outside
                                                                        // any try, so a failed start value leaves the method
                                                                        // without a log line.
                                                                        ResultKt.throwOnFailure(result);
                                                                        scope = (CoroutineScope) this.scope;
                                                                        FinishSetupViewModel viewModel = this.viewModel;
                                                                        try {
                                                                            // Stores the source device's work-profile flag in
                                                                            // restoreStarted and logs it.
                                                                            viewModel.restoreStarted = viewModel.backupRepository.getSourceDeviceHadWorkProfile();
                                                                            ((LogBuilder) FinishSetupViewModel.logger.c()
                                                                                    .l("com/google/android/apps/restore/qs/finishsetup/FinishSetupViewModel",
                                                                                    "<anonymous>$<anonymous>", 93,
                                                                                    "FinishSetupViewModel.kt"))
                                                                                    .y("Has work profile %s", viewModel.restoreStarted);
                                                                        } catch (Throwable caught) {
                                                                            // The failure wrapper is discarded, so an exception
                                                                            // from the repository or the log call is dropped
                                                                            // without a log line and the hold wait still runs.
                                                                            ResultKt.createFailure(caught);
                                                                        }
                                                                        FinishSetupViewModel viewModel1 = this.viewModel;
                                                                        try {
                                                                            // The limit is obm.ai(sessionState) in milliseconds;
                                                                            // withTimeout cancels the block and throws if it
                                                                            // runs past it, which lands in the hold failure log.
                                                                            long toMillis = obm.ai(viewModel1.sessionState).toMillis();
                                                                            ViewModelSuspendBlock action = new ViewModelSuspendBlock(viewModel1, null, 8);
                                                                            // scope and label must be stored before withTimeout,
                                                                            // because if it suspends this method returns at once
                                                                            // and the next call resumes at label 1 with only the
                                                                            // fields left.
                                                                            this.scope = scope;
                                                                            this.label = 1;
                                                                            if (TimeoutKt.withTimeout(toMillis, action, this) == coroutineSuspended) {
                                                                                return coroutineSuspended;
                                                                            }
                                                                        } catch (Throwable caught) {
                                                                            error3 = caught;
                                                                            break playHoldBlock;
                                                                        }
                                                                    }
                                                                    // Reached when withTimeout finished without
                                                                    // suspending or after a clean label 1 resume; the
                                                                    // step's outcome is then Unit.
                                                                    try {
                                                                        playResult = Unit.INSTANCE;
                                                                        break playHoldTry;
                                                                    } catch (Throwable caught) {
                                                                        error3 = caught;
                                                                    }
                                                                }
                                                                // A failure of the hold step, thrown by the call or
                                                                // delivered on resume, becomes a failure value so
                                                                // the log below can report it without stopping the
                                                                // sequence.
                                                                playResult = ResultKt.createFailure(error3);
                                                            }
                                                            // Hold failures are only logged; the restore status
                                                            // check runs either way.
                                                            Throwable error3 = Failures.exceptionOrNull(playResult);
                                                            if (error3 != null) {
                                                                ((LogBuilder) ((LogBuilder) FinishSetupViewModel.logger.e())
                                                                        .k(error3)
                                                                        .l("com/google/android/apps/restore/qs/finishsetup/FinishSetupViewModel",
                                                                        "<anonymous>$<anonymous>", 98,
                                                                        "FinishSetupViewModel.kt"))
                                                                        .v("Play final hold failed");
                                                            }
                                                            FinishSetupViewModel viewModel = this.viewModel;
                                                            // Intrinsics.areEqual is null-safe, so a null or any
                                                            // other status skips the restore wait, both
                                                            // runIfReady reports, the restore_finished write and
                                                            // the session update, going straight to the
                                                            // setupStatus wait.
                                                            if (!Intrinsics.areEqual(viewModel.backupRepository.getRestoreStatus(), "restore_started")) {
                                                                break summaryStep;
                                                            }
                                                            try {
                                                                // Same pattern as the hold wait, with the limit
                                                                // taken from obm.ai(resultState) and label 2 as the
                                                                // resume point.
                                                                long toMillis = obm.ai(viewModel.resultState).toMillis();
                                                                ViewModelSuspendBlock action = new ViewModelSuspendBlock(viewModel, null, 9, null);
                                                                this.scope = scope;
                                                                this.label = 2;
                                                                if (TimeoutKt.withTimeout(toMillis, action, this) == coroutineSuspended) {
                                                                    return coroutineSuspended;
                                                                }
                                                            } catch (Throwable caught) {
                                                                error2 = caught;
                                                                break restoreTry;
                                                            }
                                                        }
                                                        // A restore wait that returns without suspending, or
                                                        // resumes cleanly at label 2, counts as a success
                                                        // with Unit.
                                                        try {
                                                            restoreResult = Unit.INSTANCE;
                                                            break restoreResultStep;
                                                        } catch (Throwable caught) {
                                                            error2 = caught;
                                                        }
                                                    }
                                                    // A thrown or resumed failure of the restore wait, a
                                                    // timeout included, becomes the failed restoreResult
                                                    // checked below.
                                                    restoreResult = ResultKt.createFailure(error2);
                                                }
                                                FinishSetupViewModel viewModel = this.viewModel;
                                                // On success, logs it and reports RESULT_SUCCESS
                                                // through runIfReady; the failure branch below then
                                                // checks the same restoreResult.
                                                if (Failures.isSuccess(restoreResult)) {
                                                    Unit unit = (Unit) restoreResult;
                                                    ((LogBuilder) FinishSetupViewModel.logger.c()
                                                            .l("com/google/android/apps/restore/qs/finishsetup/FinishSetupViewModel",
                                                            "<anonymous>$<anonymous>", 107, "FinishSetupViewModel.kt"))
                                                            .v("System restore succeeded");
                                                    ResultCode resultCode = ResultCode.RESULT_SUCCESS;
                                                    this.scope = scope;
                                                    // restoreResult is kept in the field so the label 3
                                                    // resume can pick it up again.
                                                    this.result = restoreResult;
                                                    this.label = 3;
                                                    // runIfReady is called outside any try, so an
                                                    // exception it throws is not logged here and ends
                                                    // invokeSuspend before doneFlow is set.
                                                    if (viewModel.runIfReady(resultCode, this) == coroutineSuspended) {
                                                        return coroutineSuspended;
                                                    }
                                                }
                                            }
                                            FinishSetupViewModel viewModel = this.viewModel;
                                            // A failed restore is logged, then reported with
                                            // RESULT_FAILED under label 4, again without a
                                            // surrounding try.
                                            Throwable error2 = Failures.exceptionOrNull(restoreResult);
                                            if (error2 != null) {
                                                ((LogBuilder) ((LogBuilder) FinishSetupViewModel.logger.e())
                                                        .k(error2)
                                                        .l("com/google/android/apps/restore/qs/finishsetup/FinishSetupViewModel",
                                                        "<anonymous>$<anonymous>", 111, "FinishSetupViewModel.kt"))
                                                        .v("System restore failed");
                                                ResultCode resultCode = ResultCode.RESULT_FAILED;
                                                this.scope = scope;
                                                this.result = restoreResult;
                                                this.label = 4;
                                                if (viewModel.runIfReady(resultCode, this) == coroutineSuspended) {
                                                    return coroutineSuspended;
                                                }
                                            }
                                        }
                                        FinishSetupViewModel viewModel = this.viewModel;
                                        Object statusResult;
                                        try {
                                            // Runs after the reports; a failure to write
                                            // restore_finished is caught and logged but does not
                                            // stop the steps after it.
                                            statusResult = viewModel.backupRepository.setRestoreStatus("restore_finished");
                                        } catch (Throwable caught) {
                                            statusResult = ResultKt.createFailure(caught);
                                        }
                                        Throwable error2 = Failures.exceptionOrNull(statusResult);
                                        if (error2 != null) {
                                            ((LogBuilder) ((LogBuilder) FinishSetupViewModel.logger.e())
                                                    .k(error2)
                                                    .l("com/google/android/apps/restore/qs/finishsetup/FinishSetupViewModel",
                                                    "<anonymous>$<anonymous>", 120, "FinishSetupViewModel.kt"))
                                                    .v("Failed to set restore status to finished");
                                        }
                                        RestoreSummaryManager summaryManager = this.viewModel.partnerSetupGate;
                                        // Sessions are updated only when shouldStoreRestoreSession
                                        // on partnerSetupGate returns true; an exception from
                                        // updateSessions is wrapped, logged and skipped, while
                                        // shouldStoreRestoreSession itself is called outside the
                                        // try.
                                        if (summaryManager.shouldStoreRestoreSession()) {
                                            Object sessionResult;
                                            try {
                                                sessionResult = summaryManager.updateSessions(new ImportOptions(8));
                                            } catch (Throwable caught) {
                                                sessionResult = ResultKt.createFailure(caught);
                                            }
                                            Throwable error3 = Failures.exceptionOrNull(sessionResult);
                                            if (error3 != null) {
                                                ((LogBuilder) ((LogBuilder) FinishSetupViewModel.logger.e())
                                                        .k(error3)
                                                        .l("com/google/android/apps/restore/qs/finishsetup/FinishSetupViewModel",
                                                        "<anonymous>$<anonymous>", 129, "FinishSetupViewModel.kt"))
                                                        .v("Failed to update restore session");
                                            }
                                        }
                                    }
                                    FinishSetupViewModel viewModel = this.viewModel;
                                    try {
                                        // Every path that has not thrown reaches this wait,
                                        // whether or not the restore branch ran; label 5 marks the
                                        // pause.
                                        StateMachine stateMachine = viewModel.setupStatus;
                                        this.scope = scope;
                                        // result is cleared because restoreResult is not read
                                        // after this point.
                                        this.result = null;
                                        this.label = 5;
                                        if (stateMachine.awaitReady(this) == coroutineSuspended) {
                                            return coroutineSuspended;
                                        }
                                    } catch (Throwable caught) {
                                        error1 = caught;
                                        break stateWait;
                                    }
                                }
                                // setupStatus became ready without a failure, so this step's
                                // outcome is Unit.
                                try {
                                    prefetchResult = Unit.INSTANCE;
                                    break prefetchCleanupTry;
                                } catch (Throwable caught) {
                                    error1 = caught;
                                }
                            }
                            prefetchResult = ResultKt.createFailure(error1);
                        }
                        // An awaitReady failure is reported under the prefetched app details
                        // message; the sequence still reaches the isSetupComplete check.
                        Throwable error1 = Failures.exceptionOrNull(prefetchResult);
                        if (error1 != null) {
                            ((LogBuilder) ((LogBuilder) FinishSetupViewModel.logger.e())
                                    .k(error1)
                                    .l("com/google/android/apps/restore/qs/finishsetup/FinishSetupViewModel",
                                    "<anonymous>$<anonymous>", 134, "FinishSetupViewModel.kt"))
                                    .v("Failed to clear prefetched app details");
                        }
                        FinishSetupViewModel viewModel = this.viewModel;
                        // When isSetupComplete is false the accountSource fetch is skipped and
                        // control goes straight to setting doneFlow.
                        if (!viewModel.isSetupComplete) {
                            break finish;
                        }
                        try {
                            SourceRepository tokenStore = viewModel.accountSource;
                            // scope and result are cleared because no later step reads them,
                            // leaving only label 6 for the resume.
                            this.scope = null;
                            this.result = null;
                            this.label = 6;
                            // A thrown or resumed failure of fetch lands in the token data store
                            // failure log below.
                            if (tokenStore.fetch(this) == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        } catch (Throwable caught) {
                            error = caught;
                            break tokenCleanupTry;
                        }
                    }
                    try {
                        finalResult = Unit.INSTANCE;
                        break tokenCleanup;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                finalResult = ResultKt.createFailure(error);
            }
            Throwable error = Failures.exceptionOrNull(finalResult);
            if (error != null) {
                ((LogBuilder) ((LogBuilder) FinishSetupViewModel.logger.e())
                        .k(error)
                        .l("com/google/android/apps/restore/qs/finishsetup/FinishSetupViewModel",
                        "<anonymous>$<anonymous>", 140, "FinishSetupViewModel.kt"))
                        .v("Failed to clear device token data store");
            }
        }
        FinishSetupViewModel viewModel = this.viewModel;
        Boolean trueValue = Boolean.TRUE;
        // doneFlow becomes true on every path that gets here, whether steps succeeded, failed and
        // were logged, or were skipped; a failure that escapes the try blocks, such as one from
        // runIfReady, never reaches it.
        viewModel.doneFlow.setValue(trueValue);
        coroutineSuspended = Unit.INSTANCE;
        return coroutineSuspended;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FinishSetupCoroutine coroutine = new FinishSetupCoroutine(viewModel, completion);
        // The scope handed to create is kept in the field so the label 0 branch can read it back
        // as the CoroutineScope.
        coroutine.scope = value;
        return coroutine;
    }
}
