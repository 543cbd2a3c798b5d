/*
 * Builds the dependency graph for one activity. The constructor wires providers from the app
 * component, the activity module and the scope provider into a few chained and memoized providers.
 * The methods then hand out peers, helpers and routers for the activity this component serves.
 * Most peer methods fetch the host activity from activityModule and check that it is the one class
 * they serve, throwing IllegalStateException otherwise. They then assemble the peer from app-level
 * bindings and from objects built here, such as a new MetricsEventWriter per call. The constructor
 * never calls requireActivity, so the activity is needed only when a method asks for it, and
 * fragment components are built through getInjector, which passes this same component down.
 */
package unnamed;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.android.apps.restore.backup.optin.navroot.NavRootActivity;
import com.google.android.apps.restore.csat.RestoreCsatActivity;
import com.google.android.apps.restore.headstart.HeadStartRootActivity;
import com.google.android.apps.restore.headstart.account.HeadStartAccountSelectorActivity;
import com.google.android.apps.restore.onboarding.bestofgoogleai.BestOfGoogleAiActivity;
import com.google.android.apps.restore.onboarding.personalization.PersonalizationActivity;
import com.google.android.apps.restore.onboarding.setupcompanion.SetupCompanionActivity;
import com.google.android.apps.restore.onboarding.setupcompanion.trampoline.TrampolineActivity;
import com.google.android.apps.restore.onboarding.suggestedactions.SuggestedActionsActivity;
import com.google.android.apps.restore.osmigration.export.ExportActivity;
import com.google.android.apps.restore.osmigration.importer.accountselector.AccountSelectionActivity;
import com.google.android.apps.restore.restoreanytime.intro.IntroActivity;
import com.google.android.apps.restore.whatsappimport.entrypoint.WhatsappImportActivity;
import com.google.apps.tiktok.account.ui.modalselector.SelectAccountActivity;

import java.util.List;
import java.util.concurrent.Executor;

public final class ActivityComponent2 implements OptInNavRootPeerProvider, RestoreCsatActivityPeerProvider, HeadStartActivityComponent, HeadStartAccountSelectorPeerProvider, ProactiveAssistanceComponent, BestOfGoogleAiEntryPoint, LoggerEntryPoint, SetupCompanionPeerProvider, ComponentEntryPoint, SuggestedActionsArgsProvider, ExportActivityPeerProvider, AccountSelectionPeerProvider, NavRootActivityEntryPoint, IntroPeerProvider, TrampolineActivityComponent, WhatsappImportActivityComponent, ActivityHelperProvider, SelectAccountFlowStateProvider, ProgressTrackerProvider, OptionalTargetProvider, ComponentInjectorProvider, PageRouterProvider, ActivityScopedComponent, FeatureProvider, FragmentComponentFactory, EntryPointHolder {
    /**
     * Combines seven providers taken from appComponent; getPeer reads it by casting back to
     * StateProviders.
     */
    final Provider2 accountSelectorProvider;
    public final AppComponent appComponent;
    public final ProactiveAssistantComponent activityModule;
    /**
     * Built from the scopeProvider argument and passed into repositoryProvider, sessionProvider,
     * serviceProvider, storeProvider and controllerProvider.
     */
    final Provider2 executorProvider;
    final Provider2 repositoryProvider;
    final Provider2 listProvider;
    final Provider2 cacheProvider;
    final Provider2 emptyProvider;
    final Provider2 sessionProvider;
    final Provider2 serviceProvider;
    final Provider2 storeProvider;
    final Provider2 handlerProvider;
    final Provider2 nullProvider;
    final Provider2 mainProvider;
    final Provider2 dispatcherProvider;
    final Provider2 controllerProvider;
    /**
     * The same object as this; getInjector hands it to each FragmentComponentBuilder as the parent
     * activity component.
     */
    private final ActivityComponent2 self = this;
    /**
     * Read only by getSetupCompanionPeer, for its coroutine scope, and by getInjector.
     */
    private final SharedComponent dataModule;

