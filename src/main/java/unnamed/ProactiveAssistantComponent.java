/*
 * Activity-level node for the proactive assistance screen, built over the app and shared
 * components and an activity that may be null. The constructor chains many providers, most
 * starting from activityProvider, activityBinding, activityRef or sourceProvider and mixing in
 * app-level providers. Field initializers add gateway handlers that are created on demand, and
 * bindings that throw when asked. The public methods read those providers or the app component to
 * build the screen's peer, handle, data source, task scope, event stream, element type key,
 * request parameter map and wrapper objects. requireActivity and requireProactiveActivity guard
 * the paths that need a real activity of the right type.
 */
package unnamed;
import androidx.activity.ComponentActivity;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;

import com.google.android.apps.restore.onboarding.ace.ProactiveAssistanceActivity;

import java.util.Set;

public final class ProactiveAssistantComponent implements ProactiveEntry, ProactiveSource, ProactiveNotifier, ProactiveHost, ProactiveStates, ProactiveNavigator, StateReporterProvider, ProactiveActivityRef, ProactiveBinder, FeatureProvider {
    /**
     * Same object as this; it is passed as the owner to ScopedDependencies.
     */
    private final ProactiveAssistantComponent self = this;
    public final AppComponent appComponent;
    private final SharedComponent sharedComponent;
    private final Activity activity;
    final Provider2 activityProvider;
    final Provider2 mainModule;
    final Provider2 activityKeeper;
    final Provider2 nullProvider;
    final Provider2 sourceProvider;
    final Provider2 activityBinding;
    final Provider2 sourceBinding;
    final ActivityLauncher activityLauncher;
    final Provider2 loggerProvider;
    final Provider2 elementTypeProvider;
    final Provider2 activityRef;
    final Provider2 eventStreamProvider;
    final Provider2 taskScopeLazy;
    final Provider2 scopeProvider;
    final Provider2 callbackProvider;
    final Provider2 captionBinding;
    final Provider2 serviceProvider;
    final Provider2 handleProvider;
    final Provider2 dataProvider;
    final Provider2 featureSetProvider;
    final Provider2 flagsProvider;
    final Provider2 serviceFactoryProvider;
    final Provider2 proactiveFactory;
    final Provider2 screenFactory;
    final Provider2 gatewayFactory;
    final Provider2 repositoryProvider;
    final Provider2 repositoryHolder;
    final Provider2 prefsProvider;
    final Provider2 viewModelFactory;
    final Provider2 combinedProvider;
    /**
     * Bindings of this activity graph that ActivityComponent2 reads but whose construction no file
     * shows: each throws IllegalStateException naming itself when asked (UnboundBinding).
     */
    final Provider2 accountModule = new UnboundBinding<>("accountModule");
    final Provider2 cacheModule = new UnboundBinding<>("cacheModule");
    final Provider2 stateModule = new UnboundBinding<>("stateModule");
    /** The route table that the page router keeps (a class with no members: no file shows more of it). */
    final Provider2 flagModule = SingletonProviders.create(new RouteTable());
    final Provider2 extraModule = new UnboundBinding<>("extraModule");
    final Provider2 pageModule = new UnboundBinding<>("pageModule");
    /**
     * The OS migration export's gateway, for this activity, on the app's coroutine scope, checking
     * callers' signatures with the activity's package manager. guess: no file holds the caller
     * allowlist's flag or the signature check's switch; the allowlist is the empty list (the gateway's
     * own "caller package check disabled" case) and signatures are not checked.
     */
    final Provider2 exportGateway = new SupplierProvider<>(() -> {
        // The lambda body runs when SupplierProvider invokes it, not when the field is
        // initialized, so requireActivity and the app scope lookup happen at that time.
        ExportGatewayHandler handler = new ExportGatewayHandler(ProactiveAssistantComponent.this.requireActivity(), null);
        handler.scope = (CoroutineScope) ProactiveAssistantComponent.this.appComponent.coroutineScopeProvider.get();
        handler.allowlist = FlagScope.INSTANCE;
        handler.signatureVerifier = new SignatureVerifier(handler.activity);
        return handler;
    });
    /**
     * The OS migration import's account selection gateway, for this activity: its results go to the
     * export event logger and the selected account repository; the Samsung check asks the consent
     * repository, the removal policy is the app's. guess: no file holds the flags of the screen switch,
     * the Google app's lowest version and its allowed version range; they are flags here, the screen on,
     * any installed version allowed (lowest 0) and the range empty, and no caller allowlist (the
     * gateway's "caller package check disabled" case).
     */
    final Provider2 accountSelectionGateway = new SupplierProvider<>(() -> {
        // The lambda reads the app component inside its body, so the logger, settings holder and
        // account repository are fetched each time it runs.
        AppComponent app = ProactiveAssistantComponent.this.appComponent;
        return new AccountSelectionGatewayHandler(ProactiveAssistantComponent.this.requireActivity(),
                new Flag<>("os_migration_account_selection_screen_enabled", true).getValue(),
                new Flag<>("os_migration_account_selection_min_agsa_version", 0L).getValue(),
                new Flag<>("os_migration_account_selection_agsa_range_start", 1L).getValue(),
                new Flag<>("os_migration_account_selection_agsa_range_end", 0L).getValue(),
                FlagScope.INSTANCE, (EventLogger3) app.exportEventLoggerProvider.get(), app.getSettingsHolder(),
                (SelectedAccountRepository) app.frameQueue.get(), new BackupStateReporter((Object) null));
    });
    final Provider2 optionalModule = new UnboundBinding<>("optionalModule");

