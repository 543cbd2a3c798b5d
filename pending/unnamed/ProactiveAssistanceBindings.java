/*
 * Wires the provider graph for one activity of the proactive assistance flow and exposes getters
 * that assemble its controller, loggers, trackers, flags and helpers. The constructor builds
 * providers in dependency order. The activity instance feeds a shared wrapper and a context
 * provider, and a lazy host provider combines that wrapper with a null instance. Most later
 * providers read the host, context or application-context providers, together with providers taken
 * from the application bindings. The getters pull values from these providers or from the
 * application bindings on every call and build new objects each time.
 */
package unnamed;

import android.app.Activity;

import com.google.android.apps.restore.onboarding.ace.ProactiveAssistanceActivity;

import java.util.Objects;
import java.util.Set;

public final class ProactiveAssistanceBindings implements ServiceComponent, ServiceHooks, ServiceSource, FragmentHooks, FragmentSource, ContextSource, ContextBindings, ProviderHooks, ProviderSource, ComponentBase {
  private final ApplicationBindings applicationBindings;

  private final FragmentBindings fragmentBindings;

  private final ProactiveAssistanceBindings self = this;

  private final Activity activity;

  /**
   * A fixed-instance provider of the activity passed to the constructor; the activity-derived
   * providers below all start from it.
   */
  final Provider contextProvider;

  final Provider sharedProvider;

  final Provider nullProvider;

  /**
   * Wrapped by Lazies.of. getSessionConfig and createActivityHelper cast its value to
   * SessionHolder, so it must yield one.
   */
  final Provider hostProvider;

  final Provider activityContextProvider;

  final Provider listenerProvider;

  final ExtractionHelper extractionHelper;

  final Provider extensionProvider;

  final Provider stateTrackerProvider;

  final Provider applicationContextProvider;

  final Provider activityLoggerProvider;

  final Provider scopeFactoryProvider;

  final Provider scopedStateProvider;

  final Provider intrinsicProvider;

  final Provider eventLogModuleProvider;

  final Provider configProvider;

  final Provider standardProvider;

  final Provider sessionFactoryProvider;

  final Provider argProvider;

  final Provider factoryProvider;

  final Provider configModuleProvider;

  final Provider classProvider;

  final Provider delegateProvider;

  final Provider tupleProvider;

  final Provider tupleHolderProvider;

  final Provider recorderProvider;

  final Provider providerGroupProvider;

  final Provider groupModuleProvider;

