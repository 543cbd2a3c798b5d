package unnamed;

import android.app.Activity;
import android.app.Service;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.pixelmigrate.migrate.ios.appdatadb.AppDataDatabase;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Root object graph for the application. Each binding is a Provider2 field wired once in
 * the constructor. The public providers are the ones read from outside, by InjectingApplication
 * and the subcomponent classes.
 */
public final class AppComponent extends BaseComponent implements ActivityComponentSource, ServiceComponentFactory, StorageProvider, AccountProvider, UtilsComponent, ProviderEntryPoint, AppInstallReceiverComponent, AppUtils.Entry, SetupWizardReceiverHolder, RecoveryComponent, MigrateEntryPoint, ProtocolEntryPoint, SettingEntryUpdateReceiverEntryPoint, SyncAlgorithm, RestoreCsatReceiverProvider {
   /**
    * Every optional binding that has no value ends up as this one object. The chain of assignments
    * from voidClassProvider down to optionalBatchConfig only re-casts it to each declared type.
    */
   private static final Provider2 ABSENT_PROVIDER = InstanceProviders.of(AbsentValue.INSTANCE);
   /**
    * Handed to ChildComponent and ServiceComponent so they reach this graph's providers.
    */
   private final AppComponent appComponent = this;
   /**
    * getDeviceHelper and the subcomponent classes cast its value to Context, so it must hold one;
    * any other type fails with ClassCastException at that cast.
    */
   public final AppContextModule module;
   private final Provider2<OptionalValue<Class<Void>>> voidClassProvider;
   public final AppContextProvider context;
   private final Provider2<AppLifecycleMonitor> settings;
   private final Provider2<OptionalValue<Transform<Application.ActivityLifecycleCallbacks, Application.ActivityLifecycleCallbacks>>> lifecycleCallbacks;
   private final Provider2<StartupListener> activityCallbacks;
   private final Provider2<Map<String, Provider2<StartupListener>>> namedCallbacks;
   private final Provider2<OptionalValue<Boolean>> monitorFlag;
   private final Provider2<OptionalValue<PrimaryMonitorSetting>> primaryMonitorSetting;
   private final Provider2<OptionalValue<AuxiliaryMonitorSetting>> auxiliaryMonitorSetting;
   private final Provider2<OptionalValue<ExtraMonitorSetting>> extraMonitorSetting;
   private final Provider2<OptionalValue<Boolean>> optionalFlag;
   private final Provider2 monitorConfig;
   private final Provider2<EventReporter> contextMonitor;
   private final Provider2<Set<MonitorListener>> monitorListeners;
   private final Provider2<Set<MonitorListener>> monitorListenerSet;
   private final Provider2<Set<EventFilter>> monitorHooks;
   private final Provider2<Set<EventFilter>> monitorHookSet;
   private final Provider2 listenerMonitor;
   private final Provider2<Set<MonitorService>> monitorServices;
   private final Provider2 monitorServiceGroup;
   private final Provider2<OptionalValue<Provider2<ServiceConfig>>> optionalServiceConfigProvider;
   private final Provider2<OptionalValue<ServiceConfig>> serviceConfig;
   private final Provider2<String> contextName;
   private final Provider2 serviceConfigHelper;
   private final Provider2<RecordingState> clockService;
   private final Provider2<OptionalValue<ThreadConfig>> optionalExecutorConfig;
   private final Provider2<ThreadConfig> executorConfig;
   private final Provider2<OptionalValue<ThreadConfig>> optionalThreadConfig;
   private final Provider2<ThreadPool> threadPool;
   private final Provider2<BackgroundExecutor> backgroundExecutor;
   private final Provider2<ThreadPool> contextThreadPool;
   private final Provider2 threadPoolSource;
   private final Provider2<ThreadPool> derivedThreadPool;
   private final Provider2<ThreadPool> sharedThreadPool;
   private final Provider2<ExecutorSource> executorBundle;
   private final Provider2<Executor> executor;
   public final Provider2<FeatureFlags> featureFlags;
   private final Provider2<OptionalValue<FeatureFlags>> optionalFeatureFlags;
   private final Provider2<FeatureFlags> resolvedFeatureFlags;
   private final Provider2<Random> random;
   private final Provider2<SampleDecider> randomSampler;
   private final Provider2 samplingHelper;
   private final Provider2<TaskDispatcher> taskDispatcher;
   private final Provider2<TimingRegistry> defaultSettings;
   private final Provider2<MetricContext> metricServiceSupport;
   private final Provider2 contextResource;
   private final Provider2<OptionalValue<SharedPreferences>> optionalSharedPreferences;
   private final Provider2<OptionalValue<LazyValue<SharedPreferences>>> sharedPreferencesSupplier;
   private final Provider2<SharedPreferences> sharedPreferences;
   private final Provider2<OptionalValue<Provider2<MemoryConfig>>> optionalPreferenceMetricConfig;
   private final Provider2<MemoryConfig> preferenceMetricConfig;
   private final Provider2<Boolean> preferenceMetricFlag;
   private final Provider2<RuntimeSettings> contextExtras;
   private final Provider2 preferenceMetricService;
   private final Provider2<Set<MetricService>> preferenceMetricServices;
   private final Provider2<OptionalValue<Provider2<BatteryConfig>>> optionalStoredMetricConfig;
   private final Provider2<BatteryConfig> storedMetricConfig;
   private final Provider2<BatteryStore> preferenceStore;
   private final Provider2 preferenceStoreWrapper;
   private final Provider2 contextInfo;
   private final Provider2 storedMetricHelper;
   private final Provider2<MetricFlags> storedMetricParameter;
   private final Provider2 storedMetricService;
   private final Provider2<Set<MetricService>> storedMetricServices;
   private final Provider2<OptionalValue<Provider2<JankConfig>>> optionalLooperMetricConfig;
   private final Provider2<JankConfig> looperMetricConfig;
   private final Provider2<JankMonitor> looperMetricService;
   private final Provider2<Boolean> looperMetricFlag;
   private final Provider2<OptionalValue<Provider2<Boolean>>> optionalLooperFlag;
   private final Provider2 looperDispatcher;
   private final Provider2<FrameSampler> featureGate;
   private final Provider2<MetricFlags> looperMetricParameter;
   private final Provider2<OptionalValue<Looper>> optionalLooper;
   private final Provider2<Handler> handler;
   private final Provider2<DisplayStats> featureFlagView;
   private final Provider2<FrameRateInfo> monitorCounter;
   private final Provider2<JankSettings> contextMetadata;
   private final Provider2<OptionalValue<Boolean>> optionalCombinedFlag;
   private final Provider2<Boolean> contextFlag;
   private final Provider2<Boolean> combinedFlag;
   private Provider2<Set<MetricService>> looperMetricServices;
   private Provider2<OptionalValue<Provider2<CrashConfig>>> optionalSampledMetricConfig;
   private Provider2<CrashConfig> sampledMetricConfig;
   private Provider2 sharedOptional;
   private Provider2<ProbabilitySampler> probabilitySampler;
   private Provider2<OptionalValue<Boolean>> optionalSamplingFlag;
   private Provider2<Boolean> sampledMetricFlag;
   private Provider2 sampledMetricService;
   private Provider2<Set<MetricService>> sampledMetricServices;
   private Provider2<OptionalValue<Provider2<NetworkConfig>>> optionalEventMetricConfig;
   private Provider2<NetworkConfig> eventMetricConfig;
   private Provider2 eventMetricHelper;
   private Provider2<MetricFlags> eventMetricParameter;
   private Provider2 eventMetricService;
   private Provider2<Set<MetricService>> eventMetricServices;
   private Provider2<OptionalValue<Provider2<CpuConfig>>> optionalContextMetricConfig;
   private Provider2<CpuConfig> contextMetricConfig;
   private Provider2<MetricFlags> contextMetricParameter;
   private Provider2 contextMetricHelper;
   private Provider2 contextMetricService;
   private Provider2<Set<MetricService>> contextMetricServices;
   private Provider2<OptionalValue<Provider2<StorageConfig>>> optionalPreferenceBackedConfig;
   private Provider2<StorageConfig> preferenceBackedConfig;
   private Provider2<StorageStatsStore> preferenceSettings;
   private Provider2<MetricFlags> preferenceBackedParameter;
   private Provider2 preferenceBackedService;
   private Provider2<Set<MetricService>> preferenceBackedServices;
   private Provider2<OptionalValue<Provider2<TimerConfig>>> optionalDispatchConfig;
   private Provider2<OptionalValue<Provider2<TraceConfig>>> optionalQueueConfig;
   private Provider2<OptionalValue<Provider2<TraceSamplingConfig>>> optionalQueueOptions;
   private Provider2<TraceSamplingConfig> queueOptions;
   private Provider2<TraceConfig> queueConfig;
   private Provider2<MetricFlags> queueParameter;
   private Provider2 queueMetricService;
   private Provider2<OptionalValue<Provider2<TraceRecorder>>> optionalQueueHelper;
   private Provider2<TimerConfig> dispatchConfig;
   private Provider2<MetricFlags> dispatchParameter;
   private Provider2 dispatchMetricService;
   private Provider2 dispatchQueueLink;
   private Provider2<Set<MetricService>> dispatchMetricServices;
   private Provider2<Set<MetricService>> queueMetricServices;
   private Provider2 transmissionThreadPool;
   private Provider2<OptionalValue<Provider2<StartupConfig>>> optionalTransmissionConfig;
   private Provider2<StartupConfig> transmissionConfig;
   private Provider2 transmissionHelper;
   private Provider2<MetricFlags> transmissionParameter;
   private Provider2 transmissionService;
   private Provider2<OptionalValue<PackageConfig>> optionalBatchConfig;
   private Provider2<PackageConfig> batchConfig;
   private Provider2<MetricFlags> batchParameter;
   private Provider2 batchService;
   private Provider2<Boolean> batchFlag;
   private Provider2<Long> batchValue;
   private Provider2 batchServiceGroup;
   private Provider2<Set<MetricService>> metricServices;
   private Provider2<StartupListener> metricStartupListener;
   private Provider2<Map<String, Provider2<StartupListener>>> metricListenerMap;
   private Provider2<StartupListener> startupInitializer;
   private Provider2<LoggingComponent> restoreLogHandler;
   private Provider2<LoggingComponent> contextLogHandler;
   private Provider2<TimingSnapshot> logSettings;
   private Provider2<TimingLogger> settingsLogHandler;
   private Provider2<Set<LoggingComponent>> logHandlers;
   private Provider2 logHandlerSet;
   private Provider2 loggingInitializer;
   private Provider2<CrashHandler> crashHandlerInitializer;
   private Provider2<Map<ListenerType, StartupListener>> initializers;
   public Provider2<MetricsInitializer> initializerRegistry;
   private Provider2<ContextService> contextService;
   private Provider2<DefaultClient> defaultClient;
   private Provider2<ClientWrapper> clientWrapper;
   public Provider2<ServiceBundle> serviceBundle;
   public Provider2<LazyDependency> lazyDependency;
   private Provider2<AppDataDatabase> appDataDatabase;
   public Provider2<AuthorizationDao> appDataStore;
   private Provider2<DeviceHelper> deviceHelper;
   private Provider2<DeviceInfo> deviceInfo;
   public Provider2<AppDataManager> appDataManager;
   public Provider2<AppDataController> appDataController;
   private Provider2<LocalStore> localStore;
   private Provider2<LocalStoreAccessor> localStoreAccessor;
   public Provider2<LocalStoreService> localStoreService;
   private Provider2<SyncTaskScheduler> syncTaskScheduler;
   private Provider2<RestoreClient> restoreClient;
   private Provider2<RestoreSession> restoreSession;
   /** The RestoreManager that BaseApplication.onCreate stores on the application and the flow activities take. */
   public Provider2<RestoreManager> transmitterProvider;
   private Provider2<EventReporter> appDataReader;
   /** The app data helper that the migrate services and the app data writer take. */
   public Provider2<AppDataStorage> appDataHelperProvider;
   /** A new migration log builder on each get (ConstantProvider id 19). */
   public Provider<MigrationLogBuilder> migrationLogBuilderProvider;
   /** The post-setup client of the target device (ServiceFactory id 4). */
   public Provider<TargetClient> targetPostSetupClientProvider;
   /** A new battery update receiver for each service that takes one (FinishRestoreProviderFactory id 13). */
   public Provider<BatteryUpdateReceiver> accountSetupHelperProvider;
   /** The consent session that the assistance screens share (SwitchProvider id 4). */
   public Provider<ConsentSession> consentSessionProvider;
   /** The consent preload cache over that session (ProviderFactory id 13). */
   public Provider<ConsentPreloadCache> keyedMapProvider;
   private Provider2<Optional2<LoggerExtension>> loggerExtension;
   private Provider<WidgetFactory> clearcutLoggerFactory;
   /** The backup clearcut logger (FactoryProvider id 1). */
   public Provider<AndroidBackupClearcutLogger> cacheIndex;
   /** The migrate clearcut logger (FactoryProvider id 0). */
   public Provider<AndroidMigrateClearcutLogger> androidMigrateClearcutLoggerProvider;
   /** The Messages D2D API client (DependencyProvider id 0). */
   public Provider<ServiceConfig> messagesCustomD2DApiClientProvider;
   private Provider2<PersonalContextManagerWrapper> personalContextManagerWrapper;
   /** A new understander controller on each get (UnderstanderControllerFactory). */
   public Provider2<UnderstanderController> configManager;
   /**
    * Bindings the activity graphs read (ActivityComponent2, ProactiveAssistantComponent). Those
    * whose construction no file shows throw IllegalStateException naming themselves when asked
    * (UnboundBinding); the others are built at their field or, when they need the module's context,
    * at the end of the constructor. The flag client (bindingRef) reads the device flags.
    */
   public final Provider bindingRef = CachingProviders.cached(new SupplierProvider<>(() -> new DeviceSettingsClient(this.executorProvider.get(), (byte[]) null)));
   public final Provider captionProvider = CachingProviders.cached(new SupplierProvider<>(LoggingHelper2::new));
   public final DaggerFactory captureProvider;
   public final Provider contactProvider;
   // guess: the async content resolver (asyncContentResolver): its suspend calls run on the blocking context and hand
   // on to an inner gateway over the app context's ContentResolver and PackageManager (which tells a missing provider),
   // as ProviderClientFactory builds such a pair
   public final Provider contentGatewayProvider = CachingProviders.cached(new SupplierProvider<>(() -> new ContentGateway((CoroutineContext) this.blockingContextProvider.get(), new ContentGateway((Object) AppComponent.this.context.get(), (Object) AppComponent.this.context.get().getPackageManager()))));
   // guess: the app's clock utilities (three of its four callers read a CollectionUtils; the device picker holds it as its StateSource)
   public final Provider eventBus = new SupplierProvider<>(() -> this.collectionUtilsProvider.get());
   public final Provider eventBusProvider = CachingProviders.cached(new SupplierProvider<>(DebugConfig::new));
   /** The app's trace scope (NavEntryState over the trace manager): the screens' consent flow states and peers open their spans through it, with no attributes of its own. */
   public final Provider gatewayProvider2 = CachingProviders.cached(new SupplierProvider<>(() -> new NavEntryState(new TraceManager(), new SupplierProvider<>(() -> TraceAttributeDefaults.DEFAULT), java.util.Collections.emptySet(), 2)));
   // The clock the migrate services take (their getClock().now()): the app's CollectionUtils, which reads the elapsed realtime
   public final Provider clockProvider = new SupplierProvider<>(() -> this.collectionUtilsProvider.get());
   /** The personalization selections store (ProviderFactory kind 17), kept in the app's files on the app scope. */
   public final Provider configSourceProvider = CachingProviders.cached(new SupplierProvider<>(() -> new ProviderFactory(new ProtoDataStoreProvider(new ProtoDataStoreFactory(AppComponent.this.context.get(), (kotlinx.coroutines.CoroutineScope) this.coroutineScopeProvider.get())), 17).a()));
   // PhenotypeSyncHelper's testing switch, read when a sync from Play services fails. guess: its flag is in no file, so off.
   public final Provider connectivityProvider = new SupplierProvider<>(() -> Boolean.FALSE);
   public final Provider coreProvider = new UnboundBinding<>("coreProvider");
   public final Provider deviceIdProvider = new UnboundBinding<>("deviceIdProvider");
   /** The setup session's id (DeviceIdStore, ProviderFactory4 kind 10), kept in a store of the app's process. */
   public final Provider deviceIdStoreProvider = CachingProviders.cached(new SupplierProvider<>(() -> new DeviceIdStore(new ApiClient(CopiedDataMessage.DEFAULT_INSTANCE))));
   /** The app-wide completion notifier (ProviderFactory3 kind 7's shape); guess: its event processor, handlers and options are empty, as nothing calls into it. */
   public final Provider dispatchRef = CachingProviders.cached(new SupplierProvider<>(() -> new CompletionNotifier(AppComponent.this.context.get(), null, java.util.Collections.emptyMap(), (java.util.concurrent.Executor) AppComponent.this.executorProvider.get(), EmptyValue2.INSTANCE, EmptyValue2.INSTANCE, AppComponent.this.errorReporterProvider.get(), EmptyValue2.INSTANCE)));
   /** The Play Store setup service's client, as the setup companion's peer reads it. */
   public final Provider editorRef = new SupplierProvider<>(() -> AppComponent.this.playSetupServiceClientProvider.get());
   public final Provider executorRef = new UnboundBinding<>("executorRef");
   public final Provider featureConfigProvider = new UnboundBinding<>("featureConfigProvider");
   /** The OS-migration account picked for the copy (ProviderFactory4 case 16: the selected account over the consent repository), one for the app. */
   public final Provider frameQueue = CachingProviders.cached(new SupplierProvider<>(() -> new SelectedAccountRepository(getSettingsHolder())));
   public final Provider idProvider = new UnboundBinding<>("idProvider");
   /** The one phenotype sync of the app (PhenotypeSyncImplFactory's arguments): Play services' flag client, the app scope, the sync state store. */
   // guess: the sync state store is a launcher over the app context, which keeps the last sync notice it is given.
   public final Provider lazyProvider = CachingProviders.cached(new SupplierProvider<>(() -> new PhenotypeSyncImpl(AppComponent.this.context.get(), new PhenotypeSyncClient(), (kotlinx.coroutines.CoroutineScope) this.coroutineScopeProvider.get(), new ActivityLauncher(AppComponent.this.context.get()), getMetricsEventWriter(), (CollectionUtils) this.collectionUtilsProvider.get())));
   public final Provider mainRef = new UnboundBinding<>("mainRef");
   /** The UI coroutine context of the activity graphs' scopes (ScopeProvider id 20): the main thread. */
   // guess: the host has no Android main dispatcher module, so the main looper's executor stands for it.
   public final Provider navProvider = CachingProviders.cached(new SupplierProvider<>(() -> ExecutorsKt.from(new MainThreadExecutor())));
   public final Provider sessionProvider = new UnboundBinding<>("sessionProvider");
   // guess: AnimatedIconHelper's animated-icon flag; no file shows its key, so it stays off (static icons)
   public final Provider statusHolderProvider = new SupplierProvider<>(() -> Boolean.FALSE);
   public final Provider tickProvider = new UnboundBinding<>("tickProvider");
   public final Provider videoProvider = new UnboundBinding<>("videoProvider");
   /** The I/O context that phenotype syncs run on (getSyncConfigHolder gives the main one). */
   public final Provider bridgeProvider = new SupplierProvider<>(() -> new SyncConfigHolder(kotlinx.coroutines.Dispatchers.getIO()));
   /**
    * The card providers of the proactive assistance screens (ProactiveAssistantComponent's feature set and service factory).
    */
   public final Provider cardProviderA = new UnboundBinding<>("cardProviderA");
   public final Provider cardProviderB = new UnboundBinding<>("cardProviderB");
   public final Provider cardProviderC = new UnboundBinding<>("cardProviderC");
   public final Provider cardProviderD = new UnboundBinding<>("cardProviderD");
   public final Provider cardProviderE = new UnboundBinding<>("cardProviderE");
   public final Provider cardProviderF = new UnboundBinding<>("cardProviderF");
   public final Provider cardProviderG = new UnboundBinding<>("cardProviderG");
   public final Provider cardProviderH = new UnboundBinding<>("cardProviderH");
   /**
    * The seven state, store and cache providers of the device capabilities (StateProviders over them: capabilitiesFactory).
    */
   public final Provider stateChangeProvider = new UnboundBinding<>("stateChangeProvider");
   public final Provider stateFlowProvider = new UnboundBinding<>("stateFlowProvider");
   public final Provider stateEventProvider = new UnboundBinding<>("stateEventProvider");
   public final Provider stateStoreProvider = new UnboundBinding<>("stateStoreProvider");
   public final Provider stringCacheProvider = new UnboundBinding<>("stringCacheProvider");
   public final Provider urlCacheProvider = new UnboundBinding<>("urlCacheProvider");
   public final Provider bitmapCacheProvider = new UnboundBinding<>("bitmapCacheProvider");
   /**
    * The four path providers of the progress source (ActivityComponent2.createProgressSource).
    */
   public final Provider pathResolverProvider = new UnboundBinding<>("pathResolverProvider");
   public final Provider pathCacheProvider = new UnboundBinding<>("pathCacheProvider");
   public final Provider pathIndexProvider = new UnboundBinding<>("pathIndexProvider");
   public final Provider pathWatchProvider = new UnboundBinding<>("pathWatchProvider");
   /**
    * The gateways of the screens a page router opens, by the class names of ActivityComponent2.createPageRouter.
    */
   /** ModuleProviders kind 15: the finish-restore gateway, with the debug settings, the navigator that the Init screen takes and the context. */
   public final Provider finishRestoreProvider = new SupplierProvider<>(() -> new FinishRestoreGatewayHandler((DebugSettings) this.eventBusProvider.get(), (ActivityLauncher) this.activityLauncherProvider.get(), AppComponent.this.context.get()));
   public final Provider generalOptInProvider = new SupplierProvider<>(() -> generalOptInGatewayProvider().a());
   public final DaggerFactory proactiveAssistanceProvider;
   public final DaggerFactory bestOfGoogleAiProvider;
   public final Provider headStartProvider;
   public final DaggerFactory personalizationProvider;
   public final Provider setupCompanionProvider;
   public final Provider suggestedActionsProvider;
   public final Provider introProvider;
   public final Provider startRestoreProvider = new SupplierProvider<>(() -> new StartRestoreGatewayHandler(AppComponent.this.context.get()));
   public final Provider trampolineProvider;
   public final Provider restoreTrampolineProvider;
   public final Provider unsupportedSourceProvider;
   public final Provider whatsappImportTrampolineProvider;
   /**
    * Bindings that the app's components, services, activities and fragments read. Those whose
    * construction no file shows throw IllegalStateException naming themselves when asked
    * (UnboundBinding). The executors are background pools (thread priority 10; the scheduled one 9)
    * that give listenable futures, and the coroutine contexts and scope run on them.
    */
   /** A new abort-transfer receiver for each migrate service (FinishRestoreProviderFactory id 11). */
   public final Provider abortTransferReceiverControllerProvider = new SupplierProvider<>(() -> new FinishRestoreProviderFactory(AppComponent.this.context, 11).get());
   public final Provider accountListProvider = new UnboundBinding<>("accountListProvider");
   public final Provider accountProvider = new UnboundBinding<>("accountProvider");
   /** A new account-setup-complete receiver for each migrate service (FinishRestoreProviderFactory id 12). */
   public final Provider accountSetupCompleteReceiverControllerProvider = new SupplierProvider<>(() -> new FinishRestoreProviderFactory(AppComponent.this.context, 12).get());
   public final Provider accountStoreProvider = new UnboundBinding<>("accountStoreProvider");
   public final Provider activityLauncherProvider = new SupplierProvider<>(() -> AppComponent.this.contactProvider.get());
   public final Provider apiAvailabilityProvider = new SupplierProvider<>(() -> GoogleApiAvailability.a);
   /** The device token store (TokenData, none at first) that the migrate services' token repository reads and writes (deviceTokenDataStore). */
   public final Provider apiClientProvider = CachingProviders.cached(new SupplierProvider<>(() -> new ApiClient(TokenData.DEFAULT_INSTANCE)));
   public final Provider appContext = new UnboundBinding<>("appContext");
   public final Provider appFlagProvider = new UnboundBinding<>("appFlagProvider");
   public final Provider appStateManagerProvider = new UnboundBinding<>("appStateManagerProvider");
   public final Provider appUpdateProvider = new UnboundBinding<>("appUpdateProvider");
   public final Provider appsFlavorProvider = new DeviceFlagSwitch(deviceFlagSession(), 5);
   // guess: the migrate service's background scope runs on the blocking context, as the export scope does
   public final Provider backgroundScopeProvider = CachingProviders.cached(new SupplierProvider<>(() -> CoroutineScopeKt.CoroutineScope(((CoroutineContext) this.blockingContextProvider.get()).plus(SupervisorKt.SupervisorJob(null)))));
   public final Provider backupAgentProvider = new UnboundBinding<>("backupAgentProvider");
   public final Provider backupEnablementProvider = new UnboundBinding<>("backupEnablementProvider");
   public final Provider backupManagerProvider = new UnboundBinding<>("backupManagerProvider");
   /**
    * The backup manifest's reader (BackupManifestParser, as GeneralOptInFragment makes it), one for the app. guess: no
    * file shows its manifest source (manifestSourceProvider is unbound) and nothing reads from it yet, so it has none.
    */
   public final Provider backupManifestParserProvider = CachingProviders.cached(new SupplierProvider<>(() ->
         new BackupManifestParser(null, (Executor) this.executorProvider.get(), (byte[]) null)));
   public final Provider backupScheduleProvider = new UnboundBinding<>("backupScheduleProvider");
   public final Provider backupSettingsProvider = new UnboundBinding<>("backupSettingsProvider");
   public final Provider backupStatusProvider = new UnboundBinding<>("backupStatusProvider");
   public final Provider backupTransportProvider = new UnboundBinding<>("backupTransportProvider");
   public final Provider backupUtils = new UnboundBinding<>("backupUtils");
   public final Provider blockingContextProvider = CachingProviders.cached(new SupplierProvider<>(() -> ExecutorsKt.from((ExecutorService) this.executorProvider.get())));
   public final Provider bluetoothProvider = new UnboundBinding<>("bluetoothProvider");
   public final Provider browserRegistry = new UnboundBinding<>("browserRegistry");
   public final Provider bundleProvider = new UnboundBinding<>("bundleProvider");
   public final Provider bypassProvider = new UnboundBinding<>("bypassProvider");
   public final Provider cacheStateHolder = new UnboundBinding<>("cacheStateHolder");
   public final Provider callLogFlavorProvider = new DeviceFlagSwitch(deviceFlagSession(), 4);
   public final Provider cloudStorageProvider = new UnboundBinding<>("cloudStorageProvider");
   public final Provider collectionUtilsProvider = CachingProviders.cached(new SupplierProvider<>(CollectionUtils::new));
   public final Provider componentContextProvider = new UnboundBinding<>("componentContextProvider");
   /** The trace scope that the quick-start screens' clicks run under: the same NavEntryState binding as gatewayProvider2. */
   public final Provider componentScopeProvider = gatewayProvider2;
   public final Provider configHolder = new UnboundBinding<>("configHolder");
   public final Provider configStore = new UnboundBinding<>("configStore");
   public final Provider consentOptions = new UnboundBinding<>("consentOptions");
   public final Provider consentStateProvider = new SupplierProvider<>(() -> this.consentStateStoreProvider.get());
   public final Provider consentStateStoreProvider = CachingProviders.cached(new SupplierProvider<>(() -> new ConsentStateStoreImpl(AppComponent.this.context.get())));
   public final Provider contactsFlavorProvider = new DeviceFlagSwitch(deviceFlagSession(), 0);
   public final Provider contactsIdMapperProvider = new SupplierProvider<>(() -> AppComponent.this.captureProvider.get());
   // guess: the export's event logger over the app's metrics writer and the export's log builder (the one the export
   // peer stamps with the session id and OS type); its switches, whose flags no file shows, stay off
   public final Provider exportEventLoggerProvider = CachingProviders.cached(new SupplierProvider<>(() -> new EventLogger3(getMetricsEventWriter(),
         this.migrationLogBuilderProvider.get(), false, 0L, false, false, false)));
   /** guess: the import's event logger, as the export's (exportEventLoggerProvider) over the app's metrics writer and log builder. */
   public final Provider importEventLoggerProvider = CachingProviders.cached(new SupplierProvider<>(() -> new EventLogger3(getMetricsEventWriter(),
         this.migrationLogBuilderProvider.get(), false, 0L, false, false, false)));
   /**
    * The import controller's factory holder that the OS-migration target manager takes (ContactsIdMapper.createController
    * reads an ImportControllerImplFactory from it and builds a new ImportControllerImpl on each call), in the controller's
    * argument order. The untyped slots carry the collaborators that the controller picks by type: the importer
    * (osMigrationImporterProvider), the nearby handler (importNearbyHandlerProvider), the USB connection-state producer, a new
    * SessionManager, the name resolver, the capabilities checker, the app-data importer and a timing recorder; the state store
    * is a new resource-node repository (OsMigrationConfig's state flow, which the steps read the resource tree from). guess: the
    * flags whose keys no file shows stay off / 0; the device-info extractor takes no reserve; the config messages are empty;
    * the name resolver (an interface nothing implements) answers a session's stage with the session's own id.
    */
   public final Provider osMigrationImportControllerProvider = new SupplierProvider<>(() -> new ContactsIdMapper((Object) new ImportControllerImplFactory(
         AppComponent.this.context, (Provider2) this.coroutineScopeProvider, (Provider2) this.importEventLoggerProvider,
         (Provider2) this.osMigrationImporterProvider, (Provider2) this.importNearbyHandlerProvider, (Provider2) this.usbConnectionStateProducerProvider, new SupplierProvider<>(SessionManager::new),
         (Provider2) this.accountSetupHelperProvider, InstanceProviders.of(new DeviceInfoExtractor(0L, 0.0d, false)), InstanceProviders.of(Ticker.systemTicker()),
         InstanceProviders.of((NameResolver) name -> name), off(), off(), off(), zero(), zero(), off(), off(), (Provider2) this.capabilitiesCheckerProvider, off(), off(),
         (Provider2) this.importEventLoggerProvider, InstanceProviders.of(msj.INSTANCE), new SupplierProvider<>(() -> DeviceInfo.from(AppComponent.this.context.get())),
         SingleInstanceFactory.b(AppComponent.this.context.get()), InstanceProviders.of(new PermissionChecker()), new SupplierProvider<>(() -> new OsMigrationConfig()), off(), off(),
         InstanceProviders.of(AppContext.INSTANCE), off(), off(), off(), off(), off(), off(), off(), off(), off(),
         new SupplierProvider<>(this::getMetricsEventWriter), (Provider2) this.clockProvider, off(), zero(), off(), (Provider2) this.appDataImporterProvider,
         new SupplierProvider<>(() -> new ImportTargetTimingRecorder(new Stopwatch(Ticker.systemTicker()))), off(),
         none(), zero(), off(), zero(), off(), off(), off(), off(), zero(), off(), off()), (byte[]) null));