    public ActivityComponent2(AppComponent appComponent, SharedComponent dataModule, ProactiveAssistantComponent activityModule, ScopeProvider scopeProvider) {
        this.appComponent = appComponent;
        this.dataModule = dataModule;
        this.activityModule = activityModule;
        // Each final field below is assigned once, in dependency order: a provider has to be set
        // before a later line passes it on, so moving one of these assignments below a line that
        // reads it breaks the chain.
        Provider2 provider2 = appComponent.stateChangeProvider;
        Provider2 provider3 = appComponent.stateFlowProvider;
        Provider2 provider4 = appComponent.stateEventProvider;
        Provider2 provider5 = appComponent.stateStoreProvider;
        Provider2 provider6 = appComponent.stringCacheProvider;
        Provider2 provider7 = appComponent.urlCacheProvider;
        Provider2 provider8 = appComponent.bitmapCacheProvider;
        this.accountSelectorProvider = new StateProviders(provider2, provider3, provider4, provider5, provider6, provider7, provider8);
        this.executorProvider = SingletonProviders.of(scopeProvider);
        Provider2 provider9 = activityModule.accountModule;
        Provider2 provider10 = activityModule.cacheModule;
        // repositoryProvider pairs executorProvider with the module's account and cache bindings;
        // controllerProvider is its only reader here.
        this.repositoryProvider = new LifecycleProvider(this.executorProvider, provider9, provider10);
        Provider provider11 = SetFactory.a;
        List list = ImmutableMaps.createList(1);
        Provider2 provider12 = activityModule.extraModule;
        List list2 = ImmutableMaps.createList(0);
        list.add(provider12);
        // The SetFactory gets a first list holding only activityModule.extraModule and an empty
        // second list; cacheProvider wraps it, and both serviceProvider and controllerProvider
        // take cacheProvider.
        this.listProvider = new SetFactory(list, list2);
        this.cacheProvider = CachingProviders.memoize(new ProviderAdapter(this.listProvider, 11));
        this.emptyProvider = CommonProviders.defaultOptional;
        Provider2 provider13 = activityModule.accountModule;
        Provider2 pageModule = activityModule.pageModule;
        // getProgressTracker reads sessionProvider, and serviceProvider takes it as an input, so
        // the tracker and the service come from the same provider.
        this.sessionProvider = CachingProviders.memoize(new ProviderWrapper(provider13, this.executorProvider, pageModule, 20));
        Provider2 stateModule = activityModule.stateModule;
        // Has to follow the assignments of cacheProvider, emptyProvider and sessionProvider, since
        // it takes all three. The typed null picks the ProviderWrapper constructor whose last
        // parameter is a short[][][]; getOptionalTarget reads this provider's value as
        // HeadStartState.
        this.serviceProvider = CachingProviders.memoize(new ProviderWrapper(this.executorProvider, this.cacheProvider, stateModule, this.emptyProvider, this.sessionProvider, 15, (short[][][]) null));
        Provider2 flagModule = activityModule.flagModule;
        // storeProvider pairs executorProvider with flagModule; createPageRouter also reads
        // flagModule directly, as its RouteTable.
        this.storeProvider = new ServiceLocator(this.executorProvider, flagModule);
        ExecutorHandle executorHandle = ThreadSources.defaultInstance;
        // Built from the default ThreadSources handle with 1 and null, and passed only to
        // ActivityPeerFactory.
        this.handlerProvider = new ThreadLauncher(executorHandle, 1, null);
        // nullProvider, mainProvider and dispatcherProvider are chain-assigned from emptyProvider,
        // so all four fields hold the same defaultOptional object.
        this.nullProvider = this.emptyProvider;
        this.mainProvider = this.nullProvider;
        this.dispatcherProvider = this.mainProvider;
        Provider2 mainModule = activityModule.mainModule;
        Provider2 dispatcher = this.dispatcherProvider;
        Provider2 cacheModule = activityModule.cacheModule;
        Provider2 stateModuleProvider = activityModule.stateModule;
        Provider2 appSessionProvider = appComponent.sessionProvider;
        Provider2 videoProvider = appComponent.videoProvider;
        // ActivityPeerFactory takes fifteen providers plus a trailing 0; dispatcher fills four of
        // those slots, and each of them is the defaultOptional provider. getActivityHelper reads
        // the result as an ActivityHelper.
        this.controllerProvider = CachingProviders.memoize(new ActivityPeerFactory(this.executorProvider, mainModule, this.repositoryProvider, cacheModule, this.serviceProvider, this.storeProvider, this.cacheProvider, stateModuleProvider, appSessionProvider, videoProvider, dispatcher, this.handlerProvider, dispatcher, dispatcher, dispatcher, 0));
    }

    /**
     * The fragment injectors call this before they read any provider: it fails fast when the
     * component's activity is not there yet.
     */
    public final void prepare() {
        // The returned activity is discarded; the call is kept for its check alone.
        this.activityModule.requireActivity();
    }

    /** The transfer screen's UI switch: a new one for each injected screen. */
    public final UiConfig createScreenHelper() {
        return new UiConfig();
    }

    /**
     * The activities that inject through this entry point (LifecycleStepRunner) take their peer in
     * beforeInject and declare no other injected field, so injecting their members only checks
     * that the component's activity is there.
     */
    @Override
    public final MembersEntryPoint entryPoint() {
        // Each call returns a new method reference bound to this component, so member injection
        // runs prepare on this same instance.
        return this::prepare;
    }

    /** The app's async content resolver, which the quick-start screens' peers take. */
    public final ContentGateway asyncContentResolver() {
        // Delegates straight to the app graph; no activity is required.
        return this.appComponent.asyncContentResolver();
    }

    public final ConsentFlowState createConsentFlowState() {
        // Reads the app graph's gatewayProvider2 value as a NavEntryState and builds a new
        // ConsentFlowState around it on every call, unlike getSelectAccountFlowState, which builds
        // one around the SelectAccountActivity.
        NavEntryState navEntryState = (NavEntryState) this.appComponent.gatewayProvider2.get();
        return new ConsentFlowState(navEntryState);
    }

