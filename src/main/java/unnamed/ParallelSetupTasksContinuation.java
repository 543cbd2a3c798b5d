package unnamed;
import kotlinx.coroutines.Deferred;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Runs the final setup tasks concurrently and waits for all of them before reporting completion.
 */
final class ParallelSetupTasksContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    private Object collected; // the scope, then the results while awaiting
    Object iterator;          // iterator over the deferred tasks
    final MigrationManager manager;
    final boolean forceRestore;
    Object results;           // destination collection
    /**
     * 0 is a fresh start, 1 a resumption from the background withContext step, and any other value
     * (2) a resumption from a deferred await.
     */
    int label;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Continuation continuation = create((CoroutineScope) arg1, (Continuation) arg2);
        Unit unit = Unit.INSTANCE;
        return ((ParallelSetupTasksContinuation) continuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object committed) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Iterator iterator;
        Collection results;
        // Resuming from await: the loop state saved before suspending is restored, and the awaited
        // value, or Unit if that task failed, is added before the loop continues.
        if (label != 0 && label != 1) {
            Object destination = this.results;
            iterator = (Iterator) this.iterator;
            results = (Collection) this.collected;
            try {
                ResultKt.throwOnFailure(committed);
            } catch (Exception e) {
                ((LogBuilder) ((LogBuilder) MigrateState2.LOGGER.e()).k(e).l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager", "runFinalSetupTasksInParallel$<anonymous>$<anonymous>", 1136, "MigrationManager.kt")).v("One of the final setup task failed.");
                // A failed task contributes Unit, so the results keep one entry per task.
                committed = Unit.INSTANCE;
            }
            ((Collection) destination).add(committed);
        } else {
            CoroutineScope scope;
            if (label == 1) {
                scope = (CoroutineScope) this.collected;
                try {
                    ResultKt.throwOnFailure(committed);
                } catch (Throwable t) {
                    // syncTransferSummary runs after the background step on both the throwing and
                    // the normal path, acting as a finally block.
                    this.manager.syncTransferSummary();
                    throw t;
                }
                this.manager.syncTransferSummary();
            } else {
                ResultKt.throwOnFailure(committed);
                scope = (CoroutineScope) this.collected;
                MigrationManager migrateState2 = this.manager;
                D2dMigrateState migrationState = migrateState2.d2dState;
                // The background step runs only for a duplexing flow whose data is not done yet;
                // otherwise the tasks are launched straight away.
                if (D2dDuplexingConditionChecker.isDuplexingFlow(migrationState) && !migrationState.isDataDone()) {
                    try {
                        CoroutineContext backgroundDispatcher = migrateState2.backgroundDispatcher;
                        RendererCallback task = new RendererCallback(migrateState2, (Continuation) null, 10, (byte[][]) null);
                        // The scope is saved because collected is later reused for the results; it
                        // is read back when resuming with label 1.
                        this.collected = scope;
                        this.label = 1;
                        if (BuildersKt.withContext(backgroundDispatcher, task, this) == suspended) {
                            return suspended;
                        }
                    } catch (Throwable t) {
                        this.manager.syncTransferSummary();
                        throw t;
                    }
                    this.manager.syncTransferSummary();
                }
            }

            MigrationManager migrateState2 = this.manager;
            boolean z = this.forceRestore;
            List tasks = new ListBuilder(10);
            // The restore-choices task exists only while a migration is in progress;
            // markRestoreStarted is skipped when the feature flag is on.
            if (SettingsUtils.isMigrationInProgress(migrateState2.context)) {
                if (!FeatureFlags2.isFeatureK()) {
                    migrateState2.markRestoreStarted(z);
                }

                List selectedPackageNames = migrateState2.getSelectedPackages();
                // With no selected packages no restore task is launched and the skip is logged
                // instead.
                if (!selectedPackageNames.isEmpty()) {
                    tasks.add(BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreChoicesContinuation(migrateState2, selectedPackageNames, null, 0)));
                } else {
                    migrateState2.logSkippedSystemRestore();
                }
            }

            // This task is always added, so the list holds one or two deferreds: for example two
            // with a migration in progress and three selected packages, one when no migration is
            // in progress.
            tasks.add(BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RendererCallback(migrateState2, (Continuation) null, 11, (char[][]) null)));

            List builtTasks = CollectionsKt.build(tasks);
            // Sized to the task count, so one or two slots.
            results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(builtTasks, 10));
            iterator = ((ListBuilder) builtTasks).listIterator(0);
        }
        // Both tasks were started with CoroutineStart.DEFAULT, so they already run side by side;
        // awaiting them in list order only fixes the order of the results.
        while (iterator.hasNext()) {
            Deferred deferred = (Deferred) iterator.next();
            Object obj3;
            try {
                this.collected = results;
                this.iterator = iterator;
                this.results = results;
                // The loop state is stored before await so a resumption can re-enter this same
                // iteration through the label-2 branch.
                this.label = 2;
                obj3 = deferred.await(this);
                if (obj3 == suspended) {
                    return suspended;
                }
            } catch (Exception e) {
                ((LogBuilder) ((LogBuilder) MigrateState2.LOGGER.e()).k(e).l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager", "runFinalSetupTasksInParallel$<anonymous>$<anonymous>", 1136, "MigrationManager.kt")).v("One of the final setup task failed.");
                obj3 = Unit.INSTANCE;
            }
            results.add(obj3);
        }
        // Reached after every deferred has been awaited, because each Exception from a task is
        // caught and replaced by Unit.
        this.manager.onFinalSetupTasksCompleted();
        return Unit.INSTANCE;
    }

    public ParallelSetupTasksContinuation(MigrationManager migrateState2, boolean z, Continuation completion) {
        super(2, completion);
        this.manager = migrateState2;
        this.forceRestore = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ParallelSetupTasksContinuation parallelSetupTasksContinuation = new ParallelSetupTasksContinuation(this.manager, this.forceRestore, completion);
        // The receiver scope is stashed in collected, where the first run reads it back.
        parallelSetupTasksContinuation.collected = obj;
        return parallelSetupTasksContinuation;
    }
}