   /**
    * The import's OsMigrationImporter (one per app, shared by its controller and capabilities checker) over the importer
    * selector that ImportersProvider makes: the importer map is ImportersFactoryImpl's over the basic importers and the
    * OEM destination selector (as the export's). The basic map holds the importers that need no Google service (accessibility
    * settings, files and folders, playlists, wallpapers, Wi-Fi); guess: the type lists are empty and the switches off.
    */
   public final Provider osMigrationImporterProvider = CachingProviders.cached(new SupplierProvider<>(this::osMigrationImporter));

   private OsMigrationImporter osMigrationImporter() {
      AppContextProvider ctx = AppComponent.this.context;
      FlagSourceProvider flags = new FlagSourceProvider(this.exportFlagStoreProvider);
      Provider oemConfigs = new SupplierProvider<>(() -> new OemMigrationConfigRegistry(new SessionMessageFlagSupplier(flags, 0).resolve(),
            new SessionMessageFlagSupplier(flags, 1).resolve(), new SessionMessageFlagSupplier(flags, 2).resolve(),
            new SessionMessageFlagSupplier(flags, 3).resolve(), new SessionMessageFlagSupplier(flags, 4).resolve()));
      DestinationSelectorProvider destinationSelector = new DestinationSelectorProvider(ctx, oemConfigs, off(), off(), off());
      DefaultDestinationSelector session = destinationSelector.get();
      WifiImporterFactory wifi = new WifiImporterFactory(ctx, InstanceProviders.of(kotlinx.coroutines.Dispatchers.getIO()),
            new StatusResolver(new DeviceAccessor(this.exportFlagStoreProvider), 0), none());
      ApplicationContextModule appContext = new ApplicationContextModule(new AppContextModule(ctx.get()));
      DeviceAccessor deviceFlags = new DeviceAccessor(this.exportFlagStoreProvider);
      RestoreDeviceAccessor restoreFlags = new RestoreDeviceAccessor(this.exportFlagStoreProvider);
      RestoreDeviceAccessorSecond restoreFlags2 = new RestoreDeviceAccessorSecond(this.exportFlagStoreProvider);
      // guess: the importers report their counters to a store of their own
      Provider reporter = InstanceProviders.of(new ApiClient(null));
      Provider io = InstanceProviders.of(kotlinx.coroutines.Dispatchers.getIO());
      // guess: the settings importer's two switches are the flags that the settings exporter reads (cases 9 and 10)
      SettingsImporterFactory settings = new SettingsImporterFactory(new ContentResolverSource() {
         @Override
         public android.content.ContentResolver get() {
            return ctx.get().getContentResolver();
         }
      }, io, new RestoreFlagResolver(restoreFlags, 9), new RestoreFlagResolver(restoreFlags, 10), reporter);
      WallpapersImporterFactory wallpapers = new WallpapersImporterFactory(appContext, io, reporter);
      // guess: which long, settings and status flag cases the files importer and its media scanner read
      RestoreLongResolver scanDelay = new RestoreLongResolver(restoreFlags2, 5);
      ImportControllerFactory files = new ImportControllerFactory(appContext, new RestoreLongResolver(restoreFlags2, 6), new SettingsResolver(deviceFlags, 0),
            (Provider2) this.importEventLoggerProvider, new ProviderFactory2(scanDelay, new MediaScannerConnectionWrapperProvider(scanDelay),
            (Provider2) this.coroutineScopeProvider, appContext, 9), new StatusResolver(deviceFlags, 1));
      // The basic importers whose import bodies need no Google service, each new on every call (as ImporterComponentsProvider
      // makes them); calendars, notes, installed apps, photos and messages reach Google's servers, Keep, the Play Store or
      // other apps' services (voice recordings: the recorder app's), and contact photos the contacts importer's id store.
      ImportersSource basic = () -> {
         Map<ResourceType, Object> importers = new java.util.LinkedHashMap<>();
         importers.put(ResourceType.RESOURCE_TYPE_ACCESSIBILITY_SETTINGS, settings.get());
         importers.put(ResourceType.RESOURCE_TYPE_FILES_AND_FOLDERS, files.a());
         importers.put(ResourceType.RESOURCE_TYPE_MUSIC_PLAYLISTS, new PlaylistImporter());
         importers.put(ResourceType.RESOURCE_TYPE_WALLPAPERS, wallpapers.a());
         importers.put(ResourceType.RESOURCE_TYPE_WIFI_CREDENTIALS, wifi.get());
         return importers;
      };
      ImportersFactoryImpl importers = new ImportersFactoryImpl(InstanceProviders.of(basic), none(), session, null, null, null,
            false, (Provider2) this.importEventLoggerProvider);
      return new OsMigrationImporter((CollectionUtils) this.collectionUtilsProvider.get(),
            new ImportersProvider(new SupplierProvider<>(importers::getImporters), new SupplierProvider<>(basic::getImporters), destinationSelector).get(),
            session, AppContext.INSTANCE, AppContext.INSTANCE, AppContext.INSTANCE, (RestoreSummaryManager) this.restoreSummaryManagerProvider.get(),
            (EventLogger3) this.importEventLoggerProvider.get(), false, false, false, false, AppContext.INSTANCE, false,
            (CredentialImporter) this.credentialsImporterProvider.get());
   }

   /**
    * The import's capabilities checker over its importer. guess: app data is not imported here (the app-data importer,
    * which no file builds, is made with app data off); no data class goes through FCI, nothing is overridden, WhatsApp off.
    */
   public final Provider capabilitiesCheckerProvider = new SupplierProvider<>(() -> new CapabilitiesChecker(
         (OsMigrationImporter) this.osMigrationImporterProvider.get(), (AppDataImporter) this.appDataImporterProvider.get(), java.util.Collections.emptySet(),
         java.util.Collections.emptyMap(), false, false, null, (EventLogger3) this.importEventLoggerProvider.get()));
   /** guess: the import's app-data importer, with app data off (no file builds it or shows its flags); its account is unset. */
   public final Provider appDataImporterProvider = CachingProviders.cached(new SupplierProvider<>(() -> {
      Context app = AppComponent.this.context.get();
      return new AppDataImporter(false, app, new GmsBackupTransportStagerImpl(app, kotlinx.coroutines.Dispatchers.getIO(),
            new MigrateHelperConnection(app), new ApiClient(null)), "", new BackupConsentManager(app),
            (ActivityLauncher) this.activityLauncherProvider.get(), this.appDataHelperProvider.get(), AppContext.INSTANCE, DurationProto.DEFAULT_INSTANCE, false,
            new BackupManagerWrapper(app), 0L, false, new ApiClient(null), new FailureReporter(true), false, false, false, false, false, false,
            false, false, false, false, 1.0d);
   }));
   /**
    * The import controller's nearby handler, as ImportNearbyHandlerFactory builds it (a new one on every get). guess: no
    * file shows which case of each flag supplier the graph picks: the suppliers take a case of the right source (the
    * timeout is LongValueSupplier's first, 19999 ms, over the device settings client's session; the chunk sizes the
    * export's 5 MB batch flag, the intervals case 0's); the USB switchover conditions read the device's switchover flag
    * (userSwitchMonitorProvider, off) and take no blocklist.
    */
   public final Provider importNearbyHandlerProvider = new SupplierProvider<>(() -> importNearbyHandlerFactory().a());

   private ImportNearbyHandlerFactory importNearbyHandlerFactory() {
      Provider flagStore = this.exportFlagStoreProvider;
      FlagSourceProvider flags = new FlagSourceProvider(flagStore);
      ConnectivityManagerFactory connectivity = new ConnectivityManagerFactory() {
         @Override
         public android.net.ConnectivityManager get() {
            return AppComponent.this.context.get().getSystemService(android.net.ConnectivityManager.class);
         }
      };
      BooleanFlagFactory switchoverAllowed = new BooleanFlagFactory(null) {
         @Override
         public Boolean get() {
            return (Boolean) AppComponent.this.userSwitchMonitorProvider.get();
         }
      };
      UsbSwitchoverConditionCheckerProvider usbChecker = new UsbSwitchoverConditionCheckerProvider(
            new ApplicationContextFactory() {
               @Override
               public Context get() {
                  return AppComponent.this.context.get();
               }
            }, new UsbFlagFactory() {
               @Override
               public Boolean get() {
                  return (Boolean) AppComponent.this.userSwitchMonitorProvider.get();
               }
            }, switchoverAllowed, switchoverAllowed, new BlocklistHolderFactory() {
               @Override
               public BlocklistHolder get() {
                  return new BlocklistHolder(java.util.Collections.emptyList());
               }
            },
            switchoverAllowed, switchoverAllowed, switchoverAllowed, connectivity);
      return new ImportNearbyHandlerFactory(new ContextSupplier(AppComponent.this.context), connectivity,
            new ContentGatewayProvider() {
               @Override
               public ContentGateway get() {
                  return (ContentGateway) AppComponent.this.contentGatewayProvider.get();
               }
            }, (Provider2) this.coroutineScopeProvider,
            new ContextConfigProvider(new ContextProvider(new AppContextModule(AppComponent.this.context.get()))),
            new PostSetupClientSupplier() {
               @Override
               public PostSetupClient get() {
                  return new PostSetupClient(AppComponent.this.context.get());
               }
            },
            new LongValueSupplier(new RestoreSessionFactory(new ClientHolder(this.bindingRef.get())), 0), new LongFlagSupplier(flags, 2),
            new LongFlagSupplier(flags, 2), (Provider2) this.importEventLoggerProvider, (Provider2) this.collectionUtilsProvider,
            new FlagReader(new ClientFactory(flagStore), 0), new FlagReader(new ClientFactory(flagStore), 1),
            (Provider2) this.transferStatsTrackerProvider, new LongFlagSupplier(flags, 0), new LongFlagSupplier(flags, 0),
            new BooleanFlagResolver(flags, 0), new BooleanFlagSupplier2(flags, 2), new BooleanFlagSupplier2(flags, 2),
            new BooleanFlagSupplier2(flags, 2), usbChecker, new BooleanFlagSupplier2(flags, 2), new BooleanFlagSupplier2(flags, 2),
            new BooleanFlagSupplier2(flags, 2), new BooleanFlagSupplier2(flags, 2), new DeviceBooleanSupplier2(new DeviceSessionProvider5(flagStore), 2));
   }

   /** A slot that holds nothing. */
   private static Provider<Object> none() {
      return new SupplierProvider<>(() -> null);
   }

   private static SingletonProviders<Boolean> off() {
      return InstanceProviders.of(Boolean.FALSE);
   }

   private static SingletonProviders<Long> zero() {
      return InstanceProviders.of(0L);
   }

   /**
    * The export controller's factory holder that ExportServicePeer takes (ContactsIdMapper.createManager reads an
    * ExportControllerImplFactory from it and builds a new ExportControllerImpl on each call), in the controller's
    * argument order. guess: the flags whose keys no file shows stay off / 0 / empty (the config messages empty); the
    * device-info extractor takes no reserve, as DeviceInfo builds one; the proto store maker is SessionProviderE's; the
    * nearby handler's parts (read by SuspendTaskWorker kind 1) are an ExportNearbyHandlerFactory held in a
    * BackupStateReporter, over the export scope and event logger. The nearby client's holder is a BackupStateReporter
    * over the Application (NearbyClientFactory makes the client from the context it holds). The OsMigrationExporter is OsMigrationExporterFactory's
    * (exportOsMigrationExporterFactory). The msj argument is msj's one instance (the controller keeps it without calling it).
    */
   public final Provider exportIdMapperProvider = new SupplierProvider<>(() -> new ContactsIdMapper((Object) new ExportControllerImplFactory(
         AppComponent.this.context, (Provider2) this.exportScopeProvider, SingleInstanceFactory.b(new BackupStateReporter((Object) new ExportNearbyHandlerFactory(
               new InstanceProvider<Context>() {
                  @Override
                  public Context get() {
                     return AppComponent.this.context.get();
                  }
               }, this.exportScopeProvider, new ClientFactoryProvider(new SupplierProvider<>(() -> new BackupStateReporter((Object) AppComponent.this.context.get()))), this.exportEventLoggerProvider,
               new TimeoutFlag(), new HighThroughputFlag(), new NcmTransferFlag(), new NcmAdvertisingFlag()))),
         exportOsMigrationExporterFactory(), InstanceProviders.of(new DeviceInfoExtractor(0L, 0.0d, false)),
         (Provider2) this.exportEventLoggerProvider, InstanceProviders.of(Ticker.systemTicker()), InstanceProviders.of(msj.INSTANCE),
         (Provider2) this.accountSetupHelperProvider, InstanceProviders.of(AppContext.INSTANCE),
         new SessionProviderE(AppComponent.this.context), (Provider2) this.clockProvider, InstanceProviders.of(Boolean.FALSE),
         InstanceProviders.of(0L), InstanceProviders.of(0L), InstanceProviders.of(Boolean.FALSE), InstanceProviders.of(Boolean.FALSE),
         InstanceProviders.of(AppContext.INSTANCE), InstanceProviders.of(Boolean.FALSE), InstanceProviders.of(Boolean.FALSE),
         InstanceProviders.of(Boolean.FALSE), InstanceProviders.of(Boolean.FALSE)), (byte[]) null));
   /**
    * The device flags as the export's flag suppliers read them (each RestoreFlagsClient they build casts its
    * delegate's value to DataStore). guess: the same flag reader as bindingRef's, under DataStore.
    */
   public final Provider exportFlagStoreProvider = CachingProviders.cached(new SupplierProvider<>(() -> new DataStore(this.executorProvider.get(), (byte[]) null)));

