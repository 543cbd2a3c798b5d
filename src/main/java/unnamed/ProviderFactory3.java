/*
 * Builds on demand the object for one of fifteen branches, chosen by the integer caseId fixed at
 * construction and dispatched in a(). The constructors differ only in a trailing array parameter
 * whose type picks an overload. Each overload routes its eight positional provider arguments into
 * the lettered fields in its own order, so the same argument position can feed different fields.
 * a() then takes each dependency in one of three ways: through get(), through a typed accessor
 * after casting the field, or by reading a SingletonProviders value directly. Some providers are
 * handed on unresolved for later lookup.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;

import android.content.Context;
import android.os.Handler;

import com.google.android.apps.restore.backup.optin.permissions.PhotosPermissionsViewModel;

import java.util.Optional;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ProviderFactory3 implements DaggerFactory {
    /**
     * Branch selector for a(). Values 0 to 13 pick a case, and anything else, negatives included,
     * reaches the default branch.
     */
    private final int caseId;
    /**
     * The eight providers are named only by letter. Which dependency each holds depends on both
     * the constructor overload used and caseId.
     */
    private final Provider2 providerA;
    private final Provider2 providerB;
    private final Provider2 providerC;
    private final Provider2 providerD;
    private final Provider2 providerE;
    private final Provider2 providerF;
    private final Provider2 providerG;
    private final Provider2 providerH;

    /**
     * Stores arguments one to eight positionally as fields A through H. Every other overload
     * permutes this mapping.
     */
    public ProviderFactory3(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int i) {
        this.caseId = i;
        this.providerA = provider;
        this.providerB = provider2;
        this.providerC = provider3;
        this.providerD = provider4;
        this.providerE = provider5;
        this.providerF = provider6;
        this.providerG = provider7;
        this.providerH = provider8;
    }

    @Override
    public final Object a() {
        ViewModel deviceKey;
        switch (this.caseId) {
            // Builds an AppSummaryViewModel2. For this case providerB must be a ContextProvider
            // and providerE a ContextSupplier, since both are cast rather than called through
            // get(). providerF's create() runs before construction.
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.providerA.get();
                Provider2 provider2 = this.providerC;
                Context appContext = ((ContextProvider) this.providerB).get();
                RestoreSummaryManager restoreSummaryManager = (RestoreSummaryManager) provider2.get();
                RestoreItemFilter restoreItemFilter = (RestoreItemFilter) this.providerD.get();
                Provider2 provider22 = this.providerF;
                ContextSupplier contextSupplier = (ContextSupplier) this.providerE;
                MetricsEventWriter metricsEventWriter = contextSupplier.a();
                provider22.create();
                deviceKey = new AppSummaryViewModel2(coroutineScope, appContext, restoreSummaryManager, restoreItemFilter, metricsEventWriter, (AppInstallObserver) this.providerG.get(), (CoroutineContext) this.providerH.get());
                break;
            // Builds a PhotosPermissionsViewModel. providerD, providerB and providerH must be a
            // RepositoryProvider, an OptInDependenciesProvider and a DeviceFlagSwitch.
            // computeFlag() is evaluated here on each call and passed in as a value.
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.providerA.get();
                TaskDispatcher scheduledExecutorDelegate = (TaskDispatcher) this.providerF.get();
                Provider2 provider23 = this.providerE;
                Provider2 provider24 = this.providerD;
                PhotosBackupApiClient photosBackupApiClient = (PhotosBackupApiClient) this.providerC.get();
                PropertyService propertyService = ((RepositoryProvider) provider24).get();
                CollectionUtils collectionUtils = (CollectionUtils) provider23.get();
                SetupCompanionController setupCompanionController = (SetupCompanionController) this.providerG.get();
                Provider2 provider25 = this.providerH;
                OptInDependenciesProvider optInDependenciesProvider = (OptInDependenciesProvider) this.providerB;
                ActivityLauncher activityLauncher = optInDependenciesProvider.get();
                DeviceFlagSwitch deviceFlagSwitch = (DeviceFlagSwitch) provider25;
                deviceKey = new PhotosPermissionsViewModel(coroutineScope2, scheduledExecutorDelegate, photosBackupApiClient, propertyService, collectionUtils, setupCompanionController, activityLauncher, deviceFlagSwitch.computeFlag());
                break;
            // Builds a LandingSurveyManager. The getClass() calls act as null checks, throwing
            // NullPointerException before construction. providerA itself, not a value from it, is
            // passed to the manager, so its lookup happens there.
            case 2:
                SurveyConfig surveyConfig = (SurveyConfig) this.providerD.get();
                RestoreSummaryManager restoreSummaryManager2 = (RestoreSummaryManager) this.providerB.get();
                DeviceIdStore deviceIdStore = (DeviceIdStore) this.providerC.get();
                RestoreItemFilter restoreItemFilter2 = (RestoreItemFilter) this.providerF.get();
                CollectionUtils collectionUtils2 = (CollectionUtils) this.providerE.get();
                Provider2 provider26 = this.providerG;
                CoroutineScope coroutineScope3 = ((ValueBridge) this.providerH).get();
                CoroutineContext coroutineContextHolder = (CoroutineContext) provider26.get();
                surveyConfig.getClass();
                Provider2 provider27 = this.providerA;
                provider27.getClass();
                restoreSummaryManager2.getClass();
                deviceIdStore.getClass();
                restoreItemFilter2.getClass();
                collectionUtils2.getClass();
                coroutineContextHolder.getClass();
                return new LandingSurveyManager(surveyConfig, provider27, restoreSummaryManager2, deviceIdStore, coroutineScope3, coroutineContextHolder);
            case 3:
                // Builds an ImportersFactoryImpl. G, C and F go in as unresolved providers, while
                // E, A, D, B and H are cast and read through their typed accessors.
                return new ImportersFactoryImpl(this.providerG, this.providerC, ((DestinationSelectorProvider) this.providerE).get(), ((TargetServiceClientFactoryProvider) this.providerA).get(), ((ExportTaskFactoryProvider) this.providerD).get(), ((HomescreenLayoutAppConverterFactory) this.providerB).a(), ((SettingsResolver) this.providerH).resolve(), this.providerF);
            case 4:
                // Builds a TransferStatsTracker. After the two objects from G and H, the
                // constructor receives, in order, C's long, B's boolean, E's flag, A's long, D's
                // long and F's boolean, each read once per call.
                CollectionUtils collectionUtils3 = (CollectionUtils) this.providerG.get();
                Provider2 provider28 = this.providerC;
                TimingConfig2 timingConfig2 = ((DeviceKeyProvider) this.providerH).get();
                long loadLong = ((DeviceLongSupplier2) provider28).loadLong();
                boolean loadBoolean = ((DeviceBooleanSupplier2) this.providerB).loadBoolean();
                boolean resolve = ((BooleanFlagSupplier2) this.providerE).resolve();
                long loadLong2 = ((DeviceLongSupplier2) this.providerA).loadLong();
                long loadLong3 = ((DeviceLongSupplier2) this.providerD).loadLong();
                return new TransferStatsTracker(collectionUtils3, timingConfig2, loadLong, loadBoolean, resolve, loadLong2, loadLong3, ((DeviceBooleanSupplier2) this.providerF).loadBoolean());
            // Builds a LiteExecutor backed by a thread pool named Lite.
            case 5:
                ThreadFactory threadFactory = (ThreadFactory) this.providerF.get();
                ScheduledExecutorDelegate scheduledExecutorDelegate2 = (ScheduledExecutorDelegate) this.providerH.get();
                // Pool size is the processor count minus two, but never below two. For example, 8
                // processors give 6, while 3 processors give max(2, 1) = 2.
                Integer valueOf = Integer.valueOf(Math.max(2, Runtime.getRuntime().availableProcessors() - 2));
                valueOf.getClass();
                int intValue = valueOf.intValue();
                ContactsIdMapper contactsIdMapper = ((ContactsIdMapperProvider) this.providerB).get();
                ExecutorFactory executorFactory = ((ExecutorFactoryProvider) this.providerD).get();
                Optional2 optional2 = (Optional2) ((SingletonProviders) this.providerG).value;
                Optional2 optional22 = (Optional2) ((SingletonProviders) this.providerE).value;
                ContactsIdMapper contactsIdMapper2 = (ContactsIdMapper) this.providerA.get();
                ExecutorSettings executorSettings = ((ExecutorSettingsProvider) this.providerC).get();
                // orElse supplies false as the fallback for optional22.
                boolean booleanValue = ((Boolean) optional22.orElse(false)).booleanValue();
                ThreadPoolConfig executorConfig = new ThreadPoolConfig("Lite", intValue, booleanValue, ThreadPolicy.INSTANCE);
                PoolHandle executorHandle = CollectionUtils.newHandle(contactsIdMapper2, executorConfig);
                // The nesting runs inside out. The thread factory from F is wrapped with the pool
                // name and then passed through strictModeThreadFactory of B's mapper. It is
                // combined with the config, D's executor factory, the handle built from A's
                // mapper, and C's settings. The result is bridged with optional2 and turned into a
                // delegate, which is paired with H's scheduled delegate.
                return new LiteExecutor(ViewTreeHelper.toDelegate(ExecutorBridge.create(optional2, CollectionUtils.combine(executorConfig, executorFactory, contactsIdMapper.strictModeThreadFactory(CollectionUtils.wrapWith(executorConfig.name, new ThreadFactoryWrapper(threadFactory, 0))), executorHandle, executorSettings))), scheduledExecutorDelegate2);
            case 6:
                // Builds a ContentSyncManager. providerD and providerF both yield
                // ExecutorDelegate, so swapping them in a constructor mapping swaps the two
                // executors with no cast error.
                CollectionUtils collectionUtils5 = (CollectionUtils) this.providerC.get();
                return new ContentSyncManager((ContentGateway) this.providerE.get(), (SyncRunner) this.providerH.get(), ((SyncConfigProvider) this.providerG).get(), (ExecutorDelegate) this.providerD.get(), (ExecutorDelegate) this.providerF.get(), ((ContentGatewayProvider2) this.providerB).get(), (ComponentSource) this.providerA.get());
            case 7:
                // Builds a CompletionNotifier. The three Optional2 arguments come, in order, from
                // C through getOptional() and from F's and E's SingletonProviders values. B's
                // reporter sits between F's and E's.
                Provider2 provider29 = this.providerD;
                Context context = ((ContextProvider) this.providerG).get();
                EventProcessor eventProcessor = (EventProcessor) provider29.get();
                Provider2 provider210 = this.providerH;
                Object obj = ((EmptyBindings) this.providerA).get();
                Executor executor = (Executor) provider210.get();
                Object obj2 = ((SingletonProviders) this.providerF).value;
                Optional2 optional23 = (Optional2) obj2;
                Optional2 optional24 = ((OptionalProvider) this.providerC).getOptional();
                Object obj3 = ((SingletonProviders) this.providerE).value;
                return new CompletionNotifier(context, eventProcessor, (Map) obj, executor, optional24, optional23, ((ReporterProvider) this.providerB).get(), (Optional2) obj3);
            case 8:
                // Uses a different CompletionNotifier constructor. C's value must be a
                // java.util.Optional here rather than an Optional2, and A and G both supply
                // ElementTypeKey, so their order decides which key is passed first.
                return new CompletionNotifier((Optional) ((SingletonProviders) this.providerC).value, (ScheduledExecutorService) this.providerE.get(), (ElementTypeKey) this.providerA.get(), (ElementTypeKey) this.providerG.get(), (Map) this.providerD.get(), ((ConfigSnapshotProvider) this.providerH).get(), ((Logger2SourceProvider) this.providerF).get(), (TaskRunner) this.providerB.get());
            case 9:
                // logger2, read from F's value, builds the task. The separate Logger2 from B's
                // typed accessor goes into TaskFunction. The getClass() calls null-check the
                // inputs before createTask runs.
                Logger2 logger2 = (Logger2) ((SingletonProviders) this.providerF).value;
                ConfigCommitterFactory configCommitterFactory = (ConfigCommitterFactory) ((SingletonProviders) this.providerH).value;
                ComponentSource componentSource = (ComponentSource) this.providerD.get();
                ExecutorDelegate executorDelegate = (ExecutorDelegate) this.providerG.get();
                ScopedDependency scopedDependency = (ScopedDependency) this.providerA.get();
                Set set = (Set) ((SingletonProviders) this.providerC).value;
                Logger2 logger23 = ((Logger2Provider) this.providerB).get();
                logger2.getClass();
                configCommitterFactory.getClass();
                componentSource.getClass();
                executorDelegate.getClass();
                scopedDependency.getClass();
                Map map4 = ((EmptyMapHolder) this.providerE).value;
                map4.getClass();
                set.getClass();
                // This case differs from case 10 in using PackageType.DEVICE with
                // DefaultPolicy.POLICY, where case 10 uses UI_DEVICE with UiPolicy.POLICY. Keep
                // the integer arguments paired with their scope when editing either case.
                return logger2.createTask(PackageType.DEVICE, new TaskFunction(logger23, componentSource, 7), executorDelegate, map4, DefaultPolicy.POLICY, new MigrationFunctionAdapter((Object) configCommitterFactory, 7, (byte[][]) null), new DependencyCallback(scopedDependency, 19), new FlagConstantSupplier(4), set);
            case 10:
                // Same shape as case 9 with inputs on other letters. B's value builds the task, H
                // supplies the TaskFunction logger, and the map is read from G's
                // SingletonProviders value rather than from an EmptyMapHolder.
                ConfigCommitterFactory configCommitterFactory2 = (ConfigCommitterFactory) ((SingletonProviders) this.providerE).value;
                Logger2 logger22 = (Logger2) ((SingletonProviders) this.providerB).value;
                ComponentSource componentSource2 = (ComponentSource) this.providerC.get();
                Map map = (Map) ((SingletonProviders) this.providerG).value;
                Executor executor2 = (Executor) this.providerD.get();
                ScopedDependency scopedDependency2 = (ScopedDependency) this.providerA.get();
                Object obj4 = ((SingletonProviders) this.providerF).value;
                Logger2 logger24 = ((Logger2Provider) this.providerH).get();
                Set set2 = (Set) obj4;
                configCommitterFactory2.getClass();
                logger22.getClass();
                componentSource2.getClass();
                map.getClass();
                executor2.getClass();
                scopedDependency2.getClass();
                set2.getClass();
                return logger22.createTask(PackageType.UI_DEVICE, new TaskFunction(logger24, componentSource2, 12), executor2, map, UiPolicy.POLICY, new MigrationFunctionAdapter((Object) configCommitterFactory2, 10, (byte[][]) null), new UiDependencyCallback(scopedDependency2, 9), new FlagConstantSupplier(6), set2);
            case 11:
                // Builds an OrderedHandler. B's Boolean is unboxed, so a null there throws
                // NullPointerException, and G must be a SingletonProviders holding an Optional2.
                return new OrderedHandler((ExportQueue) this.providerF.get(), (CompletionNotifier) this.providerA.get(), ((ProgressTrackerProvider) this.providerD).getProgressTracker(), (ScheduledExecutorService) this.providerE.get(), ((ContentGatewayProvider) this.providerH).get(), ((ResultSinkProvider) this.providerC).get(), (Optional2) ((SingletonProviders) this.providerG).value, ((Boolean) this.providerB.get()).booleanValue());
            case 12:
                // Builds a RowStore around the backend from H. E and F go in as unresolved
                // providers, while A, B, C and D contribute Optional2 and Map values read from
                // SingletonProviders. RowStoreDefaults.INSTANCE is null-checked first.
                Provider2 provider211 = this.providerG;
                Object obj5 = this.providerH.get();
                CollectionUtils collectionUtils4 = (CollectionUtils) provider211.get();
                Optional2 optional25 = (Optional2) ((SingletonProviders) this.providerA).value;
                RowStoreDefaults rowStoreDefaults = RowStoreDefaults.INSTANCE;
                rowStoreDefaults.getClass();
                Map map2 = (Map) ((SingletonProviders) this.providerB).value;
                Map map3 = (Map) ((SingletonProviders) this.providerD).value;
                Optional2 optional26 = (Optional2) ((SingletonProviders) this.providerC).value;
                Object rowStore = RowStore.INSTANCE;
                RowStoreBackend rowStoreBackend = (RowStoreBackend) obj5;
                return new RowStore(rowStoreBackend, this.providerE, this.providerF, optional25, rowStoreDefaults, map2, map3, optional26);
            case 13:
                // Calls no get() at all. All eight fields must be SingletonProviders, with D's
                // value a Set and every other value an Optional2.
                return new DispatchSet((Optional2) ((SingletonProviders) this.providerE).value, (Optional2) ((SingletonProviders) this.providerG).value, (Optional2) ((SingletonProviders) this.providerH).value, (Optional2) ((SingletonProviders) this.providerC).value, (Set) ((SingletonProviders) this.providerD).value, (Optional2) ((SingletonProviders) this.providerB).value, (Optional2) ((SingletonProviders) this.providerF).value, (Optional2) ((SingletonProviders) this.providerA).value);
            default:
                // Reached for every caseId outside 0 to 13, and builds a ViewStateHolder.
                Context context2 = ((ContextProvider) this.providerH).get();
                ResourceLoader resourceLoader = (ResourceLoader) this.providerA.get();
                CollectionUtils collectionUtils6 = (CollectionUtils) this.providerE.get();
                Optional2 optional27 = (Optional2) ((SingletonProviders) this.providerG).value;
                Optional2 optional28 = (Optional2) ((SingletonProviders) this.providerC).value;
                Optional2 optional29 = ((OptionalProvider) this.providerF).getOptional();
                Scheduler scheduler = (Scheduler) this.providerD.get();
                Verifier verifier = ((VerifierProvider) this.providerB).get();
                resourceLoader.getClass();
                collectionUtils6.getClass();
                optional27.getClass();
                optional28.getClass();
                scheduler.getClass();
                // orElse gives G's optional a fallback of true and C's a fallback of false. F's
                // optional is cast to OptionalPresent with no presence check, so it must be
                // present and hold a Handler.
                return new ViewStateHolder(context2, resourceLoader, ((Boolean) optional27.orElse(true)).booleanValue(), ((Boolean) optional28.orElse(false)).booleanValue(), (Handler) ((OptionalPresent) optional29).value, scheduler, verifier);
        }
        // Reached only from cases 0 and 1, because every other branch has already returned.
        return deviceKey;
    }

    /**
     * Stores arguments one to eight as fields A, F, C, D, E, G, B, H. The byte[] parameter only
     * selects this overload.
     */
    public ProviderFactory3(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int i, byte[] bArr) {
        this.caseId = i;
        this.providerA = provider;
        this.providerF = provider2;
        this.providerC = provider3;
        this.providerD = provider4;
        this.providerE = provider5;
        this.providerG = provider6;
        this.providerB = provider7;
        this.providerH = provider8;
    }

    /**
     * Maps arguments one to eight onto D, A, B, C, F, E, H, G. The char[] parameter only selects
     * this overload.
     */
    public ProviderFactory3(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int i, char[] cArr) {
        this.caseId = i;
        this.providerD = provider;
        this.providerA = provider2;
        this.providerB = provider3;
        this.providerC = provider4;
        this.providerF = provider5;
        this.providerE = provider6;
        this.providerH = provider7;
        this.providerG = provider8;
    }

    /**
     * Maps arguments one to eight onto C, E, H, G, D, F, B, A. The float[] parameter only selects
     * this overload.
     */
    public ProviderFactory3(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int i, float[] fArr) {
        this.caseId = i;
        this.providerC = provider;
        this.providerE = provider2;
        this.providerH = provider3;
        this.providerG = provider4;
        this.providerD = provider5;
        this.providerF = provider6;
        this.providerB = provider7;
        this.providerA = provider8;
    }

    /**
     * Maps arguments one to eight onto G, H, C, B, E, A, D, F. The int[] parameter only selects
     * this overload.
     */
    public ProviderFactory3(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int i, int[] iArr) {
        this.caseId = i;
        this.providerG = provider;
        this.providerH = provider2;
        this.providerC = provider3;
        this.providerB = provider4;
        this.providerE = provider5;
        this.providerA = provider6;
        this.providerD = provider7;
        this.providerF = provider8;
    }

    /**
     * Maps arguments one to eight onto G, C, E, A, D, B, H, F. The short[] parameter only selects
     * this overload.
     */
    public ProviderFactory3(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int i, short[] sArr) {
        this.caseId = i;
        this.providerG = provider;
        this.providerC = provider2;
        this.providerE = provider3;
        this.providerA = provider4;
        this.providerD = provider5;
        this.providerB = provider6;
        this.providerH = provider7;
        this.providerF = provider8;
    }

    /**
     * Maps arguments one to eight onto F, H, B, D, G, E, A, C. The boolean[] parameter only
     * selects this overload.
     */
    public ProviderFactory3(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int i, boolean[] zArr) {
        this.caseId = i;
        this.providerF = provider;
        this.providerH = provider2;
        this.providerB = provider3;
        this.providerD = provider4;
        this.providerG = provider5;
        this.providerE = provider6;
        this.providerA = provider7;
        this.providerC = provider8;
    }

    /**
     * Maps arguments one to eight onto G, D, A, H, C, F, B, E. The byte[][] parameter only selects
     * this overload.
     */
    public ProviderFactory3(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int i, byte[][] bArr) {
        this.caseId = i;
        this.providerG = provider;
        this.providerD = provider2;
        this.providerA = provider3;
        this.providerH = provider4;
        this.providerC = provider5;
        this.providerF = provider6;
        this.providerB = provider7;
        this.providerE = provider8;
    }

    /**
     * Maps arguments one to eight onto C, E, A, G, D, H, F, B. The char[][] parameter only selects
     * this overload.
     */
    public ProviderFactory3(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int i, char[][] cArr) {
        this.caseId = i;
        this.providerC = provider;
        this.providerE = provider2;
        this.providerA = provider3;
        this.providerG = provider4;
        this.providerD = provider5;
        this.providerH = provider6;
        this.providerF = provider7;
        this.providerB = provider8;
    }

    /**
     * Maps arguments one to eight onto H, G, E, F, A, B, D, C. The float[][] parameter only
     * selects this overload.
     */
    public ProviderFactory3(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int i, float[][] fArr) {
        this.caseId = i;
        this.providerH = provider;
        this.providerG = provider2;
        this.providerE = provider3;
        this.providerF = provider4;
        this.providerA = provider5;
        this.providerB = provider6;
        this.providerD = provider7;
        this.providerC = provider8;
    }

    /**
     * Maps arguments one to eight onto E, B, C, G, D, A, H, F. The int[][] parameter only selects
     * this overload.
     */
    public ProviderFactory3(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int i, int[][] iArr) {
        this.caseId = i;
        this.providerE = provider;
        this.providerB = provider2;
        this.providerC = provider3;
        this.providerG = provider4;
        this.providerD = provider5;
        this.providerA = provider6;
        this.providerH = provider7;
        this.providerF = provider8;
    }

    /**
     * Maps arguments one to eight onto F, H, D, G, A, E, C, B. The short[][] parameter only
     * selects this overload.
     */
    public ProviderFactory3(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int i, short[][] sArr) {
        this.caseId = i;
        this.providerF = provider;
        this.providerH = provider2;
        this.providerD = provider3;
        this.providerG = provider4;
        this.providerA = provider5;
        this.providerE = provider6;
        this.providerC = provider7;
        this.providerB = provider8;
    }

    /**
     * Maps arguments one to eight onto F, A, D, E, H, C, G, B. The boolean[][] parameter only
     * selects this overload.
     */
    public ProviderFactory3(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int i, boolean[][] zArr) {
        this.caseId = i;
        this.providerF = provider;
        this.providerA = provider2;
        this.providerD = provider3;
        this.providerE = provider4;
        this.providerH = provider5;
        this.providerC = provider6;
        this.providerG = provider7;
        this.providerB = provider8;
    }

    /**
     * Maps arguments one to eight onto E, G, H, C, D, B, F, A. The byte[][][] parameter only
     * selects this overload.
     */
    public ProviderFactory3(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int i, byte[][][] bArr) {
        this.caseId = i;
        this.providerE = provider;
        this.providerG = provider2;
        this.providerH = provider3;
        this.providerC = provider4;
        this.providerD = provider5;
        this.providerB = provider6;
        this.providerF = provider7;
        this.providerA = provider8;
    }

    /**
     * Maps arguments one to eight onto H, A, E, G, C, F, D, B. The char[][][] parameter only
     * selects this overload.
     */
    public ProviderFactory3(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, int i, char[][][] cArr) {
        this.caseId = i;
        this.providerH = provider;
        this.providerA = provider2;
        this.providerE = provider3;
        this.providerG = provider4;
        this.providerC = provider5;
        this.providerF = provider6;
        this.providerD = provider7;
        this.providerB = provider8;
    }
}