    /**
     * Assignments run in dependency order: each provider below is built from fields assigned above
     * it. Reading a field before its assignment would pass null into the wrapper.
     */
    public ProactiveAssistantComponent(AppComponent appComponent, SharedComponent sharedComponent, Activity activity) {
        this.appComponent = appComponent;
        this.sharedComponent = sharedComponent;
        this.activity = activity;
        this.activityProvider = SingletonProviders.createNullable(activity);
        // guess: the main binding that ActivityComponent2 hands its controller factory is the activity.
        this.mainModule = this.activityProvider;
        this.activityKeeper = new ActivityKeeper(this.activityProvider, 11);
        this.nullProvider = SingletonProviders.createNullable(null);
        // sourceProvider merges the activity keeper with a provider over null. The source binding,
        // the launcher, the logger chain and the scope, service, data and proactive factories all
        // read it, as do createProactiveHandle and createActivityDataSource, so a change to it
        // reaches each of them.
        this.sourceProvider = Lazies.cached(new ProviderMerger(this.activityKeeper, this.nullProvider, 14, null));
        this.activityBinding = new ActivityBinding(this.activityProvider, 0);
        this.sourceBinding = new SourceBinding(appComponent.contentGatewayProvider, this.activityBinding, this.sourceProvider);
        // The launcher takes the activity binding, sourceProvider and the source binding, which
        // itself wraps the first two. It is then boxed as a constant into loggerProvider.
        this.activityLauncher = new ActivityLauncher(this.activityBinding, this.sourceProvider, this.sourceBinding);
        this.loggerProvider = SingletonProviders.create(new RouterLogger((Object) this.activityLauncher, (char[]) null));
        Provider2 defaultOptional = CommonProviders.defaultOptional;
        // The element type key returned by elementTypeKey() comes from this merge of source and
        // logger.
        this.elementTypeProvider = Providers.scoped(new ProviderMerger(this.sourceProvider, this.loggerProvider, 13));
        this.activityRef = new ActivityRef(this.activityProvider);
        ConstantProvider constantProvider = ProviderRegistry.INSTANCE;
        // eventStream() reads this merge of the activity reference with the shared
        // ProviderRegistry constant.
        this.eventStreamProvider = Providers.scoped(new ProviderMerger(this.activityRef, constantProvider, 15, null));
        // Same construction over the app's nav provider that SharedComponent uses for navLazy.
        this.taskScopeLazy = Lazies.cached(new ScopeProvider(appComponent.navProvider, 20));
        // taskScope() reads this; it joins the nav-based scope with sourceProvider.
        this.scopeProvider = Providers.scoped(new ProviderCombiner(this.taskScopeLazy, this.sourceProvider, 18));
        this.callbackProvider = Providers.scoped(CallbackFactory.INSTANCE);
        this.captionBinding = new ProviderCombiner(this.activityBinding, appComponent.captionProvider, 1, null);
        this.serviceProvider = Providers.scoped(new ServiceBinderFactory(this.sourceProvider, 13));
        this.handleProvider = new HandleProvider(this.activityBinding);
        this.dataProvider = Providers.scoped(new ScopeProvider(this.sourceProvider, 11));
        // Built from the activity reference, three app card providers and the executor reference.
        this.featureSetProvider = new FeatureSetProvider(this.activityRef, appComponent.cardProviderA, appComponent.executorRef, appComponent.cardProviderB, appComponent.cardProviderC, 4, (int[]) null);
        this.flagsProvider = new FlagsProvider(appComponent.tickProvider);
        // flagsProvider, built from the tick provider, is passed alongside the tick provider
        // itself and the frame queue that accountSelectionGateway also reads.
        this.serviceFactoryProvider = new CardServiceFactory(this.activityRef, appComponent.cardProviderD, appComponent.cardProviderE, appComponent.cardProviderF, appComponent.cardProviderG, appComponent.cardProviderH, appComponent.mainRef, appComponent.tickProvider, appComponent.frameQueue, this.flagsProvider, 1, (byte[]) null);
        this.proactiveFactory = new ProactiveFactory(this.sourceProvider);
        this.screenFactory = new ScreenFactory(this.proactiveFactory, this.activityRef, 1);
        this.gatewayFactory = new GatewayFactory(appComponent.gatewayProvider2);
        // The repository chain runs from here to combinedProvider. It goes feature repository,
        // then its holder, then a view model factory over the context, holder, id provider and
        // SetupDefaults prefs, and is finally paired with the activity reference.
        this.repositoryProvider = new FeatureRepositoryProvider(appComponent.featureConfigProvider, appComponent.featureFlags, appComponent.coreProvider);
        this.repositoryHolder = new RepositoryHolder(this.repositoryProvider);
        this.prefsProvider = new PrefsProvider(SetupDefaults.INSTANCE, 1, null);
        this.viewModelFactory = new ViewModelFactoryProvider(appComponent.context, this.repositoryHolder, appComponent.idProvider, this.prefsProvider);
        this.combinedProvider = new ProviderCombiner(this.viewModelFactory, this.activityRef, 6);
    }

