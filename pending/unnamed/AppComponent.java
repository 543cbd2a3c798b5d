package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.pixelmigrate.migrate.ios.appdatadb.AppDataDatabase;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Root object graph for the application. Each binding is a DependencyProvider field wired once in
 * the constructor. The public providers are the ones read from outside, by InjectingApplication
 * and the subcomponent classes.
 */
public final class AppComponent extends BaseComponent {
   /**
    * Every optional binding that has no value ends up as this one object. The chain of assignments
    * from voidClassProvider down to optionalBatchConfig only re-casts it to each declared type.
    */
   private static final DependencyProvider ABSENT_PROVIDER = ConstantFactories.of(AbsentValue.INSTANCE);
   /**
    * Handed to ChildComponent and ServiceComponent so they reach this graph's providers.
    */
   private final AppComponent appComponent = this;
   /**
    * getDeviceHelper and the subcomponent classes cast its value to Context, so it must hold one;
    * any other type fails with ClassCastException at that cast.
    */
   public final ValueContainer module;
   private final DependencyProvider<OptionalValue<Class<Void>>> voidClassProvider;
   private final DependencyProvider<Context> context;
   private final DependencyProvider<Settings> settings;
   private final DependencyProvider<OptionalValue<ValuePair<Application.ActivityLifecycleCallbacks, Application.ActivityLifecycleCallbacks>>> lifecycleCallbacks;
   private final DependencyProvider<StartupListener> activityCallbacks;
   private final DependencyProvider<Map<String, DependencyProvider<StartupListener>>> namedCallbacks;
   private final DependencyProvider<OptionalValue<Boolean>> monitorFlag;
   private final DependencyProvider<OptionalValue<PrimaryMonitorSetting>> primaryMonitorSetting;
   private final DependencyProvider<OptionalValue<AuxiliaryMonitorSetting>> auxiliaryMonitorSetting;
   private final DependencyProvider<OptionalValue<ExtraMonitorSetting>> extraMonitorSetting;
   private final DependencyProvider<OptionalValue<Boolean>> optionalFlag;
   private final DependencyProvider monitorConfig;
   private final DependencyProvider<ContextMonitor> contextMonitor;
   private final DependencyProvider<Set<MonitorListener>> monitorListeners;
   private final DependencyProvider<Set<MonitorListener>> monitorListenerSet;
   private final DependencyProvider<Set<MonitorHook>> monitorHooks;
   private final DependencyProvider<Set<MonitorHook>> monitorHookSet;
   private final DependencyProvider listenerMonitor;
   private final DependencyProvider<Set<MonitorService>> monitorServices;
   private final DependencyProvider monitorServiceGroup;
   private final DependencyProvider<OptionalValue<DependencyProvider<ServiceConfig>>> optionalServiceConfigProvider;
   private final DependencyProvider<OptionalValue<ServiceConfig>> serviceConfig;
   private final DependencyProvider<String> contextName;
   private final DependencyProvider serviceConfigHelper;
   private final DependencyProvider<ClockService> clockService;
   private final DependencyProvider<OptionalValue<ExecutorConfig>> optionalExecutorConfig;
   private final DependencyProvider<ExecutorConfig> executorConfig;
   private final DependencyProvider<OptionalValue<ThreadConfig>> optionalThreadConfig;
   private final DependencyProvider<ThreadPool> threadPool;
   private final DependencyProvider<BackgroundExecutor> backgroundExecutor;
   private final DependencyProvider<ThreadPool> contextThreadPool;
   private final DependencyProvider threadPoolSource;
   private final DependencyProvider<ThreadPool> derivedThreadPool;
   private final DependencyProvider<ThreadPool> sharedThreadPool;
   private final DependencyProvider<ExecutorBundle> executorBundle;
   private final DependencyProvider<Executor> executor;
   public final DependencyProvider<FeatureFlags> featureFlags;
   private final DependencyProvider<OptionalValue<FeatureFlags>> optionalFeatureFlags;
   private final DependencyProvider<FeatureFlags> resolvedFeatureFlags;
   private final DependencyProvider<Random> random;
   private final DependencyProvider<RandomSampler> randomSampler;
   private final DependencyProvider samplingHelper;
   private final DependencyProvider<TaskDispatcher> taskDispatcher;
   private final DependencyProvider<Settings> defaultSettings;
   private final DependencyProvider<MetricServiceSupport> metricServiceSupport;
   private final DependencyProvider contextResource;
   private final DependencyProvider<OptionalValue<SharedPreferences>> optionalSharedPreferences;
   private final DependencyProvider<OptionalValue<LazyValue<SharedPreferences>>> sharedPreferencesSupplier;
   private final DependencyProvider<SharedPreferences> sharedPreferences;
   private final DependencyProvider<OptionalValue<DependencyProvider<PreferenceMetricConfig>>> optionalPreferenceMetricConfig;
   private final DependencyProvider<PreferenceMetricConfig> preferenceMetricConfig;
   private final DependencyProvider<Boolean> preferenceMetricFlag;
   private final DependencyProvider<ContextExtras> contextExtras;
   private final DependencyProvider preferenceMetricService;
   private final DependencyProvider<Set<MetricService>> preferenceMetricServices;
   private final DependencyProvider<OptionalValue<DependencyProvider<StoredMetricConfig>>> optionalStoredMetricConfig;
   private final DependencyProvider<StoredMetricConfig> storedMetricConfig;
   private final DependencyProvider<PreferenceStore> preferenceStore;
   private final DependencyProvider preferenceStoreWrapper;
   private final DependencyProvider contextInfo;
   private final DependencyProvider storedMetricHelper;
   private final DependencyProvider<ContextParameter> storedMetricParameter;
   private final DependencyProvider storedMetricService;
   private final DependencyProvider<Set<MetricService>> storedMetricServices;
   private final DependencyProvider<OptionalValue<DependencyProvider<LooperMetricConfig>>> optionalLooperMetricConfig;
   private final DependencyProvider<LooperMetricConfig> looperMetricConfig;
   private final DependencyProvider<LooperMetricService> looperMetricService;
   private final DependencyProvider<Boolean> looperMetricFlag;
   private final DependencyProvider<OptionalValue<DependencyProvider<Boolean>>> optionalLooperFlag;
   private final DependencyProvider looperDispatcher;
   private final DependencyProvider<FeatureGate> featureGate;
   private final DependencyProvider<ContextParameter> looperMetricParameter;
   private final DependencyProvider<OptionalValue<Looper>> optionalLooper;
   private final DependencyProvider<Handler> handler;
   private final DependencyProvider<FeatureFlagView> featureFlagView;
   private final DependencyProvider<MonitorCounter> monitorCounter;
   private final DependencyProvider<ContextMetadata> contextMetadata;
   private final DependencyProvider<OptionalValue<Boolean>> optionalCombinedFlag;
   private final DependencyProvider<Boolean> contextFlag;
   private final DependencyProvider<Boolean> combinedFlag;
   private DependencyProvider<Set<MetricService>> looperMetricServices;
   private DependencyProvider<OptionalValue<DependencyProvider<SampledMetricConfig>>> optionalSampledMetricConfig;
   private DependencyProvider<SampledMetricConfig> sampledMetricConfig;
   private DependencyProvider sharedOptional;
   private DependencyProvider<ProbabilitySampler> probabilitySampler;
   private DependencyProvider<OptionalValue<Boolean>> optionalSamplingFlag;
   private DependencyProvider<Boolean> sampledMetricFlag;
   private DependencyProvider sampledMetricService;
   private DependencyProvider<Set<MetricService>> sampledMetricServices;
   private DependencyProvider<OptionalValue<DependencyProvider<EventMetricConfig>>> optionalEventMetricConfig;
   private DependencyProvider<EventMetricConfig> eventMetricConfig;
   private DependencyProvider eventMetricHelper;
   private DependencyProvider<ContextParameter> eventMetricParameter;
   private DependencyProvider eventMetricService;
   private DependencyProvider<Set<MetricService>> eventMetricServices;
   private DependencyProvider<OptionalValue<DependencyProvider<ContextMetricConfig>>> optionalContextMetricConfig;
   private DependencyProvider<ContextMetricConfig> contextMetricConfig;
   private DependencyProvider<ContextParameter> contextMetricParameter;
   private DependencyProvider contextMetricHelper;
   private DependencyProvider contextMetricService;
   private DependencyProvider<Set<MetricService>> contextMetricServices;
   private DependencyProvider<OptionalValue<DependencyProvider<PreferenceBackedConfig>>> optionalPreferenceBackedConfig;
   private DependencyProvider<PreferenceBackedConfig> preferenceBackedConfig;
   private DependencyProvider<Settings> preferenceSettings;
   private DependencyProvider<ContextParameter> preferenceBackedParameter;
   private DependencyProvider preferenceBackedService;
   private DependencyProvider<Set<MetricService>> preferenceBackedServices;
   private DependencyProvider<OptionalValue<DependencyProvider<DispatchMetricConfig>>> optionalDispatchConfig;
   private DependencyProvider<OptionalValue<DependencyProvider<QueueMetricConfig>>> optionalQueueConfig;
   private DependencyProvider<OptionalValue<DependencyProvider<QueueMetricOptions>>> optionalQueueOptions;
   private DependencyProvider<QueueMetricOptions> queueOptions;
   private DependencyProvider<QueueMetricConfig> queueConfig;
   private DependencyProvider<ContextParameter> queueParameter;
   private DependencyProvider queueMetricService;
   private DependencyProvider<OptionalValue<DependencyProvider<QueueMetricHelper>>> optionalQueueHelper;
   private DependencyProvider<DispatchMetricConfig> dispatchConfig;
   private DependencyProvider<ContextParameter> dispatchParameter;
   private DependencyProvider dispatchMetricService;
   private DependencyProvider dispatchQueueLink;
   private DependencyProvider<Set<MetricService>> dispatchMetricServices;
   private DependencyProvider<Set<MetricService>> queueMetricServices;
   private DependencyProvider transmissionThreadPool;
   private DependencyProvider<OptionalValue<DependencyProvider<TransmissionConfig>>> optionalTransmissionConfig;
   private DependencyProvider<TransmissionConfig> transmissionConfig;
   private DependencyProvider transmissionHelper;
   private DependencyProvider<ContextParameter> transmissionParameter;
   private DependencyProvider transmissionService;
   private DependencyProvider<OptionalValue<BatchMetricConfig>> optionalBatchConfig;
   private DependencyProvider<BatchMetricConfig> batchConfig;
   private DependencyProvider<ContextParameter> batchParameter;
   private DependencyProvider batchService;
   private DependencyProvider<Boolean> batchFlag;
   private DependencyProvider<Long> batchValue;
   private DependencyProvider batchServiceGroup;
   private DependencyProvider<Set<MetricService>> metricServices;
   private DependencyProvider<StartupListener> metricStartupListener;
   private DependencyProvider<Map<String, DependencyProvider<StartupListener>>> metricListenerMap;
   private DependencyProvider<Initializer> startupInitializer;
   private DependencyProvider<LogHandler> restoreLogHandler;
   private DependencyProvider<LogHandler> contextLogHandler;
   private DependencyProvider<LogSettings> logSettings;
   private DependencyProvider<SettingsLogHandler> settingsLogHandler;
   private DependencyProvider<Set<LogHandler>> logHandlers;
   private DependencyProvider logHandlerSet;
   private DependencyProvider loggingInitializer;
   private DependencyProvider<CrashHandlerInitializer> crashHandlerInitializer;
   private DependencyProvider<Map<InitializerKey, Initializer>> initializers;
   public DependencyProvider<InitializerRegistry> initializerRegistry;
   private DependencyProvider<ContextService> contextService;
   private DependencyProvider<DefaultClient> defaultClient;
   private DependencyProvider<ClientWrapper> clientWrapper;
   public DependencyProvider<ServiceBundle> serviceBundle;
   public DependencyProvider<LazyDependency> lazyDependency;
   private DependencyProvider<AppDataDatabase> appDataDatabase;
   public DependencyProvider<AppDataStore> appDataStore;
   private DependencyProvider<DeviceHelper> deviceHelper;
   private DependencyProvider<DeviceInfo> deviceInfo;
   public DependencyProvider<AppDataManager> appDataManager;
   public DependencyProvider<AppDataController> appDataController;
   private DependencyProvider<LocalStore> localStore;
   private DependencyProvider<LocalStoreAccessor> localStoreAccessor;
   public DependencyProvider<LocalStoreService> localStoreService;