   /**
    * The export controller's OsMigrationExporter, as OsMigrationExporterFactory builds it from its providers (an
    * exporter selector over ExportersFactoryImplProvider, the app-data exporter of ExporterProvider, the batch-size
    * config; the exporter maps of ExportExporters, the compatibility list being the basic exporters' map). guess: no
    * file shows which case of each flag supplier the graph picks: the suppliers take a case of the right source, and
    * checks whose keys no file shows stay off.
    */
   private OsMigrationExporterFactory exportOsMigrationExporterFactory() {
      AppContextProvider ctx = AppComponent.this.context;
      Provider flagStore = this.exportFlagStoreProvider;
      FlagSourceProvider flags = new FlagSourceProvider(flagStore);
      DeviceSessionProvider4 flags4 = new DeviceSessionProvider4(flagStore);
      DeviceSessionProvider5 flags5 = new DeviceSessionProvider5(flagStore);
      DeviceAccessor deviceFlags = new DeviceAccessor(flagStore);
      // the five OEM configs in OemMigrationConfigRegistry's order (default, Samsung, Xiaomi, Motorola, vivo)
      Provider oemConfigs = new SupplierProvider<>(() -> new OemMigrationConfigRegistry(new SessionMessageFlagSupplier(flags, 0).resolve(),
            new SessionMessageFlagSupplier(flags, 1).resolve(), new SessionMessageFlagSupplier(flags, 2).resolve(),
            new SessionMessageFlagSupplier(flags, 3).resolve(), new SessionMessageFlagSupplier(flags, 4).resolve()));
      DestinationSelectorProvider destinationSelector = new DestinationSelectorProvider(ctx, oemConfigs, InstanceProviders.of(Boolean.FALSE),
            InstanceProviders.of(Boolean.FALSE), InstanceProviders.of(Boolean.FALSE));
      ExportTaskFactoryProvider taskFactory = new ExportTaskFactoryProvider(new LongFlagSupplier(flags, 2), (Provider2) this.exportEventLoggerProvider,
            (Provider2) this.exportEventLoggerProvider, (Provider2) this.collectionUtilsProvider, new SettingsResolver(deviceFlags, 0), new DeviceLongSupplier(deviceFlags, 1),
            new StatusResolver(deviceFlags, 1), new StatusResolver(deviceFlags, 2), new SettingsResolver(deviceFlags, 1), new StatusResolver(deviceFlags, 4));
      // the photos exporter reads the app's content resolver, and pages by the export's batch size (guess: its limit flag)
      ContactsIdMapper photosExporters = new ContactsIdMapper((Object) new MediaExporterFactory((Provider2) this.contentGatewayProvider, taskFactory,
            new LongFlagSupplier(flags, 2), InstanceProviders.of(AppContext.INSTANCE), InstanceProviders.of(Boolean.FALSE),
            InstanceProviders.of(Boolean.FALSE), InstanceProviders.of(Boolean.FALSE), InstanceProviders.of(Boolean.FALSE)), (byte[]) null);
      ExportExporters exporters = new ExportExporters(flagStore, taskFactory, photosExporters);
      ExportersFactoryImplProvider exportersFactory = new ExportersFactoryImplProvider(exporters.basic,
            exporters.samsungConfig, destinationSelector, new SourceServiceConnectionFactoryProvider(ctx, this.executorProvider),
            taskFactory, this.exportEventLoggerProvider, new ContactRestorerProvider(ctx, this.blockingContextProvider, new CredentialManagerClientFactory() {
               @Override
               public CredentialManagerClient get() {
                  return new CredentialManagerClient();
               }
            }), new ContactSyncHelperProvider(new SourceXosClientProvider(ctx)), SingletonProviders.of(new OsMigrationConfig()),
            SingletonProviders.of(photosExporters), new FlagReader(new ClientFactory(flagStore), 0), new SettingsResolver(deviceFlags, 3),
            new SettingsResolver(deviceFlags, 4));
      Provider backupSession = new SupplierProvider<>(() -> new BackupServiceStateManagerImpl(new BackupManagerWrapper(ctx.get()),
            (DurationProto) ((DataStore) flagStore.get()).getFlag("restore_android.device", "45764111").getMessage(), false,
            androidx.work.WorkManager.getInstance(ctx.get()), new ContactsIdMapper((androidx.datastore.core.DataStore) this.exportBackupStateStoreProvider.get(), (byte[]) null)));
      ElapsedTimeProvider timer = new ElapsedTimeProvider(this.collectionUtilsProvider);
      TransferFileLocator transferDir = new TransferFileLocator(ctx);
      Provider transportReader = new SupplierProvider<>(() -> new TransportDataReader(
            new CrossPlatformBackupTransport(ctx.get(), (kotlinx.coroutines.CoroutineScope) this.exportScopeProvider.get(), transferDir.a(), InstanceProviders.of(Boolean.FALSE)),
            new BackupManagerWrapper(ctx.get()), (ScheduleList) ((DataStore) flagStore.get()).getFlag("restore_android.device", "45777728").value(),
            false, false, false, new AppServiceBinder(ctx.get(), (ResponseBatch) ((DataStore) flagStore.get()).getFlag("restore_android.device", "45792486").objectValue(),
            (kotlinx.coroutines.CoroutineScope) this.exportScopeProvider.get()), ctx.get(), (kotlinx.coroutines.CoroutineScope) this.exportScopeProvider.get(),
            transferDir.a(), timer.get()));
      AppMediaExportHandlerProvider mediaHandler = new AppMediaExportHandlerProvider(new DeviceStateProvider(flags5), new DeviceLongSupplier2(flags4, 0),
            InstanceProviders.of(new EventLogger2()), new DeviceBooleanSupplier2(flags5, 2), new DeviceBooleanSupplier2(flags5, 3), (Provider2) this.exportScopeProvider, timer);
      ExporterProvider appDataExporter = new ExporterProvider(ctx, new DeviceBooleanSupplier2(flags5, 0), new DeviceBooleanSupplier2(flags5, 1),
            new BackupManagerWrapperProvider(ctx), (Provider2) transportReader, (Provider2) backupSession, transferDir, new DeviceBooleanSupplier2(flags5, 4), mediaHandler,
            new DeviceBooleanSupplier2(flags5, 5), new DeviceBooleanSupplier2(flags5, 6), new LongFlagSupplier(flags, 2),
            new DataSizeInfoSupplier(new SupplierProvider<>(() -> ((DataStore) flagStore.get()).getFlag("restore_android.device", "45764111").getMessage())),
            (Provider2) this.exportEventLoggerProvider, new BooleanFlagSupplier2(flags, 1));
      return new OsMigrationExporterFactory(InstanceProviders.of(new Preconditions()), new ExportersFactoryInputsProvider(exportersFactory,
            new SupplierProvider<>(() -> ((ExportersFactory) exporters.basic.get()).create()), destinationSelector), new AppContextFlagSupplier(flags, 0), appDataExporter,
            new SupplierProvider<>(() -> new BackupConsentManager(new TriggerConfigFlagSupplier(flags).get())), this.exportScopeProvider,
            new BooleanFlagSupplier2(flags, 3), new LongFlagSupplier(flags, 0));
   }

   /**
    * The exporters' factories that the export's exporter maps are built from: the basic exporters (ResourceProvider,
    * as ResourceFactoryProvider builds them) and, on a Samsung phone, its exporters' config (OsMigrationConfig2, as
    * OsMigrationComponentFactory kind 0 builds it), over the app's content resolver (ProviderClientFactory), the export
    * scope and the device flags. guess: no file shows which case of each flag resolver the graph picks: each takes a
    * case of the accessor type it needs (those cases' flags default off); the event logger that WifiRestoreFactory
    * casts to EventLogger4 (a type nothing implements) is none; the Samsung config's account name is the first account's.
    */
   private final class ExportExporters {
      final ResourceFactoryProvider basic;
      final OsMigrationComponentFactory samsungConfig;

      ExportExporters(Provider flagStore, ExportTaskFactoryProvider taskFactory, ContactsIdMapper photosExporters) {
         AppContextProvider ctx = AppComponent.this.context;
         ApplicationContextModule appContext = new ApplicationContextModule(new AppContextModule(ctx.get()));
         ContextProvider contextProvider = new ContextProvider(new AppContextModule(ctx.get()));
         FlagSourceProvider flags = new FlagSourceProvider(flagStore);
         DeviceAccessor deviceFlags = new DeviceAccessor(flagStore);
         RestoreDeviceAccessor restoreFlags = new RestoreDeviceAccessor(flagStore);
         RestoreDeviceAccessorSecond restoreFlags2 = new RestoreDeviceAccessorSecond(flagStore);
         DeviceSessionProvider7 wallpaperFlags = new DeviceSessionProvider7(flagStore);
         ProviderClientFactory gateway = new ProviderClientFactory(blockingContextProvider, new ClockProvider<Object>() {
            @Override
            public Object get() {
               return clockProvider.get();
            }
         }, new ProviderOperationFactory() {
            @Override
            public ContentGateway get() {
               return new ContentGateway((Object) ctx.get(), (Object) ctx.get().getPackageManager());
            }
         });
         SourceServiceConnectionFactoryProvider connections = new SourceServiceConnectionFactoryProvider(ctx, executorProvider);
         // the recordings exporter's parts (OsMigrationConfig.newImportJob): the content resolver, a batch size and a switch
         ActivityLauncher recordingsParts = new ActivityLauncher();
         recordingsParts.providerClientFactory = gateway;
         recordingsParts.flagSupplier = new LongFlagSupplier(flags, 2);
         recordingsParts.settingsResolver = new SettingsResolver(deviceFlags, 4);
         SingletonProviders recordings = SingleInstanceFactory.b(new OsMigrationConfig(recordingsParts));
         AccountNameProvider accountName = new AccountNameProvider(new AccountClient(ctx.get()));
         BackupTransportProvider launcher = new BackupTransportProvider(contextProvider, accountName);
         ContactRestorerProvider credentials = new ContactRestorerProvider(ctx, blockingContextProvider, new CredentialManagerClientFactory() {
            @Override
            public CredentialManagerClient get() {
               return new CredentialManagerClient();
            }
         });
         ContactSyncHelperProvider passkeys = new ContactSyncHelperProvider(new SourceXosClientProvider(ctx));
         AccountsExporterProvider accounts = new AccountsExporterProvider(new AccountManagerSource() {
            @Override
            public android.accounts.AccountManager get() {
               return android.accounts.AccountManager.get(ctx.get());
            }
         }, blockingContextProvider);
         InstalledAppsExporterFactory apps = new InstalledAppsExporterFactory(new PackageManagers(ctx), blockingContextProvider);
         CallLogSyncTaskProvider callLogs = new CallLogSyncTaskProvider(gateway);
         FoldersExporterFactory files = new FoldersExporterFactory(appContext, gateway, new LongFlagSupplier(flags, 0),
               new FlagReader(new ClientFactory(flagStore), 0), new StatusResolver(deviceFlags, 1));
         MusicExporterProvider music = new MusicExporterProvider(gateway, new RestoreLongResolver(restoreFlags2, 4));
         WallpapersExporterFactory wallpapers = new WallpapersExporterFactory(appContext, blockingContextProvider,
               new DeviceTokenProvider(wallpaperFlags), new DeviceBooleanSupplier3(wallpaperFlags, 0), new DeviceBooleanSupplier3(wallpaperFlags, 1));
         WifiRestoreFactory wifi = new WifiRestoreFactory(appContext, blockingContextProvider, new BooleanFlagResolver(flags, 0),
               new SupplierProvider<>(() -> null));
         basic = new ResourceFactoryProvider(appContext, connections, new MediaExporterProvider(new LayoutLoaderProvider(gateway, captureProvider)),
               new DispatchingTaskProvider(connections, taskFactory, 0), new DispatchingTaskProvider(connections, taskFactory, 1),
               new DispatchingTaskProvider(connections, taskFactory, 2), new MessageSyncDeltaProvider(connections, taskFactory, new AppContextFlagSupplier(flags, 0)),
               new BackupRootNodeProviderWithFlags(new ResourceImporterProvider(new SupplierProvider<>(() -> new TransferSnapshot(ctx.get(),
                     (java.util.concurrent.Executor) executorProvider.get(), (CoroutineContext) blockingContextProvider.get())), launcher), launcher,
                     new RestoreFlagResolver(restoreFlags, 8)),
               credentials, passkeys,
               new SettingsExporterProvider(contextProvider, blockingContextProvider, new RestoreFlagResolver(restoreFlags, 9), new RestoreFlagResolver(restoreFlags, 10)),
               accounts, apps,
               new ClockProviderFactory(gateway), new CalendarExporterFactory(gateway, new RestoreToggleResolver(restoreFlags2, 0), new RestoreToggleResolver(restoreFlags2, 1)),
               callLogs, new ExportConfigProvider(gateway, exportScopeProvider, new RestoreLongResolver(restoreFlags2, 2),
                     new RestoreLongResolver(restoreFlags2, 3), new RestoreToggleResolver(restoreFlags2, 2)),
               new PhotoSyncerFactory(gateway, exportScopeProvider, contextProvider, new LongFlagSupplier(flags, 0), new RestoreToggleResolver(restoreFlags2, 3)),
               files, music, SingleInstanceFactory.b(photosExporters), new DispatchingTaskProvider(connections, taskFactory, 4),
               new DispatchingTaskProvider(connections, taskFactory, 3), recordings, wallpapers, wifi,
               (Provider2) exportEventLoggerProvider, (Provider2) collectionUtilsProvider, new LongFlagSupplier(flags, 2), new SettingsResolver(deviceFlags, 0),
               new StatusResolver(deviceFlags, 2), new SettingsResolver(deviceFlags, 1), new SettingsResolver(deviceFlags, 3));
         samsungConfig = new OsMigrationComponentFactory(accounts, apps, callLogs, files, music, wifi, wallpapers, SingleInstanceFactory.b(photosExporters), recordings,
               connections, new StringProvider() {
                  @Override
                  public String get() {
                     return accountName.resolve();
                  }
               }, new PairedSourceProvider(new AppContextFlagSupplier(flags, 0), new AppContextFlagSupplier(flags, 1)), taskFactory, credentials, passkeys,
               new AppContextFlagSupplier(flags, 0), new SettingsResolver(deviceFlags, 3), 0);
      }
   }

   /** The app's package manager, as InstalledAppsExporterFactory reads it. */
   private static final class PackageManagers implements PackageManagerProvider, Provider<android.content.pm.PackageManager> {
      private final AppContextProvider ctx;

      PackageManagers(AppContextProvider ctx) {
         this.ctx = ctx;
      }

      @Override
      public android.content.pm.PackageManager get() {
         return ctx.get().getPackageManager();
      }
   }

   /** guess: the backup service's state for the export (BackupServiceStateManagerImpl's store); no file shows its file name. */
   public final Provider exportBackupStateStoreProvider = CachingProviders.cached(new SupplierProvider<>(() -> ProtoStoreFactory.create(
         new ProtoSerializer(BackupLabelMessage.DEFAULT_INSTANCE), (kotlinx.coroutines.CoroutineScope) this.coroutineScopeProvider.get(),
         () -> CoroutineFutureBridge.fileFuture(AppComponent.this.context.get(), "backup_service_state.pb"))));

   /**
    * The WhatsApp import's status (WhatsappImportControllerFactory: the app, the status store, the app scope and the
    * fallback flag, whose key the gateway's handler reads too). guess: the store's file is named after the data store that
    * the status's log lines name (whatsapp_import_status).
    */
   public final Provider whatsappImportStatusProvider = CachingProviders.cached(new SupplierProvider<>(() -> new WhatsappImportStatusManager(
         ApplicationContexts.create(AppComponent.this.module), (androidx.datastore.core.DataStore) ProtoStoreFactory.create(new ProtoSerializer(WhatsappImportStatus.DEFAULT_INSTANCE),
         (kotlinx.coroutines.CoroutineScope) this.coroutineScopeProvider.get(),
         () -> CoroutineFutureBridge.fileFuture(AppComponent.this.context.get(), "whatsapp_import_status.pb")),
         (kotlinx.coroutines.CoroutineScope) this.coroutineScopeProvider.get(), new Flag<>("enableWhatsappImportFallback", true).get())));