    public final MetricsEventWriter createMetricsEventWriter() {
        AppComponent appComponent = this.appComponent;
        // A new writer on each call, built from the app's captureProvider and captionProvider
        // values with a null third argument; many peers here take this one, and some also take
        // appComponent.getMetricsEventWriter().
        return new MetricsEventWriter((ContactsIdMapper) appComponent.captureProvider.get(), (LoggingHelper2) appComponent.captionProvider.get(), null);
    }

    public final StableEnvironmentRefresh createStableEnvironmentRefresh() {
        AppComponent appComponent = this.appComponent;
        DebugSettings debugSettings1 = (DebugSettings) appComponent.eventBusProvider.get();
        // eventBusProvider is read twice: debugSettings2 goes into the environment manager and
        // debugSettings1 into the returned refresh, so whether they are one object depends on that
        // provider's scoping.
        DebugSettings debugSettings2 = (DebugSettings) this.appComponent.eventBusProvider.get();
        ProfileSyncController profileSyncController1 = (ProfileSyncController) this.appComponent.profileSyncControllerProvider.get();
        // The two ProfileSyncController arguments come from different sources: one from
        // profileSyncControllerProvider and one from profileSyncController().
        ProfileSyncController profileSyncController2 = this.appComponent.profileSyncController();
        Context context = this.appComponent.module.context;
        AutoRemovingStableEnvironmentManager stableEnvironmentManager = new AutoRemovingStableEnvironmentManager(context, debugSettings2, profileSyncController1, profileSyncController2);
        // getSetupCompanionPeer calls this for each peer it builds, so every such peer gets its
        // own refresh and manager.
        return new StableEnvironmentRefresh(context, debugSettings1, stableEnvironmentManager);
    }

    @Override
    public final RouterLogger createLogger() {
        // createPageRouter calls requireActivity, so this throws when the component has no
        // activity yet; a new router is built for every logger.
        PageRouter pageRouter = createPageRouter();
        return new RouterLogger(pageRouter);
    }

    @Override
    public final RouterLogger createLoggerWithBytes() {
        // Builds its router the same way as createLogger; only the RouterLogger constructor
        // differs.
        PageRouter pageRouter = createPageRouter();
        // The typed null cast selects the RouterLogger constructor overload that takes a byte[]
        // parameter.
        return new RouterLogger(pageRouter, (byte[]) null);
    }

    public final ProxyHolder createProxyHolder() {
        AppComponent appComponent = this.appComponent;
        // Wraps the app's eventBusProvider value; no activity is needed.
        return new ProxyHolder((DebugSettings) appComponent.eventBusProvider.get());
    }

    public final RestoreSummaryReporter createSummaryReporter() {
        Object logger = RestoreSummaryReporter.logger;
        AppComponent appComponent = this.appComponent;
        // The clearcut logger comes from cacheIndex, the executor and summary manager from their
        // providers, and the context from the app module; nothing here touches the activity.
        AndroidBackupClearcutLogger clearcutLogger = appComponent.cacheIndex.get();
        Executor executor = (Executor) appComponent.executorProvider.get();
        RestoreSummaryManager restoreSummaryManager = (RestoreSummaryManager) appComponent.restoreSummaryManagerProvider.get();
        return new RestoreSummaryReporter(clearcutLogger, appComponent.module.context, executor, restoreSummaryManager);
    }

    public final DeviceConfig createDeviceConfig() {
        AppComponent appComponent = this.appComponent;
        // The three booleans are read from device flags while this constructor's arguments are
        // evaluated, left to right: two through getJobHolder's provider and one through
        // bindingRef. DeviceConfig receives plain booleans, so a flag change reaches only configs
        // built later; getIntroPeer, peer and createPeer each build their own.
        return new DeviceConfig((DebugSettings) appComponent.eventBusProvider.get(), ((DeviceSettingsClient) ((AppScope) this.appComponent.getJobHolder().provider).get()).getFlag("restore_android.device", "45428598").asBoolean(), ((DeviceSettingsClient) ((AppScope) this.appComponent.getJobHolder().provider).get()).getFlag("restore_android.device", "45428599").asBoolean(), ((DeviceSettingsClient) this.appComponent.bindingRef.get()).getFlag("restore_android.device", "45619902").asBoolean());
    }

    @Override
    public final OptInNavRootPeer createOptInNavRootPeer() {
        ProactiveAssistantComponent activityModule = this.activityModule;
        Object logger = OptInNavRootPeer.logger;
        // Pattern shared by the peer methods below: requireActivity supplies the host activity,
        // and if it is not the one class this peer serves, the method throws IllegalStateException
        // naming the activity and the peer class instead of reaching the cast. NavRootActivity
        // here is the backup opt-in class imported above, not the quick-start one that
        // getActivityPeer checks.
        Activity activity = activityModule.requireActivity();
        if (!(activity instanceof NavRootActivity)) {
            String message = ErrorMessages.wrongActivityMessage((ComponentActivity) activity, OptInNavRootPeer.class);
            throw new IllegalStateException(message);
        }
        NavRootActivity navRootActivity = (NavRootActivity) activity;
        AppComponent appComponent = this.appComponent;
        // Comes from this component's controllerProvider.
        ActivityHelper activityHelper = getActivityHelper();
        ContactsIdMapper contactsIdMapper = (ContactsIdMapper) appComponent.captureProvider.get();
        LoggingHelper2 loggingHelper2 = (LoggingHelper2) appComponent.captionProvider.get();
        MetricsEventWriter metricsEventWriter = appComponent.getMetricsEventWriter();
        MigrationLogBuilder migrationLogBuilder = appComponent.migrationLogBuilderProvider.get();
        LoggingHelper loggingHelper = appComponent.getLoggingHelper();
        // This peer gets an ActivityLauncher built here from app-level logging parts, while
        // getIntroPeer, peer and createPeer take theirs from appComponent.contactProvider.
        ActivityLauncher activityLauncher = new ActivityLauncher(metricsEventWriter, migrationLogBuilder, loggingHelper);
        return new OptInNavRootPeer(navRootActivity, activityHelper, contactsIdMapper, loggingHelper2, activityLauncher);
    }