   /**
    * Construction order matters. Java passes a field's current value, so each provider must be
    * assigned above the first line that hands it to a factory. Moving an assignment below its
    * first use passes null into that factory instead. The fields from looperMetricServices down
    * are not final, but nothing outside this constructor assigns them.
    */
   public AppComponent(ValueContainer module) {
      this.module = module;
      voidClassProvider = ABSENT_PROVIDER;
      this.context = new ModuleContextFactory(module);
      DependencyProvider emptyProvider = FixedValueFactory.EMPTY;
      this.settings = new SettingsFactory(this.context, emptyProvider);
      // The cast goes through the raw DependencyProvider type because Java rejects a direct cast
      // between different parameterized types. It is unchecked, so a type mismatch surfaces only
      // where the value is used, not here. This is the shared absent provider, so consumers see
      // AbsentValue.INSTANCE.
      this.lifecycleCallbacks = (DependencyProvider<OptionalValue<ValuePair<Application.ActivityLifecycleCallbacks, Application.ActivityLifecycleCallbacks>>>) (DependencyProvider) voidClassProvider;
      // The listener is given two empty sets and the absent callback pair.
      activityCallbacks = (DependencyProvider<StartupListener>) (DependencyProvider) new QuadDependencyFactory(this.context, (DependencyProvider) EmptySetFactory.INSTANCE, (DependencyProvider) EmptySetFactory.INSTANCE, this.lifecycleCallbacks, 4, (int[]) null);
      // Sized for the single entry put below. The key string is how the map factory exposes this
      // listener.
      ValueContainer callbackEntries = new ValueContainer(1);
      callbackEntries.put("ActivityLifecycleCallbacks", activityCallbacks);
      this.namedCallbacks = BindingUtils.mapFactory(callbackEntries);
      // Unlike the absent optionals around it, this one is present and wraps
      // MonitorFlagFactory.INSTANCE.
      monitorFlag = OptionalProviders.ofInstance(MonitorFlagFactory.INSTANCE);
      // This and the next three assignments only re-type the shared absent provider; none of them
      // creates a new binding.
      primaryMonitorSetting = (DependencyProvider<OptionalValue<PrimaryMonitorSetting>>) (DependencyProvider) this.lifecycleCallbacks;
      auxiliaryMonitorSetting = (DependencyProvider<OptionalValue<AuxiliaryMonitorSetting>>) (DependencyProvider) primaryMonitorSetting;
      extraMonitorSetting = (DependencyProvider<OptionalValue<ExtraMonitorSetting>>) (DependencyProvider) auxiliaryMonitorSetting;
      optionalFlag = (DependencyProvider<OptionalValue<Boolean>>) (DependencyProvider) extraMonitorSetting;
      // All three optional arguments are the same absent provider under different types.
      monitorConfig = new MonitorConfigFactory(this.context, (DependencyProvider) optionalFlag, (DependencyProvider) optionalFlag, this.lifecycleCallbacks, optionalFlag);
      // contextMonitor and listenerMonitor are the two fixed elements of the monitorServices set
      // built below.
      contextMonitor = CachingProviders.cached(new TripleDependencyFactory(this.context, monitorFlag, monitorConfig, 6));
      monitorListeners = (DependencyProvider<Set<MonitorListener>>) (DependencyProvider) new PairDependencyFactory(monitorFlag, monitorConfig, 12, (char[][]) null);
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
      optionalServiceConfigProvider = (DependencyProvider<OptionalValue<DependencyProvider<ServiceConfig>>>) (DependencyProvider) optionalFlag;
      serviceConfig = new ServiceConfigFactory(optionalServiceConfigProvider);
      contextName = CachingProviders.cached(new IndexedFactory(this.context, 15));
      serviceConfigHelper = CachingProviders.cached(new TripleDependencyFactory(this.context, serviceConfig, contextName, 0));
      clockService = CachingProviders.cached(ClockServiceFactory.INSTANCE);
      optionalExecutorConfig = (DependencyProvider<OptionalValue<ExecutorConfig>>) (DependencyProvider) optionalServiceConfigProvider;
      executorConfig = CachingProviders.cached(new ContextualFactory(optionalExecutorConfig, 6));
      optionalThreadConfig = (DependencyProvider<OptionalValue<ThreadConfig>>) (DependencyProvider) optionalExecutorConfig;
      threadPool = new ThreadPoolFactory(optionalThreadConfig);
      backgroundExecutor = CachingProviders.cached(new PairDependencyFactory(executorConfig, threadPool, 2, (byte[]) null));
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
      optionalFeatureFlags = OptionalProviders.ofInstance(this.featureFlags);
      resolvedFeatureFlags = OnceProviders.of(new ContextualFactory(optionalFeatureFlags, 12));
      // Derived from the resolved flags. Both randomSampler and probabilitySampler draw from it.
      random = OnceProviders.of(new ContextualFactory(resolvedFeatureFlags, 11));
      randomSampler = CachingProviders.cached(new SingleDependencyFactory(random, 1));
      samplingHelper = new TripleDependencyFactory(random, randomSampler, resolvedFeatureFlags, 4, (short[]) null);
      SwitchingProvider dispatcherDefaults = DispatcherDefaults.provider;
      // Not wrapped in a cache. Its only consumer is metricServiceSupport, which is also
      // unwrapped.
      taskDispatcher = (DependencyProvider<TaskDispatcher>) (DependencyProvider) new QuadDependencyFactory(this.context, executor, samplingHelper, (DependencyProvider) dispatcherDefaults, 3, (short[]) null);
      this.defaultSettings = CachingProviders.cached(DefaultSettingsFactory.INSTANCE);
      // Every metric service factory below takes this same provider as its first argument.
      this.metricServiceSupport = new MetricServiceSupportFactory(monitorServiceGroup, serviceConfigHelper, clockService, taskDispatcher, serviceConfig, this.defaultSettings);
      contextResource = new ContextResourceFactory(this.context);
      // The absent provider again, now typed as an optional SharedPreferences. The supplier is
      // therefore given no preset preferences, only the context.
      optionalSharedPreferences = (DependencyProvider<OptionalValue<SharedPreferences>>) (DependencyProvider) optionalThreadConfig;
      sharedPreferencesSupplier = new SharedPreferencesSupplierFactory(optionalSharedPreferences, this.context);
      // preferenceStore, preferenceSettings and preferenceMetricService all take this one
      // provider.
      this.sharedPreferences = CachingProviders.cached(new PairDependencyFactory(this.context, sharedPreferencesSupplier, 1));
      optionalPreferenceMetricConfig = (DependencyProvider<OptionalValue<DependencyProvider<PreferenceMetricConfig>>>) (DependencyProvider) optionalSharedPreferences;
      preferenceMetricConfig = new ContextualFactory(optionalPreferenceMetricConfig, 0);
      preferenceMetricFlag = CachingProviders.cached(new ContextualFactory(this.context, 14));
      contextExtras = CachingProviders.cached(new ContextualFactory(this.context, 15));
      preferenceMetricService = CachingProviders.cached(new MetricServiceFactory(this.metricServiceSupport, this.context, sharedThreadPool, executor, contextResource, this.sharedPreferences, preferenceMetricConfig, preferenceMetricFlag, contextExtras, 2, (char[]) null));
      // Turns the single cached service into a set contribution so it can join metricCollections
      // like the paired ones.
      this.preferenceMetricServices = (DependencyProvider<Set<MetricService>>) (DependencyProvider) new IndexedFactory(preferenceMetricService, 17);
      optionalStoredMetricConfig = (DependencyProvider<OptionalValue<DependencyProvider<StoredMetricConfig>>>) (DependencyProvider) optionalPreferenceMetricConfig;
      storedMetricConfig = new StoredMetricConfigFactory(optionalStoredMetricConfig);
      preferenceStore = new PreferenceStoreFactory(this.context, this.sharedPreferences);
      preferenceStoreWrapper = new PreferenceStoreWrapperFactory(preferenceStore);
      contextInfo = new ContextInfoFactory(this.context);
      storedMetricHelper = new StoredMetricHelperFactory(contextName, contextInfo, resolvedFeatureFlags, storedMetricConfig);
      storedMetricParameter = CachingProviders.cached(new ContextualFactory(this.context, 16));
      storedMetricService = CachingProviders.cached(new MetricServiceFactory(this.metricServiceSupport, this.context, sharedThreadPool, backgroundExecutor, storedMetricConfig, preferenceStoreWrapper, storedMetricHelper, storedMetricParameter, executor, 1, (byte[]) null));
      // Stored and context metric contributions are paired with the shared absent optional.
      // Looper, sampled, event, preference-backed, dispatch and queue contributions are paired
      // with a present optional built from a SwitchingProvider.
      this.storedMetricServices = (DependencyProvider<Set<MetricService>>) (DependencyProvider) new PairDependencyFactory(optionalStoredMetricConfig, storedMetricService, 4, (char[]) null);
      // Present optional over LooperConfigFactory.provider. That is SwitchingProvider id 3, which
      // builds a LooperMetricConfig with looper metrics enabled.
      this.optionalLooperMetricConfig = OptionalProviders.ofProvider(LooperConfigFactory.provider);
      looperMetricConfig = (DependencyProvider<LooperMetricConfig>) (DependencyProvider) new ContextualFactory(this.optionalLooperMetricConfig, 4);
      // Placeholder that breaks a cycle. looperDispatcher needs the looper service, and the looper
      // service built below needs looperDispatcher. The placeholder is passed first and given its
      // delegate once the real provider exists.
      this.looperMetricService = new DelegatingFactory<>();
      looperMetricFlag = CachingProviders.cached(new ContextualFactory(this.context, 18));
      optionalLooperFlag = (DependencyProvider<OptionalValue<DependencyProvider<Boolean>>>) (DependencyProvider) optionalStoredMetricConfig;
      looperDispatcher = CachingProviders.cached(new QuadDependencyFactory(this.looperMetricService, looperMetricFlag, optionalLooperFlag, executor, 1, (byte[]) null));
      featureGate = new FeatureGateFactory(resolvedFeatureFlags);
      looperMetricParameter = CachingProviders.cached(new IndexedFactory(this.context, 2));
      optionalLooper = (DependencyProvider<OptionalValue<Looper>>) (DependencyProvider) optionalLooperFlag;
      handler = CachingProviders.cached(new IndexedFactory(optionalLooper, 18));
      featureFlagView = OnceProviders.of(new ContextualFactory(resolvedFeatureFlags, 13));
      monitorCounter = CachingProviders.cached(new IndexedFactory(featureFlagView, 16));
      contextMetadata = CachingProviders.cached(new IndexedFactory(this.context, 0));
      this.optionalCombinedFlag = (DependencyProvider<OptionalValue<Boolean>>) (DependencyProvider) optionalLooper;
      contextFlag = CachingProviders.cached(new IndexedFactory(this.context, 5));
      combinedFlag = new CombinedFlagFactory(this.optionalCombinedFlag, contextFlag);
      // Built after looperDispatcher, which already holds the placeholder. This is the provider
      // the placeholder forwards to.
      DependencyProvider looperService = CachingProviders.cached(new LooperMetricServiceFactory(this.metricServiceSupport, this.context, sharedThreadPool, looperMetricConfig, looperDispatcher, featureGate, looperMetricParameter, executor, handler, monitorCounter, contextMetadata, combinedFlag));
      // The delegating factory may be bound only once.
      if (((DelegatingFactory) this.looperMetricService).delegate != null) {
         throw new IllegalStateException();
      }
      ((DelegatingFactory) this.looperMetricService).delegate = looperService;
      // Uses the placeholder rather than looperService, so the set contribution and
      // looperDispatcher go through the same delegate.
      looperMetricServices = (DependencyProvider<Set<MetricService>>) (DependencyProvider) new PairDependencyFactory(this.optionalLooperMetricConfig, this.looperMetricService, 7, (boolean[]) null);
      optionalSampledMetricConfig = OptionalProviders.ofProvider(ConfigurationFactory.provider);
      sampledMetricConfig = (DependencyProvider<SampledMetricConfig>) (DependencyProvider) new ContextualFactory(optionalSampledMetricConfig, 3);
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
      sampledMetricServices = (DependencyProvider<Set<MetricService>>) (DependencyProvider) new PairDependencyFactory(optionalSampledMetricConfig, sampledMetricService, 6, (int[]) null);
      optionalEventMetricConfig = OptionalProviders.ofProvider(EventConfigFactory.provider);
      eventMetricConfig = new EventMetricConfigFactory(optionalEventMetricConfig);
      eventMetricHelper = new IndexedFactory(eventMetricConfig, 19);
      eventMetricParameter = CachingProviders.cached(new IndexedFactory(this.context, 4));
      eventMetricService = CachingProviders.cached(new EventMetricServiceFactory(this.metricServiceSupport, this.context, sharedThreadPool, backgroundExecutor, eventMetricConfig, eventMetricHelper, eventMetricParameter, executor));
      eventMetricServices = (DependencyProvider<Set<MetricService>>) (DependencyProvider) new PairDependencyFactory(optionalEventMetricConfig, eventMetricService, 9, (float[]) null);
      optionalContextMetricConfig = sharedOptional;
      this.contextMetricConfig = (DependencyProvider<ContextMetricConfig>) (DependencyProvider) new ContextualFactory(optionalContextMetricConfig, 2);
      contextMetricParameter = CachingProviders.cached(new ContextualFactory(this.context, 17));
      contextMetricHelper = new ContextMetricHelperFactory(resolvedFeatureFlags, this.contextMetricConfig, this.context);
      contextMetricService = CachingProviders.cached(new ConfiguredMetricServiceFactory(this.metricServiceSupport, this.context, backgroundExecutor, this.contextMetricConfig, contextMetricParameter, resolvedFeatureFlags, contextMetricHelper, 1, null));
      contextMetricServices = (DependencyProvider<Set<MetricService>>) (DependencyProvider) new PairDependencyFactory(optionalContextMetricConfig, contextMetricService, 5, (short[]) null);
      optionalPreferenceBackedConfig = OptionalProviders.ofProvider(PreferenceBackedConfigFactory.provider);
      preferenceBackedConfig = (DependencyProvider<PreferenceBackedConfig>) (DependencyProvider) new ContextualFactory(optionalPreferenceBackedConfig, 5);
      preferenceSettings = new PreferenceSettingsFactory(this.context, resolvedFeatureFlags, this.sharedPreferences);
      preferenceBackedParameter = CachingProviders.cached(new IndexedFactory(this.context, 7));
      preferenceBackedService = CachingProviders.cached(new ConfiguredMetricServiceFactory(this.metricServiceSupport, this.context, sharedThreadPool, executor, preferenceBackedConfig, preferenceSettings, preferenceBackedParameter, 0));
      preferenceBackedServices = (DependencyProvider<Set<MetricService>>) (DependencyProvider) new PairDependencyFactory(optionalPreferenceBackedConfig, preferenceBackedService, 10, (byte[][]) null);
      optionalDispatchConfig = OptionalProviders.ofProvider(DispatchConfigFactory.provider);
      optionalQueueConfig = OptionalProviders.ofProvider(QueueConfigFactory.provider);
      optionalQueueOptions = (DependencyProvider<OptionalValue<DependencyProvider<QueueMetricOptions>>>) (DependencyProvider) optionalContextMetricConfig;
      queueOptions = (DependencyProvider<QueueMetricOptions>) (DependencyProvider) new ContextualFactory(optionalQueueOptions, 7);
      queueConfig = (DependencyProvider<QueueMetricConfig>) (DependencyProvider) new ContextualFactory(optionalQueueConfig, 9);
      queueParameter = CachingProviders.cached(new IndexedFactory(this.context, 9));
      queueMetricService = CachingProviders.cached(new QueueMetricServiceFactory(this.metricServiceSupport, backgroundExecutor, queueOptions, queueConfig, queueParameter, probabilitySampler));
      // Not a plain config: it combines queue config, queue options and the queue service. Both
      // dispatch bindings below take it.
      optionalQueueHelper = new QueueMetricHelperFactory(optionalQueueConfig, optionalQueueOptions, queueMetricService);
      dispatchConfig = (DependencyProvider<DispatchMetricConfig>) (DependencyProvider) new ContextualFactory(optionalDispatchConfig, 8);
      dispatchParameter = CachingProviders.cached(new IndexedFactory(this.context, 8));
      dispatchMetricService = CachingProviders.cached(new DispatchMetricServiceFactory(this.metricServiceSupport, executor, dispatchConfig, dispatchParameter, probabilitySampler, 0));
      dispatchQueueLink = CachingProviders.cached(new PairDependencyFactory(dispatchMetricService, optionalQueueHelper, 11));
      // The dispatch contribution is built from the dispatch config, the queue helper, the service
      // and the link between them, so dispatch depends on the queue wiring above.
      dispatchMetricServices = (DependencyProvider<Set<MetricService>>) (DependencyProvider) new QuadDependencyFactory(optionalDispatchConfig, optionalQueueHelper, dispatchMetricService, dispatchQueueLink, 2, (char[]) null);
      queueMetricServices = (DependencyProvider<Set<MetricService>>) (DependencyProvider) new TripleDependencyFactory(optionalQueueConfig, optionalQueueOptions, queueMetricService, 3, (char[]) null);
      transmissionThreadPool = CachingProviders.cached(new PairDependencyFactory(sharedThreadPool, backgroundExecutor, 8));
      optionalTransmissionConfig = OptionalProviders.ofProvider(SettingsBuilderFactory.provider);
      transmissionConfig = new TransmissionConfigFactory(optionalTransmissionConfig);
      transmissionHelper = new TransmissionHelperFactory(transmissionConfig, this.context);
      transmissionParameter = CachingProviders.cached(new IndexedFactory(this.context, 3));
      transmissionService = CachingProviders.cached(new TransmissionServiceFactory(this.metricServiceSupport, resolvedFeatureFlags, this.context, transmissionThreadPool, backgroundExecutor, transmissionConfig, transmissionHelper, clockService, transmissionParameter, executor, optionalSamplingFlag));
      // The absent provider once more. batchConfig and initializerRegistry both receive an empty
      // optional from it.
      this.optionalBatchConfig = (DependencyProvider<OptionalValue<BatchMetricConfig>>) (DependencyProvider) optionalQueueOptions;
      batchConfig = (DependencyProvider<BatchMetricConfig>) (DependencyProvider) new IndexedFactory(this.optionalBatchConfig, 20);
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
      metricStartupListener = (DependencyProvider<StartupListener>) (DependencyProvider) new TripleDependencyFactory(metricServices, optionalSamplingFlag, this.context, 2, (byte[]) null);
      ValueContainer metricEntries = new ValueContainer(1);
      metricEntries.put("PrimesMetricServices", metricStartupListener);
      metricListenerMap = BindingUtils.mapFactory(metricEntries);
      // Startup receives the settings plus both listener maps: activity callbacks and metric
      // services.
      startupInitializer = (DependencyProvider<Initializer>) (DependencyProvider) new TripleDependencyFactory(this.settings, this.namedCallbacks, metricListenerMap, 7);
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
      logHandlerSet = new LogHandlerSetFactory(logHandlers);
      loggingInitializer = new SingleDependencyFactory(logHandlerSet, 2);
      crashHandlerInitializer = (DependencyProvider<CrashHandlerInitializer>) (DependencyProvider) new PairDependencyFactory((DependencyProvider) EmptySetFactory.INSTANCE, this.featureFlags, 14, (short[][]) null);
      // All three keys must be put before the map is taken below. The keys are distinct, so none
      // overwrites another.
      ValueContainer initializerEntries = new ValueContainer(3);
      initializerEntries.put(InitializerKey.STARTUP_LISTENERS, startupInitializer);
      initializerEntries.put(InitializerKey.LOGGING, loggingInitializer);
      initializerEntries.put(InitializerKey.UNCAUGHT_EXCEPTION_HANDLER, crashHandlerInitializer);
      // Raw Map cast. The container's value becomes the fixed map returned on every get.
      initializers = new FixedValueFactory<>((Map) initializerEntries.value);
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
   }

   /**
    * Builds a fresh DeviceHelper from the module's Context on every call; it does not go through
    * the deviceHelper provider.
    */
   public final DeviceHelper getDeviceHelper() {
      return HelperFactories.createDeviceHelper((Context) module.value);
   }

   @Override
   public final Set<Boolean> getFlagSet() {
      // Always the shared empty set. The cast through raw Set is unchecked and only changes the
      // declared element type.
      return (Set<Boolean>) (Set) EmptyValueSet.INSTANCE;
   }

   /**
    * Returns a new RuntimeConfig on each call; nothing is cached.
    */
   public static RuntimeConfig createRuntimeConfig() {
      return new RuntimeConfig();
   }

   @Override
   public final ChildComponent getAppSubcomponent() {
      return new ChildComponent(appComponent);
   }

   @Override
   public final void initialize() {
   }

   @Override
   public final ServiceComponent getServiceComponent() {
      return new ServiceComponent(appComponent);
   }
}