  public ProactiveAssistanceBindings(ApplicationBindings applicationBindings,
      FragmentBindings fragmentBindings, Activity activity) {
    this.applicationBindings = applicationBindings;
    this.fragmentBindings = fragmentBindings;
    this.activity = activity;

    // Each provider below is built only from providers assigned above it, so the assignments
    // cannot be reordered freely.
    this.contextProvider = Instances.of(activity);
    this.sharedProvider = new ProviderWrapper(contextProvider, 6);
    // Supplies a null value as the second input of the host combiner on the next line.
    this.nullProvider = Instances.of(null);
    this.hostProvider = Lazies.of(new ProviderCombiner(sharedProvider, nullProvider, 14, null));
    this.activityContextProvider = new ContextProvider(contextProvider, 0);
    this.listenerProvider = new ListenerFactory(applicationBindings.traceManagerProvider,
        activityContextProvider, hostProvider);
    // The same helper instance is captured by extensionProvider and, through it, by
    // stateTrackerProvider.
    this.extractionHelper = new ExtractionHelper(activityContextProvider, hostProvider, listenerProvider);
    this.extensionProvider = Instances.from(new ExtensionHolder((Object) extractionHelper, (char[]) null));
    final Provider defaultProvider = EmptyProviderHolder.INSTANCE;
    this.stateTrackerProvider = Providers.of(new ProviderCombiner(hostProvider, extensionProvider, 13));
    this.applicationContextProvider = new ApplicationContextProvider(contextProvider);
    final Factory emptyFactory = ProviderSet.EMPTY;
    this.activityLoggerProvider = Providers.of(
        new ProviderCombiner(applicationContextProvider, emptyFactory, 15, null));
    // Uses the same lazy factory over the application scope provider, with the same arguments, as
    // FragmentBindings' bindingProvider, but this class keeps its own instance.
    this.scopeFactoryProvider = Lazies.of(new FactoryProvider(applicationBindings.appScopeProvider, 15));
    this.scopedStateProvider = Providers.of(new ProviderModule(scopeFactoryProvider, hostProvider, 18));
    this.intrinsicProvider = Providers.of(IntrinsicHolder.INSTANCE);
    this.eventLogModuleProvider = new ProviderModule(activityContextProvider,
        applicationBindings.eventLogProvider, 1, null);
    this.configProvider = Providers.of(new ConfigProvider(hostProvider, 8));
    this.standardProvider = new StandardProvider(activityContextProvider);
    this.sessionFactoryProvider = Providers.of(new FactoryProvider(hostProvider, 6));
    this.argProvider = new ArgProvider(applicationContextProvider, applicationBindings.argumentProvider, 3, null);
    // Combines the application context with the account, device, backup, app, device-setting and
    // option providers from the application bindings.
    this.factoryProvider = new ProviderFactory(applicationContextProvider, applicationBindings.accountsProvider,
        applicationBindings.devicesProvider, applicationBindings.backupsProvider,
        applicationBindings.appsProvider, applicationBindings.deviceSettingsProvider,
        applicationBindings.optionsProvider, 3, (short[]) null);
    this.configModuleProvider = new ConfigModule(hostProvider);
    this.classProvider = new ClassProvider(configModuleProvider, applicationContextProvider, 1);
    this.delegateProvider = new DelegateProvider(applicationBindings.workerPoolProvider);
    this.tupleProvider = new TupleProvider(applicationBindings.packageInfoProvider,
        applicationBindings.timeSourceProvider, applicationBindings.mainHandlerProvider);
    this.tupleHolderProvider = new TupleHolder(tupleProvider);
    final Recorder defaultRecorder = DefaultRecorder.INSTANCE;
    this.recorderProvider = new RecorderProvider(defaultRecorder, 1, null);
    this.providerGroupProvider = new ProviderGroupHolder(applicationBindings.loggerProvider,
        tupleHolderProvider, applicationBindings.storageProvider, recorderProvider);
    this.groupModuleProvider = new ProviderModule(providerGroupProvider, applicationContextProvider, 6);
  }

  public final Activity getActivity() {
    final Activity activity = this.activity;
    // Unlike ActivityBindings, this delegates the null check to InternalUtils.checkNotNull.
    InternalUtils.checkNotNull(activity);
    return activity;
  }

  public final ProactiveAssistanceActivity getProactiveAssistanceActivity() {
    final Activity activity = getActivity();
    // A null activity never reaches this check because getActivity rejects it first. Any other
    // Activity type raises IllegalStateException, with a message built by
    // ServiceHelper.describeActivityMismatch.
    if (!(activity instanceof ProactiveAssistanceActivity)) {
      throw new IllegalStateException(ServiceHelper.describeActivityMismatch((HostActivity) activity,
          ProactiveAssistanceController.class));
    }
    return (ProactiveAssistanceActivity) activity;
  }

  @Override
  public final WorkerHandle createWorkerHandle() {
    final WorkerPool workerPool = (WorkerPool) applicationBindings.workerPoolProvider.get();
    return new WorkerHandle(workerPool);
  }

  @Override
  public final Set getBindingSet() {
    // Always returns the same empty set, so this component contributes no bindings through this
    // method.
    return EmptySet.INSTANCE;
  }

  /**
   * Assembles a new controller on each call. The activity's type is checked first, then the worker
   * pool, scoped state, restore config, event log, preferences, flow tracker and background scope
   * are fetched in the order written.
   */
  public final ProactiveAssistanceController getProactiveAssistanceController() {
    final Object marker = ProactiveAssistanceController.INSTANCE;
    final ProactiveAssistanceActivity activity = getProactiveAssistanceActivity();
    final WorkerPool workerPool = (WorkerPool) applicationBindings.workerPoolProvider.get();
    final WorkerClient workerClient = new WorkerClient(workerPool);
    final ScopedState scopedState = getScopedState();
    final RestoreConfig restoreConfig = (RestoreConfig) applicationBindings.restoreConfigProvider.get();
    final EventLog eventLog = (EventLog) applicationBindings.eventLogProvider.get();
    // This handle is built from the config and the event log, whereas createWorkerHandle builds
    // one from the worker pool.
    final WorkerHandle workerHandle = new WorkerHandle(restoreConfig, eventLog);
    final PreferenceStore preferenceStore = (PreferenceStore) applicationBindings.preferenceStoreProvider.get();
    final FlowTracker flowTracker = (FlowTracker) applicationBindings.flowTrackerProvider.get();
    final BackgroundScope backgroundScope = (BackgroundScope) applicationBindings.backgroundScopeProvider.get();
    return new ProactiveAssistanceController(activity, workerClient, scopedState, workerHandle,
        preferenceStore, flowTracker, backgroundScope);
  }