    /**
     * The gate by which the copy-method screen observes a fixed default transport status in the
     * duplexed one-tap flow instead of the activity's transport status model.
     */
    // guess: no file names the one-tap flag; an invented flag defaults off.
    public final FeatureGate oneTapFlagProvider() {
        return new FeatureGate(() -> false, null);
    }

    /**
     * The gate by which the start restore screen picks the new-API (activity-result contract)
     * launchers over the legacy ones: on when the app calls APIs through contracts.
     */
    public final FeatureGate permissionGate() {
        // The method reference is not called here: the static flag is read each time the gate
        // invokes its supplier, so the gate follows the flag's current value.
        return new FeatureGate(AojArchFlagsProvider::isUseContractsToCallApis, null);
    }

    public final AnimatedIconHelper animatedIconHelper() {
        AppComponent appComponent = this.appComponent;
        // Passes the provider itself rather than its value, leaving resolution to
        // AnimatedIconHelper.
        return new AnimatedIconHelper(appComponent.statusHolderProvider);
    }

    @Override
    public final RestoreCsatActivityPeer getPeer3() {
        ProactiveAssistantComponent activityModule = this.activityModule;
        Object logger = RestoreCsatActivityPeer.logger;
        Activity activity = activityModule.requireActivity();
        // Only the activity type is checked; the peer takes nothing but the activity.
        if (!(activity instanceof RestoreCsatActivity)) {
            String message = ErrorMessages.wrongActivityMessage((ComponentActivity) activity, RestoreCsatActivityPeer.class);
            throw new IllegalStateException(message);
        }
        RestoreCsatActivity restoreCsatActivity = (RestoreCsatActivity) activity;
        return new RestoreCsatActivityPeer(restoreCsatActivity);
    }

    @Override
    public final HeadStartHost getHost() {
        ProactiveAssistantComponent activityModule = this.activityModule;
        Activity activity = activityModule.requireActivity();
        if (!(activity instanceof HeadStartRootActivity)) {
            String message = ErrorMessages.wrongActivityMessage((ComponentActivity) activity, HeadStartHost.class);
            throw new IllegalStateException(message);
        }
        HeadStartRootActivity headStartRootActivity = (HeadStartRootActivity) activity;
        // Takes the activity-scoped ActivityHelper and a fresh metrics writer, as getPeer2 does
        // for the account selector.
        ActivityHelper activityHelper = getActivityHelper();
        MetricsEventWriter metricsEventWriter = createMetricsEventWriter();
        return new HeadStartHost(headStartRootActivity, activityHelper, metricsEventWriter);
    }

    @Override
    public final HeadStartAccountSelectorPeer getPeer2() {
        ProactiveAssistantComponent activityModule = this.activityModule;
        Object logger = HeadStartAccountSelectorPeer.logger;
        Activity activity = activityModule.requireActivity();
        if (!(activity instanceof HeadStartAccountSelectorActivity)) {
            String message = ErrorMessages.wrongActivityMessage((ComponentActivity) activity, HeadStartAccountSelectorPeer.class);
            throw new IllegalStateException(message);
        }
        HeadStartAccountSelectorActivity headStartAccountSelectorActivity = (HeadStartAccountSelectorActivity) activity;
        ActivityHelper activityHelper = getActivityHelper();
        MetricsEventWriter metricsEventWriter = createMetricsEventWriter();
        // Unlike getHost, this peer also takes the app's captionProvider value as a
        // LoggingHelper2.
        LoggingHelper2 loggingHelper2 = (LoggingHelper2) this.appComponent.captionProvider.get();
        return new HeadStartAccountSelectorPeer(headStartAccountSelectorActivity, activityHelper, metricsEventWriter, loggingHelper2);
    }

    @Override
    public final ProactiveAssistancePeer getPeer() {
        ProactiveAssistantComponent activityModule;
        AppComponent appComponent;
        // The only peer method here without an activity-type check: the module's
        // requireProactiveActivity supplies the activity. Java evaluates the arguments left to
        // right, so that call runs first and a failure there stops the remaining bindings from
        // being fetched; activityModule and appComponent are assigned inline for the later
        // arguments.
        return new ProactiveAssistancePeer((activityModule = this.activityModule).requireProactiveActivity(), createConsentFlowState(), activityModule.taskScope(), createMetricsEventWriter(), ((StateProviders) this.accountSelectorProvider).get(), (appComponent = this.appComponent).getUnderstanderController(), appComponent.consentSessionProvider.get(), this.appComponent.keyedMapProvider.get());
    }

