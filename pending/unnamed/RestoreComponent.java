/*
 * Builds the whole dependency graph of ValueProvider objects in one constructor. It starts from a
 * context provider and shared sampling, executor and session pieces, adds per-feature metric
 * services merged into one set, and ends with the listener and restore providers. Every field is
 * derived from fields assigned above it, so the order of assignments is the dependency order. The
 * constructor never calls provide(); objects are only produced later, when a caller such as
 * BaseApplication.onCreate asks metricsInitializerProvider and transmitterProvider. Many
 * optional-looking fields are one shared absent-value provider under different casts.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Implements the entry-point and scope-builder interfaces through RestoreComponentBase; the public
 * fields are the values read from outside this class.
 */
public final class RestoreComponent extends RestoreComponentBase {

    /**
     * Always equals this; passed to the activity and service builders created below.
     */
    private final RestoreComponent selfRef = this;
    /**
     * Public because ActivityComponentBuilder reads its context to look up the Application; set
     * once from the constructor argument.
     */
    public final AppContextModule contextModule;
    private final ValueProvider<Context> contextProvider;
    private final ValueProvider<AppLifecycleMonitor> lifecycleMonitorProvider;
    private final ValueProvider<OptionalValue<Transform<Application.ActivityLifecycleCallbacks, Application.ActivityLifecycleCallbacks>>> activityCallbacksProvider;
    private final ValueProvider<ServiceBundle> lifecycleCollectorProvider;
    private final ValueProvider<Map<String, ValueProvider<ServiceBundle>>> namedCollectorsProvider;
    private final ValueProvider<OptionalValue<Boolean>> enabledProvider;
    private final ValueProvider<OptionalValue<TraceSettings>> traceSettingsProvider;
    private final ValueProvider<OptionalValue<SamplingSettings>> samplingSettingsProvider;
    private final ValueProvider<OptionalValue<Boolean>> boolProvider;
    private final ValueProvider eventSinkProvider;
    private final ValueProvider<EventReporter> reporterProvider;
    private final ValueProvider<Set<EventListener>> eventSetProvider;
    private final ValueProvider<Set<EventListener>> eventSetSecondProvider;
    private final ValueProvider<Set<EventFilter>> filterSetProvider;
    private final ValueProvider<Set<EventFilter>> filterSetSecondProvider;
    private final ValueProvider eventHandlerProvider;
    private final ValueProvider<Set<EventHandler>> handlerSetProvider;
    private final ValueProvider scheduleProvider;
    private final ValueProvider<OptionalValue<ValueProvider<SessionConfig>>> sessionConfigSupplierProvider;
    private final ValueProvider<OptionalValue<SessionConfig>> sessionConfigProvider;
    private final ValueProvider<String> stringProvider;
    private final ValueProvider sessionProvider;
    private final ValueProvider<RecordingState> recordingStateProvider;
    private final ValueProvider<OptionalValue<ThreadConfig>> optionalThreadConfigProvider;
    private final ValueProvider<ThreadConfig> threadConfigProvider;
    private final ValueProvider<TaskExecutor> taskExecutorProvider;
    private final ValueProvider<ProcessDetails> processDetailsProvider;
    private final ValueProvider processDetailsHolderProvider;
    private final ValueProvider<ProcessMonitor> processMonitorProvider;
    private final ValueProvider<ForegroundTracker> foregroundTrackerProvider;
    private final ValueProvider<ExecutorSource> executorSourceProvider;
    private final ValueProvider<Executor> executorProvider;
    private final ValueProvider<SamplingPolicy> samplingPolicyProvider;
    private final ValueProvider<OptionalValue<SamplingPolicy>> optionalSamplingPolicyProvider;
    private final ValueProvider<SamplingPolicy> effectiveSamplingPolicyProvider;
    private final ValueProvider<Random> randomProvider;
    private final ValueProvider<SampleDecider> sampleDeciderProvider;
    private final ValueProvider recorderProvider;
    private final ValueProvider<MetricDispatcher> dispatcherProvider;
    private final ValueProvider<TimingRegistry> timingRegistryProvider;
    private final ValueProvider<MetricContext> metricContextProvider;
    private final ValueProvider localStoreProvider;
    private final ValueProvider<OptionalValue<SharedPreferences>> sharedPrefsListProvider;
    private final ValueProvider<OptionalValue<DeferredValue<SharedPreferences>>> sharedPrefsFactoryProvider;
    private final ValueProvider<SharedPreferences> sharedPrefsProvider;
    private final ValueProvider<OptionalValue<ValueProvider<MemoryConfig>>> memoryConfigListProvider;
    private final ValueProvider<MemoryConfig> memoryConfigProvider;
    private final ValueProvider<Boolean> booleanProvider;
    private final ValueProvider<RuntimeSettings> runtimeSettingsProvider;
    private final ValueProvider memoryServiceProvider;
    private final ValueProvider<Set<MetricService>> memoryServicesProvider;
    private final ValueProvider<OptionalValue<ValueProvider<BatteryConfig>>> batteryConfigListProvider;
    private final ValueProvider<BatteryConfig> batteryConfigProvider;
    private final ValueProvider<BatteryStore> batteryStoreProvider;
    private final ValueProvider batteryStatsProvider;
    private final ValueProvider powerStateProvider;
    private final ValueProvider batteryCaptureProvider;
    private final ValueProvider<MetricFlags> batteryFlagsProvider;
    private final ValueProvider batteryServiceProvider;
    private final ValueProvider<Set<MetricService>> batteryServicesProvider;
    private final ValueProvider<OptionalValue<ValueProvider<JankConfig>>> jankConfigListProvider;
    private final ValueProvider<JankConfig> jankConfigProvider;
    private final ValueProvider<JankMonitor> jankMonitorProvider;
    private final ValueProvider<Boolean> jankFlagProvider;
    private final ValueProvider<OptionalValue<ValueProvider<Boolean>>> boolListProvider;
    private final ValueProvider frameTrackerProvider;
    private final ValueProvider<FrameSampler> frameSamplerProvider;
    private final ValueProvider<MetricFlags> jankFlagsProvider;
    private final ValueProvider<Boolean> jankDebugProvider;
    private final ValueProvider<DisplayStats> displayStatsProvider;
    private final ValueProvider<FrameRateInfo> frameRateInfoProvider;
    private final ValueProvider<JankSettings> jankSettingsProvider;
    private final ValueProvider<OptionalValue<Boolean>> boolListSecondProvider;
    private final ValueProvider<Boolean> boolSecondProvider;
    private final ValueProvider<Boolean> jankEnabledProvider;
    private ValueProvider<Set<MetricService>> jankServicesProvider;
    private ValueProvider<OptionalValue<ValueProvider<CrashConfig>>> crashConfigListProvider;
    private ValueProvider<CrashConfig> crashConfigProvider;
    private ValueProvider authProvider;
    private ValueProvider<ProbabilitySampler> probabilitySamplerProvider;
    private ValueProvider<OptionalValue<Boolean>> crashFlagListProvider;
    private ValueProvider<Boolean> contextFlagProvider;
    private ValueProvider crashServiceProvider;
    private ValueProvider<Set<MetricService>> crashServicesProvider;
    private ValueProvider<OptionalValue<ValueProvider<NetworkConfig>>> networkConfigListProvider;
    private ValueProvider<NetworkConfig> networkConfigProvider;
    private ValueProvider networkSettingsProvider;
    private ValueProvider<MetricFlags> networkFlagsProvider;
    private ValueProvider networkServiceProvider;
    private ValueProvider<Set<MetricService>> networkServicesProvider;
    private ValueProvider<OptionalValue<ValueProvider<CpuConfig>>> cpuConfigListProvider;
    private ValueProvider<CpuConfig> cpuConfigProvider;
    private ValueProvider<MetricFlags> cpuFlagsProvider;
    private ValueProvider cpuSamplerProvider;
    private ValueProvider cpuServiceProvider;
    private ValueProvider<Set<MetricService>> cpuServicesProvider;
    private ValueProvider<OptionalValue<ValueProvider<StorageConfig>>> storageConfigListProvider;
    private ValueProvider<StorageConfig> storageConfigProvider;
    private ValueProvider<StorageStatsStore> storageStatsStoreProvider;
    private ValueProvider<MetricFlags> storageFlagsProvider;
    private ValueProvider storageServiceProvider;
    private ValueProvider<Set<MetricService>> storageServicesProvider;
    private ValueProvider<OptionalValue<ValueProvider<TimerConfig>>> timerConfigListProvider;
    private ValueProvider<OptionalValue<ValueProvider<TraceConfig>>> traceConfigListProvider;
    private ValueProvider<OptionalValue<ValueProvider<TraceSamplingConfig>>> traceSamplingConfigListProvider;
    private ValueProvider<TraceSamplingConfig> traceSamplingConfigProvider;
    private ValueProvider<TraceConfig> traceConfigProvider;
    private ValueProvider<MetricFlags> traceFlagsProvider;
    private ValueProvider traceServiceProvider;
    private ValueProvider<OptionalValue<ValueProvider<TraceRecorder>>> traceRecorderListProvider;
    private ValueProvider<TimerConfig> timerConfigProvider;
    private ValueProvider<MetricFlags> timerFlagsProvider;
    private ValueProvider timerServiceProvider;
    private ValueProvider timerTraceBridgeProvider;
    private ValueProvider<Set<MetricService>> timerServicesProvider;
    private ValueProvider<Set<MetricService>> traceServicesProvider;
    private ValueProvider startupTrackerProvider;
    private ValueProvider<OptionalValue<ValueProvider<StartupConfig>>> startupConfigListProvider;
    private ValueProvider<StartupConfig> startupConfigProvider;
    private ValueProvider startupSettingsProvider;
    private ValueProvider<MetricFlags> startupFlagsProvider;
    private ValueProvider startupServiceProvider;
    private ValueProvider<OptionalValue<PackageConfig>> packageConfigListProvider;
    private ValueProvider<PackageConfig> packageConfigProvider;
    private ValueProvider<MetricFlags> packageFlagsProvider;
    private ValueProvider packageServiceProvider;
    private ValueProvider<Boolean> boolFirstProvider;
    private ValueProvider<Boolean> boolSecondaryProvider;
    private ValueProvider packageServiceBundleProvider;
    private ValueProvider<Set<MetricService>> allServicesProvider;
    private ValueProvider<ServiceBundle> metricServicesBundleProvider;
    private ValueProvider<Map<String, ValueProvider<ServiceBundle>>> metricServicesMapProvider;
    private ValueProvider<StartupListener> startupListenerProvider;
    private ValueProvider<LoggingComponent> loggingSettingsProvider;
    private ValueProvider<LoggingComponent> contextLoggingProvider;
    private ValueProvider<TimingSnapshot> timingSnapshotProvider;
    private ValueProvider<TimingLogger> timingLoggerProvider;
    private ValueProvider<Set<LoggingComponent>> loggingComponentsProvider;
    private ValueProvider loggingDispatcherProvider;
    private ValueProvider loggingListenerProvider;
    private ValueProvider<CrashHandler> crashHandlerProvider;
    private ValueProvider<Map<ListenerType, StartupListener>> listenersByTypeProvider;
    /**
     * Public so BaseApplication.onCreate can request the initializer; assigned near the end of the
     * constructor from the listener-type map.
     */
    public ValueProvider<MetricsInitializer> metricsInitializerProvider;
    private ValueProvider<SyncTaskScheduler> syncTaskSchedulerProvider;
    private ValueProvider<RestoreClient> restoreClientProvider;
    private ValueProvider<RestoreSession> restoreSessionProvider;
    /**
     * Supplies the RestoreManager that BaseApplication.onCreate stores on the application; cached
     * and built from the context, sync scheduler and restore session providers.
     */
    public ValueProvider<RestoreManager> transmitterProvider;
    private ValueProvider<AppDataReader> appDataReaderProvider;
    /**
     * Supplies BackupStorage from the context and the app data reader; it is the last provider
     * assigned in the constructor, and nothing else in this class reads it.
     */
    public ValueProvider<BackupStorage> taskProvider;