  public final SessionConfig getSessionConfig() {
    // Relies on hostProvider yielding a SessionHolder; any other value fails the cast with
    // ClassCastException.
    return ConfigModule.fromSession((SessionHolder) hostProvider.get());
  }

  @Override
  public final ActivityHelper createActivityHelper() {
    final TraceManager traceManager = (TraceManager) applicationBindings.traceManagerProvider.get();
    final ActivityRef activityRef = getActivityRef();
    final SessionHolder session = (SessionHolder) hostProvider.get();
    return new ActivityHelper(traceManager, activityRef, session);
  }

  @Override
  public final WorkerPool getWorkerPool() {
    return (WorkerPool) applicationBindings.workerPoolProvider.get();
  }

  public final ActivityRef getActivityRef() {
    // Wraps the raw activity field without the null check done by getActivity, so a null activity
    // reaches ActivityRef.of as is.
    return ActivityRef.of(activity);
  }

  public final ScopedState getScopedState() {
    // A null value fails with NullPointerException before ThreadChecks.verify runs, so the thread
    // check only happens once a value exists.
    final ScopedState scopedState = (ScopedState) scopedStateProvider.get();
    Objects.requireNonNull(scopedState);
    ThreadChecks.verify();
    return scopedState;
  }

  @Override
  public final FragmentComponent createFragmentComponent() {
    // Passes fragmentBindings as the middle argument, whereas ServiceBindings passes its scope
    // bindings in that position.
    return new FragmentComponent(applicationBindings, fragmentBindings, self);
  }

  @Override
  public final ActivityLogger getActivityLogger() {
    return (ActivityLogger) activityLoggerProvider.get();
  }

  @Override
  public final StateTracker getStateTracker() {
    return (StateTracker) stateTrackerProvider.get();
  }

  @Override
  public final FeatureFlags createFeatureFlags() {
    // The initial size of 24 matches the number of keys put below.
    final FlagMapBuilder builder = FlagMap.builder(24);
    final Boolean enabled = Boolean.TRUE;
    // Every registered key is marked as enabled
    builder.put("ngl", enabled);
    builder.put("hjx", enabled);
    builder.put("flt", enabled);
    builder.put("fgy", enabled);
    builder.put("nie", enabled);
    builder.put("fnc", enabled);
    builder.put("fnr", enabled);
    builder.put("foh", enabled);
    builder.put("hey", enabled);
    builder.put("hwa", enabled);
    builder.put("npe", enabled);
    builder.put("fdc", enabled);
    builder.put("dco", enabled);
    builder.put("hww", enabled);
    builder.put("ibp", enabled);
    builder.put("dda", enabled);
    builder.put("fqw", enabled);
    builder.put("hxy", enabled);
    builder.put("ddd", enabled);
    builder.put("fja", enabled);
    builder.put("fkr", enabled);
    builder.put("nty", enabled);
    builder.put("fsi", enabled);
    builder.put("iaj", enabled);
    final FlagMap flags = builder.build(true);
    final MapHolder mapHolder = new MapHolder(flags);
    // Each call builds a new flag map and resolver, and the resolver is given the application
    // bindings.
    final FlagResolver resolver = new FlagResolver(applicationBindings);
    return new FeatureFlags(mapHolder, resolver);
  }

  @Override
  public final ActivityRefHolder createActivityRefHolder() {
    final ActivityRef activityRef = getActivityRef();
    // The reference is passed as Object with a null byte[] second argument, which selects that
    // constructor overload.
    return new ActivityRefHolder((Object) activityRef, (byte[]) null);
  }
}