    @Override
    public final BestOfGoogleAiComponent getComponent2() {
        Activity activity = this.activityModule.requireActivity();
        if (!(activity instanceof BestOfGoogleAiActivity)) {
            String message = ErrorMessages.wrongActivityMessage((ComponentActivity) activity, BestOfGoogleAiComponent.class);
            throw new IllegalStateException(message);
        }
        BestOfGoogleAiActivity bestOfGoogleAiActivity = (BestOfGoogleAiActivity) activity;
        // Needs only the activity and a fresh metrics writer.
        MetricsEventWriter metricsEventWriter = createMetricsEventWriter();
        return new BestOfGoogleAiComponent(bestOfGoogleAiActivity, metricsEventWriter);
    }

    @Override
    public final PersonalizationActivityPeer getComponent() {
        ProactiveAssistantComponent activityModule = this.activityModule;
        Object logger = PersonalizationActivityPeer.logger;
        Activity activity = activityModule.requireActivity();
        if (!(activity instanceof PersonalizationActivity)) {
            String message = ErrorMessages.wrongActivityMessage((ComponentActivity) activity, PersonalizationActivityPeer.class);
            throw new IllegalStateException(message);
        }
        PersonalizationActivity personalizationActivity = (PersonalizationActivity) activity;
        AppComponent appComponent = this.appComponent;
        Object syncHelperLogger = PhenotypeSyncHelper.LOG;
        Application application = ApplicationContexts.create(appComponent.module);
        PhenotypeSyncImpl phenotypeSyncImpl = (PhenotypeSyncImpl) appComponent.lazyProvider.get();
        CollectionUtils collectionUtils = (CollectionUtils) appComponent.eventBus.get();
        MetricsEventWriter metricsEventWriter1 = appComponent.getMetricsEventWriter();
        SyncConfigHolder syncConfigHolder1 = appComponent.getSyncConfigHolder();
        SyncConfigHolder syncConfigHolder2 = (SyncConfigHolder) appComponent.bridgeProvider.get();
        Provider2 provider2 = appComponent.deviceIdProvider;
        Provider2 provider3 = appComponent.connectivityProvider;
        // The helper is constructed but not kept.
        new PhenotypeSyncHelper(application, phenotypeSyncImpl, collectionUtils, metricsEventWriter1, syncConfigHolder1, syncConfigHolder2, provider2, provider3);
        // The flag is read once here, through a Connector over bindingRef, and reaches the peer as
        // a plain boolean.
        boolean asBoolean = ((DeviceSettingsClient) ((AppScope) new Connector(appComponent.bindingRef).provider).get()).getFlag("restore_android.device", "45773856").asBoolean();
        MetricsEventWriter metricsEventWriter2 = createMetricsEventWriter();
        // The coroutine scope comes from the activity module, as for ExportActivityPeer;
        // getSetupCompanionPeer takes its scope from dataModule instead.
        CoroutineScope taskScope = activityModule.taskScope();
        // The peer gets two writers: a fresh one from createMetricsEventWriter and the app graph's
        // getMetricsEventWriter2 result.
        MetricsEventWriter metricsEventWriter3 = appComponent.getMetricsEventWriter2();
        // guess: the binding is the personalization selections store that the peer takes (ProviderFactory kind 17 builds it)
        androidx.datastore.core.DataStore configSource = (androidx.datastore.core.DataStore) appComponent.configSourceProvider.get();
        return new PersonalizationActivityPeer(personalizationActivity, asBoolean, metricsEventWriter2, taskScope, metricsEventWriter3, configSource);
    }