   public final Provider contextHolder = new UnboundBinding<>("contextHolder");
   public final Provider contextProvider = new SupplierProvider<>(() -> this.executorProvider.get());
   public final Provider coreHolder = new UnboundBinding<>("coreHolder");
   public final Provider coroutineContextProvider = CachingProviders.cached(new SupplierProvider<>(() -> ExecutorsKt.from((ExecutorService) this.scheduledExecutorServiceProvider.get())));
   public final Provider coroutineScopeProvider = CachingProviders.cached(new SupplierProvider<>(() -> CoroutineScopeKt.CoroutineScope(((CoroutineContext) this.coroutineContextProvider.get()).plus(SupervisorKt.SupervisorJob(null)))));
   public final Provider cursorUtil = new UnboundBinding<>("cursorUtil");
   public final Provider dataDelegate = new UnboundBinding<>("dataDelegate");
   public final Provider dataHelper = new UnboundBinding<>("dataHelper");
   // The setup companion survey's config (ProviderFactory2 kind 7): enabled, trigger id, API key, trigger delay.
   // guess: their flags are in no file, so the survey is off.
   public final Provider dataSourceA = new BooleanProvider() { @Override public Boolean get() { return false; } };
   public final Provider dataSourceB = new StringProvider() { @Override public String get() { return ""; } };
   public final Provider dataSourceC = new StringProvider() { @Override public String get() { return ""; } };
   public final Provider dataSourceD = new LongValueProvider() { @Override public Long get() { return 0L; } };
   public final Provider dataSourceE = new UnboundBinding<>("dataSourceE");
   public final Provider dataTransferProvider = new UnboundBinding<>("dataTransferProvider");
   public final Provider defaultNoopProvider = CachingProviders.cached(new SupplierProvider<>(MigrateFlowHolder::new));
   public final Provider deviceBackupProvider = new UnboundBinding<>("deviceBackupProvider");
   public final Provider deviceFlagsProvider = new UnboundBinding<>("deviceFlagsProvider");
   public final Provider deviceInfoProvider = new UnboundBinding<>("deviceInfoProvider");
   public final Provider deviceInfoStoreProvider = new UnboundBinding<>("deviceInfoStoreProvider");
   public final Provider deviceOriginClientProvider = new SupplierProvider<>(() -> this.consentStateStoreProvider.get());
   public final Provider dispatcherProvider = new SupplierProvider<>(() -> this.coroutineContextProvider.get());
   public final Provider documentsBackupProvider = new UnboundBinding<>("documentsBackupProvider");
   public final Provider documentsProvider = new UnboundBinding<>("documentsProvider");
   public final Provider eagerDependencyProvider = new UnboundBinding<>("eagerDependencyProvider");
   public final Provider editDispatcher = new UnboundBinding<>("editDispatcher");
   public final Provider encodingHelper = new UnboundBinding<>("encodingHelper");
   public final Provider errorReporterProvider = CachingProviders.cached(new SupplierProvider<>(ErrorReporter2::new));
   /** The app's audit session (ProviderFactory2 kind 1's third slot): one for the app, as its records share its id. */
   public final Provider auditSessionProvider = CachingProviders.cached(new SupplierProvider<>(AuditSessionManager::new));
   public final Provider eventBus2 = new UnboundBinding<>("eventBus2");
   public final Provider eventLoggerProvider = new UnboundBinding<>("eventLoggerProvider");
   /**
    * The binder of the app's API endpoint services: one for the app, its services registered by the endpoint service; it
    * serves the definitions of the services bound to it (the opt-in API's, ModuleProviders case 1).
    */
   public final InstanceWrapper endpointBinderHolder = new InstanceWrapper(new ApiEndpointBinder(new SupplierProvider<>(
         () -> java.util.List.of(optInServiceBinding().definition()))), null);
   /** The binder of the restore-choices API's endpoint: it serves RestoreChoicesApiServiceImpl over the restore-choices store. */
   public final InstanceWrapper restoreChoicesEndpointBinderHolder = new InstanceWrapper(new ApiEndpointBinder(new SupplierProvider<>(
         () -> java.util.List.of(new RestoreChoicesApiServiceImpl((CoroutineContext) this.coroutineContextProvider.get(), restoreChoicesProtoManager()).p()))), null);
   /** The binder of the restore-sessions service's endpoint: it serves RestoreSummaryServiceImpl (RestoreTaskProvider) over the stored sessions. */
   public final InstanceWrapper restoreSummaryEndpointBinderHolder = new InstanceWrapper(new ApiEndpointBinder(new SupplierProvider<>(
         () -> java.util.List.of(new RestoreTaskProvider(this.restoreSummaryManagerProvider, this.coroutineContextProvider).get().p()))), null);
   /**
    * The binder of the OEM import flow's endpoint: it serves one OemImportFlowServiceImpl (its session lives between calls), as
    * ImportFlowFactory builds it over the import controller's factory holder, the import's event logger, the app's content
    * resolver and the selected account. guess: no file shows the six flags' cases: they are off (keys off by default that no
    * other binding reads).
    */
   public final InstanceWrapper oemImportFlowEndpointBinderHolder = new InstanceWrapper(new ApiEndpointBinder(CachingProviders.cached(new SupplierProvider<>(() -> {
      FlagSourceProvider flags = new FlagSourceProvider(this.exportFlagStoreProvider);
      ProviderClientFactory gateway = new ProviderClientFactory(this.blockingContextProvider, new ClockProvider<Object>() {
         @Override
         public Object get() {
            return clockProvider.get();
         }
      }, new ProviderOperationFactory() {
         @Override
         public ContentGateway get() {
            return new ContentGateway((Object) AppComponent.this.context.get(), (Object) AppComponent.this.context.get().getPackageManager());
         }
      });
      return java.util.List.of(new ImportFlowFactory(new ApplicationContextModule(AppComponent.this.module), (Provider2) this.coroutineContextProvider, SingleInstanceFactory.b(this.osMigrationImportControllerProvider.get()),
            (Provider2) this.importEventLoggerProvider, gateway, (Provider2) this.frameQueue, new BooleanFlagResolver(flags, 6), new BooleanFlagResolver(flags, 6),
            new BooleanFlagResolver(flags, 6), new RestoreFlagResolver(new RestoreDeviceAccessor(this.exportFlagStoreProvider), 13),
            new BooleanFlagResolver(flags, 6), new BooleanFlagResolver(flags, 6)).a().p());
   }))), null);
   /** The backup opt-in API's service, as BackupComponentFactory builds it (a new one on each get). */
   public final Provider backupOptInServiceProvider = new SupplierProvider<>(() -> backupComponentFactory().a());
   /**
    * The opt-in's consent-transfer state (which opt-in was shown, the transfer's state): BackupConsentManager over its
    * store. guess: no file shows the store's file name.
    */
   public final Provider optInStateStoreProvider = CachingProviders.cached(new SupplierProvider<>(() -> new BackupConsentManager(
         new FlagCache((androidx.datastore.core.DataStore) ProtoStoreFactory.create(new ProtoSerializer(ConsentTransferMessage.DEFAULT_INSTANCE),
         (kotlinx.coroutines.CoroutineScope) this.coroutineScopeProvider.get(),
         () -> CoroutineFutureBridge.fileFuture(AppComponent.this.context.get(), "backup_opt_in_state.pb")),
         (Executor) this.executorProvider.get()), (Executor) this.executorProvider.get())));
   public final Provider executorProvider = CachingProviders.cached(new SupplierProvider<>(() -> ListeningExecutors.listeningDecorator(ExecutorFactory.create(Math.max(2, Runtime.getRuntime().availableProcessors()), 10))));
   public final Provider exportDataProvider = new UnboundBinding<>("exportDataProvider");
   public final Provider exportEnvironmentProvider = new UnboundBinding<>("exportEnvironmentProvider");
   public final Provider exportScopeProvider = CachingProviders.cached(new SupplierProvider<>(() -> CoroutineScopeKt.CoroutineScope(((CoroutineContext) this.blockingContextProvider.get()).plus(SupervisorKt.SupervisorJob(null)))));
   /** The export peer's Play Store setup client (it pauses app updates while the export runs). */
   public final Provider exportStateTrackerProvider = new SupplierProvider<>(() -> this.playSetupServiceClientProvider.get());
   public final Provider extensionRegistryProvider = new SupplierProvider<>(ProtoRegistry::getInstance);
   public final Provider extraFlagsProvider = new UnboundBinding<>("extraFlagsProvider");
   public final Provider extraHandlerProvider = new UnboundBinding<>("extraHandlerProvider");
   public final Provider extraStateProvider = new UnboundBinding<>("extraStateProvider");
   public final Provider featureGraphProvider = new UnboundBinding<>("featureGraphProvider");
   /** The app's foreground tracker, which the navigation root's view model tells (FinishRestoreProviderFactory kind 7's module). */
   public final Provider finishRestoreLoader = CachingProviders.cached(new SupplierProvider<>(AppForegroundTracker::new));
   /** The flag store: the device flag client binding (ServiceComponent2.createServiceSettings reads its settings flag through it). */
   public final Provider flagStoreProvider = bindingRef;
   /** The D2D flow's controller: the migrate services' flow controller (a progress source), which the multi flow's injector resolves. */
   public final Provider flowControllerProvider = new SupplierProvider<>(this::flowController);
   public final Provider flowDependencyProvider = new UnboundBinding<>("flowDependencyProvider");
   /**
    * The restore item filter (ModuleProviders case 6): its item-type list and its extended-types switch are device flags
    * that no file names, so the list is empty and the switch off.
    */
   public final Provider fontProvider = CachingProviders.cached(new SupplierProvider<>(() -> new RestoreItemFilter(AppContext.INSTANCE, false)));
   /** The app install observer that the app summary's view model follows (ProviderFactory3 kind 0's provider G). */
   public final Provider appInstallObserverProvider = CachingProviders.cached(new SupplierProvider<>(() -> new AppInstallObserver(AppComponent.this.context.get(),
         (kotlinx.coroutines.CoroutineScope) this.coroutineScopeProvider.get(), (RestoreSummaryManager) this.restoreSummaryManagerProvider.get(),
         (RestoreItemFilter) this.fontProvider.get(), getMetricsEventWriter())));
   public final Provider gateProvider = new UnboundBinding<>("gateProvider");
   public final Provider guardProvider = new UnboundBinding<>("guardProvider");
   /**
    * The head start repository's photos backup settings (HeadStartViewModelFactory reads it as AppDataProvider): over
    * the Photos app's backup stub (ProviderFactory case 6), with the Photos version flag that the backup enabler reads.
    */
   public final Provider headStartConfigProvider = (AppDataProvider) () -> new WhatsappBackupController(AppComponent.this.context.get(),
         ((DataStore) exportFlagStoreProvider.get()).getFlag("restore_android.device", "45613571").asLong(), new BackupStateReporter((Object) null),
         (PhotosBackupStub) new ProviderFactory(new ContextProvider(AppComponent.this.module), 6).a());
   /** The head start result's account names (HeadStartBackupResultViewModelFactory reads the account repository). */
   public final Provider headStartResultProvider = new SupplierProvider<>(() -> AppComponent.this.accountDataSourceProvider.get());
   /** The clock that HeadStartViewModelFactory reads (as ClockSource). */
   public final Provider headStartStateProvider = new ClockSource();
   public final Provider helperProvider = new UnboundBinding<>("helperProvider");
   public final Provider idGeneratorProvider = new UnboundBinding<>("idGeneratorProvider");
   public final Provider importDataProvider = new UnboundBinding<>("importDataProvider");
   public final Provider keyHelper = new UnboundBinding<>("keyHelper");
   public final Provider landingConfigProvider = new UnboundBinding<>("landingConfigProvider");
   public final Provider landingExtrasProvider = new UnboundBinding<>("landingExtrasProvider");
   public final Provider landingHelper = new UnboundBinding<>("landingHelper");
   public final Provider landingInputProvider = new UnboundBinding<>("landingInputProvider");
   public final Provider landingPolicyHelper = new UnboundBinding<>("landingPolicyHelper");
   public final Provider landingQueueHelper = new UnboundBinding<>("landingQueueHelper");
   public final Provider landingResultHelper = new UnboundBinding<>("landingResultHelper");
   public final Provider landingStateHelper = new UnboundBinding<>("landingStateHelper");
   // guess: the context that the services' scopes run in (ServiceComponent2's scope dependency): the app's background dispatcher
   public final Provider lifecycleProvider = new SupplierProvider<>(() -> this.coroutineContextProvider.get());
   // guess: the lightweight scope runs on the default (CPU) dispatcher
   public final Provider lightweightScopeProvider = CachingProviders.cached(new SupplierProvider<>(() -> CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)))));
   public final Provider linkedAccountProvider = new UnboundBinding<>("linkedAccountProvider");
   // The scope the app picker's account loader (AccountDataLoader) loads the device's accounts in.
   public final Provider loaderScopeProvider = CachingProviders.cached(new SupplierProvider<>(() -> CoroutineScopeKt.CoroutineScope(((CoroutineContext) this.blockingContextProvider.get()).plus(SupervisorKt.SupervisorJob(null)))));
   public final Provider loggingHelperProvider = new SupplierProvider<>(() -> this.captionProvider.get());
   // guess: no file implements ManifestSource or shows its source; the opt-in screen makes its manifest reader over it
   // and hands the reader to nothing, so it has none, as backupManifestParserProvider's reader.
   /**
    * The device flags that FlavorStatesSupplier reads for the opt-in screen's six flavor flags (photos, photos when
    * eligible, device data, its unicorn twin, documents, its unicorn twin), as DeviceFlagSwitch reads them from the
    * device-flag store. guess: no file builds the switches, so which of its flag cases each slot reads is in no file.
    */
   final RestoreSessionProvider deviceFlagSession() {
      return new RestoreSessionProvider(new BaseProvider<Object>() {
         @Override
         public Object get() {
            return exportFlagStoreProvider.get();
         }
      });
   }
   public final Provider manifestSourceProvider = new SupplierProvider<>(() -> null);
   public final Provider mediaBackupProvider = new UnboundBinding<>("mediaBackupProvider");
   public final Provider messagesFlavorProvider = new DeviceFlagSwitch(deviceFlagSession(), 3);
   /**
    * The multi flow's migration session: the task that it waits for, behind a loading screen, before it sets itself up.
    */
   // guess: the task is the app's phenotype sync (the flags the flow reads are committed first); the flow is injected the sync and reads it nowhere else.
   public final Provider migrationSessionProvider = new SupplierProvider<>(() -> ((PhenotypeSyncImpl) this.lazyProvider.get()).sync());
   public final Provider migrationStateProvider = new UnboundBinding<>("migrationStateProvider");
   public final Provider moduleConfigProvider = new UnboundBinding<>("moduleConfigProvider");
   public final Provider moduleSourceProvider = new UnboundBinding<>("moduleSourceProvider");
   public final Provider navEntryStateProvider = new UnboundBinding<>("navEntryStateProvider");
   public final Provider navigationProvider = new UnboundBinding<>("navigationProvider");
   public final Provider networkAdapter = new UnboundBinding<>("networkAdapter");
   public final Provider nodeCache = new UnboundBinding<>("nodeCache");
   public final Provider notifyProvider = new UnboundBinding<>("notifyProvider");
   public final Provider optInAnalyticsProvider = new UnboundBinding<>("optInAnalyticsProvider");
   public final Provider optInComponentProvider = new UnboundBinding<>("optInComponentProvider");
   public final Provider optInLoggerProvider;
   public final Provider optInRepositoryProvider = new UnboundBinding<>("optInRepositoryProvider");
   public final Provider optInResultProvider = new UnboundBinding<>("optInResultProvider");
   public final Provider optInScreenProvider = new UnboundBinding<>("optInScreenProvider");
   public final Provider optInStateProvider;
   public final Provider packageInfoProvider = new UnboundBinding<>("packageInfoProvider");
   public final Provider permissionsProvider = new UnboundBinding<>("permissionsProvider");
   public final Provider phenotypeSyncProvider = new UnboundBinding<>("phenotypeSyncProvider");
   public final Provider photosFlavorProvider = new DeviceFlagSwitch(deviceFlagSession(), 1);
   public final Provider photosPermissionProvider = new UnboundBinding<>("photosPermissionProvider");
   /** The Play Store setup service's client (PlaySetupServiceClientImpl), on the app scope and the background context. */
   public final Provider playSetupServiceClientProvider = CachingProviders.cached(new SupplierProvider<>(() -> new PlaySetupServiceClientImpl(AppComponent.this.context.get(), (kotlinx.coroutines.CoroutineScope) this.coroutineScopeProvider.get(), (CoroutineContext) this.blockingContextProvider.get())));
   /** The landing survey manager's dispatcher (ProviderFactory3 kind 2): the background context. */
   public final Provider primaryProvider = new SupplierProvider<>(() -> this.coroutineContextProvider.get());
   // guess: the stable environment's setter (AutoRemovingStableEnvironmentManager's environmentSetter, whose
   // setStableEnvironment casts the context-built kind's parts), as DefaultStableEnvironmentAutoRemovalWorker
   // builds its environment repository; the setup screens' layout logging only holds it.
   public final Provider profileSyncControllerProvider = CachingProviders.cached(new SupplierProvider<>(() -> new ProfileSyncController(AppComponent.this.context.get())));
   public final Provider protoRegistryProvider = new SupplierProvider<>(ProtoRegistry::getInstance);
   // guess: the storage component's shared background executor (PzrHolder) is the app's background pool
   public final Provider pzrHolderProvider = CachingProviders.cached(new SupplierProvider<>(() -> new PzrHolder((java.util.concurrent.Executor) this.executorProvider.get())));

   /** StorageProvider: the PZR holder binding. */
   @Override
   public final PzrHolder i() {
      return (PzrHolder) pzrHolderProvider.get();
   }
   public final Provider recoveryHelper = new UnboundBinding<>("recoveryHelper");
   public final Provider resourceProviderProvider = new UnboundBinding<>("resourceProviderProvider");
   public final Provider restoreChoiceFilterProvider = new SupplierProvider<>(() -> this.visibilityHelperProvider.get());
   public final Provider restoreFlagsSourceProvider = new UnboundBinding<>("restoreFlagsSourceProvider");
   public final Provider restoreSessionProvider = new UnboundBinding<>("restoreSessionProvider");
   /** The restore summaries on disk (FinishRestoreProviderFactory kind 18: the "RestoreSummary" proto store), kept as the
    * restore_store_restore_session flag allows. */
   public final Provider restoreSummaryManagerProvider = CachingProviders.cached(new SupplierProvider<>(() -> {
      kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.coroutineScopeProvider.get();
      Flag<Boolean> storeRestoreSession = new Flag<>("restore__store_restore_session", true);
      return new RestoreSummaryManager(AppComponent.this.context.get(),
            (androidx.datastore.core.DataStore) new FinishRestoreProviderFactory(new ProtoDataStoreProvider(new ProtoDataStoreFactory(AppComponent.this.context.get(), scope)), 18).get(),
            scope, (CollectionUtils) this.collectionUtilsProvider.get(), new AppScope<Boolean>() {
               @Override
               public Boolean get() {
                  return storeRestoreSession.get();
               }
            });
   }));
   public final Provider savedStateProvider = new UnboundBinding<>("savedStateProvider");
   public final Provider scheduledExecutorProvider = new UnboundBinding<>("scheduledExecutorProvider");
   public final Provider scheduledExecutorServiceProvider = CachingProviders.cached(new SupplierProvider<>(() -> ListeningExecutors.listeningDecorator(ExecutorFactory.create(Math.max(2, Runtime.getRuntime().availableProcessors()), 9))));
   /** The app's scope under the name the services and screens read (coroutineScopeProvider). */
   public final Provider scopeProvider = new SupplierProvider<>(() -> this.coroutineScopeProvider.get());
   public final Provider serviceConfigProvider = new UnboundBinding<>("serviceConfigProvider");
   public final Provider serviceDependencyProvider = new UnboundBinding<>("serviceDependencyProvider");
   public final Provider serviceRegistry = new UnboundBinding<>("serviceRegistry");
   public final Provider settingsFlavorProvider = new DeviceFlagSwitch(deviceFlagSession(), 9);
   public final Provider settingsStoreProvider = new UnboundBinding<>("settingsStoreProvider");
   public final Provider sourceProvider = new UnboundBinding<>("sourceProvider");
   public final Provider storageProvider = new UnboundBinding<>("storageProvider");
   public final Provider storageQuotaProvider = new UnboundBinding<>("storageQuotaProvider");
   public final Provider summaryRepositoryProvider = new UnboundBinding<>("summaryRepositoryProvider");
   public final Provider syncChecksProvider = new UnboundBinding<>("syncChecksProvider");
   // guess: SyncGate's four flags (its isRunning, isEnabled, getDatastoreTimeoutSeconds, isReady) are in no file, so off and 0.
   public final Provider syncConditionProvider = new SupplierProvider<>(() -> Boolean.FALSE);
   public final Provider syncConfigProvider = new SupplierProvider<>(() -> 0L); // guess: SyncGate's timeout seconds
   public final Provider syncGateProvider = new SupplierProvider<>(() -> this.suggestionCardManagerProvider.get()); // the card's one gate (its store's file)
   public final Provider syncProviderA = new UnboundBinding<>("syncProviderA");
   public final Provider syncProviderC = new UnboundBinding<>("syncProviderC");
   public final Provider syncRegistryProvider = new UnboundBinding<>("syncRegistryProvider");
   public final Provider syncScheduleProvider = new UnboundBinding<>("syncScheduleProvider");
   public final Provider syncServiceSourceProvider = new UnboundBinding<>("syncServiceSourceProvider");
   public final Provider syncSettingsProvider = new SupplierProvider<>(() -> Boolean.FALSE); // guess: SyncGate's ready flag
   public final Provider syncStateProvider = new SupplierProvider<>(() -> Boolean.FALSE); // guess: SyncGate's enabled flag
   public final Provider syncTaskSourceProvider = new UnboundBinding<>("syncTaskSourceProvider");
   /** The system restore set as the migrate services hand it their managers (a store that starts from the empty restore set). */
   public final Provider systemRestoreDataStoreProvider = CachingProviders.cached(new SupplierProvider<>(() -> new ApiClient(RestoreSetProto.DEFAULT_INSTANCE)));
   /**
    * The USB connection-state producer (Holder): its flow of states is the callback flow of the USB broadcasts
    * (DispatchingSupplier2 case 6), made on first use.
    */
   // guess: no file shows its flags; the AC-charger check is off and the duplex, iPhone and quick-start flows may replay their state
   public final Provider usbConnectionStateProducerProvider = CachingProviders.cached(new SupplierProvider<>(() -> {
      UsbPortManager portManager = (UsbPortManager) this.usbPortManagerProvider.get();
      Holder[] producer = new Holder[1];
      kotlin.Lazy<Object> states = kotlin.LazyKt.lazy(() -> new DispatchingSupplier2(producer[0], 6).get());
      producer[0] = new Holder(AppComponent.this.context.get(), (kotlinx.coroutines.CoroutineScope) this.coroutineScopeProvider.get(), portManager,
            new AoaManagerImpl(portManager), () -> false, false, true, true, true, states::getValue);
      return producer[0];
   }));
   /**
    * The target's USB manager (OsMigrationComponentFactory's construction): role swaps and accessory setup over the device's
    * USB ports, watching the connection-state producer, on the app scope and the blocking context.
    */
   // guess: no file shows the flags' values: role swaps are not deferred, at most three power swaps, ten seconds for an
   // accessory to show up
   public final Provider targetUsbManagerProvider = CachingProviders.cached(new SupplierProvider<>(() -> {
      UsbPortManager portManager = (UsbPortManager) this.usbPortManagerProvider.get();
      return new TargetUsbManager(AppComponent.this.context.get(), (kotlinx.coroutines.CoroutineScope) this.coroutineScopeProvider.get(),
            (CoroutineContext) this.blockingContextProvider.get(), false, false, 3L, new AoaManagerImpl(portManager), portManager,
            (Holder) this.usbConnectionStateProducerProvider.get(), (ActivityLauncher) this.activityLauncherProvider.get(), getMetricsEventWriter(),
            true, false, this.clockProvider, 3L, 10_000L);
   }));
   public final Provider transferLogProvider = new UnboundBinding<>("transferLogProvider");
   /**
    * The transfer's throughput statistics that the mid-transfer switchover checker reads (ProviderFactory3 case 4's tracker).
    * guess: its settings' flags are in no file, so it tracks nothing, as the switchover's own settings are off (importDataStores).
    */
   public final Provider transferStatsTrackerProvider = CachingProviders.cached(new SupplierProvider<>(() -> new TransferStatsTracker(
         (CollectionUtils) this.collectionUtilsProvider.get(), TimingConfig2.DEFAULT_INSTANCE, 0L, false, false, 0L, 0L, false)));
   public final Provider uiEventBus = new UnboundBinding<>("uiEventBus");
   public final Provider uiStateProvider = new UnboundBinding<>("uiStateProvider");
   public final Provider updateCheckerProvider = new UnboundBinding<>("updateCheckerProvider");
   public final Provider usageStatsProvider = new UnboundBinding<>("usageStatsProvider");
   public final Provider usbManagerProvider = new UnboundBinding<>("usbManagerProvider");
   public final Provider usbPortManagerProvider = CachingProviders.cached(new SupplierProvider<>(() -> new UsbPortManager(AppComponent.this.context.get(), this.dispatcherProvider.get())));
   // guess: the migrate service's USB switchover state is the flow holder the D2D flow activity takes (one shared holder)
   public final Provider usbSwitchoverStateProvider = new SupplierProvider<>(() -> this.defaultNoopProvider.get());
   public final Provider userManagerProvider = new UnboundBinding<>("userManagerProvider");
   /** Whether the mid-transfer switchover is allowed (the device flag the multi-transport service's checker reads). */
   // guess: no file names its key; it is read as a device flag whose default is off (BooleanFlagSupplier2 case 2), as the
   // switchover's other settings are off (importDataStores)
   public final Provider userSwitchMonitorProvider = new BooleanFlagSupplier2(new FlagSourceProvider(this.exportFlagStoreProvider), 2);
   public final Provider versionInfoProvider = new UnboundBinding<>("versionInfoProvider");
   public final Provider viewLoggerProvider = new SupplierProvider<>(() -> this.captionProvider.get());
   public final Provider viewModelScopeProvider = new UnboundBinding<>("viewModelScopeProvider");
   public final Provider viewModelStoreProvider = new UnboundBinding<>("viewModelStoreProvider");
   public final Provider viewProvider = new UnboundBinding<>("viewProvider");
   public final Provider viewProviderFactory = new UnboundBinding<>("viewProviderFactory");
   // The restore choice filter that the D2D flow activity fills (visibilityHelperProvider) and the migrate service
   // filters with (restoreChoiceFilterProvider): one shared instance, built as FactoryProvider's default case builds it.
   // guess: its profile sync controller (only kept) is the graph's one
   public final Provider visibilityHelperProvider = CachingProviders.cached(new SupplierProvider<>(() -> new AppDataRestoreChoiceFilter(AppComponent.this.context.get(), (ProfileSyncController) this.profileSyncControllerProvider.get())));
   public final Provider workerRegistryProvider = new UnboundBinding<>("workerRegistryProvider");
   /** The landing survey manager's restore item filter (ProviderFactory3 kind 2): the same binding as fontProvider. */
   public final Provider zoneConfigProvider = new SupplierProvider<>(() -> this.fontProvider.get());
   /** The same bindings as featureFlags and backgroundExecutor, under the names their readers use. */
   public Provider featureFlagsProvider;
   public Provider backgroundExecutorProvider;
   /** The device capabilities over the seven state providers (as ActivityComponent2 builds them). */
   public final Provider capabilitiesFactory = new StateProviders(stateChangeProvider, stateFlowProvider, stateEventProvider, stateStoreProvider, stringCacheProvider, urlCacheProvider, bitmapCacheProvider);

   /**
    * Construction order matters. Java passes a field's current value, so each provider must be
    * assigned above the first line that hands it to a factory. Moving an assignment below its
    * first use passes null into that factory instead. The fields from looperMetricServices down
    * are not final, but nothing outside this constructor assigns them.
    */
   public AppComponent(AppContextModule module) {
      this.module = module;
      voidClassProvider = ABSENT_PROVIDER;
      this.context = new AppContextProvider(module);
      Provider2 emptyProvider = MapProvider.EMPTY;
      this.settings = new AppLifecycleMonitorFactory(this.context, emptyProvider);
      // The cast goes through the raw Provider2 type because Java rejects a direct cast
      // between different parameterized types. It is unchecked, so a type mismatch surfaces only
      // where the value is used, not here. This is the shared absent provider, so consumers see
      // AbsentValue.INSTANCE.
      this.lifecycleCallbacks = (Provider2<OptionalValue<Transform<Application.ActivityLifecycleCallbacks, Application.ActivityLifecycleCallbacks>>>) (Provider2) voidClassProvider;
      // The listener is given two empty sets and the absent callback pair.
      activityCallbacks = (Provider2<StartupListener>) (Provider2) new QuadDependencyFactory(this.context, (Provider2) EmptySetProvider.INSTANCE, (Provider2) EmptySetProvider.INSTANCE, this.lifecycleCallbacks, 4, (int[]) null);
      // Sized for the single entry put below. The key string is how the map factory exposes this
      // listener.
      MapBuilder callbackEntries = new MapBuilder(1);
      callbackEntries.put("ActivityLifecycleCallbacks", activityCallbacks);
      this.namedCallbacks = BindingUtils.mapFactory(callbackEntries);
      // Unlike the absent optionals around it, this one is present and wraps
      // MonitorFlagFactory.INSTANCE.
      monitorFlag = OptionalProviders.ofInstance(MonitorFlagFactory.INSTANCE);
      // This and the next three assignments only re-type the shared absent provider; none of them
      // creates a new binding.
      primaryMonitorSetting = (Provider2<OptionalValue<PrimaryMonitorSetting>>) (Provider2) this.lifecycleCallbacks;
      auxiliaryMonitorSetting = (Provider2<OptionalValue<AuxiliaryMonitorSetting>>) (Provider2) primaryMonitorSetting;
      extraMonitorSetting = (Provider2<OptionalValue<ExtraMonitorSetting>>) (Provider2) auxiliaryMonitorSetting;
      optionalFlag = (Provider2<OptionalValue<Boolean>>) (Provider2) extraMonitorSetting;
      // All three optional arguments are the same absent provider under different types.
      monitorConfig = new MonitorConfigFactory(this.context, (Provider2) optionalFlag, (Provider2) optionalFlag, this.lifecycleCallbacks, optionalFlag);
      // contextMonitor and listenerMonitor are the two fixed elements of the monitorServices set
      // built below.
      contextMonitor = CachingProviders.cached(new TripleDependencyFactory(this.context, monitorFlag, monitorConfig, 6));
      monitorListeners = (Provider2<Set<MonitorListener>>) (Provider2) new PairDependencyFactory(monitorFlag, monitorConfig, 12, (char[][]) null);
      // No single elements and one collection contribution, so the listener set comes wholly from
      // monitorListeners. The hook set below has the same shape.
      List listenerElements = BindingUtils.presizedList(0);
      List listenerCollections = BindingUtils.presizedList(1);
      BindingUtils.addCollection(monitorListeners, listenerCollections);
      monitorListenerSet = BindingUtils.setFactory(listenerElements, listenerCollections);
      monitorHooks = new SingleDependencyFactory(monitorFlag, 0);
      List hookElements = BindingUtils.presizedList(0);
      List hookCollections = BindingUtils.presizedList(1);
      BindingUtils.addCollection(monitorHooks, hookCollections);
      monitorHookSet = BindingUtils.setFactory(hookElements, hookCollections);
      listenerMonitor = new TripleDependencyFactory(this.context, monitorListenerSet, monitorHookSet, 5);
      // Sized 2 for exactly contextMonitor and listenerMonitor, and 0 for collections. Keep the
      // sizes in step when adding a contributor.
      List serviceElements = BindingUtils.presizedList(2);
      List serviceCollections = BindingUtils.presizedList(0);
      BindingUtils.addElement(contextMonitor, serviceElements);
      BindingUtils.addElement(listenerMonitor, serviceElements);
      monitorServices = BindingUtils.setFactory(serviceElements, serviceCollections);
      monitorServiceGroup = OnceProviders.of(new IndexedFactory(monitorServices, 14));
      // From here down to optionalThreadConfig the absent provider is re-typed again, so
      // ServiceConfigFactory is given an empty optional.
      optionalServiceConfigProvider = (Provider2<OptionalValue<Provider2<ServiceConfig>>>) (Provider2) optionalFlag;
      serviceConfig = new SessionConfigFactory(optionalServiceConfigProvider);
      contextName = CachingProviders.cached(new IndexedFactory(this.context, 15));
      serviceConfigHelper = CachingProviders.cached(new TripleDependencyFactory(this.context, serviceConfig, contextName, 0));
      clockService = CachingProviders.cached(ClockServiceFactory.INSTANCE);
      optionalExecutorConfig = (Provider2<OptionalValue<ThreadConfig>>) (Provider2) optionalServiceConfigProvider;
      executorConfig = CachingProviders.cached(new ContextualFactory(optionalExecutorConfig, 6));
      optionalThreadConfig = (Provider2<OptionalValue<ThreadConfig>>) (Provider2) optionalExecutorConfig;
      threadPool = new ThreadPoolFactory(optionalThreadConfig);
      backgroundExecutor = CachingProviders.cached(new PairDependencyFactory(executorConfig, threadPool, 2, (byte[]) null));
      this.backgroundExecutorProvider = (Provider) backgroundExecutor;
      // The pool chain runs context, contextThreadPool, threadPoolSource, derivedThreadPool,
      // sharedThreadPool. Most metric services below receive sharedThreadPool.
      contextThreadPool = OnceProviders.of(new ContextualFactory(this.context, 10));
      threadPoolSource = CachingProviders.cached(new IndexedFactory(contextThreadPool, 12));
      derivedThreadPool = CachingProviders.cached(new IndexedFactory(threadPoolSource, 13));
      sharedThreadPool = CachingProviders.cached(new PairDependencyFactory(this.context, derivedThreadPool, 3));
      executorBundle = CachingProviders.cached(new PairDependencyFactory(backgroundExecutor, sharedThreadPool, 0));
      // executor depends on backgroundExecutor twice: directly and through executorBundle.
      executor = CachingProviders.cached(new TripleDependencyFactory(executorBundle, backgroundExecutor, executorConfig, 1));
      // Public because SubcomponentProvider reads it. optionalFeatureFlags wraps this same
      // provider, so resolvedFeatureFlags and direct reads share one source.
      this.featureFlags = OnceProviders.of(FeatureFlagsFactory.INSTANCE);
      // The app picker's fragments read this one as FeatureFlags (whose readers ask by id), not the sampling policy above.
      this.featureFlagsProvider = CachingProviders.cached(new SupplierProvider<>(() -> new FlagsSupplier(null).get()));
      optionalFeatureFlags = OptionalProviders.ofInstance(this.featureFlags);
      resolvedFeatureFlags = OnceProviders.of(new ContextualFactory(optionalFeatureFlags, 12));
      // Derived from the resolved flags. Both randomSampler and probabilitySampler draw from it.
      random = OnceProviders.of(new ContextualFactory(resolvedFeatureFlags, 11));
      randomSampler = CachingProviders.cached(new SingleDependencyFactory(random, 1));
      samplingHelper = new TripleDependencyFactory(random, randomSampler, resolvedFeatureFlags, 4, (short[]) null);
      SwitchingProvider dispatcherDefaults = DispatcherDefaults.provider;
      // Not wrapped in a cache. Its only consumer is metricServiceSupport, which is also
      // unwrapped.
      taskDispatcher = (Provider2<TaskDispatcher>) (Provider2) new QuadDependencyFactory(this.context, executor, samplingHelper, (Provider2) dispatcherDefaults, 3, (short[]) null);
      this.defaultSettings = CachingProviders.cached(DefaultSettingsFactory.INSTANCE);
      // Every metric service factory below takes this same provider as its first argument.
      this.metricServiceSupport = new MetricContextFactory(monitorServiceGroup, serviceConfigHelper, clockService, taskDispatcher, serviceConfig, this.defaultSettings);
      contextResource = new LocalStoreFactory(this.context);
      // The absent provider again, now typed as an optional SharedPreferences. The supplier is
      // therefore given no preset preferences, only the context.
      optionalSharedPreferences = (Provider2<OptionalValue<SharedPreferences>>) (Provider2) optionalThreadConfig;
      sharedPreferencesSupplier = new SharedPrefsFactory(optionalSharedPreferences, this.context);
      // preferenceStore, preferenceSettings and preferenceMetricService all take this one
      // provider.
      this.sharedPreferences = CachingProviders.cached(new PairDependencyFactory(this.context, sharedPreferencesSupplier, 1));
      optionalPreferenceMetricConfig = (Provider2<OptionalValue<Provider2<MemoryConfig>>>) (Provider2) optionalSharedPreferences;
      preferenceMetricConfig = new ContextualFactory(optionalPreferenceMetricConfig, 0);
      preferenceMetricFlag = CachingProviders.cached(new ContextualFactory(this.context, 14));
      contextExtras = CachingProviders.cached(new ContextualFactory(this.context, 15));
      preferenceMetricService = CachingProviders.cached(new MetricServiceFactory(this.metricServiceSupport, this.context, sharedThreadPool, executor, contextResource, this.sharedPreferences, preferenceMetricConfig, preferenceMetricFlag, contextExtras, 2, (char[]) null));
      // Turns the single cached service into a set contribution so it can join metricCollections
      // like the paired ones.
      this.preferenceMetricServices = (Provider2<Set<MetricService>>) (Provider2) new IndexedFactory(preferenceMetricService, 17);
      optionalStoredMetricConfig = (Provider2<OptionalValue<Provider2<BatteryConfig>>>) (Provider2) optionalPreferenceMetricConfig;
      storedMetricConfig = new BatteryConfigFactory(optionalStoredMetricConfig);
      preferenceStore = new BatteryStoreFactory(this.context, this.sharedPreferences);
      preferenceStoreWrapper = new BatteryStatsFactory(preferenceStore);
      contextInfo = new PowerStateFactory(this.context);
      storedMetricHelper = new BatteryCaptureFactory(contextName, contextInfo, resolvedFeatureFlags, storedMetricConfig);
      storedMetricParameter = CachingProviders.cached(new ContextualFactory(this.context, 16));
      storedMetricService = CachingProviders.cached(new MetricServiceFactory(this.metricServiceSupport, this.context, sharedThreadPool, backgroundExecutor, storedMetricConfig, preferenceStoreWrapper, storedMetricHelper, storedMetricParameter, executor, 1, (byte[]) null));
      // Stored and context metric contributions are paired with the shared absent optional.
      // Looper, sampled, event, preference-backed, dispatch and queue contributions are paired
      // with a present optional built from a SwitchingProvider.
      this.storedMetricServices = (Provider2<Set<MetricService>>) (Provider2) new PairDependencyFactory(optionalStoredMetricConfig, storedMetricService, 4, (char[]) null);
      // Present optional over LooperConfigFactory.provider. That is SwitchingProvider id 3, which
      // builds a LooperMetricConfig with looper metrics enabled.
      this.optionalLooperMetricConfig = OptionalProviders.ofProvider(LooperConfigFactory.provider);
      looperMetricConfig = (Provider2<JankConfig>) (Provider2) new ContextualFactory(this.optionalLooperMetricConfig, 4);
      // Placeholder that breaks a cycle. looperDispatcher needs the looper service, and the looper
      // service built below needs looperDispatcher. The placeholder is passed first and given its
      // delegate once the real provider exists.
      this.looperMetricService = new DelegatingFactory<>();
      looperMetricFlag = CachingProviders.cached(new ContextualFactory(this.context, 18));
      optionalLooperFlag = (Provider2<OptionalValue<Provider2<Boolean>>>) (Provider2) optionalStoredMetricConfig;
      looperDispatcher = CachingProviders.cached(new QuadDependencyFactory(this.looperMetricService, looperMetricFlag, optionalLooperFlag, executor, 1, (byte[]) null));
      featureGate = new FrameSamplerFactory(resolvedFeatureFlags);
      looperMetricParameter = CachingProviders.cached(new IndexedFactory(this.context, 2));
      optionalLooper = (Provider2<OptionalValue<Looper>>) (Provider2) optionalLooperFlag;
      handler = CachingProviders.cached(new IndexedFactory(optionalLooper, 18));
      featureFlagView = OnceProviders.of(new ContextualFactory(resolvedFeatureFlags, 13));
      monitorCounter = CachingProviders.cached(new IndexedFactory(featureFlagView, 16));
      contextMetadata = CachingProviders.cached(new IndexedFactory(this.context, 0));
      this.optionalCombinedFlag = (Provider2<OptionalValue<Boolean>>) (Provider2) optionalLooper;
      contextFlag = CachingProviders.cached(new IndexedFactory(this.context, 5));
      combinedFlag = new JankEnabledFactory(this.optionalCombinedFlag, contextFlag);
      // Built after looperDispatcher, which already holds the placeholder. This is the provider
      // the placeholder forwards to.
      Provider2 looperService = CachingProviders.cached(new JankServiceFactory(this.metricServiceSupport, this.context, sharedThreadPool, looperMetricConfig, looperDispatcher, featureGate, looperMetricParameter, executor, handler, monitorCounter, contextMetadata, combinedFlag));
      // The delegating factory may be bound only once.
      if (((DelegatingFactory) this.looperMetricService).delegate != null) {
         throw new IllegalStateException();
      }
      ((DelegatingFactory) this.looperMetricService).delegate = looperService;
      // Uses the placeholder rather than looperService, so the set contribution and
      // looperDispatcher go through the same delegate.
      looperMetricServices = (Provider2<Set<MetricService>>) (Provider2) new PairDependencyFactory(this.optionalLooperMetricConfig, this.looperMetricService, 7, (boolean[]) null);
      optionalSampledMetricConfig = OptionalProviders.ofProvider(ConfigurationFactory.provider);
      sampledMetricConfig = (Provider2<CrashConfig>) (Provider2) new ContextualFactory(optionalSampledMetricConfig, 3);
      // The absent provider again. It reaches the sampled service and optionalContextMetricConfig,
      // and through that the queue options and batch config.
      sharedOptional = this.optionalCombinedFlag;
      // Not cached. The sampled, queue and dispatch services each take this provider, and all draw
      // on the same random binding.
      probabilitySampler = new ProbabilitySamplerFactory(random);
      // Present optional over SamplingFlagFactory.INSTANCE. The transmission service and the
      // metric startup listener are given it as well.
      optionalSamplingFlag = OptionalProviders.ofInstance(SamplingFlagFactory.INSTANCE);
      sampledMetricFlag = CachingProviders.cached(new ContextualFactory(this.context, 19));
      sampledMetricService = CachingProviders.cached(new MetricServiceFactory(this.metricServiceSupport, this.context, executor, sampledMetricConfig, sharedOptional, sharedThreadPool, probabilitySampler, optionalSamplingFlag, sampledMetricFlag, 0));
      sampledMetricServices = (Provider2<Set<MetricService>>) (Provider2) new PairDependencyFactory(optionalSampledMetricConfig, sampledMetricService, 6, (int[]) null);
      optionalEventMetricConfig = OptionalProviders.ofProvider(EventConfigFactory.provider);
      eventMetricConfig = new NetworkConfigFactory(optionalEventMetricConfig);
      eventMetricHelper = new IndexedFactory(eventMetricConfig, 19);
      eventMetricParameter = CachingProviders.cached(new IndexedFactory(this.context, 4));
      eventMetricService = CachingProviders.cached(new NetworkServiceFactory(this.metricServiceSupport, this.context, sharedThreadPool, backgroundExecutor, eventMetricConfig, eventMetricHelper, eventMetricParameter, executor));
      eventMetricServices = (Provider2<Set<MetricService>>) (Provider2) new PairDependencyFactory(optionalEventMetricConfig, eventMetricService, 9, (float[]) null);
      optionalContextMetricConfig = sharedOptional;
      this.contextMetricConfig = (Provider2<CpuConfig>) (Provider2) new ContextualFactory(optionalContextMetricConfig, 2);
      contextMetricParameter = CachingProviders.cached(new ContextualFactory(this.context, 17));
      contextMetricHelper = new CpuSamplerFactory(resolvedFeatureFlags, this.contextMetricConfig, this.context);
      contextMetricService = CachingProviders.cached(new ServiceAssemblyFactory(this.metricServiceSupport, this.context, backgroundExecutor, this.contextMetricConfig, contextMetricParameter, resolvedFeatureFlags, contextMetricHelper, 1, null));
      contextMetricServices = (Provider2<Set<MetricService>>) (Provider2) new PairDependencyFactory(optionalContextMetricConfig, contextMetricService, 5, (short[]) null);
      optionalPreferenceBackedConfig = OptionalProviders.ofProvider(PreferenceBackedConfigFactory.provider);
      preferenceBackedConfig = (Provider2<StorageConfig>) (Provider2) new ContextualFactory(optionalPreferenceBackedConfig, 5);
      preferenceSettings = new StorageStatsStoreFactory(this.context, resolvedFeatureFlags, this.sharedPreferences);
      preferenceBackedParameter = CachingProviders.cached(new IndexedFactory(this.context, 7));
      preferenceBackedService = CachingProviders.cached(new ServiceAssemblyFactory(this.metricServiceSupport, this.context, sharedThreadPool, executor, preferenceBackedConfig, preferenceSettings, preferenceBackedParameter, 0));
      preferenceBackedServices = (Provider2<Set<MetricService>>) (Provider2) new PairDependencyFactory(optionalPreferenceBackedConfig, preferenceBackedService, 10, (byte[][]) null);
      optionalDispatchConfig = OptionalProviders.ofProvider(DispatchConfigFactory.provider);
      optionalQueueConfig = OptionalProviders.ofProvider(QueueConfigFactory.provider);
      optionalQueueOptions = (Provider2<OptionalValue<Provider2<TraceSamplingConfig>>>) (Provider2) optionalContextMetricConfig;
      queueOptions = (Provider2<TraceSamplingConfig>) (Provider2) new ContextualFactory(optionalQueueOptions, 7);
      queueConfig = (Provider2<TraceConfig>) (Provider2) new ContextualFactory(optionalQueueConfig, 9);
      queueParameter = CachingProviders.cached(new IndexedFactory(this.context, 9));
      queueMetricService = CachingProviders.cached(new RecorderServiceFactory(this.metricServiceSupport, backgroundExecutor, queueOptions, queueConfig, queueParameter, probabilitySampler));
      // Not a plain config: it combines queue config, queue options and the queue service. Both
      // dispatch bindings below take it.
      optionalQueueHelper = new TraceRecorderFactory(optionalQueueConfig, optionalQueueOptions, queueMetricService);
      dispatchConfig = (Provider2<TimerConfig>) (Provider2) new ContextualFactory(optionalDispatchConfig, 8);
      dispatchParameter = CachingProviders.cached(new IndexedFactory(this.context, 8));
      dispatchMetricService = CachingProviders.cached(new DispatchMetricServiceFactory(this.metricServiceSupport, executor, dispatchConfig, dispatchParameter, probabilitySampler, 0));
      dispatchQueueLink = CachingProviders.cached(new PairDependencyFactory(dispatchMetricService, optionalQueueHelper, 11));
      // The dispatch contribution is built from the dispatch config, the queue helper, the service
      // and the link between them, so dispatch depends on the queue wiring above.
      dispatchMetricServices = (Provider2<Set<MetricService>>) (Provider2) new QuadDependencyFactory(optionalDispatchConfig, optionalQueueHelper, dispatchMetricService, dispatchQueueLink, 2, (char[]) null);
      queueMetricServices = (Provider2<Set<MetricService>>) (Provider2) new TripleDependencyFactory(optionalQueueConfig, optionalQueueOptions, queueMetricService, 3, (char[]) null);
      transmissionThreadPool = CachingProviders.cached(new PairDependencyFactory(sharedThreadPool, backgroundExecutor, 8));
      optionalTransmissionConfig = OptionalProviders.ofProvider(SettingsBuilderFactory.provider);
      transmissionConfig = new StartupConfigFactory(optionalTransmissionConfig);
      transmissionHelper = new StartupSettingsFactory(transmissionConfig, this.context);
      transmissionParameter = CachingProviders.cached(new IndexedFactory(this.context, 3));
      transmissionService = CachingProviders.cached(new StartupServiceFactory(this.metricServiceSupport, resolvedFeatureFlags, this.context, transmissionThreadPool, backgroundExecutor, transmissionConfig, transmissionHelper, clockService, transmissionParameter, executor, optionalSamplingFlag));
      // The absent provider once more. batchConfig and initializerRegistry both receive an empty
      // optional from it.
      this.optionalBatchConfig = (Provider2<OptionalValue<PackageConfig>>) (Provider2) optionalQueueOptions;
      batchConfig = (Provider2<PackageConfig>) (Provider2) new IndexedFactory(this.optionalBatchConfig, 20);
      batchParameter = CachingProviders.cached(new IndexedFactory(this.context, 6));
      batchService = CachingProviders.cached(new DispatchMetricServiceFactory(this.metricServiceSupport, backgroundExecutor, executor, batchConfig, batchParameter, 1, null));
      batchFlag = CachingProviders.cached(new ContextualFactory(this.context, 20));
      batchValue = CachingProviders.cached(new IndexedFactory(this.context, 1));
      batchServiceGroup = new QuadDependencyFactory(sharedThreadPool, batchService, batchFlag, batchValue, 0);
      // Sizes match the adds that follow: 2 single elements (transmission and batch) and 9
      // collection contributions, 11 contributors in all. Keep both sizes in step when adding a
      // metric service.
      List metricElements = BindingUtils.presizedList(2);
      List metricCollections = BindingUtils.presizedList(9);
      BindingUtils.addCollection(this.preferenceMetricServices, metricCollections);
      BindingUtils.addCollection(this.storedMetricServices, metricCollections);
      BindingUtils.addCollection(looperMetricServices, metricCollections);
      BindingUtils.addCollection(sampledMetricServices, metricCollections);
      BindingUtils.addCollection(eventMetricServices, metricCollections);
      BindingUtils.addCollection(contextMetricServices, metricCollections);
      BindingUtils.addCollection(preferenceBackedServices, metricCollections);
      BindingUtils.addCollection(dispatchMetricServices, metricCollections);
      BindingUtils.addCollection(queueMetricServices, metricCollections);
      BindingUtils.addElement(transmissionService, metricElements);
      BindingUtils.addElement(batchServiceGroup, metricElements);
      metricServices = BindingUtils.setFactory(metricElements, metricCollections);
      // The whole metric service set is exposed to startup as one listener under a single string
      // key.
      metricStartupListener = (Provider2<StartupListener>) (Provider2) new TripleDependencyFactory(metricServices, optionalSamplingFlag, this.context, 2, (byte[]) null);
      MapBuilder metricEntries = new MapBuilder(1);
      metricEntries.put("PrimesMetricServices", metricStartupListener);
      metricListenerMap = BindingUtils.mapFactory(metricEntries);
      // Startup receives the settings plus both listener maps: activity callbacks and metric
      // services.
      startupInitializer = (Provider2<StartupListener>) (Provider2) new TripleDependencyFactory(this.settings, this.namedCallbacks, metricListenerMap, 7);
      // RestoreConfigFactory.provider is SwitchingProvider id 1, which builds the log handler
      // tagged "Restore".
      restoreLogHandler = CachingProviders.cached(RestoreConfigFactory.provider);
      contextLogHandler = CachingProviders.cached(new ContextualFactory(this.context, 1));
      logSettings = CachingProviders.cached(new IndexedFactory(this.defaultSettings, 10));
      settingsLogHandler = CachingProviders.cached(new IndexedFactory(logSettings, 11));
      // Three handlers, three slots: the Restore handler, the context handler and the
      // settings-derived handler.
      List logElements = BindingUtils.presizedList(3);
      List logCollections = BindingUtils.presizedList(0);
      BindingUtils.addElement(restoreLogHandler, logElements);
      BindingUtils.addElement(contextLogHandler, logElements);
      BindingUtils.addElement(settingsLogHandler, logElements);
      logHandlers = BindingUtils.setFactory(logElements, logCollections);
      logHandlerSet = new LoggingDispatcherFactory(logHandlers);
      loggingInitializer = new SingleDependencyFactory(logHandlerSet, 2);
      crashHandlerInitializer = (Provider2<CrashHandler>) (Provider2) new PairDependencyFactory((Provider2) EmptySetProvider.INSTANCE, this.featureFlags, 14, (short[][]) null);
      // All three keys must be put before the map is taken below. The keys are distinct, so none
      // overwrites another.
      MapBuilder initializerEntries = new MapBuilder(3);
      initializerEntries.put(ListenerType.STARTUP_LISTENERS, startupInitializer);
      initializerEntries.put(ListenerType.LOGGING, loggingInitializer);
      initializerEntries.put(ListenerType.UNCAUGHT_EXCEPTION_HANDLER, crashHandlerInitializer);
      // Raw Map cast. The container's value becomes the fixed map returned on every get.
      initializers = new MapProvider<>(initializerEntries.entries);
      // Public; InjectingApplication.onCreate reads it once.
      initializerRegistry = CachingProviders.cached(new PairDependencyFactory(this.optionalBatchConfig, initializers, 13));
      contextService = CachingProviders.cached(new DataFactory(this.context, 4));
      defaultClient = CachingProviders.cached(DefaultClientFactory.INSTANCE);
      clientWrapper = CachingProviders.cached(new DataFactory(defaultClient, 1));
      serviceBundle = CachingProviders.cached(new ContextTripleFactory(this.context, contextService, clientWrapper, 1));
      // Public. The application takes it lazily, and appDataManager also takes it as a dependency.
      this.lazyDependency = CachingProviders.cached(new DataFactory(this.context, 7));
      appDataDatabase = CachingProviders.cached(new DataFactory(this.context, 2));
      this.appDataStore = CachingProviders.cached(new DataFactory(appDataDatabase, 3));
      // deviceHelper and deviceInfo are not cached, unlike the app data bindings around them.
      deviceHelper = new DeviceHelperFactory(this.context);
      deviceInfo = new DeviceInfoFactory(this.context, deviceHelper);
      appDataManager = CachingProviders.cached(new AppDataManagerFactory(this.context, this.appDataStore, this.lazyDependency, deviceInfo));
      appDataController = CachingProviders.cached(new DataFactory(appDataManager, 0));
      localStore = CachingProviders.cached(new DataFactory(this.context, 6));
      localStoreAccessor = CachingProviders.cached(new DataFactory(localStore, 5));
      localStoreService = CachingProviders.cached(new ContextTripleFactory(this.context, localStore, localStoreAccessor, 0));
      // The restore chain: the sync scheduler from the context, the session from the client, and
      // the RestoreManager from the context, scheduler and session.
      syncTaskScheduler = CachingProviders.cached(new RestoreDependencyFactory(this.context));
      restoreClient = CachingProviders.cached(RestoreClientProviderHolder.restoreClientProvider);
      restoreSession = CachingProviders.cached(new RestoreDependencyFactory(restoreClient, 1));
      transmitterProvider = CachingProviders.cached(new RestoreManagerFactory(this.context, syncTaskScheduler, restoreSession));
      // Not cached; only the app data helper reads it.
      appDataReader = new EventReporterFactory(this.context);
      appDataHelperProvider = CachingProviders.cached(new AppDataHelperFactory((Provider) this.context, (Provider) appDataReader));
      // Bindings of the app's screens and services, built by the switching factories that show
      // them: builders and receivers anew on each get, clients and the consent session once.
      migrationLogBuilderProvider = (Provider<MigrationLogBuilder>) (Provider) DescriptorHolder19.DESCRIPTOR;
      targetPostSetupClientProvider = (Provider<TargetClient>) CachingProviders.cached(new ServiceFactory(this.context, 4));
      accountSetupHelperProvider = (Provider<BatteryUpdateReceiver>) (Provider) new FinishRestoreProviderFactory(this.context, 13);
      consentSessionProvider = (Provider<ConsentSession>) CachingProviders.cached(ConsentConstants.DEFAULT_CONFIG);
      keyedMapProvider = (Provider<ConsentPreloadCache>) CachingProviders.cached(new ProviderFactory(consentSessionProvider, 13));
      // No module binds a logger extension, so its optional is absent, as the graph's other
      // unbound optionals are. Both clearcut loggers take the one logger factory.
      loggerExtension = SingleInstanceFactory.b(Optional2.fromNullable((LoggerExtension) null));
      clearcutLoggerFactory = (Provider<WidgetFactory>) CachingProviders.cached(new ServiceFactory(loggerExtension, 3));
      cacheIndex = (Provider<AndroidBackupClearcutLogger>) CachingProviders.cached(new FactoryProvider(this.context, clearcutLoggerFactory, 1));
      androidMigrateClearcutLoggerProvider = (Provider<AndroidMigrateClearcutLogger>) CachingProviders.cached(new FactoryProvider(this.context, clearcutLoggerFactory, 0));
      messagesCustomD2DApiClientProvider = (Provider<ServiceConfig>) CachingProviders.cached(new DependencyProvider(this.context, 0));
      personalContextManagerWrapper = (Provider2<PersonalContextManagerWrapper>) (Provider2) new PersonalContextManagerWrapperFactory(this.context);
      configManager = (Provider2<UnderstanderController>) (Provider2) new UnderstanderControllerFactory(this.context, personalContextManagerWrapper);
      // The logging chain of the screens: the context binding from the context, the metrics event
      // writer over it, the UI event logger, and the flow's event logger (ActivityLauncher) over
      // those three, as OptInDependenciesProvider builds it.
      captureProvider = new ContactsIdMapperFactory(this.context);
      optInStateProvider = new MetricsEventWriterFactory(captureProvider);
      optInLoggerProvider = new LoggingHelperProvider();
      contactProvider = new OptInDependenciesProvider(optInStateProvider, migrationLogBuilderProvider, optInLoggerProvider);
      consentRepositoryProvider = consentRepositoryFactory();
      // The gateways of the app's entry screens, from the Application (ProviderFactory ids 14 and
      // 18 build two of them); the two onboarding handlers only check their MigrationDataUtil
      // argument non-null.
      ApplicationProvider application = new ApplicationProvider(module);
      bestOfGoogleAiProvider = new ProviderFactory(application, 14);
      personalizationProvider = new ProviderFactory(application, 18);
      restoreTrampolineProvider = new SupplierProvider<>(() -> new TrampolineGatewayHandler2(application.get()));
      trampolineProvider = new SupplierProvider<>(() -> new TrampolineGatewayHandler(application.get(), new MigrationDataUtil(0)));
      setupCompanionProvider = new SupplierProvider<>(() -> new SetupCompanionGatewayHandler(application.get(), new MigrationDataUtil(0)));
      // The other gateway handlers, built with what their first-commit factories pass (ProviderFactory kind 10,
      // ProviderFactory2 kind 0, ProviderFactory5 kinds 6 and 11); the two enable flags are read from system
      // properties (guess: no file names their keys), on by default.
      proactiveAssistanceProvider = new ProviderFactory(new ContextProvider(module), 10);
      headStartProvider = new SupplierProvider<>(() -> new GatewayHandler(application.get(), (kotlinx.coroutines.CoroutineScope) this.coroutineScopeProvider.get(),
            new Flag<>("head_start_enabled", true).get(), this.migrationLogBuilderProvider.get()));
      suggestedActionsProvider = new SupplierProvider<>(() -> new SuggestedActionsGatewayHandler(application.get()));
      introProvider = new SupplierProvider<>(() -> new RestoreAnytimeGatewayHandler(application.get()));
      unsupportedSourceProvider = new SupplierProvider<>(() -> new ProactiveAssistanceIntentFactory((DebugSettings) this.eventBusProvider.get(), this.context.get(), 0));
      whatsappImportTrampolineProvider = new SupplierProvider<>(() -> new WhatsappImportGatewayHandler(application.get(), new Flag<>("enableWhatsappImportFallback", true).get()));
   }

   /**
    * Builds a fresh DeviceHelper from the module's Context on every call; it does not go through
    * the deviceHelper provider.
    */
   public final DeviceHelper getDeviceHelper() {
      return HelperFactories.createDeviceHelper(module.context);
   }

   // guess: the system restore peer's session handler; no file shows its construction.
   /** The system restore data (the restore set that SystemRestoreService restores), kept in system_restore.pb on the app scope, as ProviderFactory5 kind 9 builds it. */
   public final Provider systemRestoreStoreProvider = CachingProviders.cached(new SupplierProvider<>(() -> ProtoStoreFactory.create(new ProtoSerializer(RestoreSetProto.DEFAULT_INSTANCE), (kotlinx.coroutines.CoroutineScope) this.coroutineScopeProvider.get(), new DispatchingSupplier2(AppComponent.this.context.get(), 4))));
   // guess: the system restore peer's third slot (a SessionHandler, whose suspending step is resumed) is its restore-set
   // source: the first value of the system restore store
   public final Provider networkHelperProvider = CachingProviders.cached(new SupplierProvider<>(() -> new RestoreSetSource(((androidx.datastore.core.DataStore) this.systemRestoreStoreProvider.get()).getData())));

   public final SessionHandler getNetworkHelper() {
      return (SessionHandler) networkHelperProvider.get();
   }

   // guess: DataFlavorRepository's APK handler takes these two; no file shows their construction.
   public final Provider installHelperProvider = new UnboundBinding<>("installHelperProvider");
   public final Provider packageStoreProvider = new UnboundBinding<>("packageStoreProvider");

   public final java.util.concurrent.ScheduledExecutorService getInstallHelper() {
      return (java.util.concurrent.ScheduledExecutorService) installHelperProvider.get();
   }

   public final P2pRestoreServiceClient getPackageStore() {
      return (P2pRestoreServiceClient) packageStoreProvider.get();
   }

   /** guess: DataFlavorRepository calls this before it builds the calendar handler; no file shows any work in it. */
   public final void prepareCalendarAccess() {
   }

   /** The utilities' account client (UtilsComponent), over the module's Context, as ServiceFactory builds it. */
   @Override
   public final AccountManager2 getAccountsApi() {
      return new AccountManager2(module.context);
   }

   /** A new device-support check on each call. */
   public final DeviceSupportChecker deviceSupportChecker() {
      return new DeviceSupportChecker();
   }

   public final UnderstanderController getUnderstanderController() {
      return configManager.get();
   }

   /** A new Blockstore client over the module's Context on each call, as the migrate services take it. */
   public final BlockstoreClient blockstoreClient() {
      return new BlockstoreClient(module.context);
   }

   /**
    * A new factory of the multi-transport service's OS migration manager (the USB-active branch of
    * MultiTransportD2dMigrateServiceV2) over this graph's providers, in the manager's argument order. The import controller
    * is osMigrationImportControllerProvider's; the transfer summary is a new one over the app's executor and consent state; the switchover checker is built as MultiTransportServiceBase builds the
    * service's. guess: the manager's five flags, whose keys no file shows, stay off.
    */
   public final OsMigrationTargetManagerFactory osMigrationTargetManagerFactory() {
      return new OsMigrationTargetManagerFactory(new OsMigrationDependencies(this.context, contentGatewayProvider, deviceOriginClientProvider, dispatcherProvider,
            new SupplierProvider<>(() -> new MigrateHelperConnection(this.context.get())), apiAvailabilityProvider, androidMigrateClearcutLoggerProvider, activityLauncherProvider,
            collectionUtilsProvider, coroutineScopeProvider, systemRestoreDataStoreProvider, messagesCustomD2DApiClientProvider,
            new SupplierProvider<>(this::getMetricsEventWriter), usbSwitchoverStateProvider, appRestoreManagerProvider,
            playSetupServiceClientProvider, flagHelperProvider, blockingContextProvider, osMigrationImportControllerProvider,
            new SupplierProvider<>(() -> new OsMigrationTransferSummaryWrapper(this.context.get(),
                  (java.util.concurrent.ScheduledExecutorService) scheduledExecutorServiceProvider.get(), this.context.get().getPackageManager(),
                  (ConsentStateStore) consentStateStoreProvider.get())), whatsappImportStatusProvider, restoreSummaryManagerProvider, restoreChoiceFilterProvider,
            profileSyncControllerProvider, new SupplierProvider<>(ElapsedTimeSource::new), importEventLoggerProvider,
            restoreFeaturesProvider, pzrHolderProvider, cacheIndex, off(), off(), off(), off(), off(),
            new SupplierProvider<>(this::progressSource), consentRepositoryProvider, new SupplierProvider<>(() -> new ImportSettings(
            ((BooleanFlagSupplier2) userSwitchMonitorProvider).resolve(), importDataStores().primaryStore(), importDataStores().secondaryStore(),
            importDataStores().tertiaryStore(), importDataStores().quaternaryStore(), (TransferStatsTracker) transferStatsTrackerProvider.get())), frameQueue));
   }

   /**
    * The provider of an injected view model (Hilt's view model map) by its class, null for one that the graph does not
    * build; ViewModelFactories asks it before the activity's own factory.
    */
   /**
    * ModuleProviders case 1: the opt-in service that BackupComponentFactory builds, behind the logging interceptor that
    * BackupOptInInterceptorFactory builds over the metrics event writer and a device flag.
    */
   // guess: no file builds the interceptor factory; its flag is one of DeviceFlagSwitchB's device-flag cases (0).
   public final OptInServiceBinding optInServiceBinding() {
      return new OptInServiceBinding((BackupOptInGrpcServiceImpl) backupOptInServiceProvider.get(), new BackupOptInInterceptorFactory(
            optInStateProvider, new DeviceFlagSwitchB(new SessionProviderC(exportFlagStoreProvider), 0)).a(), 1);
   }

   /**
    * BackupComponentFactory over its 25 providers, with AccountFactory's response decider, EnablerProvider's consent
    * enabler and DeviceDataEnablerProvider's device-data enabler behind it.
    */
   // guess: no file shows the flags' cases. The factory's eight device flags and three longs are FlagTable group 1's keys
   // (DeviceFlagSwitchB cases 12-19, then its long keys, in the factory's order); the eligibility checker's three are
   // group 0's (FlagReader cases 0 and 1, DeviceFlagSwitchB's default); the Photos version and stub-APK flags are group 2's
   // (its long, FlagReader cases 2 and 3). The others take cases that no other binding reads (their keys' defaults are in
   // UnlistedFlagDefaults), or named flags, off.
   private BackupComponentFactory backupComponentFactory() {
      ApplicationContextModule appContext = new ApplicationContextModule(module);
      Provider flags = exportFlagStoreProvider;
      SessionProviderC deviceFlags = new SessionProviderC(flags);
      SessionProviderF apiFlags = new SessionProviderF(flags);
      SessionProviderA accountFlags = new SessionProviderA(flags);
      SessionFactory photosFlags = new SessionFactory(flags);
      var photosVersion = (Provider2 & LongProvider) () -> ((DataStore) flags.get()).getFlag("restore_android.device", "45613571").asLong();
      GoogleAuthApiProvider authApi = new GoogleAuthApiProvider(appContext);
      GoogleAccountProviderFactory accounts = new GoogleAccountProviderFactory(appContext, authApi,
            new SupplierProvider<>(() -> AvailabilityChecker.instance), coroutineContextProvider);
      ConsentManagerProvider consentLogger = new ConsentManagerProvider(cacheIndex, new DeviceFlagSwitchB(deviceFlags, 6));
      // SwitchingFactory case 1 (pending: its types stand under other names) builds the repository: the consent store, the
      // consent logger and four device flags.
      Provider repository = new SupplierProvider<>(() -> new BackupConsentRepository((CoroutineContext) coroutineContextProvider.get(),
            consentLogger.get(), new Preconditions(), new DeviceFlagSwitchB(deviceFlags, 7).computeFlag(),
            new DeviceFlagSwitchB(deviceFlags, 8).computeFlag(), new DeviceFlagSwitchB(new SessionProviderD(flags), 9).computeFlag(),
            new DeviceFlagSwitchB(new SessionProviderD(flags), 10).computeFlag(), consentLogger.get()));
      OsMediaBackupEligibilityCheckerProvider eligibility = new OsMediaBackupEligibilityCheckerProvider(
            new FlagReader(new ClientFactory(flags), 0), new DeviceFlagSwitchB(new ClientFactory(flags), 20), new FlagReader(new ClientFactory(flags), 1));
      PackageManagers packageManagers = new PackageManagers(this.context);
      ContextBackedProvider2 backupClient = new ContextBackedProvider2(appContext);
      EnablerProvider enabler = new EnablerProvider(repository, consentLogger, packageManagers, (Provider & LongFlagProvider) photosVersion::compute,
            (Provider & NullableBooleanFlagProvider) () -> new FlagReader(photosFlags, 3).readFlag(), (Provider & BooleanFlagProvider) () -> new Flag<>("backup_consent_enable_deferred", false).getValue(),
            new SettingsConsentManagerProvider() {
               @Override
               public BackupConsentManager a() {
                  return new BackupConsentManager((BackupConsentRepository) repository.get(), consentLogger.get());
               }
            }, coroutineContextProvider,
            new DeviceDataEnablerProvider(coroutineContextProvider, new ExecutorBackedProvider(appContext, executorProvider), backupClient,
                  new SupplierProvider<>(() -> new android.app.backup.BackupManager(this.context.get())), new DeviceDataStoreProvider()),
            new OptInStateProvider(new SupplierProvider<>(() -> new RestorePhotosApiGrpcClient(new BackupStateReporter((byte[]) null),
                  new MigrationServiceStub(((AbstractStub) new ProviderFactory(new ContextProvider(module), 6).get()).a, RpcOptions.INSTANCE)))),
            new AuditSessionFactory(new AuditLoggerProvider(), new ContentResolverIdProviderFactory(this.context)),
            // guess: no file shows what the enabler's eager binding starts; it starts nothing here
            new EagerDependencyFactory() {
               @Override
               public Object a() {
                  return kotlin.Unit.INSTANCE;
               }
            }, backupClient, (Provider & BooleanFlagProvider) () -> new Flag<>("backup_consent_documents_enabled", false).getValue());
      AccountFactory decider = new AccountFactory(coroutineScopeProvider, errorReporterProvider,
            new OptInStateFactory(authApi, optInStateProvider, accounts, coroutineContextProvider, new DeviceFlagSwitch(accountFlags, 10),
                  new DeviceFlagSwitch(accountFlags, 11)),
            accounts, new BackupOptInGtsSettingRecorderProvider(new ContextProvider(module)), packageManagers, photosVersion,
            new DeviceFlagSwitchB(deviceFlags, 1), new DeviceFlagSwitchB(deviceFlags, 2), new DeviceFlagSwitchB(deviceFlags, 3),
            new FlagReader(photosFlags, 2), (FlagProvider) () -> new FlagReader(photosFlags, 3).readFlag(),
            (BackupConsentManagerProvider) () -> (BackupConsentManager) optInStateStoreProvider.get(),
            new DeviceFlagSwitch(accountFlags, 12), enabler, new BackupConsentRepositoryProvider() {
               @Override
               public BackupConsentManager a() {
                  return new BackupConsentManager((BackupConsentRepository) repository.get(), consentLogger.get());
               }
            }, new DeviceFlagSwitchB(deviceFlags, 4), new DeviceFlagSwitch(accountFlags, 13), new DeviceFlagSwitchB(deviceFlags, 5),
            new DeviceFlagSwitch(accountFlags, 14), (FlagProvider) () -> new Flag<>("backup_opt_in_record_consent_history", false).getValue(),
            eligibility);
      return new BackupComponentFactory(appContext, coroutineContextProvider, repository, coroutineScopeProvider, errorReporterProvider,
            new GcoreAccountNameWithForceSyncImplProvider(new AccountSupplierProvider() {
               @Override
               public AccountSupplier a() {
                  return new AccountClient(AppComponent.this.context.get());
               }
            // guess: no file names the authority whose sync brings a new account in
            }, new SupplierProvider<>(() -> new ForceSyncSettings("com.google.android.gms.backup")), new SupplierProvider<>(BackgroundExecutor::new)),
            decider, optInStateProvider, new SupplierProvider<>(() -> androidx.work.WorkManager.getInstance(this.context.get())), accounts,
            (BackupConsentManagerProvider) () -> (BackupConsentManager) optInStateStoreProvider.get(), new DeviceFlagSwitchB(apiFlags, 12),
            new DeviceFlagSwitch(accountFlags, 15), new DeviceFlagSwitchB(apiFlags, 13),
            (Provider2 & LongProvider) () -> ((DataStore) flags.get()).getFlag("restore_android.device", "45698661").asLong(),
            (Provider2 & LongProvider) () -> ((DataStore) flags.get()).getFlag("restore_android.device", "45721608").asLong(),
            new DeviceFlagSwitchB(apiFlags, 14), new DeviceFlagSwitchB(apiFlags, 15),
            (Provider2 & LongProvider) () -> ((DataStore) flags.get()).getFlag("restore_android.device", "45721606").asLong(),
            consentLogger, new DeviceFlagSwitchB(apiFlags, 16), new DeviceFlagSwitchB(apiFlags, 17), new DeviceFlagSwitchB(apiFlags, 18),
            new DeviceFlagSwitchB(apiFlags, 19), eligibility);
   }

   /**
    * The general opt-in gateway's handler: GeneralOptInGatewayHandlerProvider over the app, the flow's event logger, the
    * opt-in state's consent store, the app's scope, the package manager, the minimum Photos version and the eligibility
    * checker that the opt-in API takes.
    */
   // guess: no file shows which device flags its seven flag slots read. The early exits for OS media and photos take the
   // two DeviceFlagSwitch cases that no other binding reads (2, 16), the documents default DeviceFlagSwitchB's (11); the
   // others share the opt-in view model's and interceptor's cases (DeviceFlagSwitch 17-19, DeviceFlagSwitchB 0). All off.
   private GeneralOptInGatewayHandlerProvider generalOptInGatewayProvider() {
      Provider flags = exportFlagStoreProvider;
      SessionProviderC flagsC = new SessionProviderC(flags);
      return new GeneralOptInGatewayHandlerProvider(new ApplicationProvider(module), contactProvider,
            (BackupConsentManagerProvider) () -> (BackupConsentManager) optInStateStoreProvider.get(), coroutineScopeProvider,
            new PackageManagers(this.context), (SessionIdProvider) () -> ((DataStore) flags.get()).getFlag("restore_android.device", "45613571").asLong(),
            new DeviceFlagSwitch(deviceFlagSession(), 2), new DeviceFlagSwitch(new SessionProviderB(flags), 16), new DeviceFlagSwitch(flagsC, 17),
            new DeviceFlagSwitch(flagsC, 18), new DeviceFlagSwitch(flagsC, 19), new DeviceFlagSwitchB(new SessionProviderE(flags), 11),
            new DeviceFlagSwitchB(flagsC, 0), new OsMediaBackupEligibilityCheckerProvider(new FlagReader(new ClientFactory(flags), 0),
                  new DeviceFlagSwitchB(new ClientFactory(flags), 20), new FlagReader(new ClientFactory(flags), 1)));
   }

   public final Provider viewModelProvider(Class<?> modelClass) {
      return viewModelProvider(modelClass, new ModelFactory(java.util.Collections.<String, Object>emptyMap()));
   }

   /**
    * As viewModelProvider(Class), for a view model whose saved state (Hilt's SavedStateHandle, the owner's arguments)
    * is savedState; the view models are those that ModuleRegistry's map (the view-model component) holds and whose
    * providers the tree shows (ModuleProviders, ProviderFactory2, ProviderFactory5, AppPickerViewModelFactory).
    */
   public final Provider viewModelProvider(Class<?> modelClass, ModelFactory savedState) {
      if (modelClass == KeyRecoveryViewModel.class) {
         // guess: the view model's scope and dispatcher are the app's; no file shows the options (security domain) of
         // the key client the cloud restore's key recovery uses, so it is built without them.
         return new KeyRecoveryViewModelFactory(new ApplicationProvider(module), cacheIndex, coroutineScopeProvider,
               coroutineContextProvider, new SupplierProvider<>(() -> new KeyRetrievalClient(this.context.get(), null)),
               new SupplierProvider<>(KeyRecoveryService::new), getProvider());
      }
      if (modelClass == PersonalizationViewModel.class) {
         // ModuleProviders kind 5 (ModuleRegistry's view model map): the recommended apps repository, the scope and the
         // personalization selections store; guess: the view model's scope is the app's, as the neighbouring view models take it.
         return new SupplierProvider<>(() -> new PersonalizationViewModel(getMetricsEventWriter2(),
               (kotlinx.coroutines.CoroutineScope) coroutineScopeProvider.get(), (androidx.datastore.core.DataStore) configSourceProvider.get()));
      }
      if (modelClass == ExportViewModel.class) {
         // guess: the view model's scope is the app's scope
         return new SupplierProvider<>(() -> new ExportViewModel(this.context.get(), (kotlinx.coroutines.CoroutineScope) coroutineScopeProvider.get()));
      }
      if (modelClass == UnsupportedSourceViewModel.class) {
         // ProviderFactory2 kind 12: the scope, a coroutine context, the consent state store and the app's context.
         // guess: the context is the app's background one (ModuleRegistry's eventBus2, which no file builds).
         return new SupplierProvider<>(() -> new UnsupportedSourceViewModel((kotlinx.coroutines.CoroutineScope) coroutineScopeProvider.get(),
               (CoroutineContext) coroutineContextProvider.get(), (ConsentStateStore) consentStateStoreProvider.get(), this.context.get()));
      }
      if (modelClass == AppSummaryViewModel2.class) {
         // ProviderFactory3 kind 0: the scope, the app's context, the restore summary, the restore item filter, a writer over
         // the app's context, the app install observer and a coroutine context.
         return new SupplierProvider<>(() -> new AppSummaryViewModel2((kotlinx.coroutines.CoroutineScope) coroutineScopeProvider.get(),
               this.context.get(), (RestoreSummaryManager) restoreSummaryManagerProvider.get(), (RestoreItemFilter) fontProvider.get(),
               new MetricsEventWriter((Object) this.context.get(), (char[]) null), (AppInstallObserver) appInstallObserverProvider.get(),
               (CoroutineContext) coroutineContextProvider.get()));
      }
      if (modelClass == com.google.android.apps.restore.onboarding.setupcompanion.landing.LandingViewModel.class) {
         // LandingViewModelFactory's arguments over this graph, the survey's config as SharedComponent's. The hero tips
         // client is TipsClientProvider's over ModuleProviders kind 7's channel (the tips service of the setup wizard's
         // companion endpoint, another app). guess: the hero client is kind 7's, the dynamic one kind 8's (the component
         // that an OEM overlay gives, none here); the tips flag is on; the visited-items and illustrations flags and the
         // G1 offer are in no file (off); the companion's state is a new one over the app's context.
         return new SupplierProvider<>(() -> {
            Context context = this.context.get();
            OemTipsCompanionStub heroTips = heroTipsClient();
            return new com.google.android.apps.restore.onboarding.setupcompanion.landing.LandingViewModel(ApplicationContexts.create(module),
                  new ErrorReporter(context), (kotlinx.coroutines.CoroutineScope) coroutineScopeProvider.get(), (CoroutineContext) coroutineContextProvider.get(),
                  heroTips, null, (RestoreSummaryManager) restoreSummaryManagerProvider.get(), (RestoreItemFilter) fontProvider.get(),
                  (DeviceIdStore) deviceIdStoreProvider.get(), getConsentFlowState(), new MigrationDataUtil(0), getMetricsEventWriter(),
                  new com.google.android.apps.restore.onboarding.setupcompanion.landing.LocalSimSetupHelper(context), true, false, false,
                  (SurveyConfig) new ProviderFactory2(dataSourceA, dataSourceB, dataSourceC, dataSourceD, 7, (byte[][]) null).a(),
                  (WhatsappImportStatusManager) whatsappImportStatusProvider.get(),
                  new com.google.android.apps.restore.onboarding.setupcompanion.landing.LoadAccountsDataSource(new AccountClient(context)),
                  (CollectionUtils) eventBus.get());
         });
      }
      if (modelClass == SuggestedActionsViewModel.class) {
         // ModuleProviders kind 9: the consent state store (the same binding as UnsupportedSourceViewModel's) and the saved state.
         return new SupplierProvider<>(() -> new SuggestedActionsViewModel((ConsentStateStore) consentStateStoreProvider.get(), savedState));
      }
      if (modelClass == DataSummaryViewModel.class || modelClass == DataSummaryIosViewModel.class
            || modelClass == DataSummaryPartialDataTransferViewModel.class) {
         // ProviderFactory2 kinds 4, 5 and 6 (ModuleRegistry's fontProvider, restoreSummaryManagerProvider and notifyProvider,
         // which no file builds yet, and the scope): the restore item filter, the restore summary, a coroutine context.
         return new SupplierProvider<>(() -> {
            RestoreItemFilter filter = (RestoreItemFilter) fontProvider.get();
            RestoreSummaryManager summary = (RestoreSummaryManager) restoreSummaryManagerProvider.get();
            CoroutineContext dispatcher = (CoroutineContext) notifyProvider.get();
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) coroutineScopeProvider.get();
            return modelClass == DataSummaryViewModel.class ? new DataSummaryViewModel(filter, summary, dispatcher, scope)
                  : modelClass == DataSummaryIosViewModel.class ? new DataSummaryIosViewModel(filter, summary, dispatcher, scope)
                  : new DataSummaryPartialDataTransferViewModel(filter, summary, dispatcher, scope);
         });
      }
      if (modelClass == InitViewModel.class) {
         // The quick-start Init screen's view model: the app scope and its context, the consent store, the target
         // client, the phenotype sync and the initializer (InitializerProvider over this graph's bindings).
         return new SupplierProvider<>(() -> new InitViewModel((kotlinx.coroutines.CoroutineScope) coroutineScopeProvider.get(),
               (CoroutineContext) coroutineContextProvider.get(), (CoroutineContext) coroutineContextProvider.get(),
               (ConsentStateStore) consentStateStoreProvider.get(), targetPostSetupClientProvider.get(), (PhenotypeSyncImpl) lazyProvider.get(),
               initializer()));
      }
      if (modelClass == FinishSetupViewModel.class) {
         // The quick-start FinishSetup screen's view model over this graph's bindings. Its two timeouts: the Play final
         // hold's (the app's backup_play_final_hold_timeout_ms, 4 minutes) and the system restore service's
         // (D2d__system_restore_service_timeout_ms, 5 minutes; guess: no file reads these two for this screen). guess:
         // its two switches (the final hold through the Play setup client, setup already complete) are flags in no
         // file: off.
         return new SupplierProvider<>(() -> new FinishSetupViewModel(ApplicationContexts.create(module),
               (kotlinx.coroutines.CoroutineScope) coroutineScopeProvider.get(), (CoroutineContext) coroutineContextProvider.get(),
               (ConsentStateStore) consentStateStoreProvider.get(), new BackupAccountManagerServiceClient(module.context),
               getAccountsApi(), (PlaySetupServiceClient) playSetupServiceClientProvider.get(), MessageConverter.b((Long) BackupFlags.playFinalHoldTimeoutMs.get()),
               MessageConverter.b(MigrationFlagsProvider.INSTANCE.getFlags().systemRestoreServiceTimeoutMs()),
               false, asyncContentResolver(), flagHelper(), deviceTokenDataStore(), false,
               (RestoreSummaryManager) restoreSummaryManagerProvider.get()));
      }
      if (modelClass == AccountSelectionViewModel.class) {
         // ProviderFactory5 kind 5: the account data loader (over the device-account client and the loader's scope, as the
         // app pickers build theirs) and the scope. guess: the loader's scope is the app's.
         return new SupplierProvider<>(() -> new AccountSelectionViewModel(new AccountDataLoader(new AccountClient(this.context.get()),
               (kotlinx.coroutines.CoroutineScope) coroutineScopeProvider.get()), (kotlinx.coroutines.CoroutineScope) coroutineScopeProvider.get()));
      }
      if (modelClass == IntroViewModel.class) {
         // The restore-anytime intro: the scope, a coroutine context, the restore settings (the consent state store) and
         // the WhatsApp import's status, over the app's context.
         return new SupplierProvider<>(() -> new IntroViewModel((kotlinx.coroutines.CoroutineScope) coroutineScopeProvider.get(),
               (CoroutineContext) coroutineContextProvider.get(), (ConsentStateStore) consentStateStoreProvider.get(),
               (WhatsappImportStatusManager) whatsappImportStatusProvider.get(), this.context.get()));
      }
      if (modelClass == com.google.android.apps.restore.backup.optin.result.OptInResultViewModel.class) {
         // ModuleProviders kind 3: the app's scope, the audit store that ProviderFactory2 kind 1 builds (the device-account client,
         // the account's state, the audit session, AuditSessionFactory's audit record logger) and the error reporter.
         // guess: no file fills the two account slots (FlowProvider, AccountStateHolderProvider): the client is the device's, the account its first.
         return new SupplierProvider<>(() -> new com.google.android.apps.restore.backup.optin.result.OptInResultViewModel(
               (kotlinx.coroutines.CoroutineScope) coroutineScopeProvider.get(), optInAuditController(), (ErrorReporter2) errorReporterProvider.get()));
      }
      if (modelClass == com.google.android.apps.restore.backup.optin.general.GeneralOptInViewModel.class) {
         return GeneralOptInViewModelBindings.factory(this, savedState);
      }
      if (modelClass == com.google.android.apps.restore.headstart.HeadStartBackupViewModel.class) {
         // HeadStartViewModelFactory over this graph (SyncComponent's, in pending/, builds it the same way); its settings are
         // the device-data backup's consent manager (OptInComponentFactory) for the screen's account (its account_id
         // argument). guess: the view model's own scope runs on the main thread, as the general opt-in's does.
         return new SupplierProvider<>(() -> new com.google.android.apps.restore.headstart.HeadStartBackupViewModel(
               headStartScope(), headStartRepository(savedState).get()));
      }
      if (modelClass == com.google.android.apps.restore.headstart.HeadStartBackupResultViewModel.class) {
         // ViewModelRegistry's headStartResultViewModel (SyncComponent's sync args are the account): the screen's account
         // is its account_id argument, as the head start screen's. guess: its scope is the head start screen's.
         Object accountId = savedState.get("account_id");
         return new HeadStartBackupResultViewModelFactory(new ApplicationContextModule(module), new SupplierProvider<>(() -> AccountId.of(accountId == null ? 0 : (Integer) accountId)),
               new SupplierProvider<>(this::headStartScope), headStartResultProvider, headStartRepository(savedState), 1, null);
      }
      if (modelClass == ConsentViewModel.class) {
         // SwitchingProvider2 kind 0: a new consent repository, the understander controller, the consent session, the
         // device capabilities, the scope and the saved state.
         SwitchingProvider2 consentViewModel = new SwitchingProvider2(consentRepositoryProvider, configManager, consentSessionProvider, capabilitiesFactory, coroutineScopeProvider, SingleInstanceFactory.b(savedState), 0);
         return new SupplierProvider<>(consentViewModel::get);
      }
      if (modelClass == NavRootActivityViewModel.class) {
         // FinishRestoreProviderFactory kind 7: over the app's foreground tracker.
         return new SupplierProvider<>(() -> new NavRootActivityViewModel((AppForegroundTracker) finishRestoreLoader.get()));
      }
      if (modelClass == InitAppPickerViewModel.class) {
         // AppPickerViewModelFactory variant 0: the scope, the phenotype sync helper and the saved state.
         return new AppPickerViewModelFactory(coroutineScopeProvider, new PhenotypeSyncHelperProvider() {
            @Override
            public PhenotypeSyncHelper get() {
               return phenotypeSyncHelper();
            }
         }, SingletonProviders.createNullable(savedState), 0);
      }
      return null;
   }

   /** The head start screens' view-model scope: the view model's own, on the main thread. */
   private kotlinx.coroutines.CoroutineScope headStartScope() {
      android.os.Handler mainThread = new android.os.Handler(android.os.Looper.getMainLooper());
      return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.ExecutorsKt.from((java.util.concurrent.Executor) mainThread::post)
            .plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
   }

   /** The head start repository's factory for the screen's account (see the HeadStartBackupViewModel branch). */
   private HeadStartViewModelFactory headStartRepository(ModelFactory savedState) {
      ApplicationContextModule appContext = new ApplicationContextModule(module);
      DeviceDataEnablerProvider deviceDataEnabler = new DeviceDataEnablerProvider(coroutineContextProvider,
            new ExecutorBackedProvider(appContext, executorProvider), new ContextBackedProvider2(appContext),
            new SupplierProvider<>(() -> new android.app.backup.BackupManager(this.context.get())), new DeviceDataStoreProvider());
      Object accountId = savedState.get("account_id");
      OptInComponentFactory settings = new OptInComponentFactory(deviceDataEnabler,
            new SupplierProvider<>(() -> AccountId.of(accountId == null ? 0 : (Integer) accountId)));
      return new HeadStartViewModelFactory(new ContextProvider(module), headStartStateProvider, coroutineContextProvider,
            headStartConfigProvider, settings);
   }

   /** The opt-in screens' audit store (ProviderFactory2 kind 1), as OptInResultViewModel takes it. */
   final SetupCompanionController optInAuditController() {
      return (SetupCompanionController) new ProviderFactory2(new FlowProvider() {
         @Override
         public AccountClient a() {
            return new AccountClient(AppComponent.this.context.get());
         }
      }, new AuditSessionFactory(new AuditLoggerProvider(), new ContentResolverIdProviderFactory(this.context)), auditSessionProvider, new AccountStateHolderProvider() {
         @Override
         public AccountStateHolder a() {
            return new AccountStateHolder(AccountId.of(0));
         }
      }, 1).a();
   }

   /** A new phenotype sync helper over the app's bindings, built as the activity graph builds it (createPersonalizationActivityPeer). */
   public final PhenotypeSyncHelper phenotypeSyncHelper() {
      return new PhenotypeSyncHelper(ApplicationContexts.create(module), (PhenotypeSyncImpl) lazyProvider.get(), (CollectionUtils) eventBus.get(),
            getMetricsEventWriter(), getSyncConfigHolder(), (SyncConfigHolder) bridgeProvider.get(), deviceIdProvider, connectivityProvider);
   }

   // guess: AppUtils.Entry's clients are built over the app's context as their constructors take it; the system restore
   // client is the backup manager wrapper below.
   @Override
   public final NearbyConnectionsClient connectionsClient() {
      return new NearbyConnectionsClient(this.context.get());
   }

   @Override
   public final BackupManagerWrapper systemRestoreClient() {
      return systemRestoreHelper();
   }

   @Override
   public final AuthTokenClient authClient() {
      return new AuthTokenClient(this.context.get());
   }

   /** A new backup manager wrapper over the app's context on each call (BackupManagerWrapperProvider), as the cloud restore screens take it. */
   public final BackupManagerWrapper systemRestoreHelper() {
      return new BackupManagerWrapperProvider(this.context).get();
   }

   /** The async content resolver that the migrate service takes: the content gateway binding's value. */
   public final ContentGateway asyncContentResolver() {
      return (ContentGateway) contentGatewayProvider.get();
   }

   /** The system services the service components take, looked up from the module's Context. */
   public final ConnectivityManager getConnectivityManager() {
      Object service = module.context.getSystemService(Context.CONNECTIVITY_SERVICE);
      service.getClass();
      return (ConnectivityManager) service;
   }

   public final KeyguardManager getKeyguardManager() {
      Object service = module.context.getSystemService(Context.KEYGUARD_SERVICE);
      service.getClass();
      return (KeyguardManager) service;
   }

   public final PackageManager getPackageManager() {
      PackageManager packageManager = module.context.getPackageManager();
      packageManager.getClass();
      return packageManager;
   }

   @Override
   public final Set<Boolean> getFlagSet() {
      // Always the shared empty set. The cast through raw Set is unchecked and only changes the
      // declared element type.
      return (Set<Boolean>) (Set) RegularImmutableSet.a;
   }

   /**
    * Returns a new RuntimeConfig on each call; nothing is cached.
    */
   public static RuntimeConfig createRuntimeConfig() {
      return new RuntimeConfig();
   }

   /**
    * The component of one activity: the activity-level graph (ActivityComponent2), over the
    * activity's own graph (ProactiveAssistantComponent) and the graph of its retained scope
    * (SharedComponent, a new one with each activity component). Its seed is a scope factory over
    * the navigation binding, as the other activity graphs build theirs (id 20).
    */
   @Override
   public final Object newActivityComponent(Activity activity) {
      SharedComponent sharedComponent = new SharedComponent(appComponent);
      ProactiveAssistantComponent activityModule = new ProactiveAssistantComponent(appComponent, sharedComponent, activity);
      return new ActivityComponent2(appComponent, sharedComponent, activityModule, new ScopeProvider(navProvider, 20));
   }

   /** The component of one service (ServiceComponent2): the service-level graph over this one and the service. */
   @Override
   public final Object newServiceComponent(Service service) {
      return new ServiceComponent2(appComponent, service);
   }

   /** A new activity-side builder on each call, tied to this component (as RestoreComponent's). */
   public final ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(appComponent);
   }

   /** A new service-side builder on each call, tied to this component (as RestoreComponent's). */
   public final ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilder(appComponent);
   }

   @Override
   public final ChildComponent getAppSubcomponent() {
      return new ChildComponent(appComponent);
   }

   @Override
   public final void initialize() {
   }

   @Override
   public final ServiceComponentBuilder getServiceComponent() {
      return new ServiceComponentBuilder(appComponent);
   }

   /** A new progress source over the app context and the four path providers (as ActivityComponent2.createProgressSource builds one). */
   public final ProgressSource progressSource() {
      return new ProgressSource(module.context, pathResolverProvider, pathCacheProvider, pathIndexProvider, pathWatchProvider);
   }

   /** The migrate services' flow controller: the progress source, the type their field takes. */
   public final ProgressSource flowController() {
      return progressSource();
   }

   /** The store of the packages restored before on this device, for the migration service's coroutines (MigrateEntryPoint). */
   public final RestoredPackagesStore restoredPackagesStore() {
      return new RestoredPackagesStore(this.context.get());
   }

   /**
    * What the target protocol takes from the app (ProtocolUtils): Play services' consent client, a new P2P token fetcher
    * over the app context, and a new P2P restore service client on the app scope.
    */
   public final ProtocolUtils.ProtocolComponent protocolComponent() {
      Context appContext = this.context.get();
      return new ProtocolUtils.ProtocolComponent() {
         @Override
         public ConsentClient consentStore() {
            return new ConsentClient();
         }

         @Override
         public P2pTokenFetcher p2pTokenFetcher() {
            return new P2pTokenFetcher(appContext, (java.util.concurrent.Executor) executorProvider.get());
         }

         @Override
         public P2pRestoreServiceClient p2pRestoreServiceClient() {
            return new P2pRestoreServiceClientImpl(appContext, (kotlinx.coroutines.CoroutineScope) coroutineScopeProvider.get(),
                  (CoroutineContext) blockingContextProvider.get());
         }
      };
   }

   /** Where AbstractProtocol's migration-state reports go (ProtocolEntryPoint): the GIL semantic logger. */
   public final MetricsEventWriter getMetricsScribe() {
      return getMetricsEventWriter();
   }

   /** The app's GIL semantic logger (a new one on each call). */
   public final MetricsEventWriter getMetricsEventWriter() {
      // The GIL semantic logger (its takers call it gilSemanticLogger): logEvent and logCode submit to the interaction
      // logger, so that is its writer; the visual-element flow launcher over both bindings is the activity graph's
      // createMetricsEventWriter.
      return new MetricsEventWriter(captureProvider.get());
   }

   /** The main-thread context that phenotype syncs report on (bridgeProvider holds the I/O one). */
   public final SyncConfigHolder getSyncConfigHolder() {
      return new SyncConfigHolder(kotlinx.coroutines.Dispatchers.getMain());
   }

   /** The interaction logger for classes that look the component up (AccountProvider). */
   @Override
   public final MetricsEventWriter provide() {
      return getMetricsEventWriter();
   }

   /**
    * A new setup-companion state over the app's context: its readers (the companion's peer and
    * landing) read and write the companion's entry point status and progress in its secure settings.
    */
   public final ConsentFlowState getConsentFlowState() {
      return new ConsentFlowState((Object) (Context) this.context.get());
   }

   /**
    * The tips service's client that the setup companion's landing (its hero card) and its fragment (the interactive
    * guidance button) call: TipsClientProvider's over ModuleProviders kind 7's channel (the setup wizard's companion
    * endpoint, another app); null where that service is not installed.
    */
   public final OemTipsCompanionStub heroTipsClient() {
      Context context = this.context.get();
      return (OemTipsCompanionStub) new TipsClientProvider(new Provider2() {
         @Override
         public Object get() {
            return TipsClientModule.createManagedChannel(context, new ContentGateway(context, new ChannelDeps(new ChannelFactory(), null, null)),
                  (java.util.concurrent.Executor) executorProvider.get(), "com.google.android.pixel.setupwizard/.service.companion.CompanionEndpointService");
         }
      }, 1).get();
   }

   /** The flag client's binding (the activity graph reads device flags through it). */
   public final Connector getJobHolder() {
      return new Connector(bindingRef);
   }

   public final Connector getScopeProvider() {
      return new Connector(bindingRef);
   }

   /** The tracer that opens the startup trace's spans (Restore_Application.onCreate). */
   public final Tracer startupTraceFactory() {
      return Tracer.getInstance();
   }

   /** The same flag client's binding, as the service components read their flags through it. */
   public final Connector complianceFlags() {
      return new Connector(bindingRef);
   }

   public final Connector exportFlags() {
      return new Connector(bindingRef);
   }

   public final Connector launcherFlags() {
      return new Connector(bindingRef);
   }

   public final Connector packageUpdateFlags() {
      return new Connector(bindingRef);
   }

   public final Connector systemRestoreFlags() {
      return new Connector(bindingRef);
   }

   /** Readers of the activity graph (ActivityComponent2): the UI event logger from its factory; the others no file shows how to build, and each throws IllegalStateException. */
   public final LoggingHelper getLoggingHelper() {
      return (LoggingHelper) optInLoggerProvider.get();
   }

   /**
    * The recommended apps repository that the personalization screens and the app install worker read their
    * recommendations from (MetricsEventWriter.getTask): a writer over the recommended apps store.
    */
   public final MetricsEventWriter getMetricsEventWriter2() {
      return new MetricsEventWriter((androidx.datastore.core.DataStore) recommendedAppsStoreProvider.get());
   }

   /** The "RecommendedAppsDataStore" (SwitchProvider case 6's options), kept in the app's files on the app scope. */
   public final Provider recommendedAppsStoreProvider = CachingProviders.cached(new SupplierProvider<>(() -> new ProtoDataStoreFactory(AppComponent.this.context.get(),
         (kotlinx.coroutines.CoroutineScope) this.coroutineScopeProvider.get()).create((DataStoreOptions) new SwitchProvider(6).get())));

   /**
    * Settings the service graph (ServiceComponent2) reads whose source no file shows: the export
    * service's backup and restore permissions, the package policy of the system restore, the
    * post-setup environment refresh switch, and the app-state preparation the export peer waits
    * for. Each is an UnboundBinding and throws, naming itself, when read.
    */
   // guess: two of the export's flags whose keys no file shows (the empty-class filter, the debug pending intent): off
   public final Provider backupAllowedProvider = InstanceProviders.of(Boolean.FALSE);
   public final Provider restoreAllowedProvider = InstanceProviders.of(Boolean.FALSE);
   // guess: the system restore's package-filtering switch (ordering system packages first); no file shows its key, so it stays off
   public final Provider packagePolicyProvider = InstanceProviders.of(Boolean.FALSE);
   // guess: whether the migrate service keeps the stable environment refreshed after setup
   // (PostSetupStableEnvironmentRefresher's switch); no file shows its key, so it stays off
   public final Provider refreshEnabledProvider = InstanceProviders.of(Boolean.FALSE);
   // guess: a value the export peer's graph asks for and drops (no file shows it); nothing to prepare
   public final Provider appStatePreparation = InstanceProviders.of(kotlin.Unit.INSTANCE);

   public final boolean isBackupAllowed() {
      return (Boolean) backupAllowedProvider.get();
   }

   public final boolean isRestoreAllowed() {
      return (Boolean) restoreAllowedProvider.get();
   }

   public final boolean packagePolicy() {
      return (Boolean) packagePolicyProvider.get();
   }

   public final boolean isRefreshEnabled() {
      return (Boolean) refreshEnabledProvider.get();
   }

   public final void prepareAppState() {
      appStatePreparation.get();
   }

   /**
    * The dispatcher over the app's blocking executor, which the multi-transport service hands its
    * target managers as their I/O dispatcher.
    */
   public final CoroutineDispatcher backupAccountManagerServiceClientWrapper() {
      return (CoroutineDispatcher) blockingContextProvider.get();
   }

   public final ProfileSyncController profileSyncController() {
      // guess: the stable environment's removal scheduler, ProfileSyncController's (type, value) kind made of the removal
      // worker's class and its delay (AutoRemovingStableEnvironmentManager reads it as scheduler.delay); the delay is the
      // environment's timeout, so the removal runs when the saved expiry passes
      return new ProfileSyncController(com.google.android.libraries.onboarding.stableenvironment.autoremoval.DefaultStableEnvironmentAutoRemovalWorker.class, ((DebugSettings) eventBusProvider.get()).getTimeout());
   }

   public final boolean isAutoBackupEnabled() {
      // guess: a flag whose key no file shows: off (the export screen's peer keeps it; nothing reads it)
      return false;
   }

   /**
    * Members the injectors (services, activities, fragments) read by name, typed as their fields;
    * a binding whose construction no file shows throws IllegalStateException naming itself (UnboundBinding).
    */
   /** The app's one store of the backup-documents prefetch (its state and the app details per setup session), which the migrate services hand their managers. */
   public final Provider flagHelperProvider = CachingProviders.cached(new SupplierProvider<>(StateMachine::new));
   /** The restore-anytime feature: its flag is in no file, so it is off (RestoreFeatures()), and the system property alone turns restore-anytime on. */
   public final Provider restoreFeaturesProvider = CachingProviders.cached(new SupplierProvider<>(RestoreFeatures::new));
   /** The Messages handshake data store (a HandshakeMessage, none at first) that the protocols read on the blocking context (AbstractProtocol). */
   public final Provider messagesHandshakeDataStoreProvider = CachingProviders.cached(new SupplierProvider<>(() -> new ProfileSyncController(new ApiClient(HandshakeMessage.DEFAULT_INSTANCE), (CoroutineContext) this.blockingContextProvider.get())));
   /** The restore choices store (an EntryListProto) whose sync jobs the flow launches on the app scope (MigrationDbFunction). */
   public final Provider restoreChoicesProtoManagerProvider = CachingProviders.cached(new SupplierProvider<>(() -> new ProfileSyncController(new ApiClient(EntryListProto.DEFAULT_INSTANCE), (kotlinx.coroutines.CoroutineScope) this.coroutineScopeProvider.get())));
   /** The device's Google accounts and their tokens (AccountSessionFactory: the account client, read on the blocking context). */
   public final Provider accountDataSourceProvider = new AccountSessionFactory(new AccountClientProvider() {
      @Override
      public AccountClient get() {
         return new AccountClient(AppComponent.this.context.get());
      }
   }, blockingContextProvider);
   /**
    * The quick-start restore type resolver (RestoreTypeResolverProvider), made once. Its six lists of restore types, one
    * per quick-start flow type (RestoreTypeResolver.resolveRestoreType), are device flags that no file names. guess: each
    * holds the types that StartRestore can start for its flow, in the order that the fallbacks take them: Wi-Fi, then the
    * cable (StartRestoreTask goes to the D2D service only when Wi-Fi comes first, with the cable as its D2D fallback),
    * then the cloud; a skipped quick start leaves the cloud; an iPhone moving its OS starts with the OS migration import.
    */
   public final Provider restoreTypeResolverProvider = new AppScopeImpl(new SupplierProvider<>(() -> {
      return new RestoreTypeResolverProvider(new ApplicationProvider(AppComponent.this.module),
            restoreTypes(RestoreType.RESTORE_TYPE_ANDROID_WIFI, RestoreType.RESTORE_TYPE_ANDROID_USB, RestoreType.RESTORE_TYPE_CLOUD), // ANDROID_PAIRED
            restoreTypes(RestoreType.RESTORE_TYPE_CLOUD), // SKIPPED
            restoreTypes(RestoreType.RESTORE_TYPE_ANDROID_WIFI, RestoreType.RESTORE_TYPE_ANDROID_USB, RestoreType.RESTORE_TYPE_CLOUD), // ANDROID_MANUAL_SETUP
            restoreTypes(RestoreType.RESTORE_TYPE_IOS_WIFI, RestoreType.RESTORE_TYPE_IOS_USB, RestoreType.RESTORE_TYPE_CLOUD), // IOS
            restoreTypes(RestoreType.RESTORE_TYPE_ANDROID_WIFI, RestoreType.RESTORE_TYPE_ANDROID_USB, RestoreType.RESTORE_TYPE_CLOUD), // no flow type
            restoreTypes(RestoreType.RESTORE_TYPE_OS_MIGRATION_IMPORT, RestoreType.RESTORE_TYPE_IOS_USB, RestoreType.RESTORE_TYPE_CLOUD)).a(); // IOS_OS_MIGRATION
   }));

   /** One restore-type list flag of the resolver, holding its default. */
   private static Provider3 restoreTypes(RestoreType... types) {
      int[] numbers = new int[types.length];
      for (int i = 0; i < types.length; i++) {
         numbers[i] = types[i].getNumber();
      }
      DirectoryList list = DirectoryList.of(numbers);
      return new Provider3() {
         @Override
         public DirectoryList get() {
            return list;
         }
      };
   }
   /**
    * The consent repository: a new one on each get (ConsentRepositoryImplFactory, as the consent view model's provider
    * reads it), over the consent server's data sources on one consent channel (CachedPipelineFactory, ProcessorFactory,
    * PipelineFactory), the token fetcher, the consent session and preload cache, the settings clients (ProviderFactory
    * kind 12), the device capabilities and the understander controller; its steps and the token fetcher run on the
    * blocking context. Built in the constructor, once the session, cache, controller and metrics bindings are.
    */
   public final Provider consentRepositoryProvider;

   // guess: the channel's parts are the API client library's plainest ones (no auth, account source, traffic listener
   // or cache stage; pass-through per-call stages), one channel cache and key for the app; the account ids come from the account-id library.
   private ConsentRepositoryImplFactory consentRepositoryFactory() {
      ChannelSettings settings = new ChannelSettings(false, false);
      ClientInterceptor passThrough = (method, callOptions, next) -> next.b(method, callOptions);
      PropertyService parts = new PropertyService(new ChannelCache(new ChannelConfig(null, null, null, null), settings, null), settings, passThrough, passThrough, null);
      // the per-call stages between the resolver's first and last (SupplierAdapter kind 20): none of the app's own
      parts.source = (EntrySource) java.util.List::of;
      PropertyServiceFactory channelParts = new PropertyServiceFactory() {
         @Override
         public PropertyService a() {
            return parts;
         }
      };
      ChannelKeyHolder channelKey = new ChannelKeyHolder(new ChannelKey());
      CachedPipelineFactory channel = new CachedPipelineFactory(channelParts, new SupplierProvider<>(() -> channelKey));
      ConfigProviderFactory metrics = new ConfigProviderFactory(optInStateProvider);
      AccountClientProvider accountClient = new AccountClientProvider() {
         @Override
         public AccountClient get() {
            return new AccountClient(AppComponent.this.context.get());
         }
      };
      ConsentStorageFactory accountIds = new ConsentStorageFactory() {
         @Override
         public AccountIdResolver get() {
            return new AccountIdResolver(AppComponent.this.context.get());
         }
      };
      Provider settingsClients = CachingProviders.cached(new ProviderFactory(this.context, 12));
      return new ConsentRepositoryImplFactory(this.context, new ProcessorFactory(channel, metrics, collectionUtilsProvider),
            new PipelineFactory(this.context, channel, consentSessionProvider, accountClient, accountIds, keyedMapProvider, settingsClients, capabilitiesFactory, metrics, collectionUtilsProvider, (Provider2) configManager),
            new ConsentTokenFetcherFactory(this.context, blockingContextProvider, consentSessionProvider, accountClient, accountDataSourceProvider),
            consentSessionProvider, keyedMapProvider, settingsClients, capabilitiesFactory, configManager, blockingContextProvider);
   }

   /** The target's event logger: the activity launcher binding, as the os-migration dependencies take it. */
   public final Provider targetEventLoggerProvider = activityLauncherProvider;

   /**
    * The restore-anytime suggestion card's state (SuggestionCardStateProvider): one gate over its
    * store (restore_anytime_suggestion_card.pb), kept on the app scope and read on the I/O scope.
    */
   public final Provider suggestionCardManagerProvider = CachingProviders.cached(new SupplierProvider<>(() -> new SyncGate(AppComponent.this.context.get(), (kotlinx.coroutines.CoroutineScope) this.coroutineScopeProvider.get(), CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))))));

   /** ProviderEntryPoint: the suggestion card's state gate. */
   @Override
   public final SyncGate getSuggestionCardManager() {
      return (SyncGate) suggestionCardManagerProvider.get();
   }

   /** ProviderEntryPoint: the flow's event logger. */
   @Override
   public final ActivityLauncher getTargetEventLogger() {
      return (ActivityLauncher) targetEventLoggerProvider.get();
   }

   /**
    * AppInstallReceiverComponent: a new peer on each broadcast, whose worker installs the apps
    * picked in personalization (the selections store) through the Play Store setup service, for
    * the first Google account, and runs on the app scope.
    */
   // guess: the worker's recommendations source is the writer that the personalization peer reads its recommendations from.
   @Override
   public final ReceiverPeer appInstallReceiverPeer() {
      Context context = this.context.get();
      AppInstallWorker worker = new AppInstallWorker(context, (PlaySetupServiceClient) playSetupServiceClientProvider.get(), new GoogleAuthApi(context), (androidx.datastore.core.DataStore) configSourceProvider.get(), getMetricsEventWriter2());
      return new AppInstallReceiverHolder(worker, (kotlinx.coroutines.CoroutineScope) coroutineScopeProvider.get());
   }

   /**
    * The precalculation runner over the app's precalculation tasks: each task of this code whose node has triggers and
    * whose constructor this graph's bindings fill, made with the app context (the recommended apps task fills the
    * personalization's recommended apps store). (The ACE task, Session, takes a consent
    * data store and an element-type key that the graph holds nowhere.)
    */
   public final Provider precalculationRunnerProvider = CachingProviders.cached(new SupplierProvider<>(() -> {
      Context appContext = AppComponent.this.context.get();
      // guess: the consent cache's switch and store are in no file; the switch is off, as its node's enabled is
      Flag<Boolean> consentCacheEnabled = new Flag<>("ConsentCachePrecalculation__enabled", false);
      DataStoreBuilder consentCache = DataStoreOptions.newBuilder();
      consentCache.name = "consent_cache.pb";
      consentCache.setSerializer(AppBackupSet.DEFAULT_INSTANCE);
      SettingsStore consentCallback = new SettingsStore(new ProtoDataStoreFactory(appContext, (kotlinx.coroutines.CoroutineScope) this.coroutineScopeProvider.get()).create(consentCache.build()),
            (Executor) this.executorProvider.get());
      Flag<RecommendedPackagesConfig> recommendedPackages = new Flag<>("RecommendedAppsPrecalculation__recommended_packages",
            bytes -> ProtoMessage2.parseFrom(RecommendedPackagesConfig.DEFAULT_INSTANCE, bytes), "");
      List<AbstractTask> tasks = List.of(
            new ConsentCachePrecalculationTask(new ConsentClient(), consentCallback, phenotypeSyncHelper(), new AppScope<Boolean>() {
               @Override
               public Boolean get() {
                  return consentCacheEnabled.getValue();
               }
            }),
            new PrecalculationTask2(initializer()),
            new FinishRestorePrecalculationTask(initializer()),
            // guess: the prefetch's calculation runs on the blocking context
            new GetBackupDocumentsPrecalculationTask(targetPostSetupClientProvider.get(), cacheIndex.get(),
                  (PlaySetupServiceClient) playSetupServiceClientProvider.get(), new GoogleAuthApi(appContext),
                  (java.util.concurrent.ScheduledExecutorService) scheduledExecutorServiceProvider.get(),
                  (CoroutineContext) blockingContextProvider.get(), phenotypeSyncHelper(), flagHelper(), initializer()),
            // guess: the recommended packages flag (per category, its packages) is in no file: its key, and no packages by default
            new RecommendedAppsPrecalculationTask(new GoogleAuthApi(appContext), phenotypeSyncHelper(),
                  (PlaySetupServiceClient) playSetupServiceClientProvider.get(), (CoroutineContext) blockingContextProvider.get(),
                  new AppScope<RecommendedPackagesConfig>() {
                     @Override
                     public RecommendedPackagesConfig get() {
                        return recommendedPackages.getValue();
                     }
                  }, (androidx.datastore.core.DataStore) recommendedAppsStoreProvider.get()));
      for (AbstractTask task : tasks) {
         task.setAppContext(appContext);
      }
      return new PrecalculationRunner(tasks);
   }));

   /**
    * The restore task manager's binder (RestoreTaskManagerModule.provideBinder, ProviderFactory2 kind 13) that
    * RestoreTaskManagerService answers its host's bind with: the registry of the app's tasks, on the app's context.
    */
   // guess: the module's task set is in no file; it holds the precalculation runner's tasks, which setup starts by node
   public final Provider restoreTaskManagerBinderProvider = CachingProviders.cached(new SupplierProvider<>(() -> new ProviderFactory2(
         (Provider2) this.coroutineContextProvider, new BackupStateReporterProvider() {
            @Override
            public BackupStateReporter get() {
               return ServiceComponent2.provideBackupStateReporter();
            }
         }, new SetFactory(List.of(), List.of(new SupplierProvider<Object>(() -> ((PrecalculationRunner) precalculationRunnerProvider.get()).getTasks()
               .stream().map(task -> new SupplierProvider<>(() -> task)).collect(java.util.stream.Collectors.toList())))),
         new ApplicationContextModule(AppComponent.this.module), 13).a()));

   /** The consent restore manager that the copy-method screen takes (as its dataFlavorHelper). */
   public final ConsentRestoreManagerImpl dataFlavorHelper() {
      return new ConsentRestoreManagerImpl((PrecalculationRunner) precalculationRunnerProvider.get());
   }

   /** The migrate service's one-tap mode manager: it tells a One Tap flow from the start intent, on the app scope (BaseD2dMigrateService). */
   public final ActivityLauncher oneTapModeManager() {
      return new ActivityLauncher(this.context.get(), this.coroutineScopeProvider.get());
   }

   public final StateMachine flagHelper() {
      return (StateMachine) flagHelperProvider.get();
   }

   /** The restore-anytime feature switch that the migrate service (settingsHolder) and the app picker (timeProvider) take. */
   public final RestoreFeatures settingsHolder() {
      return (RestoreFeatures) restoreFeaturesProvider.get();
   }

   public final RestoreFeatures timeProvider() {
      return (RestoreFeatures) restoreFeaturesProvider.get();
   }

   public final ProfileSyncController messagesHandshakeDataStore() {
      return (ProfileSyncController) messagesHandshakeDataStoreProvider.get();
   }

   /** The D2D flow activity's restore flags (RestoreServiceFlags reads each flag on every call). */
   public final RestoreServiceFlags provideFlags() {
      return new RestoreServiceFlags();
   }

   public final ProfileSyncController restoreChoicesProtoManager() {
      return (ProfileSyncController) restoreChoicesProtoManagerProvider.get();
   }

   /** The device-account client that the app picker's account loader reads. */
   public final Provider accountClientProvider = CachingProviders.cached(new SupplierProvider<>(() -> new AccountClient(AppComponent.this.context.get())));

   public final AccountClient accountClient() {
      return (AccountClient) accountClientProvider.get();
   }

   /** The account data source that the multi-transport flow's activity reads. */
   public final AccountDataSource accountDataSource() {
      return (AccountDataSource) accountDataSourceProvider.get();
   }

   /** The resolver of restorable types that the start and resume restore screens take. */
   /**
    * The quick-start initializer (InitializerProvider) over this graph's dispatcher, consent store, target client,
    * content gateway, accounts and phenotype sync. guess: the OS-migration flow flag and the init flag are in no
    * file; both are off.
    */
   public final Initializer initializer() {
      Provider<Boolean> off = new SupplierProvider<>(() -> Boolean.FALSE);
      return new InitializerProvider(dispatcherProvider, consentStateStoreProvider, targetPostSetupClientProvider,
            new ContentGatewayProvider() {
               @Override
               public ContentGateway get() {
                  return asyncContentResolver();
               }
            }, new AccountManagerProvider() {
               @Override
               public AccountManager2 get() {
                  return getAccountsApi();
               }
            }, new PhenotypeSyncHelperProvider() {
               @Override
               public PhenotypeSyncHelper get() {
                  return phenotypeSyncHelper();
               }
            }, new OsMigrationFeatureGateProvider() {
               @Override
               public OsMigrationFeatureGate get() {
                  return new OsMigrationFeatureGate(off);
               }
            }, off).get();
   }

   public final RestoreTypeResolver restoreTypeResolver() {
      return (RestoreTypeResolver) restoreTypeResolverProvider.get();
   }

   /** The consent repository that the consent screens' injectors take as their settings holder. */
   public final ConsentRepositoryImpl getSettingsHolder() {
      return (ConsentRepositoryImpl) consentRepositoryProvider.get();
   }

   /** The tracker of a task-tracking executor's tasks (SetupUtils.getTaskTracker); no file shows how the graph builds it. */
   @SuppressWarnings("unchecked")
   public final <T> T createTaskTracker(Object executorConfig) {
      return (T) taskTrackerProvider.get();
   }

   public final Provider taskTrackerProvider = new UnboundBinding<>("taskTracker");

   /** The restore summary store that D2dMigrateState keeps its session in (AppComponents.getPreferenceStore). */
   public final RestoreSummaryManager getPreferenceStore() {
      return (RestoreSummaryManager) restoreSummaryManagerProvider.get();
   }

   /** The clock utilities that D2dMigrateState times its steps with (AppComponents.getCollectionUtils). */
   public final CollectionUtils getCollectionUtils() {
      return (CollectionUtils) collectionUtilsProvider.get();
   }

   /** The provider of migrate-helper connections over the app context (LazyProvider case 3, the migrate services' state). */
   public final ContextBackedProvider getProvider() {
      return new ContextBackedProvider(this.context);
   }

   /**
    * The consent that a service's backup consent controller serves (ServiceComponent2.getComponent):
    * its name and its manager's two package configurations. No file shows where they come from, so
    * the binding is unbound.
    */
   public final Provider consentInfoProvider = new UnboundBinding<>("consentInfo");

   public final BackupConsentInfo consentInfo() {
      return (BackupConsentInfo) consentInfoProvider.get();
   }

   /**
    * Switches of the general opt-in screen (GeneralOptInFragment) that it reads from the app graph
    * rather than by flag id: the two opt-in switches, the state upgrade's four and its feature gate.
    * Their flags are in no file, so they are off.
    */
   public final boolean optInFlag() {
      return false;
   }

   public final boolean secondaryOptInFlag() {
      return false;
   }

   /**
    * The mid-transfer switchover settings that the multi-transport service builds its ImportSettings
    * with (MultiTransportServiceBase). guess: their flags are in no file, so they are off.
    */
   public final ImportDataStores importDataStores() {
      return new ImportDataStores(false, 0L, 0L, 0L);
   }

   public final UpgradeConfig upgradeConfig() {
      return new UpgradeConfig(false, false, false, false);
   }

   public final java.util.function.BooleanSupplier featureGateDependency = () -> false;

   /**
    * The restore-anytime setting entry's update receiver's peer, over the update's work. guess: restore anytime is still
    * available while it is on (isFeatureEnabled).
    */
   @Override
   public final ReceiverPeer getSettingEntryUpdateReceiverPeer() {
      return new SettingEntryUpdateReceiverPeer(new SettingEntryUpdateWorkerImpl(new SettingEntryUpdater(this.context.get(), this::isFeatureEnabled)));
   }

   /** Whether restore-anytime is on (the start restore screen's peer takes it). */
   public final boolean isFeatureEnabled() {
      return settingsHolder().isRestoreAnytimeEnabled();
   }

   /**
    * A new refresher of the post-setup stable environment over this graph's bindings, built as the
    * service graph builds its own (ServiceComponent2.createEnvironmentRefresher), for the screens
    * that take one.
    */
   public final PostSetupStableEnvironmentRefresher environmentRefresher() {
      Context appContext = module.context;
      AutoRemovingStableEnvironmentManager environmentManager = new AutoRemovingStableEnvironmentManager(appContext, (DebugSettings) eventBusProvider.get(), (ProfileSyncController) profileSyncControllerProvider.get(), profileSyncController());
      StableEnvironmentRefresh environmentRefresh = new StableEnvironmentRefresh(appContext, (DebugSettings) eventBusProvider.get(), environmentManager);
      return new PostSetupStableEnvironmentRefresher((kotlinx.coroutines.CoroutineScope) scopeProvider.get(), environmentRefresh, (DebugSettings) eventBusProvider.get(), isRefreshEnabled());
   }

   /**
    * The app-restore dependency that the D2D services hand their target managers: a session registry (the USB service's
    * injector fills its deviceRegistry from it); no file calls a member of it.
    */
   public final Provider appRestoreManagerProvider = CachingProviders.cached(new SupplierProvider<>(SessionRegistry::new));

   /** A new binder of a dialog fragment's dialog (the review-later dialog's helper); it depends on nothing in the graph. */
   public static DialogLauncher createRegistry() {
      return new DialogLauncher();
   }

   /** What an OS-migration transfer had reached when the user left it for another way (MultiD2dMigrateFlowActivity keeps it there), one for the app. */
   public final Provider pendingRestoreStateProvider = CachingProviders.cached(new SupplierProvider<>(PendingRestoreState::new));

   /**
    * The device token store that the multi-transport service hands its target managers (their
    * dataRestoreDispatcher, TargetProtocol's apkTokenStore): the token DataStore over the app's dispatcher.
    */
   public final SourceRepository deviceTokenDataStore() {
      return new SourceRepositoryFactory(apiClientProvider, dispatcherProvider).get();
   }

   /** The app's background executor binding (LazyProvider case 4). */
   public final BackgroundExecutor getBackgroundExecutor() {
      return backgroundExecutor.get();
   }

   /**
    * The credentials importer (passwords, passkeys, one-time codes) that the setup-wizard-finished
    * receiver and the passkey recovery proxy hand the pending import to: a new one on each call
    * (CredentialStateFactory), over the app context, the keyguard, the blocking context, the
    * identity-credentials client, the export's event logger, a keystore vault and the app's WorkManager.
    * guess: no file shows which flag each of its switches reads: each takes a case of the resolver type
    * that the factory casts it to (cases no other binding takes; their flags default off or 0).
    */
   public final Provider credentialsImporterProvider = new SupplierProvider<>(() -> {
      Provider flagStore = AppComponent.this.exportFlagStoreProvider;
      DeviceAccessor deviceFlags = new DeviceAccessor(flagStore);
      RestoreDeviceAccessor restoreFlags = new RestoreDeviceAccessor(flagStore);
      RestoreDeviceAccessorSecond restoreFlags2 = new RestoreDeviceAccessorSecond(flagStore);
      Context app = AppComponent.this.context.get();
      CoroutineContext blocking = (CoroutineContext) AppComponent.this.blockingContextProvider.get();
      CredentialManagerClientFactory client = new CredentialManagerClientFactory() {
         @Override
         public CredentialManagerClient get() {
            return new CredentialManagerClient();
         }
      };
      KeyguardProvider keyguard = new KeyguardProvider() {
         @Override
         public android.app.KeyguardManager get() {
            return app.getSystemService(android.app.KeyguardManager.class);
         }
      };
      return new CredentialStateFactory(new ContextProvider(new AppContextModule(app)), keyguard, AppComponent.this.blockingContextProvider,
            client, new StatusResolver(deviceFlags, 5), new StatusResolver(deviceFlags, 6), AppComponent.this.exportEventLoggerProvider,
            new StatusResolver(deviceFlags, 7), new SupplierProvider<>(() -> new CredentialVault(app, new MasterKeyManager(), blocking)),
            new SupplierProvider<>(() -> androidx.work.WorkManager.getInstance(app)), new RestoreLongResolver(restoreFlags, 0),
            new RestoreLongResolver(restoreFlags, 1), new StatusResolver(deviceFlags, 8), new RestoreLongResolver(restoreFlags2, 5),
            new RestoreToggleResolver(restoreFlags2, 4), InstanceProviders.of(Boolean.FALSE), new StatusResolver(deviceFlags, 9),
            new SettingsResolver(deviceFlags, 5), new StatusResolver(deviceFlags, 10), new StatusResolver(deviceFlags, 11),
            new RestoreLongResolver(restoreFlags2, 6), new SettingsResolver(deviceFlags, 6), new StatusResolver(deviceFlags, 12),
            new RestoreLongResolver(new RestoreDeviceAccessorFourth(flagStore), 7)).create();
   });
   /**
    * The passkey recovery prompt manager (PasskeyRecoveryPromptManagerFactory: a new one each time) over a keystore
    * vault and the export event logger; its flags are read as it is built, as the factory's flag providers are.
    * guess: no file shows which flags it reads: each takes a device flag that no other binding takes, off unless set,
    * and Play services' least version the one whose default is a version code (45802187).
    */
   public final Provider passkeyRecoveryPromptManagerProvider = new SupplierProvider<>(() -> {
      Context app = AppComponent.this.context.get();
      DeviceAccessor deviceFlags = new DeviceAccessor(exportFlagStoreProvider);
      return new PasskeyRecoveryPromptManagerImpl(app, new CredentialVault(app, new MasterKeyManager(), (CoroutineContext) blockingContextProvider.get()),
            (EventLogger3) exportEventLoggerProvider.get(), new StatusResolver(deviceFlags, 13).evaluateStatus(), new RestoreLongResolver(deviceFlags, 19).evaluateLong(),
            new StatusResolver(deviceFlags, 14).evaluateStatus(), app.getSystemService(KeyguardManager.class), new StatusResolver(deviceFlags, 15).evaluateStatus(),
            new StatusResolver(deviceFlags, 18).evaluateStatus());
   });

   /**
    * The app's worker factory (BaseApplication hands it to WorkManager): the worker delegates by the class that
    * their requests name. The pending credentials worker runs over the credentials importer, a keystore vault and
    * the passkey store (UnlockCheckerFactory). guess: no file shows which flags the store and the prompt manager
    * read: each takes a case that no other binding takes (off or 0 unless set).
    */
   public final androidx.work.WorkerFactory workerFactory() {
      Context app = context.get();
      java.util.function.Supplier<CredentialVault> vault = () -> new CredentialVault(app, new MasterKeyManager(), (CoroutineContext) blockingContextProvider.get());
      KeyguardProvider keyguard = new KeyguardProvider() {
         @Override
         public KeyguardManager get() {
            return app.getSystemService(KeyguardManager.class);
         }
      };
      DeviceAccessor deviceFlags = new DeviceAccessor(exportFlagStoreProvider);
      Provider<PendingCredentialsImportWorker> pendingCredentials = new SupplierProvider<>(() -> new PendingCredentialsImportWorkerImpl(
            (kotlinx.coroutines.CoroutineScope) coroutineScopeProvider.get(), (CredentialImporter) credentialsImporterProvider.get(),
            (PasskeyRecoveryPromptManagerImpl) passkeyRecoveryPromptManagerProvider.get(),
            vault.get(), backgroundExecutor.get(),
            new UnlockCheckerFactory(new ContextProvider(new AppContextModule(app)), new SupplierProvider<>(vault), exportEventLoggerProvider,
                  new SettingsResolver(deviceFlags, 2), new RestoreLongResolver(deviceFlags, 9), new RestoreToggleResolver(new RestoreDeviceAccessorSecond(exportFlagStoreProvider), 5),
                  keyguard, new StatusResolver(deviceFlags, 0), new StatusResolver(deviceFlags, 3), new SettingsResolver(deviceFlags, 8)).get(),
            androidx.work.WorkManager.getInstance(app)));
      // The restore survey's worker (RestoreCsatScheduler's requests), on the app scope.
      Provider<RestoreCsatWorker> restoreCsat = new SupplierProvider<>(() -> new RestoreCsatWorker(app, (kotlinx.coroutines.CoroutineScope) coroutineScopeProvider.get()));
      return new DelegatingWorkerFactory(java.util.Map.of(PendingCredentialsImportWorker.class.getName(), pendingCredentials,
            RestoreCsatWorker.class.getName(), restoreCsat));
   }

   /**
    * RestoreCsatReceiverProvider: a new receiver on each broadcast, whose scheduler enqueues the survey's worker.
    * guess: no file names the survey's flags (enabled, delay in hours): off and 0, so only the first commit's own
    * setting (Settings.Global restore_csat_delay_millis) schedules it.
    */
   @Override
   public final RestoreCsatSetupWizardFinishedReceiver getReceiver3() {
      Context app = context.get();
      return new RestoreCsatSetupWizardFinishedReceiver(new RestoreCsatScheduler(app, androidx.work.WorkManager.getInstance(app), false, 0,
            cacheIndex.get()), (kotlinx.coroutines.CoroutineScope) coroutineScopeProvider.get());
   }

   /** SetupWizardReceiverHolder: a new receiver on each broadcast, which schedules the import on the app scope. */
   @Override
   public final SetupWizardFinishedReceiver getSetupWizardReceiver() {
      return new SetupWizardFinishedReceiver((CredentialImporter) credentialsImporterProvider.get(), (kotlinx.coroutines.CoroutineScope) coroutineScopeProvider.get());
   }

   /** RecoveryComponent: the importer the passkey recovery proxy starts once recovery succeeds. */
   @Override
   public final CredentialImporter getCredentialsImporter() {
      return (CredentialImporter) credentialsImporterProvider.get();
   }

   @Override
   public final PasskeyRecoveryPromptManagerImpl getPasskeyRecoveryPromptManager() {
      return (PasskeyRecoveryPromptManagerImpl) passkeyRecoveryPromptManagerProvider.get();
   }

   /** RecoveryComponent: the pending import runs on the app scope. */
   @Override
   public final kotlinx.coroutines.CoroutineScope getCoroutineScope() {
      return (kotlinx.coroutines.CoroutineScope) coroutineScopeProvider.get();
   }

   /**
    * SyncAlgorithm (an account component's Refreshable2): the consent account manager refreshes the target account's
    * component once it resolves the account; the accounts share this component here (ViewTreeHelper.getEntryPoint).
    */
   // guess: SyncComponent's refresh (pending/) only makes its account's MessageConverterFactory kind 14 value, and no
   // file holds that factory, so there is nothing to make
   @Override
   public final void refresh() {
   }
}