    public final Activity requireActivity() {
        Activity activity = this.activity;
        ImmutableMaps.ensureNotNull(activity);
        return activity;
    }

    /**
     * Throws IllegalStateException when the activity is not a ProactiveAssistanceActivity. That
     * message path casts the activity to ComponentActivity, so an activity that is not one fails with
     * ClassCastException instead.
     */
    public final ProactiveAssistanceActivity requireProactiveActivity() {
        ProactiveAssistanceActivity proactiveAssistanceActivity;
        Activity requireActivity = requireActivity();
        if (requireActivity instanceof ProactiveAssistanceActivity) {
            proactiveAssistanceActivity = (ProactiveAssistanceActivity) requireActivity;
        } else {
            throw new IllegalStateException(ErrorMessages.wrongActivityMessage((ComponentActivity) requireActivity, ProactiveAssistancePeer.class));
        }
        return proactiveAssistanceActivity;
    }

    @Override
    public final BackupStateReporter backupStateReporter() {
        // Unlike ActivityComponent, which reads its sync component's nav state, this reads the
        // app's gatewayProvider2, the same source that getNavEntryState and the peer use.
        NavEntryState navEntryState = (NavEntryState) this.appComponent.gatewayProvider2.get();
        return new BackupStateReporter(navEntryState);
    }

    @Override
    public final NavEntryState getNavEntryState() {
        return (NavEntryState) this.appComponent.gatewayProvider2.get();
    }

    @Override
    public final Set getEmptySet() {
        return RegularImmutableSet.a;
    }

    /**
     * Assembles the peer from the typed activity, a consent flow state over the app's nav entry
     * state, the task scope and a metrics writer over the capture and caption providers. It adds
     * device capabilities, the understander controller, the consent session and the consent
     * preload cache.
     */
    public final ProactiveAssistancePeer createProactiveAssistancePeer() {
        Object logger = ProactiveAssistancePeer.logger;
        // Checked first, so a wrong activity type throws before any app provider is read.
        ProactiveAssistanceActivity requireProactiveActivity = requireProactiveActivity();
        AppComponent appComponent = this.appComponent;
        NavEntryState navEntryState = (NavEntryState) appComponent.gatewayProvider2.get();
        ConsentFlowState consentFlowState = new ConsentFlowState(navEntryState);
        // Goes through taskScope(), so its null check and ThreadChecks.verify step apply here too.
        CoroutineScope taskScope = taskScope();
        MetricsEventWriter metricsEventWriter = new MetricsEventWriter((ContactsIdMapper) appComponent.captureProvider.get(), (LoggingHelper2) appComponent.captionProvider.get(), null);
        // capabilitiesFactory is cast to StateProviders and asked to create a value for each new
        // peer.
        DeviceCapabilities capabilities = ((StateProviders) appComponent.capabilitiesFactory).create();
        UnderstanderController understanderController = appComponent.getUnderstanderController();
        ConsentSession consentSession = appComponent.consentSessionProvider.get();
        ConsentPreloadCache consentPreloadCache = appComponent.keyedMapProvider.get();

        return new ProactiveAssistancePeer(requireProactiveActivity, consentFlowState, taskScope, metricsEventWriter,
                capabilities, understanderController, consentSession, consentPreloadCache);
    }