    @Override
    public final SetupCompanionPeer getSetupCompanionPeer() {
        Object logger = SetupCompanionPeer.logger;
        // The scope is fetched from dataModule and passed to checkNotNull before the activity type
        // is checked, so that check runs first whatever the host activity is.
        CoroutineScope taskScope = (CoroutineScope) this.dataModule.combinedProvider.get();
        Checks.checkNotNull(taskScope);
        Activity activity = this.activityModule.requireActivity();
        if (!(activity instanceof SetupCompanionActivity)) {
            String message = ErrorMessages.wrongActivityMessage((ComponentActivity) activity, SetupCompanionPeer.class);
            throw new IllegalStateException(message);
        }
        SetupCompanionActivity setupCompanionActivity = (SetupCompanionActivity) activity;
        AppComponent appComponent = this.appComponent;
        MigrationLogBuilder migrationLogBuilder = appComponent.migrationLogBuilderProvider.get();
        // This ConsentFlowState comes from the app graph, not from createConsentFlowState.
        ConsentFlowState consentFlowState = appComponent.getConsentFlowState();
        MetricsEventWriter metricsEventWriter1 = createMetricsEventWriter();
        LoggingHelper2 loggingHelper2 = (LoggingHelper2) appComponent.captionProvider.get();
        // A second writer, from the app graph, beside the fresh one above.
        MetricsEventWriter metricsEventWriter2 = appComponent.getMetricsEventWriter();
        PlaySetupServiceClient playSetupServiceClient = (PlaySetupServiceClient) appComponent.editorRef.get();
        CompletionNotifier completionNotifier = (CompletionNotifier) appComponent.dispatchRef.get();
        DeviceIdStore deviceIdStore = (DeviceIdStore) appComponent.deviceIdStoreProvider.get();
        // A new StableEnvironmentRefresh, with its own manager, for this peer alone.
        StableEnvironmentRefresh stableEnvironmentRefresh = createStableEnvironmentRefresh();
        DebugSettings debugSettings = (DebugSettings) appComponent.eventBusProvider.get();
        // The flag is read through getScopeProvider's provider when the peer is built and passed
        // on as a boolean.
        boolean asBoolean = ((DeviceSettingsClient) ((AppScope) appComponent.getScopeProvider().provider).get()).getFlag("restore_android.device", "45794131").asBoolean();
        return new SetupCompanionPeer(taskScope, setupCompanionActivity, migrationLogBuilder, consentFlowState, metricsEventWriter1, loggingHelper2, metricsEventWriter2, playSetupServiceClient, completionNotifier, deviceIdStore, stableEnvironmentRefresh, debugSettings, asBoolean);
    }

    @Override
    public final ContactsIdMapper getContactsIdMapper() {
        Activity activity = this.activityModule.requireActivity();
        // TrampolineActivity here is the setup-companion class imported above; peer() checks the
        // restore-anytime TrampolineActivity, a different class.
        if (!(activity instanceof TrampolineActivity)) {
            String message = ErrorMessages.wrongActivityMessage((ComponentActivity) activity, ContactsIdMapper.class);
            throw new IllegalStateException(message);
        }
        TrampolineActivity trampolineActivity = (TrampolineActivity) activity;
        ApplicationContexts.create(this.appComponent.module);
        // The mapper is built around the trampoline activity itself, unlike the app-level
        // ContactsIdMapper that other peers take from captureProvider.
        return new ContactsIdMapper(trampolineActivity);
    }

    @Override
    public final SuggestedActionsArgs args() {
        Activity activity = this.activityModule.requireActivity();
        if (!(activity instanceof SuggestedActionsActivity)) {
            String message = ErrorMessages.wrongActivityMessage((ComponentActivity) activity, SuggestedActionsArgs.class);
            throw new IllegalStateException(message);
        }
        SuggestedActionsActivity suggestedActionsActivity = (SuggestedActionsActivity) activity;
        // The args hold the activity and a fresh metrics writer.
        MetricsEventWriter metricsEventWriter = createMetricsEventWriter();
        return new SuggestedActionsArgs(suggestedActionsActivity, metricsEventWriter);
    }

    @Override
    public final ExportActivityPeer getExportActivityPeer() {
        ProactiveAssistantComponent activityModule = this.activityModule;
        Object logger = ExportActivityPeer.logger;
        Activity activity = activityModule.requireActivity();
        if (!(activity instanceof ExportActivity)) {
            String message = ErrorMessages.wrongActivityMessage((ComponentActivity) activity, ExportActivityPeer.class);
            throw new IllegalStateException(message);
        }
        ExportActivity exportActivity = (ExportActivity) activity;
        CoroutineScope taskScope = activityModule.taskScope();
        MetricsEventWriter metricsEventWriter = createMetricsEventWriter();
        // Auto backup state is read once, when the peer is built.
        boolean autoBackup = this.appComponent.isAutoBackupEnabled();
        return new ExportActivityPeer(exportActivity, taskScope, metricsEventWriter, autoBackup);
    }

    @Override
    public final AccountSelectionActivityPeer getAccountSelectorPeer() {
        Activity activity = this.activityModule.requireActivity();
        if (!(activity instanceof AccountSelectionActivity)) {
            String message = ErrorMessages.wrongActivityMessage((ComponentActivity) activity, AccountSelectionActivityPeer.class);
            throw new IllegalStateException(message);
        }
        AccountSelectionActivity accountSelectionActivity = (AccountSelectionActivity) activity;
        MetricsEventWriter metricsEventWriter = createMetricsEventWriter();
        return new AccountSelectionActivityPeer(accountSelectionActivity, metricsEventWriter);
    }

    @Override
    public final NavRootActivityPeer getActivityPeer() {
        ProactiveAssistantComponent activityModule = this.activityModule;
        Object logger = NavRootActivityPeer.logger;
        Activity activity = activityModule.requireActivity();
        // Checks the quick-start NavRootActivity by its full name, since the imported simple name
        // refers to the backup opt-in class.
        if (!(activity instanceof com.google.android.apps.restore.qs.navroot.NavRootActivity)) {
            String message = ErrorMessages.wrongActivityMessage((ComponentActivity) activity, NavRootActivityPeer.class);
            throw new IllegalStateException(message);
        }
        com.google.android.apps.restore.qs.navroot.NavRootActivity navRootActivity = (com.google.android.apps.restore.qs.navroot.NavRootActivity) activity;
        // Built from the app's gatewayProvider2 value through createConsentFlowState.
        ConsentFlowState consentFlowState = createConsentFlowState();
        AppComponent appComponent = this.appComponent;
        ContactsIdMapper contactsIdMapper = (ContactsIdMapper) appComponent.captureProvider.get();
        LoggingHelper2 loggingHelper2 = (LoggingHelper2) appComponent.captionProvider.get();
        return new NavRootActivityPeer(navRootActivity, consentFlowState, contactsIdMapper, loggingHelper2);
    }

