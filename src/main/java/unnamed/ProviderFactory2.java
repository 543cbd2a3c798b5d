/*
 * Builds or selects one of twenty-one objects on demand: a() switches on caseId, then resolves or
 * forwards four stored providers to construct the matching instance. Values 0 to 19 pick explicit
 * cases, and every other value falls to the default. Many cases cast a provider to a concrete type
 * first, so a provider of the wrong kind fails with ClassCastException only when a() runs, not at
 * construction. The eleven constructors differ only in which argument lands in which field, so
 * each caller can pass its providers in its own order.
 */
package unnamed;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.google.android.apps.restore.tasks.RestoreTaskManagerService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ProviderFactory2 implements DaggerFactory
{
    /**
     * Fixed at construction and the only thing a() switches on, so one instance always yields the
     * same kind of object.
     */
    private final int caseId;
    /**
     * Four slots named by position. Which dependency each slot holds is set per case in a(), not
     * by the field name.
     */
    private final Provider2 firstProvider;
    private final Provider2 secondProvider;
    private final Provider2 thirdProvider;
    private final Provider2 fourthProvider;

    /**
     * Arguments map straight to the fields of the same name.
     */
    public ProviderFactory2(Provider2 firstProvider, Provider2 secondProvider, Provider2 thirdProvider, Provider2 fourthProvider, int caseId)
    {
        this.caseId = caseId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object a()
    {
        Object result;
        switch (caseId)
        {
            case 0:
                // Two access styles are used throughout: casting the provider itself to a typed
                // source and calling get(), or calling Provider2.a() and casting what it returns.
                result = new GatewayHandler(((ApplicationProvider) firstProvider).get(), (CoroutineScope) secondProvider.a(), ((BooleanProvider) thirdProvider).get(), (MigrationLogBuilder) fourthProvider.a());
                break;
            case 1:
                // Arguments are evaluated left to right, so fourthProvider is resolved before
                // thirdProvider and secondProvider here, and any side effects of resolution follow
                // that order.
                result = new SetupCompanionController(((FlowProvider) firstProvider).a(), ((AccountStateHolderProvider) fourthProvider).a(), (AuditSessionManager) thirdProvider.a(), ((AuditSessionFactory) secondProvider).a());
                break;
            case 2:
                result = new SettingsCoordinator(((ScopeProvider) firstProvider).a(), (SettingsStore) fourthProvider.a(), (FeatureFlags) secondProvider.a(), (ConsentStateStore) thirdProvider.a());
                break;
            case 3:
                // thirdProvider is handed over unresolved, so the task decides when to resolve it.
                // Cases 8, 11, 17 and 18 do the same with some of their providers.
                result = new ConsentCachePrecalculationTask((ConsentClient) ((ScopeProvider) firstProvider).a(), (SettingsStore) fourthProvider.a(), ((PhenotypeSyncProvider) secondProvider).a(), thirdProvider);
                break;
            case 4:
                // Cases 4, 5 and 6 wire the same four dependencies in the same order and differ
                // only in the view model class built.
                result = new DataSummaryViewModel((RestoreItemFilter) thirdProvider.a(), (RestoreSummaryManager) fourthProvider.a(), (CoroutineContext) firstProvider.a(), (CoroutineScope) secondProvider.a());
                break;
            case 5:
                result = new DataSummaryIosViewModel((RestoreItemFilter) thirdProvider.a(), (RestoreSummaryManager) fourthProvider.a(), (CoroutineContext) firstProvider.a(), (CoroutineScope) secondProvider.a());
                break;
            case 6:
                result = new DataSummaryPartialDataTransferViewModel((RestoreItemFilter) thirdProvider.a(), (RestoreSummaryManager) fourthProvider.a(), (CoroutineContext) firstProvider.a(), (CoroutineScope) secondProvider.a());
                break;
            case 7:
                // Four plain values, a boolean, two strings and a long, read through typed
                // getters.
                result = new SurveyConfig(((BooleanProvider) firstProvider).get(), ((StringProvider) secondProvider).get(), ((StringProvider) fourthProvider).get(), ((LongValueProvider) thirdProvider).get());
                break;
            case 8:
                result = new CrossPlatformBackupTransport(((ApplicationContextModule) fourthProvider).a(), (CoroutineScope) thirdProvider.a(), ((TransferFileLocator) firstProvider).a(), secondProvider);
                break;
            case 9:
                result = new BatchMediaScanner(((ApplicationContextModule) fourthProvider).a(), (CoroutineScope) thirdProvider.a(), ((MediaScannerConnectionWrapperProvider) secondProvider).get(), ((RestoreLongResolver) firstProvider).evaluateLong());
                break;
            case 10:
                result = new CleanupCredentialVaultWorkerImpl((CoroutineScope) firstProvider.a(), (CredentialVault) fourthProvider.a(), (EventLogger3) secondProvider.a(), ((StatusResolver) thirdProvider).evaluateStatus());
                break;
            case 11:
                result = new PackageMapper(fourthProvider, secondProvider, ((DestinationSelectorProvider) firstProvider).get(), thirdProvider);
                break;
            case 12:
                result = new UnsupportedSourceViewModel((CoroutineScope) secondProvider.a(), (CoroutineContext) firstProvider.a(), (ConsentStateStore) thirdProvider.a(), ((ApplicationContextModule) fourthProvider).a());
                break;
            case 13:
            {
                // Case 13 resolves its inputs, logs the task list, then wraps each task provider
                // before building the scheduler.
                CoroutineContext contextHolder = (CoroutineContext) firstProvider.a();
                BackupStateReporter reporter = ((BackupStateReporterProvider) secondProvider).a();
                Context context = ((ApplicationContextModule) fourthProvider).a();
                // thirdProvider must be a SetFactory; its a() yields the task providers as an
                // Iterable.
                Iterable tasks = ((SetFactory) thirdProvider).a();
                ((LogBuilder) TaskManagerModule.logger.c()
                        .l("com/google/android/apps/restore/tasks/RestoreTaskManagerModule", "provideBinder", 39,
                        "RestoreTaskManagerModule.kt"))
                        .y("Tasks: %s", CollectionsKt.joinToString(tasks, ", ", "", "", -1, "...", new TaskLabelFunction(14)));
                // The Objects.requireNonNull below makes a null default config fail here with
                // NullPointerException, before TracedTaskScheduler is built.
                TaskBinderConfig config = TaskBinderDefaults.config;
                SwitchSupplier contextSupplier = new SwitchSupplier(context, 18);
                // Initial capacity comes from collectionSizeOrDefault: the real size when tasks is
                // a Collection, otherwise 10. For example, three tasks give a list that starts
                // with capacity 3.
                Collection taskSuppliers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tasks, 10));
                // Each element is cast to Provider; a non-Provider element throws
                // ClassCastException partway through the loop.
                for (Provider task : (Iterable<Provider>) tasks)
                {
                    // This code wraps each task provider rather than calling it.
                    taskSuppliers.add(new SwitchSupplier(task, 19));
                }
                // toSet keeps iteration order and drops any element equal to an earlier one, as
                // judged by SwitchSupplier's equals.
                Set taskSet = CollectionsKt.toSet(taskSuppliers);
                result = new TracedTaskScheduler(Objects.requireNonNull(config), contextSupplier, new TaskSupplierSet(taskSet), RestoreTaskManagerService.class, contextHolder, reporter);
                break;
            }
            case 14:
            {
                Object value = ((SingleInstanceFactory) thirdProvider).a;
                Optional2 optional = (Optional2) value;
                OsMigrationConfigLoader loader = new OsMigrationConfigLoader((DispatcherProvider) firstProvider.a(), (LoggerSource) fourthProvider.a(), ((OsMigrationConfigProvider) secondProvider).a());
                result = loader;
                // started is set only when optional.g() is true and optional.c() is Boolean.TRUE.
                // If g() is false, c() is never called because && short-circuits.
                if (optional.g() && ((Boolean) optional.c()).booleanValue())
                {
                    loader.started = true;
                }
                break;
            }
            case 15:
                result = new RetryPolicyProvider((Optional2) ((SingleInstanceFactory) fourthProvider).a, (ExecutorDelegate) firstProvider.a(), ((ContactsIdMapperProvider) secondProvider).a(), (DebugSettings) thirdProvider.a());
                break;
            case 16:
            {
                // Case 16 returns an executor from one of two providers instead of constructing an
                // object.
                ExecutorConfig config = (ExecutorConfig) secondProvider.a();
                Optional2 optional = (Optional2) ((SingleInstanceFactory) fourthProvider).a;
                Executor selectedExecutor;
                // firstProvider's executor is chosen only when config.enabled is true and
                // optional.g() is false. For example, enabled=true with g()=true picks
                // thirdProvider, and enabled=false always picks thirdProvider.
                if (config.enabled && !optional.g())
                {
                    selectedExecutor = (Executor) firstProvider.a();
                }
                else
                {
                    selectedExecutor = (Executor) thirdProvider.a();
                }
                // A null from whichever provider was chosen throws NullPointerException here.
                Objects.requireNonNull(selectedExecutor);
                result = selectedExecutor;
                break;
            }
            case 17:
                ((ApplicationContextModule) firstProvider).a();
                // WorkerFactory receives the other three providers unresolved.
                result = new WorkerFactory(secondProvider, thirdProvider, fourthProvider);
                break;
            case 18:
                result = new JobCoordinator((RestoreFlagsClient) fourthProvider.a(), (LimitSource) thirdProvider.a(), secondProvider, firstProvider);
                break;
            case 19:
            {
                Object value = ((SingleInstanceFactory) thirdProvider).a;
                Optional2 optional = (Optional2) value;
                // fourthProvider.a() is evaluated as an argument before optional.e runs, so it is
                // resolved whatever e returns.
                RandomSource randomSource = new RandomSource((Random) optional.e((Random) fourthProvider.a()), (SeedSource) firstProvider.a(), (ClockSource) secondProvider.a());
                result = randomSource;
                break;
            }
            default:
            {
                // Reached for any caseId outside 0 to 19, including negative values.
                Provider2 splitProvider = secondProvider;
                SetFactory categoryProvider = (SetFactory) thirdProvider;
                result = new ReporterRegistry(((ApplicationContextModule) fourthProvider).a(), categoryProvider.a(), (ExecutorDelegate) splitProvider.a(), (ErrorReporter2) firstProvider.a());
                break;
            }
        }
        // Every case except 16 returns a newly constructed object on each call.
        return result;
    }

    // The trailing array parameter only distinguishes the constructor overloads.
    public ProviderFactory2(Provider2 firstProvider, Provider2 fourthProvider, Provider2 thirdProvider, Provider2 secondProvider, int caseId, byte[] overloadMarker)
    {
        // Positional arguments fill the fields in the order first, fourth, third, second. Swapping
        // two providers in a call compiles fine and fails only as a wrong cast in a().
        this.caseId = caseId;
        this.firstProvider = firstProvider;
        this.fourthProvider = fourthProvider;
        this.thirdProvider = thirdProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Argument order is first, fourth, second, third.
     */
    public ProviderFactory2(Provider2 firstProvider, Provider2 fourthProvider, Provider2 secondProvider, Provider2 thirdProvider, int caseId, char[] overloadMarker)
    {
        this.caseId = caseId;
        this.firstProvider = firstProvider;
        this.fourthProvider = fourthProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Argument order is third, fourth, first, second.
     */
    public ProviderFactory2(Provider2 thirdProvider, Provider2 fourthProvider, Provider2 firstProvider, Provider2 secondProvider, int caseId, float[] overloadMarker)
    {
        this.caseId = caseId;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Argument order is first, second, fourth, third.
     */
    public ProviderFactory2(Provider2 firstProvider, Provider2 secondProvider, Provider2 fourthProvider, Provider2 thirdProvider, int caseId, byte[][] overloadMarker)
    {
        this.caseId = caseId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.fourthProvider = fourthProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Argument order is fourth, third, first, second.
     */
    public ProviderFactory2(Provider2 fourthProvider, Provider2 thirdProvider, Provider2 firstProvider, Provider2 secondProvider, int caseId, char[][] overloadMarker)
    {
        this.caseId = caseId;
        this.fourthProvider = fourthProvider;
        this.thirdProvider = thirdProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Argument order is second, first, third, fourth.
     */
    public ProviderFactory2(Provider2 secondProvider, Provider2 firstProvider, Provider2 thirdProvider, Provider2 fourthProvider, int caseId, float[][] overloadMarker)
    {
        this.caseId = caseId;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    /**
     * Argument order is fourth, third, second, first.
     */
    public ProviderFactory2(Provider2 fourthProvider, Provider2 thirdProvider, Provider2 secondProvider, Provider2 firstProvider, int caseId, short[][] overloadMarker)
    {
        this.caseId = caseId;
        this.fourthProvider = fourthProvider;
        this.thirdProvider = thirdProvider;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    /**
     * Argument order is fourth, second, first, third.
     */
    public ProviderFactory2(Provider2 fourthProvider, Provider2 secondProvider, Provider2 firstProvider, Provider2 thirdProvider, int caseId, boolean[][] overloadMarker)
    {
        this.caseId = caseId;
        this.fourthProvider = fourthProvider;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Argument order is first, third, second, fourth.
     */
    public ProviderFactory2(Provider2 firstProvider, Provider2 thirdProvider, Provider2 secondProvider, Provider2 fourthProvider, int caseId, int[][][] overloadMarker)
    {
        this.caseId = caseId;
        this.firstProvider = firstProvider;
        this.thirdProvider = thirdProvider;
        this.secondProvider = secondProvider;
        this.fourthProvider = fourthProvider;
    }

    /**
     * Argument order is fourth, first, second, third.
     */
    public ProviderFactory2(Provider2 fourthProvider, Provider2 firstProvider, Provider2 secondProvider, Provider2 thirdProvider, int caseId, short[][][] overloadMarker)
    {
        this.caseId = caseId;
        this.fourthProvider = fourthProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
}