    public final ProactiveHandle createProactiveHandle() {
        // Reads sourceProvider, so the handle follows the same merged source as the data source
        // and the scope.
        return ProactiveFactory.handleFor((Source) this.sourceProvider.get());
    }

    @Override
    public final ActivityDataSource createActivityDataSource() {
        // Built from the app's content gateway, the activity as an Optional2, and the merged
        // source.
        ContentGateway contentGateway = (ContentGateway) this.appComponent.contentGatewayProvider.get();
        Optional2 optionalActivity = optionalActivity();
        Source source = (Source) this.sourceProvider.get();
        return new ActivityDataSource(contentGateway, optionalActivity, source);
    }

    public final Optional2 optionalActivity() {
        // Unlike requireActivity, this has no null check, so callers can build on a missing
        // activity.
        return Optional2.fromNullable(this.activity);
    }

    public final CoroutineScope taskScope() {
        CoroutineScope taskScope = (CoroutineScope) this.scopeProvider.get();
        // getClass() throws NullPointerException if the scope provider gave null, before the
        // thread check runs.
        taskScope.getClass();
        ThreadChecks.verify();
        return taskScope;
    }

    @Override
    public final ScopedDependencies createScopedDependencies() {
        // The parent is the shared component and the owner is this one; FragmentComponent puts its
        // sync component in the parent slot.
        return new ScopedDependencies(this.appComponent, this.sharedComponent, this.self);
    }

    @Override
    public final EventStream eventStream() {
        return (EventStream) this.eventStreamProvider.get();
    }

    @Override
    public final ElementTypeKey elementTypeKey() {
        return (ElementTypeKey) this.elementTypeProvider.get();
    }

    @Override
    public final InternalFactoryFactory requestParams() {
        // Sized 24, matching the 24 keys put below, each mapped to Boolean.TRUE.
        KeyedMapBuilder builder = KeyedMap.newBuilder(24);
        Boolean enabled = Boolean.TRUE;
        builder.put("nrj", enabled);
        builder.put("hpe", enabled);
        builder.put("foq", enabled);
        builder.put("fjp", enabled);
        builder.put("ntc", enabled);
        builder.put("fqb", enabled);
        builder.put("fqq", enabled);
        builder.put("frg", enabled);
        builder.put("hjk", enabled);
        builder.put("ibz", enabled);
        builder.put("oad", enabled);
        builder.put("feo", enabled);
        builder.put("ddu", enabled);
        builder.put("ict", enabled);
        builder.put("ihn", enabled);
        builder.put("deg", enabled);
        builder.put("fua", enabled);
        builder.put("idv", enabled);
        builder.put("dej", enabled);
        builder.put("flw", enabled);
        builder.put("fno", enabled);
        builder.put("ofa", enabled);
        builder.put("fvr", enabled);
        builder.put("igf", enabled);
        // The map and a new ActivityComponents are built again on every call, so each result gets
        // its own map and components object.
        KeyedMap keyedMap = builder.build(true);
        MapProvider mapProvider = new MapProvider(keyedMap);
        ActivityComponents activityComponents = new ActivityComponents(this.appComponent, this.sharedComponent);
        return new InternalFactoryFactory(mapProvider, activityComponents);
    }

    @Override
    public final InstanceWrapper instanceWrapper() {
        Optional2 optionalActivity = optionalActivity();
        // Wraps the Optional2, not the raw activity, so a missing activity still gives a wrapper.
        return new InstanceWrapper((Object) optionalActivity, (byte[]) null);
    }
}