    @Override
    public final IntroActivityPeer getIntroPeer() {
        Activity activity = this.activityModule.requireActivity();
        if (!(activity instanceof IntroActivity)) {
            String message = ErrorMessages.wrongActivityMessage((ComponentActivity) activity, IntroActivityPeer.class);
            throw new IllegalStateException(message);
        }
        IntroActivity introActivity = (IntroActivity) activity;
        MetricsEventWriter metricsEventWriter = createMetricsEventWriter();
        // A new DeviceConfig, so the three device flags are read again for this peer.
        DeviceConfig deviceConfig = createDeviceConfig();
        AppComponent appComponent = this.appComponent;
        MigrationLogBuilder migrationLogBuilder = appComponent.migrationLogBuilderProvider.get();
        // The launcher comes from the app graph's contactProvider, cast to ActivityLauncher.
        ActivityLauncher activityLauncher = (ActivityLauncher) appComponent.contactProvider.get();
        return new IntroActivityPeer(introActivity, metricsEventWriter, deviceConfig, migrationLogBuilder, activityLauncher);
    }

    @Override
    public final TrampolineActivityPeer peer() {
        Object logger = TrampolineActivityPeer.LOGGER;
        Activity activity = this.activityModule.requireActivity();
        // The full name is needed because the imported TrampolineActivity is the setup-companion
        // class.
        if (!(activity instanceof com.google.android.apps.restore.restoreanytime.trampoline.TrampolineActivity)) {
            String message = ErrorMessages.wrongActivityMessage((ComponentActivity) activity, TrampolineActivityPeer.class);
            throw new IllegalStateException(message);
        }
        com.google.android.apps.restore.restoreanytime.trampoline.TrampolineActivity trampolineActivity = (com.google.android.apps.restore.restoreanytime.trampoline.TrampolineActivity) activity;
        AppComponent appComponent = this.appComponent;
        Application application = ApplicationContexts.create(appComponent.module);
        ActivityLauncher activityLauncher = (ActivityLauncher) appComponent.contactProvider.get();
        MetricsEventWriter metricsEventWriter = createMetricsEventWriter();
        DeviceConfig deviceConfig = createDeviceConfig();
        boolean isRestoreEnabled = appComponent.settingsHolder().isEnabled();
        // The restore-enabled state is read once from the app graph's restore feature when the peer is created.
        RestoreFeatures restoreFeatures = new RestoreFeatures(isRestoreEnabled);
        return new TrampolineActivityPeer(trampolineActivity, application, activityLauncher, metricsEventWriter, deviceConfig, restoreFeatures);
    }

    @Override
    public final WhatsappImportActivityPeer createPeer() {
        Object logger = WhatsappImportActivityPeer.LOGGER;
        Activity activity = this.activityModule.requireActivity();
        if (!(activity instanceof WhatsappImportActivity)) {
            String message = ErrorMessages.wrongActivityMessage((ComponentActivity) activity, WhatsappImportActivityPeer.class);
            throw new IllegalStateException(message);
        }
        WhatsappImportActivity whatsappImportActivity = (WhatsappImportActivity) activity;
        AppComponent appComponent = this.appComponent;
        ActivityLauncher activityLauncher = (ActivityLauncher) appComponent.contactProvider.get();
        MetricsEventWriter metricsEventWriter = createMetricsEventWriter();
        // Like getIntroPeer and peer, this builds its own DeviceConfig and takes the launcher from
        // contactProvider.
        DeviceConfig deviceConfig = createDeviceConfig();
        MigrationLogBuilder migrationLogBuilder = appComponent.migrationLogBuilderProvider.get();
        return new WhatsappImportActivityPeer(whatsappImportActivity, activityLauncher, metricsEventWriter, deviceConfig, migrationLogBuilder);
    }

    @Override
    public final ActivityHelper getActivityHelper() {
        // Reads controllerProvider, the memoized ActivityPeerFactory from the constructor;
        // createOptInNavRootPeer, getHost and getPeer2 pass the result on.
        return (ActivityHelper) this.controllerProvider.get();
    }

    @Override
    public final ConsentFlowState getSelectAccountFlowState() {
        Activity activity = this.activityModule.requireActivity();
        if (!(activity instanceof SelectAccountActivity)) {
            throw new IllegalStateException(ErrorMessages.wrongActivityMessage((ComponentActivity) activity, ConsentFlowState.class));
        }
        SelectAccountActivity selectAccountActivity = (SelectAccountActivity) activity;
        // This ConsentFlowState constructor takes the SelectAccountActivity, not the NavEntryState
        // that createConsentFlowState passes.
        return new ConsentFlowState(selectAccountActivity);
    }