    /**
     * Returns a new builder on every call.
     */
    public static RestoreComponentBuilder newBuilder() {
        return new RestoreComponentBuilder();
    }

    /**
     * Creates a fresh builder on each call, each one tied to this same component through selfRef.
     */
    @Override
    public final ActivityRetainedBuilder activityComponentBuilder() {
        return new ActivityRetainedBuilder(this.selfRef);
    }

    /**
     * Same pattern as the activity builder: a new ServiceBuilder per call, all sharing this
     * component.
     */
    @Override
    public final ServiceBuilder serviceComponentBuilder() {
        return new ServiceBuilder(this.selfRef);
    }

    /**
     * Has an empty body; all wiring is done by the constructor.
     */
    @Override
    public final void inject() {}

    /**
     * Static, so every component instance shares this one provider of AbsentValue.INSTANCE. It
     * heads an alias chain: activityCallbacks, traceSettings, samplingSettings, bool,
     * sessionConfigSupplier, optionalThreadConfig, sharedPrefsList, memoryConfigList,
     * batteryConfigList, boolList, boolListSecond, auth, cpuConfigList, traceSamplingConfigList
     * and packageConfigList providers are all this same object.
     */
    private static final ValueProvider sharedDefault = InstanceProviders.of(AbsentValue.INSTANCE);

