/*
 * Runs the GetBackupDocumentsPrecalculationTask body as a resumable coroutine and yields a
 * GetBackupDocumentsResult holding an account count. It exits with -1 at once when the device is
 * provisioned and readSetupWizardValue returns true for ImportOptions(9); otherwise it refreshes
 * flags, checks runtimeRegistry, marks it STARTED, fetches associated app details, then marks it
 * FINISHED. Each suspend call stores its step in label first, and on resume the label checks skip
 * straight to the code after that call. No step catches exceptions, so any failure propagates to
 * the caller.
 */
package unnamed;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Context;

import java.util.List;

final class GetBackupDocumentsPrecalcStep extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Keeps the computed count across the FINISHED state write, which may pause; the label 4
     * resume reads it back.
     */
    int count;
    int label;
    final GetBackupDocumentsPrecalculationTask viewModel;

    public GetBackupDocumentsPrecalcStep(GetBackupDocumentsPrecalculationTask viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance is made per invocation and the scope argument is not stored, since no
        // step reads it.
        Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return ((GetBackupDocumentsPrecalcStep) created).invokeSuspend(unit);
    }

    // Resumes at the step saved in label; the result counts accounts, or -1 when nothing was fetched.
    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Starts at -1 so the disabled exit and a null list both report -1; the resume after the
        // FINISHED write replaces it with the stored count.
        int count = -1;
        exit: {
            fetched: {
                enabledCheck: {
                    // Dispatch: label 1 resumes after refreshFlags, 2 after the STARTED write, 3
                    // after the fetch, and any other non-zero label after the FINISHED write.
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    count = this.count;
                                    ResultKt.throwOnFailure(result);
                                    break exit;
                                }
                                ResultKt.throwOnFailure(result);
                                break fetched;
                            }
                            ResultKt.throwOnFailure(result);
                            break enabledCheck;
                        }
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        GoogleClassNameLogger logger = GetBackupDocumentsPrecalculationTask.logger;
                        ((LogBuilder) logger.c()
                                .l("com/google/android/apps/restore/qs/getbackupdocuments/GetBackupDocumentsPrecalculationTask",
                                "runTask$<anonymous>", 56, "GetBackupDocumentsPrecalculationTask.kt"))
                                .v("GetBackupDocumentsPrecalculationTask started");
                        GetBackupDocumentsPrecalculationTask viewModel = this.viewModel;
                        // This early exit returns before refreshFlags and before any state write,
                        // so runtimeRegistry is left untouched.
                        if (CollectionUtils.isDeviceProvisioned(viewModel.getAppContext())
                                && RestoreSetupUtils.readSetupWizardValue(viewModel.getAppContext(), new ImportOptions(9))) {
                            ((LogBuilder) logger.c()
                                    .l("com/google/android/apps/restore/qs/getbackupdocuments/GetBackupDocumentsPrecalculationTask",
                                    "runTask$<anonymous>", 68, "GetBackupDocumentsPrecalculationTask.kt"))
                                    .v("Device is provisioned and SUW version is old (b/521419608). Exiting early.");
                            return new GetBackupDocumentsResult(-1);
                        }
                        PhenotypeSyncHelper helper = viewModel.resultHolder;
                        this.label = 1;
                        // The enabled check runs only after refreshFlags has completed, either
                        // directly or through the label 1 resume.
                        if (helper.refreshFlags(this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    }
                    StateMachine stateMachine = this.viewModel.runtimeRegistry;
                    // When disabled, the method exits with count still -1 and neither STARTED nor
                    // FINISHED is written.
                    if (!stateMachine.isEnabled()) {
                        ((LogBuilder) GetBackupDocumentsPrecalculationTask.logger.c()
                                .l("com/google/android/apps/restore/qs/getbackupdocuments/GetBackupDocumentsPrecalculationTask",
                                "runTask$<anonymous>", 86, "GetBackupDocumentsPrecalculationTask.kt"))
                                .v("GetBackupDocumentsPrecalculationTask is disabled.");
                        break exit;
                    }
                    StartState state = StartState.STARTED;
                    this.label = 2;
                    // STARTED is written before the fetch; the "enabled" log line comes only after
                    // this write completes.
                    if (stateMachine.setState(state, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                ((LogBuilder) GetBackupDocumentsPrecalculationTask.logger.c()
                        .l("com/google/android/apps/restore/qs/getbackupdocuments/GetBackupDocumentsPrecalculationTask",
                        "runTask$<anonymous>", 79, "GetBackupDocumentsPrecalculationTask.kt"))
                        .v("GetBackupDocumentsPrecalculationTask is enabled");
                GetBackupDocumentsPrecalculationTask viewModel = this.viewModel;
                Context context = viewModel.getAppContext();
                this.label = 3;
                // result is reassigned so the code below reads the list the same way whether
                // fetchAssociatedAppDetails returned directly or the label 3 resume supplied it.
                result = viewModel.fetchAssociatedAppDetails(context, this);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            List list = (List) result;
            // A null list leaves count at -1; otherwise count is its size, for example 3 for a
            // three-element list and 0 for an empty one.
            if (list != null) {
                count = list.size();
            }
            GetBackupDocumentsPrecalculationTask viewModel = this.viewModel;
            StartState state = StartState.FINISHED;
            // count is stored before the pause because locals are lost when the method returns
            // COROUTINE_SUSPENDED.
            this.count = count;
            this.label = 4;
            if (viewModel.runtimeRegistry.setState(state, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // Shared exit for the disabled path and the finished path, carrying -1 or the list size.
        coroutineSuspended = new GetBackupDocumentsResult(count);
        return coroutineSuspended;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GetBackupDocumentsPrecalcStep(viewModel, completion);
    }
}