    @Override
    public final ProgressTracker getProgressTracker() {
        // Reads sessionProvider, the same provider that feeds serviceProvider.
        return (ProgressTracker) this.sessionProvider.get();
    }

    @Override
    public final PageRouter createPageRouter() {
        ProactiveAssistantComponent activityModule = this.activityModule;
        // Runs before any map entry is built, so a missing activity fails here first.
        Activity activity = activityModule.requireActivity();
        // Sized for the sixteen routes put below: fourteen bound in the app graph and the last
        // two, the export and account selection gateways, in the activity module.
        ProviderMapBuilder builder = ProviderMap.createBuilder(16);
        AppComponent appComponent = this.appComponent;
        // Keys are fully qualified class names written as strings, so renaming or moving one of
        // those classes does not change its key here.
        builder.put("com.google.android.apps.restore.qs.finishrestore.FinishRestore", appComponent.finishRestoreProvider);
        builder.put("com.google.android.apps.restore.backup.optin.general.GeneralOptIn", appComponent.generalOptInProvider);
        builder.put("com.google.android.apps.restore.onboarding.ace.ProactiveAssistance", appComponent.proactiveAssistanceProvider);
        builder.put("com.google.android.apps.restore.onboarding.bestofgoogleai.BestOfGoogleAi", appComponent.bestOfGoogleAiProvider);
        builder.put("com.google.android.apps.restore.headstart.HeadStart", appComponent.headStartProvider);
        builder.put("com.google.android.apps.restore.onboarding.personalization.PersonalizationOnboarding", appComponent.personalizationProvider);
        builder.put("com.google.android.apps.restore.onboarding.setupcompanion.SetupCompanion", appComponent.setupCompanionProvider);
        builder.put("com.google.android.apps.restore.onboarding.suggestedactions.SuggestedActions", appComponent.suggestedActionsProvider);
        builder.put("com.google.android.apps.restore.restoreanytime.intro.Intro", appComponent.introProvider);
        builder.put("com.google.android.apps.restore.qs.startrestore.StartRestore", appComponent.startRestoreProvider);
        builder.put("com.google.android.apps.restore.onboarding.setupcompanion.trampoline.Trampoline", appComponent.trampolineProvider);
        builder.put("com.google.android.apps.restore.restoreanytime.trampoline.Trampoline", appComponent.restoreTrampolineProvider);
        builder.put("com.google.android.apps.restore.qs.unsupportedsource.UnsupportedSource", appComponent.unsupportedSourceProvider);
        builder.put("com.google.android.apps.restore.whatsappimport.entrypoint.WhatsappImportTrampoline", appComponent.whatsappImportTrampolineProvider);
        builder.put("com.google.android.apps.restore.osmigration.export.ExportGateway", activityModule.exportGateway);
        builder.put("com.google.android.apps.restore.osmigration.importer.accountselector.AccountSelectionGateway", activityModule.accountSelectionGateway);
        ProviderMap providerMap1 = builder.build(true);
        Optional2 optional1 = Optional2.of(activityModule.optionalModule);
        // flagModule's value serves as the route table; the same flagModule also feeds
        // storeProvider.
        RouteTable routeTable1 = (RouteTable) activityModule.flagModule.get();
        Provider provider = SetFactory.a;
        Executor executor = (Executor) appComponent.executorProvider.get();
        // The router's executor pairs SetFactory.a with the app executor.
        ScopedExecutor scopedExecutor1 = new ScopedExecutor(provider, executor);
        return new PageRouter(activity, providerMap1, optional1, routeTable1, scopedExecutor1);
    }

    @Override
    public final Optional2 getOptionalTarget() {
        // Reads serviceProvider's value as HeadStartState, unwraps its device through
        // OptionalUtils and wraps the result in Optional2 again.
        return Optional2.of(OptionalUtils.unwrap(((HeadStartState) this.serviceProvider.get()).getDevice()));
    }

    @Override
    public final FragmentComponentBuilder getInjector() {
        // A new builder per call, carrying the same app component, data module, activity module
        // and this component.
        return new FragmentComponentBuilder(this.appComponent, this.dataModule, this.activityModule, this.self);
    }

    /** The component of one fragment that this activity hosts, from this component's fragment builder. */
    @Override
    public final Object newFragmentComponent(Fragment fragment) {
        // Each fragment gets its own component from a fresh builder.
        return getInjector().build(fragment);
    }

    public final ProgressSource createProgressSource() {
        AppComponent appComponent = this.appComponent;
        Provider2 provider2 = appComponent.pathResolverProvider;
        Provider2 provider3 = appComponent.pathCacheProvider;
        Provider2 provider4 = appComponent.pathIndexProvider;
        Provider2 provider5 = appComponent.pathWatchProvider;
        Context context = appComponent.module.context;
        // Passes the four path providers themselves, not their values, plus the app context; no
        // activity is needed.
        return new ProgressSource(context, provider2, provider3, provider4, provider5);
    }
}
