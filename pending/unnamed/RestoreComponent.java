/*
 * Builds the whole dependency graph of Provider objects in one constructor. It starts from a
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
    private final Provider<Context> contextProvider;
    private final Provider<AppLifecycleMonitor> lifecycleMonitorProvider;
    private final Provider<OptionalValue<Transform<Application.ActivityLifecycleCallbacks, Application.ActivityLifecycleCallbacks>>> activityCallbacksProvider;
    private final Provider<ServiceBundle> lifecycleCollectorProvider;
    private final Provider<Map<String, Provider<ServiceBundle>>> namedCollectorsProvider;
    private final Provider<OptionalValue<Boolean>> enabledProvider;
    private final Provider<OptionalValue<TraceSettings>> traceSettingsProvider;
    private final Provider<OptionalValue<SamplingSettings>> samplingSettingsProvider;
    private final Provider<OptionalValue<Boolean>> boolProvider;
    private final Provider eventSinkProvider;
    private final Provider<EventReporter> reporterProvider;
    private final Provider<Set<EventListener>> eventSetProvider;
    private final Provider<Set<EventListener>> eventSetSecondProvider;
    private final Provider<Set<EventFilter>> filterSetProvider;
    private final Provider<Set<EventFilter>> filterSetSecondProvider;
    private final Provider eventHandlerProvider;
    private final Provider<Set<EventHandler>> handlerSetProvider;
    private final Provider scheduleProvider;
    private final Provider<OptionalValue<Provider<SessionConfig>>> sessionConfigSupplierProvider;
    private final Provider<OptionalValue<SessionConfig>> sessionConfigProvider;
    private final Provider<String> stringProvider;
    private final Provider sessionProvider;
    private final Provider<RecordingState> recordingStateProvider;
    private final Provider<OptionalValue<ThreadConfig>> optionalThreadConfigProvider;
    private final Provider<ThreadConfig> threadConfigProvider;
    private final Provider<BackgroundExecutor> taskExecutorProvider;
    private final Provider<ProcessDetails> processDetailsProvider;
    private final Provider processDetailsHolderProvider;
    private final Provider<ProcessMonitor> processMonitorProvider;
    private final Provider<ForegroundTracker> foregroundTrackerProvider;
    private final Provider<ExecutorSource> executorSourceProvider;
    private final Provider<Executor> executorProvider;
    private final Provider<SamplingPolicy> samplingPolicyProvider;
    private final Provider<OptionalValue<SamplingPolicy>> optionalSamplingPolicyProvider;
    private final Provider<SamplingPolicy> effectiveSamplingPolicyProvider;
    private final Provider<Random> randomProvider;
    private final Provider<SampleDecider> sampleDeciderProvider;
    private final Provider recorderProvider;
    private final Provider<MetricDispatcher> dispatcherProvider;
    private final Provider<TimingRegistry> timingRegistryProvider;
    private final Provider<MetricContext> metricContextProvider;
    private final Provider localStoreProvider;
    private final Provider<OptionalValue<SharedPreferences>> sharedPrefsListProvider;
    private final Provider<OptionalValue<Provider<SharedPreferences>>> sharedPrefsFactoryProvider;
    private final Provider<SharedPreferences> sharedPrefsProvider;
    private final Provider<OptionalValue<Provider<MemoryConfig>>> memoryConfigListProvider;
    private final Provider<MemoryConfig> memoryConfigProvider;
    private final Provider<Boolean> booleanProvider;
    private final Provider<RuntimeSettings> runtimeSettingsProvider;
    private final Provider memoryServiceProvider;
    private final Provider<Set<MetricService>> memoryServicesProvider;
    private final Provider<OptionalValue<Provider<BatteryConfig>>> batteryConfigListProvider;
    private final Provider<BatteryConfig> batteryConfigProvider;
    private final Provider<BatteryStore> batteryStoreProvider;
    private final Provider batteryStatsProvider;
    private final Provider powerStateProvider;
    private final Provider batteryCaptureProvider;
    private final Provider<MetricFlags> batteryFlagsProvider;
    private final Provider batteryServiceProvider;
    private final Provider<Set<MetricService>> batteryServicesProvider;
    private final Provider<OptionalValue<Provider<JankConfig>>> jankConfigListProvider;
    private final Provider<JankConfig> jankConfigProvider;
    private final Provider<JankMonitor> jankMonitorProvider;
    private final Provider<Boolean> jankFlagProvider;
    private final Provider<OptionalValue<Provider<Boolean>>> boolListProvider;
    private final Provider frameTrackerProvider;
    private final Provider<FrameSampler> frameSamplerProvider;
    private final Provider<MetricFlags> jankFlagsProvider;
    private final Provider<Boolean> jankDebugProvider;
    private final Provider<DisplayStats> displayStatsProvider;
    private final Provider<FrameRateInfo> frameRateInfoProvider;
    private final Provider<JankSettings> jankSettingsProvider;
    private final Provider<OptionalValue<Boolean>> boolListSecondProvider;
    private final Provider<Boolean> boolSecondProvider;
    private final Provider<Boolean> jankEnabledProvider;
    private Provider<Set<MetricService>> jankServicesProvider;
    private Provider<OptionalValue<Provider<CrashConfig>>> crashConfigListProvider;
    private Provider<CrashConfig> crashConfigProvider;
    private Provider authProvider;
    private Provider<ProbabilitySampler> probabilitySamplerProvider;
    private Provider<OptionalValue<Boolean>> crashFlagListProvider;
    private Provider<Boolean> contextFlagProvider;
    private Provider crashServiceProvider;
    private Provider<Set<MetricService>> crashServicesProvider;
    private Provider<OptionalValue<Provider<NetworkConfig>>> networkConfigListProvider;
    private Provider<NetworkConfig> networkConfigProvider;
    private Provider networkSettingsProvider;
    private Provider<MetricFlags> networkFlagsProvider;
    private Provider networkServiceProvider;
    private Provider<Set<MetricService>> networkServicesProvider;
    private Provider<OptionalValue<Provider<CpuConfig>>> cpuConfigListProvider;
    private Provider<CpuConfig> cpuConfigProvider;
    private Provider<MetricFlags> cpuFlagsProvider;
    private Provider cpuSamplerProvider;
    private Provider cpuServiceProvider;
    private Provider<Set<MetricService>> cpuServicesProvider;
    private Provider<OptionalValue<Provider<StorageConfig>>> storageConfigListProvider;
    private Provider<StorageConfig> storageConfigProvider;
    private Provider<StorageStatsStore> storageStatsStoreProvider;
    private Provider<MetricFlags> storageFlagsProvider;
    private Provider storageServiceProvider;
    private Provider<Set<MetricService>> storageServicesProvider;
    private Provider<OptionalValue<Provider<TimerConfig>>> timerConfigListProvider;
    private Provider<OptionalValue<Provider<TraceConfig>>> traceConfigListProvider;
    private Provider<OptionalValue<Provider<TraceSamplingConfig>>> traceSamplingConfigListProvider;
    private Provider<TraceSamplingConfig> traceSamplingConfigProvider;
    private Provider<TraceConfig> traceConfigProvider;
    private Provider<MetricFlags> traceFlagsProvider;
    private Provider traceServiceProvider;
    private Provider<OptionalValue<Provider<TraceRecorder>>> traceRecorderListProvider;
    private Provider<TimerConfig> timerConfigProvider;
    private Provider<MetricFlags> timerFlagsProvider;
    private Provider timerServiceProvider;
    private Provider timerTraceBridgeProvider;
    private Provider<Set<MetricService>> timerServicesProvider;
    private Provider<Set<MetricService>> traceServicesProvider;
    private Provider startupTrackerProvider;
    private Provider<OptionalValue<Provider<StartupConfig>>> startupConfigListProvider;
    private Provider<StartupConfig> startupConfigProvider;
    private Provider startupSettingsProvider;
    private Provider<MetricFlags> startupFlagsProvider;
    private Provider startupServiceProvider;
    private Provider<OptionalValue<PackageConfig>> packageConfigListProvider;
    private Provider<PackageConfig> packageConfigProvider;
    private Provider<MetricFlags> packageFlagsProvider;
    private Provider packageServiceProvider;
    private Provider<Boolean> boolFirstProvider;
    private Provider<Boolean> boolSecondaryProvider;
    private Provider packageServiceBundleProvider;
    private Provider<Set<MetricService>> allServicesProvider;
    private Provider<ServiceBundle> metricServicesBundleProvider;
    private Provider<Map<String, Provider<ServiceBundle>>> metricServicesMapProvider;
    private Provider<StartupListener> startupListenerProvider;
    private Provider<LoggingComponent> loggingSettingsProvider;
    private Provider<LoggingComponent> contextLoggingProvider;
    private Provider<TimingSnapshot> timingSnapshotProvider;
    private Provider<TimingLogger> timingLoggerProvider;
    private Provider<Set<LoggingComponent>> loggingComponentsProvider;
    private Provider loggingDispatcherProvider;
    private Provider loggingListenerProvider;
    private Provider<CrashHandler> crashHandlerProvider;
    private Provider<Map<ListenerType, StartupListener>> listenersByTypeProvider;
    /**
     * Public so BaseApplication.onCreate can request the initializer; assigned near the end of the
     * constructor from the listener-type map.
     */
    public Provider<MetricsInitializer> metricsInitializerProvider;
    private Provider<SyncTaskScheduler> syncTaskSchedulerProvider;
    private Provider<RestoreClient> restoreClientProvider;
    private Provider<RestoreSession> restoreSessionProvider;
    /**
     * Supplies the RestoreManager that BaseApplication.onCreate stores on the application; cached
     * and built from the context, sync scheduler and restore session providers.
     */
    public Provider<RestoreManager> transmitterProvider;
    private Provider<EventReporter> appDataReaderProvider;
    /**
     * Supplies AppDataStorage from the context and the app data reader; it is the last provider
     * assigned in the constructor, and nothing else in this class reads it.
     */
    public Provider<AppDataStorage> taskProvider;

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
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(this.selfRef);
    }

    /**
     * Same pattern as the activity builder: a new ServiceComponentBuilder per call, all sharing this
     * component.
     */
    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder(this.selfRef);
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
    private static final Provider sharedDefault = InstanceProviders.of(AbsentValue.INSTANCE);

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
        Provider absentProvider = MapProvider.EMPTY;
        this.lifecycleMonitorProvider = new AppLifecycleMonitorFactory(this.contextProvider, absentProvider);
        this.activityCallbacksProvider = sharedDefault;
        Provider<Set<Object>> emptySetFirst = EmptySetProvider.INSTANCE;
        Provider<Set<Object>> emptySetSecond = EmptySetProvider.INSTANCE;
        // Combines the context, two empty sets and the absent callbacks provider. The typed
        // (char[]) null carries no data; it only selects which CompositeFactory constructor
        // overload runs, as the other typed null arguments below do.
        this.lifecycleCollectorProvider = (Provider<ServiceBundle>) (Provider) new CompositeFactory(this.contextProvider, (Provider) emptySetFirst, (Provider) emptySetSecond, activityCallbacksProvider, 3, (char[]) null);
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
        // sharedDefault. The double cast through raw Provider only changes the static type;
        // with erased generics no check happens at runtime, so a wrong type would only surface
        // when a consumer uses the value.
        this.traceSettingsProvider = (Provider<OptionalValue<TraceSettings>>) (Provider) this.activityCallbacksProvider;
        this.samplingSettingsProvider = (Provider<OptionalValue<SamplingSettings>>) (Provider) this.traceSettingsProvider;
        this.boolProvider = (Provider<OptionalValue<Boolean>>) (Provider) this.samplingSettingsProvider;
        // All three optional inputs are the same absent provider, passed through one reference.
        this.eventSinkProvider = new EventSinkFactory(this.contextProvider, (Provider) boolProvider, (Provider) boolProvider, boolProvider);
        // The cached reporter is later added as a single element of the handler set.
        this.reporterProvider = CachedProviders.of(new TripleFactory(this.contextProvider, enabledProvider, eventSinkProvider, 7));
        this.eventSetProvider = (Provider<Set<EventListener>>) (Provider) new PairFactory(this.enabledProvider, this.eventSinkProvider, 11, (byte[][]) null);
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
        filterSetProvider = (Provider<Set<EventFilter>>) (Provider) new RestoreIndexedFactory(this.enabledProvider, 2);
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
        this.sessionConfigSupplierProvider = (Provider<OptionalValue<Provider<SessionConfig>>>) (Provider) boolProvider;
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
        Provider<Map<String, Provider<ServiceBundle>>> namedCollectors = this.namedCollectorsProvider;
        this.recordingStateProvider = CachedProviders.of(recordingStateFactory);
        this.optionalThreadConfigProvider = (Provider<OptionalValue<ThreadConfig>>) (Provider) sessionConfigSupplierProvider;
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
        this.sampleDeciderProvider = CachedProviders.of(new RestoreIndexedFactory(randomProvider));
        Provider<String> stringRef = stringProvider;
        this.recorderProvider = new TripleFactory(randomProvider, sampleDeciderProvider, effectiveSamplingPolicyProvider, 5, (short[]) null);
        Provider<AppLifecycleMonitor> metricsSource = this.lifecycleMonitorProvider;
        // Not wrapped in CachedProviders.of; combines the context, the shared executor and the
        // recorder.
        this.dispatcherProvider = (Provider<MetricDispatcher>) (Provider) new TripleFactory(this.contextProvider, executorProvider, recorderProvider, 4);
        this.timingRegistryProvider = CachedProviders.of(TimingRegistryProviderHolder.timingRegistryProvider);
        // Central metric context built from the schedule, session, recording state, dispatcher,
        // session config and timing registry; every per-feature service factory below takes it as
        // its first argument.
        this.metricContextProvider = new MetricContextFactory(scheduleProvider, sessionProvider, recordingStateProvider, dispatcherProvider, sessionConfigProvider, timingRegistryProvider);
        // Only the memory service reads this store.
        this.localStoreProvider = new LocalStoreFactory(this.contextProvider);
        this.sharedPrefsListProvider = (Provider<OptionalValue<SharedPreferences>>) (Provider) optionalThreadConfigProvider;
        // Takes the absent optional and the context; the cached preferences provider built next is
        // the one the memory service, the battery store and the storage stats store use.
        this.sharedPrefsFactoryProvider = new SharedPrefsFactory(sharedPrefsListProvider, this.contextProvider);
        this.sharedPrefsProvider = CachedProviders.of(new PairFactory(this.contextProvider, sharedPrefsFactoryProvider, 1));
        this.memoryConfigListProvider = (Provider<OptionalValue<Provider<MemoryConfig>>>) (Provider) sharedPrefsListProvider;
        this.memoryConfigProvider = new UnaryFactory(memoryConfigListProvider);
        // Two cached context-derived values, the boolean and the runtime settings, are read only
        // by the memory service.
        this.booleanProvider = CachedProviders.of(new UnaryFactory(this.contextProvider, 15));
        this.runtimeSettingsProvider = CachedProviders.of(new UnaryFactory(this.contextProvider, 16));
        // These locals are plain aliases of fields, kept to pass the same provider into later
        // factories.
        Provider<Random> randomSource = randomProvider;
        Provider<TimingRegistry> timingSource = timingRegistryProvider;
        Provider<BackgroundExecutor> taskExecutorSource = taskExecutorProvider;
        // executorSource holds executorProvider, not the executorSourceProvider field, so every
        // service that receives it gets the final executor.
        Provider<Executor> executorSource = executorProvider;
        Provider<ForegroundTracker> foregroundSource = foregroundTrackerProvider;
        Provider<RecordingState> recordingStateSource = recordingStateProvider;
        Provider<SamplingPolicy> samplingPolicySource = samplingPolicyProvider;
        Provider<SharedPreferences> sharedPrefsSource;
        Provider<Context> contextSource;
        // contextSource and sharedPrefsSource are assigned inside the argument list; Java
        // evaluates arguments left to right, so each local holds its provider before any later
        // line reads it.
        this.memoryServiceProvider = CachedProviders.of(new MetricServiceFactory(metricContextProvider, contextSource = this.contextProvider, foregroundTrackerProvider, executorProvider, localStoreProvider, sharedPrefsSource = sharedPrefsProvider, memoryConfigProvider, booleanProvider, runtimeSettingsProvider, 2, null));
        // Turns the one memory service into a set contribution, added with the other eight feature
        // sets at the end.
        this.memoryServicesProvider = (Provider<Set<MetricService>>) (Provider) new SimpleFactory(memoryServiceProvider, 19);
        this.batteryConfigListProvider = (Provider<OptionalValue<Provider<BatteryConfig>>>) (Provider) memoryConfigListProvider;
        this.batteryConfigProvider = new BatteryConfigFactory(batteryConfigListProvider);
        Provider<SharedPreferences> sharedPrefsSecond;
        // sharedPrefsSecond is the same cached SharedPreferences provider, reused later by the
        // storage stats store.
        this.batteryStoreProvider = new BatteryStoreFactory(this.contextProvider, sharedPrefsSecond = sharedPrefsSource);
        this.batteryStatsProvider = new BatteryStatsFactory(batteryStoreProvider);
        this.powerStateProvider = new PowerStateFactory(this.contextProvider);
        Provider<SamplingPolicy> samplingPolicySecond;
        // samplingPolicySecond holds effectiveSamplingPolicyProvider, not samplingPolicyProvider;
        // the Third and Fourth locals below copy it, so display stats, frame sampler, CPU, storage
        // and startup all use the effective policy.
        this.batteryCaptureProvider = new BatteryCaptureFactory(stringRef, powerStateProvider, samplingPolicySecond = effectiveSamplingPolicyProvider, batteryConfigProvider);
        this.batteryFlagsProvider = CachedProviders.of(new UnaryFactory(this.contextProvider, 17));
        Provider<Set<MetricService>> memoryServices = this.memoryServicesProvider;
        this.batteryServiceProvider = CachedProviders.of(new MetricServiceFactory(metricContextProvider, contextSource, foregroundSource, taskExecutorSource, batteryConfigProvider, batteryStatsProvider, batteryCaptureProvider, batteryFlagsProvider, executorSource, 1));
        // The battery set joins the absent config optional with the cached battery service.
        this.batteryServicesProvider = (Provider<Set<MetricService>>) (Provider) new PairFactory(batteryConfigListProvider, batteryServiceProvider, 3, (byte[]) null);
        // Unlike the absent chain, the jank config comes through OptionalProviders.ofProvider over
        // a holder provider; the crash, network, storage, timer, trace and startup configs below
        // follow the same pattern.
        this.jankConfigListProvider = OptionalProviders.ofProvider(JankConfigProviderHolder.jankConfigProvider);
        this.jankConfigProvider = (Provider<JankConfig>) (Provider) new UnaryFactory(this.jankConfigListProvider, 4);
        // Starts as an empty DelegateProvider because the frame tracker needs it before the jank
        // service it will delegate to can be built; it is filled in a few lines below.
        this.jankMonitorProvider = new DelegateProvider();
        this.jankFlagProvider = CachedProviders.of(new UnaryFactory(this.contextProvider, 19));
        this.boolListProvider = (Provider<OptionalValue<Provider<Boolean>>>) (Provider) batteryConfigListProvider;
        Provider<JankMonitor> jankMonitorSource = this.jankMonitorProvider;
        // The frame tracker captures the still-empty delegate; this works because nothing calls
        // provide() before the delegate is set.
        this.frameTrackerProvider = CachedProviders.of(new CompositeFactory(this.jankMonitorProvider, jankFlagProvider, boolListProvider, executorSource, 1));
        Provider<SamplingPolicy> samplingPolicyThird;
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
        this.boolListSecondProvider = (Provider<OptionalValue<Boolean>>) (Provider) boolListProvider;
        this.boolSecondProvider = CachedProviders.of(new SimpleFactory(this.contextProvider, 7));
        // The jank enabled state combines the absent optional with the cached boolSecond value.
        this.jankEnabledProvider = new JankEnabledFactory(this.boolListSecondProvider, boolSecondProvider);
        Provider<Context> contextSecond = this.contextProvider;
        Provider<MetricContext> metricContextSource = metricContextProvider;
        Provider<OptionalValue<Provider<JankConfig>>> jankConfigListSource = this.jankConfigListProvider;
        Provider<Set<MetricService>> batteryServicesSource = this.batteryServicesProvider;
        Provider<OptionalValue<Boolean>> boolListSecondSource = this.boolListSecondProvider;
        // The jank service is built from a dozen inputs, one of which, through
        // frameTrackerProvider, is the delegate that will point back to this provider.
        Provider jankServiceProvider = CachedProviders.of(new JankServiceFactory(metricContextProvider, this.contextProvider, foregroundSource, jankConfigProvider, frameTrackerProvider, frameSamplerProvider, jankFlagsProvider, executorSource, jankDebugProvider, frameRateInfoProvider, jankSettingsProvider, jankEnabledProvider));
        // Calling getClass() is a null check: it throws NullPointerException before a null
        // provider could be bound into the delegate.
        jankServiceProvider.getClass();
        Provider<JankMonitor> jankMonitorTyped;
        // Both locals are the DelegateProvider stored in jankMonitorProvider; the raw copy is
        // reused for the jank set.
        Provider jankMonitorRaw = jankMonitorTyped = jankMonitorSource;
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
        this.jankServicesProvider = (Provider<Set<MetricService>>) (Provider) new PairFactory(jankConfigListSource, jankMonitorRaw, 6, (int[]) null);
        this.crashConfigListProvider = OptionalProviders.ofProvider(CrashConfigProviderHolder.crashConfigProvider);
        // The holder's SwitchingProvider with id 2 builds a CrashConfig with enabled set to true.
        this.crashConfigProvider = (Provider<CrashConfig>) (Provider) new UnaryFactory(crashConfigListProvider, 3);
        // authProvider joins the absent chain too; the crash service receives it as an input.
        this.authProvider = boolListSecondSource;
        // One probability sampler over the random provider, shared by the crash, trace and timer
        // services.
        this.probabilitySamplerProvider = new ProbabilitySamplerFactory(randomSource);
        // A present optional flag, read by the crash service, the startup service and the final
        // services bundle.
        this.crashFlagListProvider = OptionalProviders.ofValue(CrashFlagProviderHolder.crashFlagProvider);
        Provider<Context> contextThird;
        // contextThird is still contextProvider; it is used for the context in every later
        // factory.
        this.contextFlagProvider = CachedProviders.of(new UnaryFactory(contextThird = contextSecond, 20));
        // Crash service inputs mix the shared context, executor and foreground tracker with the
        // crash config, auth, sampler and flags; the set below pairs it with the crash config
        // optional.
        this.crashServiceProvider = CachedProviders.of(new MetricServiceFactory(metricContextSource, contextThird, executorSource, crashConfigProvider, authProvider, foregroundSource, probabilitySamplerProvider, crashFlagListProvider, contextFlagProvider));
        this.crashServicesProvider = (Provider<Set<MetricService>>) (Provider) new PairFactory(crashConfigListProvider, crashServiceProvider, 5, (short[]) null);
        // Network config from holder id 4; networkSettings is derived from it without caching, and
        // both reach the network service.
        this.networkConfigListProvider = OptionalProviders.ofProvider(NetworkConfigProviderHolder.networkConfigProvider);
        this.networkConfigProvider = new NetworkConfigFactory(networkConfigListProvider);
        this.networkSettingsProvider = new SimpleFactory(networkConfigProvider, 20);
        this.networkFlagsProvider = CachedProviders.of(new SimpleFactory(contextThird, 6));
        this.networkServiceProvider = CachedProviders.of(new NetworkServiceFactory(metricContextSource, contextThird, foregroundSource, taskExecutorSource, networkConfigProvider, networkSettingsProvider, networkFlagsProvider, executorSource));
        this.networkServicesProvider = (Provider<Set<MetricService>>) (Provider) new PairFactory(networkConfigListProvider, networkServiceProvider, 8, (boolean[]) null);
        // cpuConfigList is the absent provider again, so the CPU config is built from an empty
        // optional.
        this.cpuConfigListProvider = authProvider;
        this.cpuConfigProvider = (Provider<CpuConfig>) (Provider) new UnaryFactory(cpuConfigListProvider, 2);
        this.cpuFlagsProvider = CachedProviders.of(new UnaryFactory(contextThird, 18));
        Provider<SamplingPolicy> samplingPolicyFourth;
        this.cpuSamplerProvider = new CpuSamplerFactory(samplingPolicyFourth = samplingPolicyThird, cpuConfigProvider, contextThird);
        // The CPU service gets the config both directly and through the CPU sampler.
        this.cpuServiceProvider = CachedProviders.of(new ServiceAssemblyFactory(metricContextSource, contextThird, taskExecutorSource, cpuConfigProvider, cpuFlagsProvider, samplingPolicyFourth, cpuSamplerProvider, 1));
        this.cpuServicesProvider = (Provider<Set<MetricService>>) (Provider) new PairFactory(cpuConfigListProvider, cpuServiceProvider, 4, (char[]) null);
        // Storage config from holder id 5; its stats store reuses the effective policy and the
        // cached shared preferences.
        this.storageConfigListProvider = OptionalProviders.ofProvider(StorageConfigProviderHolder.storageConfigProvider);
        this.storageConfigProvider = (Provider<StorageConfig>) (Provider) new UnaryFactory(storageConfigListProvider, 5);
        this.storageStatsStoreProvider = new StorageStatsStoreFactory(contextThird, samplingPolicyFourth, sharedPrefsSecond);
        this.storageFlagsProvider = CachedProviders.of(new SimpleFactory(contextThird, 9));
        this.storageServiceProvider = CachedProviders.of(new ServiceAssemblyFactory(metricContextSource, contextThird, foregroundSource, executorSource, storageConfigProvider, storageStatsStoreProvider, storageFlagsProvider));
        this.storageServicesProvider = (Provider<Set<MetricService>>) (Provider) new PairFactory(storageConfigListProvider, storageServiceProvider, 9, (float[]) null);
        // Timer (id 6) and trace (id 7) configs come from holders, while the trace sampling config
        // list is the absent chain.
        this.timerConfigListProvider = OptionalProviders.ofProvider(TimerConfigProviderHolder.timerConfigProvider);
        this.traceConfigListProvider = OptionalProviders.ofProvider(TraceConfigProviderHolder.traceConfigProvider);
        this.traceSamplingConfigListProvider = (Provider<OptionalValue<Provider<TraceSamplingConfig>>>) (Provider) cpuConfigListProvider;
        this.traceSamplingConfigProvider = (Provider<TraceSamplingConfig>) (Provider) new UnaryFactory(traceSamplingConfigListProvider, 7);
        this.traceConfigProvider = (Provider<TraceConfig>) (Provider) new UnaryFactory(traceConfigListProvider, 9);
        this.traceFlagsProvider = CachedProviders.of(new SimpleFactory(contextThird, 11));
        Provider<MetricContext> metricContextSecond;
        // The trace service reads the absent sampling config, the trace config, its flags and the
        // shared probability sampler.
        this.traceServiceProvider = CachedProviders.of(new RecorderServiceFactory(metricContextSecond = metricContextSource, taskExecutorSource, traceSamplingConfigProvider, traceConfigProvider, traceFlagsProvider, probabilitySamplerProvider));
        // The trace recorder list depends on both trace config lists and the trace service; it is
        // shared by the timer bridge and the timer set.
        this.traceRecorderListProvider = new TraceRecorderFactory(traceConfigListProvider, traceSamplingConfigListProvider, traceServiceProvider);
        this.timerConfigProvider = (Provider<TimerConfig>) (Provider) new UnaryFactory(timerConfigListProvider, 8);
        this.timerFlagsProvider = CachedProviders.of(new SimpleFactory(contextThird, 10));
        this.timerServiceProvider = CachedProviders.of(new TimerServiceFactory(metricContextSecond, executorSource, timerConfigProvider, timerFlagsProvider, probabilitySamplerProvider));
        // The bridge pairs the timer service with the trace recorder list and is one of the four
        // inputs of the timer set.
        this.timerTraceBridgeProvider = CachedProviders.of(new PairFactory(timerServiceProvider, traceRecorderListProvider, 10));
        // Because the timer set draws on the trace recorder list, the trace service is reachable
        // both from this set and from the trace set below.
        this.timerServicesProvider = (Provider<Set<MetricService>>) (Provider) new CompositeFactory(timerConfigListProvider, traceRecorderListProvider, timerServiceProvider, timerTraceBridgeProvider, 2, (byte[]) null);
        this.traceServicesProvider = (Provider<Set<MetricService>>) (Provider) new TripleFactory(traceConfigListProvider, traceSamplingConfigListProvider, traceServiceProvider, 3, (char[]) null);
        Provider<BackgroundExecutor> taskExecutorSecond;
        Provider<ForegroundTracker> foregroundSecond;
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
        this.packageConfigListProvider = (Provider<OptionalValue<PackageConfig>>) (Provider) traceSamplingConfigListProvider;
        this.packageConfigProvider = (Provider<PackageConfig>) (Provider) new RestoreIndexedFactory(packageConfigListProvider, 1);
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
        this.metricServicesBundleProvider = (Provider<ServiceBundle>) (Provider) new TripleFactory(allServicesProvider, crashFlagListProvider, contextThird, 2, (byte[]) null);
        MapBuilder servicesBuilder = new MapBuilder<>(1);
        servicesBuilder.put("PrimesMetricServices", this.metricServicesBundleProvider);
        this.metricServicesMapProvider = ProviderChecks.mapProvider(servicesBuilder);
        // The startup listener combines the lifecycle monitor with two string-keyed bundle maps:
        // the lifecycle callbacks collector and the metric services bundle.
        this.startupListenerProvider = (Provider<StartupListener>) (Provider) new TripleFactory(metricsSource, namedCollectors, metricServicesMapProvider, 8);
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
        this.loggingListenerProvider = new RestoreIndexedFactory(loggingDispatcherProvider, 4);
        Provider<Set<Object>> emptySetThird = EmptySetProvider.INSTANCE;
        // The crash handler takes an empty set and samplingPolicySource, which is the raw
        // samplingPolicyProvider rather than the effective policy the services use.
        this.crashHandlerProvider = (Provider<CrashHandler>) (Provider) new PairFactory((Provider) emptySetThird, samplingPolicySource, 12, (char[][]) null);
        // Three entries, one per ListenerType; unlike the string-keyed maps above, this map is
        // built directly as a MapProvider from the builder entries.
        MapBuilder handlersBuilder = new MapBuilder<>(3);
        handlersBuilder.put(ListenerType.STARTUP_LISTENERS, this.startupListenerProvider);
        handlersBuilder.put(ListenerType.LOGGING, this.loggingListenerProvider);
        handlersBuilder.put(ListenerType.UNCAUGHT_EXCEPTION_HANDLER, this.crashHandlerProvider);
        this.listenersByTypeProvider = new MapProvider(handlersBuilder.entries);
        // Cached initializer over the listener map; BaseApplication.onCreate requests it before
        // super.onCreate().
        this.metricsInitializerProvider = CachedProviders.of(new RestoreIndexedFactory(listenersByTypeProvider, 3));
        // Restore chain: the sync scheduler comes from the context, the session from the holder's
        // client, and the cached RestoreManager combines context, scheduler and session.
        this.syncTaskSchedulerProvider = CachedProviders.of(new RestoreDependencyFactory(contextThird));
        this.restoreClientProvider = CachedProviders.of(RestoreClientProviderHolder.restoreClientProvider);
        // The session is built from the cached client, and the client from the holder provider.
        this.restoreSessionProvider = CachedProviders.of(new RestoreDependencyFactory(restoreClientProvider, 1));
        this.transmitterProvider = CachedProviders.of(new RestoreManagerFactory(contextThird, syncTaskSchedulerProvider, restoreSessionProvider));
        // The app data reader is not cached; only the cached AppDataStorage provider below uses it.
        this.appDataReaderProvider = new EventReporterFactory(contextThird);
        this.taskProvider = CachedProviders.of(new AppDataHelperFactory(contextThird, appDataReaderProvider));
    }
}