    /**
     * Order is the whole contract here: a provider must be assigned before any later line reads
     * it. The compiler rejects reading a final field early, but the non-final fields from
     * jankServicesProvider onward would simply pass null into the factories that capture them.
     */
    public RestoreComponent(AppContextModule appModule) {
        this.contextModule = appModule;
        this.contextProvider = new AppContextProvider(appModule);
        // Holds MapProvider.EMPTY, an empty map provider, used only as the lifecycle monitor's
        // second dependency.
        ValueProvider absentProvider = MapProvider.EMPTY;
        this.lifecycleMonitorProvider = new AppLifecycleMonitorFactory(this.contextProvider, absentProvider);
        this.activityCallbacksProvider = sharedDefault;
        ProviderFactory<Set<Object>> emptySetFirst = EmptySetProvider.INSTANCE;
        ProviderFactory<Set<Object>> emptySetSecond = EmptySetProvider.INSTANCE;
        // Combines the context, two empty sets and the absent callbacks provider. The typed
        // (char[]) null carries no data; it only selects which CompositeFactory constructor
        // overload runs, as the other typed null arguments below do.
        this.lifecycleCollectorProvider = (ValueProvider<ServiceBundle>) (ValueProvider) new CompositeFactory(this.contextProvider, (ValueProvider) emptySetFirst, (ValueProvider) emptySetSecond, activityCallbacksProvider, 3, (char[]) null);
        // Single-entry map keyed by the string below, with capacity matching the one put; the
        // result is captured as namedCollectors and read only when the startup listener provider
        // is built.
        MapBuilder callbacksBuilder = new MapBuilder<>(1);
        callbacksBuilder.put("ActivityLifecycleCallbacks", this.lifecycleCollectorProvider);
        this.namedCollectorsProvider = ProviderChecks.mapProvider(callbacksBuilder);
        // Wraps the holder's provider with OptionalProviders.ofValue; this present flag feeds the
        // reporter, the event set and the filter set.
        this.enabledProvider = OptionalProviders.ofValue(EnabledFlagProviderHolder.enabledFlagProvider);
        // The alias chain continues: each of these three fields is the same object as
        // sharedDefault. The double cast through raw ValueProvider only changes the static type;
        // with erased generics no check happens at runtime, so a wrong type would only surface
        // when a consumer uses the value.
        this.traceSettingsProvider = (ValueProvider<OptionalValue<TraceSettings>>) (ValueProvider) this.activityCallbacksProvider;
        this.samplingSettingsProvider = (ValueProvider<OptionalValue<SamplingSettings>>) (ValueProvider) this.traceSettingsProvider;
        this.boolProvider = (ValueProvider<OptionalValue<Boolean>>) (ValueProvider) this.samplingSettingsProvider;
        // All three optional inputs are the same absent provider, passed through one reference.
        this.eventSinkProvider = new EventSinkFactory(this.contextProvider, (ValueProvider) boolProvider, (ValueProvider) boolProvider, boolProvider);
        // The cached reporter is later added as a single element of the handler set.
        this.reporterProvider = CachedProviders.of(new TripleFactory(this.contextProvider, enabledProvider, eventSinkProvider, 7));
        this.eventSetProvider = (ValueProvider<Set<EventListener>>) (ValueProvider) new PairFactory(this.enabledProvider, this.eventSinkProvider, 11, (byte[][]) null);
        // Set contributions follow one pattern: the first list passed to SetProviders.build holds
        // single-element providers, the second holds providers of whole collections, and each list
        // is presized to the exact count added. Here the event set contributes one collection and
        // no single elements.
        List firstList = PresizedLists.create(0);
        List secondList = PresizedLists.create(1);
        SetProviders.addCollection(eventSetProvider, secondList);
        eventSetSecondProvider = SetProviders.build(firstList, secondList);
        // The filter set mirrors the event set: one collection contributor, no single elements,
        // presizes 0 and 1.
        filterSetProvider = (ValueProvider<Set<EventFilter>>) (ValueProvider) new IndexedFactory(this.enabledProvider, 2);
        List thirdList = PresizedLists.create(0);
        List fourthList = PresizedLists.create(1);
        SetProviders.addCollection(filterSetProvider, fourthList);
        filterSetSecondProvider = SetProviders.build(thirdList, fourthList);
        // Event handler built from the combined listener and filter sets; it and the reporter are
        // the two single elements of the handler set.
        eventHandlerProvider = new TripleFactory(this.contextProvider, eventSetSecondProvider, filterSetSecondProvider, 6);
        List fifthList = PresizedLists.create(2);
        List sixthList = PresizedLists.create(0);
        SetProviders.addElement(reporterProvider, fifthList);
        SetProviders.addElement(eventHandlerProvider, fifthList);
        this.handlerSetProvider = SetProviders.build(fifthList, sixthList);
        // Wraps the handler set; this is the first input of metricContextProvider.
        this.scheduleProvider = new SimpleFactory(handlerSetProvider, 16);
        this.sessionConfigSupplierProvider = (ValueProvider<OptionalValue<ValueProvider<SessionConfig>>>) (ValueProvider) boolProvider;
        // Reads the absent supplier above; the result feeds sessionProvider and
        // metricContextProvider.
        this.sessionConfigProvider = new SessionConfigFactory(sessionConfigSupplierProvider);
        this.stringProvider = CachedProviders.of(new SimpleFactory(this.contextProvider, 17));
        // This TripleFactory call has no trailing number, so it goes through a different
        // constructor overload than the others.
        this.sessionProvider = CachedProviders.of(new TripleFactory(this.contextProvider, sessionConfigProvider, stringProvider));
        SwitchingProvider recordingStateFactory = RecordingStateProviderHolder.recordingStateProvider;
        // Captured now and not read again until the startup listener is built, after all services
        // exist.
        ValueProvider<Map<String, ValueProvider<ServiceBundle>>> namedCollectors = this.namedCollectorsProvider;
        this.recordingStateProvider = CachedProviders.of(recordingStateFactory);
        this.optionalThreadConfigProvider = (ValueProvider<OptionalValue<ThreadConfig>>) (ValueProvider) sessionConfigSupplierProvider;
        // Thread config comes from the absent optional; the cached task executor and the final
        // executor are both built on it.
        this.threadConfigProvider = CachedProviders.of(new UnaryFactory(optionalThreadConfigProvider, 6));
        this.taskExecutorProvider = CachedProviders.of(new UnaryFactory(threadConfigProvider, 14));
        // Process chain: details are derived lazily from the context, then wrapped by a cached
        // holder and a monitor, and the foreground tracker combines the context with that monitor;
        // most feature services take the foreground tracker.
        this.processDetailsProvider = LazyProviders.of(new UnaryFactory(this.contextProvider, 10));
        this.processDetailsHolderProvider = CachedProviders.of(new SimpleFactory(processDetailsProvider, 14));
        this.processMonitorProvider = CachedProviders.of(new SimpleFactory(processDetailsHolderProvider, 15));
        this.foregroundTrackerProvider = CachedProviders.of(new PairFactory(this.contextProvider, processMonitorProvider, 2));
        this.executorSourceProvider = CachedProviders.of(new PairFactory(taskExecutorProvider, foregroundTrackerProvider));
        // executorProvider combines the executor source, the task executor and the thread config,
        // so the thread config reaches it both directly and through the task executor.
        this.executorProvider = CachedProviders.of(new TripleFactory(executorSourceProvider, taskExecutorProvider, threadConfigProvider, 1));
        // Sampling chain: the holder's policy is wrapped as a present optional, an effective
        // policy is derived from it, and the random provider is derived from the effective one.
        this.samplingPolicyProvider = LazyProviders.of(SamplingPolicyProviderHolder.samplingPolicyProvider);
        this.optionalSamplingPolicyProvider = OptionalProviders.ofValue(samplingPolicyProvider);
        this.effectiveSamplingPolicyProvider = LazyProviders.of(new UnaryFactory(optionalSamplingPolicyProvider, 12));
        this.randomProvider = LazyProviders.of(new UnaryFactory(effectiveSamplingPolicyProvider, 11));
        // The decider and recorder both consume the random provider, and the recorder also the
        // effective policy, so every sampling input traces back to the holder's policy.
        this.sampleDeciderProvider = CachedProviders.of(new IndexedFactory(randomProvider));
        ValueProvider<String> stringRef = stringProvider;
        this.recorderProvider = new TripleFactory(randomProvider, sampleDeciderProvider, effectiveSamplingPolicyProvider, 5, (short[]) null);
        ValueProvider<AppLifecycleMonitor> metricsSource = this.lifecycleMonitorProvider;
        // Not wrapped in CachedProviders.of; combines the context, the shared executor and the
        // recorder.
        this.dispatcherProvider = (ValueProvider<MetricDispatcher>) (ValueProvider) new TripleFactory(this.contextProvider, executorProvider, recorderProvider, 4);
        this.timingRegistryProvider = CachedProviders.of(TimingRegistryProviderHolder.timingRegistryProvider);
        // Central metric context built from the schedule, session, recording state, dispatcher,
        // session config and timing registry; every per-feature service factory below takes it as
        // its first argument.
        this.metricContextProvider = new MetricContextFactory(scheduleProvider, sessionProvider, recordingStateProvider, dispatcherProvider, sessionConfigProvider, timingRegistryProvider);
        // Only the memory service reads this store.
        this.localStoreProvider = new LocalStoreFactory(this.contextProvider);
        this.sharedPrefsListProvider = (ValueProvider<OptionalValue<SharedPreferences>>) (ValueProvider) optionalThreadConfigProvider;
        // Takes the absent optional and the context; the cached preferences provider built next is
        // the one the memory service, the battery store and the storage stats store use.
        this.sharedPrefsFactoryProvider = new SharedPrefsFactory(sharedPrefsListProvider, this.contextProvider);
        this.sharedPrefsProvider = CachedProviders.of(new PairFactory(this.contextProvider, sharedPrefsFactoryProvider, 1));
        this.memoryConfigListProvider = (ValueProvider<OptionalValue<ValueProvider<MemoryConfig>>>) (ValueProvider) sharedPrefsListProvider;
        this.memoryConfigProvider = new UnaryFactory(memoryConfigListProvider);
        // Two cached context-derived values, the boolean and the runtime settings, are read only
        // by the memory service.
        this.booleanProvider = CachedProviders.of(new UnaryFactory(this.contextProvider, 15));
        this.runtimeSettingsProvider = CachedProviders.of(new UnaryFactory(this.contextProvider, 16));
        // These locals are plain aliases of fields, kept to pass the same provider into later
        // factories.
        ValueProvider<Random> randomSource = randomProvider;
        ValueProvider<TimingRegistry> timingSource = timingRegistryProvider;
        ValueProvider<TaskExecutor> taskExecutorSource = taskExecutorProvider;
        // executorSource holds executorProvider, not the executorSourceProvider field, so every
        // service that receives it gets the final executor.
        ValueProvider<Executor> executorSource = executorProvider;
        ValueProvider<ForegroundTracker> foregroundSource = foregroundTrackerProvider;
        ValueProvider<RecordingState> recordingStateSource = recordingStateProvider;
        ValueProvider<SamplingPolicy> samplingPolicySource = samplingPolicyProvider;
        ValueProvider<SharedPreferences> sharedPrefsSource;
        ValueProvider<Context> contextSource;
        // contextSource and sharedPrefsSource are assigned inside the argument list; Java
        // evaluates arguments left to right, so each local holds its provider before any later
        // line reads it.
        this.memoryServiceProvider = CachedProviders.of(new MetricServiceFactory(metricContextProvider, contextSource = this.contextProvider, foregroundTrackerProvider, executorProvider, localStoreProvider, sharedPrefsSource = sharedPrefsProvider, memoryConfigProvider, booleanProvider, runtimeSettingsProvider, 2, null));
        // Turns the one memory service into a set contribution, added with the other eight feature
        // sets at the end.
        this.memoryServicesProvider = (ValueProvider<Set<MetricService>>) (ValueProvider) new SimpleFactory(memoryServiceProvider, 19);
        this.batteryConfigListProvider = (ValueProvider<OptionalValue<ValueProvider<BatteryConfig>>>) (ValueProvider) memoryConfigListProvider;
        this.batteryConfigProvider = new BatteryConfigFactory(batteryConfigListProvider);
        ValueProvider<SharedPreferences> sharedPrefsSecond;
        // sharedPrefsSecond is the same cached SharedPreferences provider, reused later by the
        // storage stats store.
        this.batteryStoreProvider = new BatteryStoreFactory(this.contextProvider, sharedPrefsSecond = sharedPrefsSource);
        this.batteryStatsProvider = new BatteryStatsFactory(batteryStoreProvider);
        this.powerStateProvider = new PowerStateFactory(this.contextProvider);
        ValueProvider<SamplingPolicy> samplingPolicySecond;
        // samplingPolicySecond holds effectiveSamplingPolicyProvider, not samplingPolicyProvider;
        // the Third and Fourth locals below copy it, so display stats, frame sampler, CPU, storage
        // and startup all use the effective policy.
        this.batteryCaptureProvider = new BatteryCaptureFactory(stringRef, powerStateProvider, samplingPolicySecond = effectiveSamplingPolicyProvider, batteryConfigProvider);
        this.batteryFlagsProvider = CachedProviders.of(new UnaryFactory(this.contextProvider, 17));
        ValueProvider<Set<MetricService>> memoryServices = this.memoryServicesProvider;
        this.batteryServiceProvider = CachedProviders.of(new MetricServiceFactory(metricContextProvider, contextSource, foregroundSource, taskExecutorSource, batteryConfigProvider, batteryStatsProvider, batteryCaptureProvider, batteryFlagsProvider, executorSource, 1));
        // The battery set joins the absent config optional with the cached battery service.
        this.batteryServicesProvider = (ValueProvider<Set<MetricService>>) (ValueProvider) new PairFactory(batteryConfigListProvider, batteryServiceProvider, 3, (byte[]) null);
        // Unlike the absent chain, the jank config comes through OptionalProviders.ofProvider over
        // a holder provider; the crash, network, storage, timer, trace and startup configs below
        // follow the same pattern.
        this.jankConfigListProvider = OptionalProviders.ofProvider(JankConfigProviderHolder.jankConfigProvider);
        this.jankConfigProvider = (ValueProvider<JankConfig>) (ValueProvider) new UnaryFactory(this.jankConfigListProvider, 4);
        // Starts as an empty DelegateProvider because the frame tracker needs it before the jank
        // service it will delegate to can be built; it is filled in a few lines below.
        this.jankMonitorProvider = new DelegateProvider();
        this.jankFlagProvider = CachedProviders.of(new UnaryFactory(this.contextProvider, 19));
        this.boolListProvider = (ValueProvider<OptionalValue<ValueProvider<Boolean>>>) (ValueProvider) batteryConfigListProvider;
        ValueProvider<JankMonitor> jankMonitorSource = this.jankMonitorProvider;
        // The frame tracker captures the still-empty delegate; this works because nothing calls
        // provide() before the delegate is set.
        this.frameTrackerProvider = CachedProviders.of(new CompositeFactory(this.jankMonitorProvider, jankFlagProvider, boolListProvider, executorSource, 1));
        ValueProvider<SamplingPolicy> samplingPolicyThird;
        this.frameSamplerProvider = new FrameSamplerFactory(samplingPolicyThird = samplingPolicySecond);
        // Several cached flags and settings are each derived from the context alone; each feature
        // keeps its own flags provider.
        this.jankFlagsProvider = CachedProviders.of(new SimpleFactory(this.contextProvider, 4));
        this.jankDebugProvider = CachedProviders.of(new SimpleFactory(this.contextProvider, 1));
        // Lazily derived display stats feed the cached frame rate info, and both are inputs of the
        // jank service.
        this.displayStatsProvider = LazyProviders.of(new UnaryFactory(samplingPolicyThird, 13));
        this.frameRateInfoProvider = CachedProviders.of(new SimpleFactory(displayStatsProvider, 18));
        this.jankSettingsProvider = CachedProviders.of(new SimpleFactory(this.contextProvider, 3));
        this.boolListSecondProvider = (ValueProvider<OptionalValue<Boolean>>) (ValueProvider) boolListProvider;
        this.boolSecondProvider = CachedProviders.of(new SimpleFactory(this.contextProvider, 7));
        // The jank enabled state combines the absent optional with the cached boolSecond value.
        this.jankEnabledProvider = new JankEnabledFactory(this.boolListSecondProvider, boolSecondProvider);
        ValueProvider<Context> contextSecond = this.contextProvider;
        ValueProvider<MetricContext> metricContextSource = metricContextProvider;
        ValueProvider<OptionalValue<ValueProvider<JankConfig>>> jankConfigListSource = this.jankConfigListProvider;
        ValueProvider<Set<MetricService>> batteryServicesSource = this.batteryServicesProvider;
        ValueProvider<OptionalValue<Boolean>> boolListSecondSource = this.boolListSecondProvider;
        // The jank service is built from a dozen inputs, one of which, through
        // frameTrackerProvider, is the delegate that will point back to this provider.
        ValueProvider jankServiceProvider = CachedProviders.of(new JankServiceFactory(metricContextProvider, this.contextProvider, foregroundSource, jankConfigProvider, frameTrackerProvider, frameSamplerProvider, jankFlagsProvider, executorSource, jankDebugProvider, frameRateInfoProvider, jankSettingsProvider, jankEnabledProvider));
        // Calling getClass() is a null check: it throws NullPointerException before a null
        // provider could be bound into the delegate.
        jankServiceProvider.getClass();
        ValueProvider<JankMonitor> jankMonitorTyped;
        // Both locals are the DelegateProvider stored in jankMonitorProvider; the raw copy is
        // reused for the jank set.
        ValueProvider jankMonitorRaw = jankMonitorTyped = jankMonitorSource;
        // The jank monitor depends on itself, so its delegate is bound once here.
        DelegateProvider jankMonitorDelegate = (DelegateProvider) jankMonitorTyped;
        // Binding twice is refused: a second assignment throws IllegalStateException, so the
        // delegate always points at the first jank service.
        if (jankMonitorDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        jankMonitorDelegate.delegate = jankServiceProvider;
        // The jank set reads the service through the delegate rather than through
        // jankServiceProvider directly; both paths reach the same provider once binding is done.
        this.jankServicesProvider = (ValueProvider<Set<MetricService>>) (ValueProvider) new PairFactory(jankConfigListSource, jankMonitorRaw, 6, (int[]) null);
        this.crashConfigListProvider = OptionalProviders.ofProvider(CrashConfigProviderHolder.crashConfigProvider);
        // The holder's SwitchingProvider with id 2 builds a CrashConfig with enabled set to true.
        this.crashConfigProvider = (ValueProvider<CrashConfig>) (ValueProvider) new UnaryFactory(crashConfigListProvider, 3);
        // authProvider joins the absent chain too; the crash service receives it as an input.
        this.authProvider = boolListSecondSource;
        // One probability sampler over the random provider, shared by the crash, trace and timer
        // services.
        this.probabilitySamplerProvider = new ProbabilitySamplerFactory(randomSource);
        // A present optional flag, read by the crash service, the startup service and the final
        // services bundle.
        this.crashFlagListProvider = OptionalProviders.ofValue(CrashFlagProviderHolder.crashFlagProvider);
        ValueProvider<Context> contextThird;
        // contextThird is still contextProvider; it is used for the context in every later
        // factory.
        this.contextFlagProvider = CachedProviders.of(new UnaryFactory(contextThird = contextSecond, 20));
        // Crash service inputs mix the shared context, executor and foreground tracker with the
        // crash config, auth, sampler and flags; the set below pairs it with the crash config
        // optional.
        this.crashServiceProvider = CachedProviders.of(new MetricServiceFactory(metricContextSource, contextThird, executorSource, crashConfigProvider, authProvider, foregroundSource, probabilitySamplerProvider, crashFlagListProvider, contextFlagProvider));
        this.crashServicesProvider = (ValueProvider<Set<MetricService>>) (ValueProvider) new PairFactory(crashConfigListProvider, crashServiceProvider, 5, (short[]) null);
        // Network config from holder id 4; networkSettings is derived from it without caching, and
        // both reach the network service.
        this.networkConfigListProvider = OptionalProviders.ofProvider(NetworkConfigProviderHolder.networkConfigProvider);
        this.networkConfigProvider = new NetworkConfigFactory(networkConfigListProvider);
        this.networkSettingsProvider = new SimpleFactory(networkConfigProvider, 20);
        this.networkFlagsProvider = CachedProviders.of(new SimpleFactory(contextThird, 6));
        this.networkServiceProvider = CachedProviders.of(new NetworkServiceFactory(metricContextSource, contextThird, foregroundSource, taskExecutorSource, networkConfigProvider, networkSettingsProvider, networkFlagsProvider, executorSource));
        this.networkServicesProvider = (ValueProvider<Set<MetricService>>) (ValueProvider) new PairFactory(networkConfigListProvider, networkServiceProvider, 8, (boolean[]) null);
        // cpuConfigList is the absent provider again, so the CPU config is built from an empty
        // optional.
        this.cpuConfigListProvider = authProvider;
        this.cpuConfigProvider = (ValueProvider<CpuConfig>) (ValueProvider) new UnaryFactory(cpuConfigListProvider, 2);
        this.cpuFlagsProvider = CachedProviders.of(new UnaryFactory(contextThird, 18));
        ValueProvider<SamplingPolicy> samplingPolicyFourth;
        this.cpuSamplerProvider = new CpuSamplerFactory(samplingPolicyFourth = samplingPolicyThird, cpuConfigProvider, contextThird);
        // The CPU service gets the config both directly and through the CPU sampler.
        this.cpuServiceProvider = CachedProviders.of(new ServiceAssemblyFactory(metricContextSource, contextThird, taskExecutorSource, cpuConfigProvider, cpuFlagsProvider, samplingPolicyFourth, cpuSamplerProvider, 1));
        this.cpuServicesProvider = (ValueProvider<Set<MetricService>>) (ValueProvider) new PairFactory(cpuConfigListProvider, cpuServiceProvider, 4, (char[]) null);
        // Storage config from holder id 5; its stats store reuses the effective policy and the
        // cached shared preferences.
        this.storageConfigListProvider = OptionalProviders.ofProvider(StorageConfigProviderHolder.storageConfigProvider);
        this.storageConfigProvider = (ValueProvider<StorageConfig>) (ValueProvider) new UnaryFactory(storageConfigListProvider, 5);
        this.storageStatsStoreProvider = new StorageStatsStoreFactory(contextThird, samplingPolicyFourth, sharedPrefsSecond);
        this.storageFlagsProvider = CachedProviders.of(new SimpleFactory(contextThird, 9));
        this.storageServiceProvider = CachedProviders.of(new ServiceAssemblyFactory(metricContextSource, contextThird, foregroundSource, executorSource, storageConfigProvider, storageStatsStoreProvider, storageFlagsProvider));
        this.storageServicesProvider = (ValueProvider<Set<MetricService>>) (ValueProvider) new PairFactory(storageConfigListProvider, storageServiceProvider, 9, (float[]) null);
        // Timer (id 6) and trace (id 7) configs come from holders, while the trace sampling config
        // list is the absent chain.
        this.timerConfigListProvider = OptionalProviders.ofProvider(TimerConfigProviderHolder.timerConfigProvider);
        this.traceConfigListProvider = OptionalProviders.ofProvider(TraceConfigProviderHolder.traceConfigProvider);
        this.traceSamplingConfigListProvider = (ValueProvider<OptionalValue<ValueProvider<TraceSamplingConfig>>>) (ValueProvider) cpuConfigListProvider;
        this.traceSamplingConfigProvider = (ValueProvider<TraceSamplingConfig>) (ValueProvider) new UnaryFactory(traceSamplingConfigListProvider, 7);
        this.traceConfigProvider = (ValueProvider<TraceConfig>) (ValueProvider) new UnaryFactory(traceConfigListProvider, 9);
        this.traceFlagsProvider = CachedProviders.of(new SimpleFactory(contextThird, 11));
        ValueProvider<MetricContext> metricContextSecond;
        // The trace service reads the absent sampling config, the trace config, its flags and the
        // shared probability sampler.
        this.traceServiceProvider = CachedProviders.of(new RecorderServiceFactory(metricContextSecond = metricContextSource, taskExecutorSource, traceSamplingConfigProvider, traceConfigProvider, traceFlagsProvider, probabilitySamplerProvider));
        // The trace recorder list depends on both trace config lists and the trace service; it is
        // shared by the timer bridge and the timer set.
        this.traceRecorderListProvider = new TraceRecorderFactory(traceConfigListProvider, traceSamplingConfigListProvider, traceServiceProvider);
        this.timerConfigProvider = (ValueProvider<TimerConfig>) (ValueProvider) new UnaryFactory(timerConfigListProvider, 8);
        this.timerFlagsProvider = CachedProviders.of(new SimpleFactory(contextThird, 10));
        this.timerServiceProvider = CachedProviders.of(new TimerServiceFactory(metricContextSecond, executorSource, timerConfigProvider, timerFlagsProvider, probabilitySamplerProvider));
        // The bridge pairs the timer service with the trace recorder list and is one of the four
        // inputs of the timer set.
        this.timerTraceBridgeProvider = CachedProviders.of(new PairFactory(timerServiceProvider, traceRecorderListProvider, 10));
        // Because the timer set draws on the trace recorder list, the trace service is reachable
        // both from this set and from the trace set below.
        this.timerServicesProvider = (ValueProvider<Set<MetricService>>) (ValueProvider) new CompositeFactory(timerConfigListProvider, traceRecorderListProvider, timerServiceProvider, timerTraceBridgeProvider, 2, (byte[]) null);
        this.traceServicesProvider = (ValueProvider<Set<MetricService>>) (ValueProvider) new TripleFactory(traceConfigListProvider, traceSamplingConfigListProvider, traceServiceProvider, 3, (char[]) null);
        ValueProvider<TaskExecutor> taskExecutorSecond;
        ValueProvider<ForegroundTracker> foregroundSecond;
        // foregroundSecond and taskExecutorSecond are assigned inline, by the same left-to-right
        // rule as above, and reused by the startup and package services.
        this.startupTrackerProvider = CachedProviders.of(new PairFactory(foregroundSecond = foregroundSource, taskExecutorSecond = taskExecutorSource, 7));
        // DefaultConfigProvider uses id 0, whose provide() builds a StartupConfig with enabled set
        // to true.
        this.startupConfigListProvider = OptionalProviders.ofProvider(DefaultConfigProvider.defaultConfigProvider);
        this.startupConfigProvider = new StartupConfigFactory(startupConfigListProvider);
        this.startupSettingsProvider = new StartupSettingsFactory(startupConfigProvider, contextThird);
        this.startupFlagsProvider = CachedProviders.of(new SimpleFactory(contextThird, 5));
        // The startup service has the longest input list, including the effective sampling policy,
        // the recording state and the crash flag.
        this.startupServiceProvider = CachedProviders.of(new StartupServiceFactory(metricContextSource, samplingPolicyFourth, contextThird, startupTrackerProvider, taskExecutorSecond, startupConfigProvider, startupSettingsProvider, recordingStateSource, startupFlagsProvider, executorSource, crashFlagListProvider));
        // packageConfigList ends the absent chain; the package config is built from it.
        this.packageConfigListProvider = (ValueProvider<OptionalValue<PackageConfig>>) (ValueProvider) traceSamplingConfigListProvider;
        this.packageConfigProvider = (ValueProvider<PackageConfig>) (ValueProvider) new IndexedFactory(packageConfigListProvider, 1);
        this.packageFlagsProvider = CachedProviders.of(new SimpleFactory(contextThird, 8));
        // The package service reuses the timer config alongside the package config and flags.
        this.packageServiceProvider = CachedProviders.of(new RecorderServiceFactory(metricContextSecond, taskExecutorSecond, executorSource, packageConfigProvider, packageFlagsProvider, timerConfigProvider, 1));
        this.boolFirstProvider = CachedProviders.of(new SimpleFactory(contextThird, 2));
        this.boolSecondaryProvider = CachedProviders.of(new SimpleFactory(contextThird));
        // The package bundle combines the foreground tracker, the package service and two cached
        // booleans; it and the startup service are the two single elements of the services set.
        this.packageServiceBundleProvider = new CompositeFactory(foregroundSecond, packageServiceProvider, boolFirstProvider, boolSecondaryProvider);
        // Presize 2 matches the two single elements (startup service and package bundle), and 9
        // matches the nine feature collections added below: memory, battery, jank, crash, network,
        // CPU, storage, timer and trace. Keep each size equal to its number of adds, as everywhere
        // in this constructor.
        List seventhList = PresizedLists.create(2);
        List eighthList = PresizedLists.create(9);
        SetProviders.addCollection(memoryServices, eighthList);
        SetProviders.addCollection(batteryServicesSource, eighthList);
        SetProviders.addCollection(jankServicesProvider, eighthList);
        SetProviders.addCollection(crashServicesProvider, eighthList);
        SetProviders.addCollection(networkServicesProvider, eighthList);
        SetProviders.addCollection(cpuServicesProvider, eighthList);
        SetProviders.addCollection(storageServicesProvider, eighthList);
        SetProviders.addCollection(timerServicesProvider, eighthList);
        SetProviders.addCollection(traceServicesProvider, eighthList);
        SetProviders.addElement(startupServiceProvider, seventhList);
        SetProviders.addElement(packageServiceBundleProvider, seventhList);
        this.allServicesProvider = SetProviders.build(seventhList, eighthList);
        // Bundles the merged services with the crash flag and context; this bundle is the only
        // value of the services map.
        this.metricServicesBundleProvider = (ValueProvider<ServiceBundle>) (ValueProvider) new TripleFactory(allServicesProvider, crashFlagListProvider, contextThird, 2, (byte[]) null);
        MapBuilder servicesBuilder = new MapBuilder<>(1);
        servicesBuilder.put("PrimesMetricServices", this.metricServicesBundleProvider);
        this.metricServicesMapProvider = ProviderChecks.mapProvider(servicesBuilder);
        // The startup listener combines the lifecycle monitor with two string-keyed bundle maps:
        // the lifecycle callbacks collector and the metric services bundle.
        this.startupListenerProvider = (ValueProvider<StartupListener>) (ValueProvider) new TripleFactory(metricsSource, namedCollectors, metricServicesMapProvider, 8);
        // Holder id 1 builds LoggingSettings with source name Restore; this is one of the three
        // logging set elements.
        this.loggingSettingsProvider = CachedProviders.of(RestoreConfigProvider.restoreConfigProvider);
        this.contextLoggingProvider = CachedProviders.of(new UnaryFactory(contextThird, 1));
        // timingSource is timingRegistryProvider, so the snapshot and the logger read the same
        // cached registry that the metric context uses.
        this.timingSnapshotProvider = CachedProviders.of(new SimpleFactory(timingSource, 12));
        this.timingLoggerProvider = CachedProviders.of(new SimpleFactory(timingSnapshotProvider, 13));
        // The logging set has three single elements and no collections, matching presizes 3 and 0.
        List ninthList = PresizedLists.create(3);
        List tenthList = PresizedLists.create(0);
        SetProviders.addElement(loggingSettingsProvider, ninthList);
        SetProviders.addElement(contextLoggingProvider, ninthList);
        SetProviders.addElement(timingLoggerProvider, ninthList);
        // Built into one set and handed to the logging dispatcher, which the LOGGING listener
        // wraps.
        this.loggingComponentsProvider = SetProviders.build(ninthList, tenthList);
        this.loggingDispatcherProvider = new LoggingDispatcherFactory(loggingComponentsProvider);
        this.loggingListenerProvider = new IndexedFactory(loggingDispatcherProvider, 4);
        ProviderFactory<Set<Object>> emptySetThird = EmptySetProvider.INSTANCE;
        // The crash handler takes an empty set and samplingPolicySource, which is the raw
        // samplingPolicyProvider rather than the effective policy the services use.
        this.crashHandlerProvider = (ValueProvider<CrashHandler>) (ValueProvider) new PairFactory((ValueProvider) emptySetThird, samplingPolicySource, 12, (char[][]) null);
        // Three entries, one per ListenerType; unlike the string-keyed maps above, this map is
        // built directly as a MapProvider from the builder entries.
        MapBuilder handlersBuilder = new MapBuilder<>(3);
        handlersBuilder.put(ListenerType.STARTUP_LISTENERS, this.startupListenerProvider);
        handlersBuilder.put(ListenerType.LOGGING, this.loggingListenerProvider);
        handlersBuilder.put(ListenerType.UNCAUGHT_EXCEPTION_HANDLER, this.crashHandlerProvider);
        this.listenersByTypeProvider = new MapProvider(handlersBuilder.entries);
        // Cached initializer over the listener map; BaseApplication.onCreate requests it before
        // super.onCreate().
        this.metricsInitializerProvider = CachedProviders.of(new IndexedFactory(listenersByTypeProvider, 3));
        // Restore chain: the sync scheduler comes from the context, the session from the holder's
        // client, and the cached RestoreManager combines context, scheduler and session.
        this.syncTaskSchedulerProvider = CachedProviders.of(new RestoreDependencyFactory(contextThird));
        this.restoreClientProvider = CachedProviders.of(RestoreClientProviderHolder.restoreClientProvider);
        // The session is built from the cached client, and the client from the holder provider.
        this.restoreSessionProvider = CachedProviders.of(new RestoreDependencyFactory(restoreClientProvider, 1));
        this.transmitterProvider = CachedProviders.of(new RestoreManagerFactory(contextThird, syncTaskSchedulerProvider, restoreSessionProvider));
        // The app data reader is not cached; only the cached BackupStorage provider below uses it.
        this.appDataReaderProvider = new AppDataReaderFactory(contextThird);
        this.taskProvider = CachedProviders.of(new AppDataHelperFactory(contextThird, appDataReaderProvider));
    }
}
