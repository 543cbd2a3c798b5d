/*
 * Coroutine body that gathers previous-restore data and publishes it as a RestoreState on the
 * IntroViewModel's state flow. It reads the attempt count and the source device from the settings
 * store, works out a display name, then awaits the import-needed query. When that query suspends,
 * invokeSuspend returns and is called again later for a second pass. Locals are saved into fields
 * before the call and reloaded on resume, with coroutineState telling the two passes apart. Any
 * failure on either pass is logged, and the flow keeps its current value.
 */
package unnamed;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;
import kotlinx.coroutines.CoroutineScope;
import kotlin.sequences.Sequence;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Context;

final class FetchRestoreInfoContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * These three fields hold the locals that must survive the suspension. The previous-restore
     * flag is stored as 1 or 0.
     */
    Object sourceName;
    int hasPreviousRestore;
    boolean isAccountEmpty;
    // Coroutine resume label.
    int coroutineState;
    /**
     * Holds the scope given to create, then is overwritten with the Context before suspending, so
     * the resume pass can read it back.
     */
    private Object scope;
    final IntroViewModel viewModel;
    final Context context;

    public FetchRestoreInfoContinuation(IntroViewModel viewModel, Context context, Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh copy bound to the given scope and continuation and runs it from
        // state 0.
        return ((FetchRestoreInfoContinuation) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object outcome;
        fetched: {
            Throwable failure;
            failed: {
                int hasPrevious;
                Object deviceName;
                Context context;
                boolean accountEmpty;
                // A nonzero state means this is the resume after getImportNeeded suspended. The
                // saved locals are reloaded, and a failed result jumps to the failure path.
                if (this.coroutineState != 0) {
                    accountEmpty = this.isAccountEmpty;
                    hasPrevious = this.hasPreviousRestore;
                    deviceName = this.sourceName;
                    context = (Context) this.scope;
                    try {
                        CollectionUtils2.throwOnFailure(result);
                    } catch (Throwable exception) {
                        failure = exception;
                        break failed;
                    }
                } else {
                    CollectionUtils2.throwOnFailure(result);
                    IntroViewModel viewModel = this.viewModel;
                    context = this.context;
                    try {
                        ConsentStateStore settings = viewModel.previousRestoreSettings;
                        // Any positive attempt count counts as a previous restore; e.g. 3 attempts
                        // gives 1, and 0 attempts gives 0.
                        if (settings.getRestoreAttemptsCount() > 0) {
                            hasPrevious = 1;
                        } else {
                            hasPrevious = 0;
                        }
                        // True only when the stored source device is the empty string. Only then
                        // may the name be replaced from the flag list below.
                        accountEmpty = StringUtils.areEqual(settings.getSourceDevice(), "");
                        String name;
                        if (accountEmpty) {
                            name = settings.getSourceDeviceName();
                            // A name containing a comma may be replaced by a matching entry of the flag list.
                            if (StringUtils.contains(name, ",", false)) {
                                // Each list entry is transformed by ImportOptions(12) and kept
                                // only when BranchFunction case 0 matches it against the full
                                // name; ImportOptions(13) then maps the entry to a value. The
                                // first such value replaces the name, and if none matches the
                                // original name stays.
                                ProtoList configList = SetupFeatures.getBackupIosModelToNameMap().allowedPackages;
                                configList.getClass();
                                Sequence entries = CollectionUtils2.asSequence(configList);
                                ImportOptions splitOptions = new ImportOptions(12);
                                TransformingSequence splitEntries = new TransformingSequence(entries, splitOptions);
                                BranchFunction matchesName = new BranchFunction(name, 0);
                                FilteringSequence matchingEntries = new FilteringSequence(splitEntries, true, matchesName);
                                ImportOptions valueOptions = new ImportOptions(13);
                                String mappedName = (String) SequencesKt.firstOrNull(new TransformingSequence(matchingEntries, valueOptions));
                                if (mappedName != null) {
                                    name = mappedName;
                                }
                            }
                        } else {
                            name = settings.getSourceDeviceName();
                        }
                        WhatsappImportStatusManager importStatus = viewModel.restoreInfoSource;
                        // The locals are saved and the state is set to 1 before the call, so a
                        // suspended call resumes in the branch above with everything it needs.
                        this.scope = context;
                        this.sourceName = name;
                        this.hasPreviousRestore = hasPrevious;
                        this.isAccountEmpty = accountEmpty;
                        this.coroutineState = 1;
                        result = importStatus.getImportNeeded(this);
                        // On suspension this pass ends now; the rest runs when the coroutine is
                        // resumed.
                        if (result == suspended) {
                            return suspended;
                        }
                        deviceName = name;
                    } catch (Throwable exception) {
                        failure = exception;
                        break failed;
                    }
                }
                try {
                    boolean importNeeded = (Boolean) result;
                    boolean deviceOwner = RestoreSetupUtils.hasDeviceOwner(context);
                    // hasPrevious is turned back into a boolean here. The import result must be a
                    // Boolean, or the cast throws and the failure path runs.
                    outcome = new RestoreState(1 == hasPrevious, accountEmpty, (String) deviceName, importNeeded, deviceOwner);
                    break fetched;
                } catch (Throwable exception) {
                    failure = exception;
                }
            }
            // Every exception from either pass ends here as a Failure result rather than leaving
            // invokeSuspend.
            outcome = CollectionUtils2.createFailure(failure);
        }
        Throwable error = Failures.exceptionOrNull(outcome);
        if (error != null) {
            ((LogBuilder) ((LogBuilder) IntroViewModel.logger.atError()).withCause(error)
                    .atSite("com/google/android/apps/restore/restoreanytime/intro/IntroViewModel", "<anonymous>$<anonymous>", 62, "IntroViewModel.kt")).log("Failed to fetch previous restore info.");
        }
        IntroViewModel vm = this.viewModel;
        // Only a successful result is published. After a failure, the flow keeps the default it
        // was created with.
        if (Failures.isSuccess(outcome)) {
            RestoreState restoreState = (RestoreState) outcome;
            ((LogBuilder) IntroViewModel.logger.atInfo()
                    .atSite("com/google/android/apps/restore/restoreanytime/intro/IntroViewModel", "<anonymous>$<anonymous>", 65, "IntroViewModel.kt"))
                    .logFormat("Previous restore data: %s", restoreState);
            vm.stateFlow.setValue(restoreState);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy shares the view model and context, so every run publishes to the same state
        // flow.
        FetchRestoreInfoContinuation copy = new FetchRestoreInfoContinuation(this.viewModel, this.context, continuation);
        copy.scope = value;
        return copy;
    }
}
