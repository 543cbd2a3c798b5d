/*
 * Service-scoped component: built from an AppComponent and the running Service, it wires a few
 * local providers in its constructor and then hands out peers, launchers, consent objects,
 * receivers and handlers. These are put together from app-level providers, flag values and the
 * service's own coroutine scope. Most getters build a new object on each call. The shared pieces
 * are serviceEnvironmentFactory, which several getters either call directly or pass as
 * DoubleCheck.b(serviceEnvironmentFactory), and serviceScopeProvider, read through
 * getServiceScope. Flag values are read through the app's flag holders each time a getter runs, so
 * built objects keep the values seen at their creation.
 */
package unnamed;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

import android.app.KeyguardManager;
import android.app.Service;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.google.android.apps.restore.osmigration.export.ExportService;
import com.google.android.apps.restore.restoreprogress.RestoreProgressService;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ServiceComponent2 implements HidProvider, SettingsProvider, ComponentProvider, CredentialKeyStoreComponent, ExportServicePeerHolder, FlowComponentProvider, NoScopesProvider, PeerProvider6, FlaggedLauncherProvider, RestorePeerProvider, TaskComponentProvider, TransportComponentProvider, NavEntryProvider, GeneratedComponent {
  public final AppComponent appComponent;
  public final Service service;
  public final Provider2 multiTransportStateHandlerProvider;
  final Provider2 summaryReporterProvider;
  final Provider2 settingsFactory;
  final ComponentDependencies componentDependencies;
  public final Provider2 dependenciesProvider;
  final Provider2 serviceProvider;
  final Provider2 serviceDependencyFactory;
  final Provider2 serviceEnvironmentFactory;
  final Provider2 scopeDependencyProvider;
  final Provider2 lifecycleFactory;
  final Provider2 serviceScopeProvider;

  /**
   * Statements keep dependency order. summaryReporterProvider and settingsFactory are built before
   * componentDependencies, which takes both, and serviceProvider comes before the environment and
   * lifecycle factories that take it.
   */
  public ServiceComponent2(AppComponent appComponent, Service service) {
    this.appComponent = appComponent;
    this.service = service;
    multiTransportStateHandlerProvider = DoubleCheck.c(ErrorDefaults.defaultErrorState);
    Provider2 cacheIndex = appComponent.cacheIndex;
    Provider2 appContext2 = appComponent.context;
    // The local featureFlags holds appComponent.executorProvider; it goes to the summary reporter
    // factory here and again to ComponentDependencies below.
    Provider2 featureFlags = appComponent.executorProvider;
    Provider2 restoreSummaryProvider = appComponent.restoreSummaryManagerProvider;
    this.summaryReporterProvider = new RestoreSummaryReporterFactory(cacheIndex, appContext2, featureFlags, restoreSummaryProvider);
    Provider2 contextProvider = appComponent.contextProvider;
    Provider2 appFlagProvider = appComponent.appFlagProvider;
    Provider2 settingsStoreProvider = appComponent.settingsStoreProvider;
    // settingsFactory takes the appContext2 local, which holds appComponent.context, while the
    // methods below read appComponent.module.context directly.
    this.settingsFactory = new SettingsFactory(appContext2, contextProvider, appFlagProvider, settingsStoreProvider);
    Provider2 backupAgentProvider = appComponent.backupAgentProvider;
    Provider2 backupManagerProvider = appComponent.backupManagerProvider;
    Provider2 summaryReporter = this.summaryReporterProvider;
    Provider2 restoreSessionProvider = appComponent.restoreSessionProvider;
    Provider2 deviceInfoProvider = appComponent.deviceInfoProvider;
    Provider2 accountListProvider = appComponent.accountListProvider;
    Provider2 userManagerProvider = appComponent.userManagerProvider;
    Provider2 settings = this.settingsFactory;
    Provider2 activityLauncherProvider = appComponent.activityLauncherProvider;
    Provider2 syncChecksProvider = appComponent.syncChecksProvider;
    Provider2 scopeProvider = appComponent.scopeProvider;
    Provider2 configSourceProvider = appComponent.configSourceProvider;
    Provider2 dataTransferProvider = appComponent.dataTransferProvider;
    Provider2 optInStateProvider = appComponent.optInStateProvider;
    Provider2 appUpdateProvider = appComponent.appUpdateProvider;
    Provider2 exportStateTrackerProvider = appComponent.exportStateTrackerProvider;
    Provider2 clockProvider = appComponent.clockProvider;
    Provider2 dispatcherProvider = appComponent.dispatcherProvider;
    Provider2 usageStatsProvider = appComponent.usageStatsProvider;
    ConstantSupplier defaultLimits = DefaultLimits.sharedLimit;
    Provider2 eventLoggerProvider = appComponent.eventLoggerProvider;
    Provider2 accountStoreProvider = appComponent.accountStoreProvider;
    Provider2 versionInfoProvider = appComponent.versionInfoProvider;
    Provider2 packageInfoProvider = appComponent.packageInfoProvider;
    Provider2 migrationStateProvider = appComponent.migrationStateProvider;
    Provider2 transferLogProvider = appComponent.transferLogProvider;
    Provider2 errorReporterProvider = appComponent.errorReporterProvider;
    Provider2 exportDataProvider = appComponent.exportDataProvider;
    Provider2 importDataProvider = appComponent.importDataProvider;
    Provider2 exportEnvironmentProvider = appComponent.exportEnvironmentProvider;
    Provider2 uiStateProvider = appComponent.uiStateProvider;
    Provider2 deviceFlagsProvider = appComponent.deviceFlagsProvider;
    Provider2 usbManagerProvider = appComponent.usbManagerProvider;
    Provider2 updateCheckerProvider = appComponent.updateCheckerProvider;
    // Every argument is an Provider2 (apart from defaultLimits), so swapping two of them still compiles.
    // The order has to match the ComponentDependencies constructor position by position.
    componentDependencies = new ComponentDependencies(appContext2, backupAgentProvider, backupManagerProvider, restoreSessionProvider, deviceInfoProvider, accountListProvider, userManagerProvider, activityLauncherProvider, syncChecksProvider, scopeProvider, configSourceProvider, dataTransferProvider, optInStateProvider, appUpdateProvider, summaryReporter, exportStateTrackerProvider, clockProvider, dispatcherProvider, usageStatsProvider, defaultLimits, settings, eventLoggerProvider, restoreSummaryProvider, accountStoreProvider, versionInfoProvider, packageInfoProvider, migrationStateProvider, transferLogProvider, featureFlags, cacheIndex, errorReporterProvider, exportDataProvider, importDataProvider, exportEnvironmentProvider, uiStateProvider, deviceFlagsProvider, settingsStoreProvider, usbManagerProvider, updateCheckerProvider);
    // componentDependencies is built once per component here and held in a ProxyHolder for the
    // public dependenciesProvider.
    dependenciesProvider = SingleInstanceFactory.b(new ProxyHolder<>((Object) componentDependencies, (char[]) null));
    // The Service given to the constructor is wrapped so the environment and lifecycle factories
    // can take it as a provider.
    serviceProvider = SingleInstanceFactory.b(service);
    Provider2 serviceDependencyProvider = appComponent.serviceDependencyProvider;
    serviceDependencyFactory = new ServiceDependencyFactory(serviceDependencyProvider, 1, null);
    Provider2 scheduledExecutorProvider = appComponent.scheduledExecutorProvider;
    Provider2 serviceConfigProvider = appComponent.serviceConfigProvider;
    // Several getters cast this field to ServiceEnvironmentFactory: getFlaggedLauncher,
    // createActivityLauncher, getHid and createServiceSettings. If the field were assigned a
    // wrapped provider of another class, those casts would throw ClassCastException. getComponent,
    // getConfig and getKeyStore instead pass DoubleCheck.b of it.
    serviceEnvironmentFactory = new ServiceEnvironmentFactory(serviceProvider, scheduledExecutorProvider, serviceConfigProvider, serviceDependencyFactory);
    Provider2 lifecycleProvider = appComponent.lifecycleProvider;
    scopeDependencyProvider = SingleCheck.b(new SingleDependencyFactory(lifecycleProvider, 20));
    lifecycleFactory = new ServiceLifecycleFactory(serviceProvider);
    // The service scope combines the lifecycle-based scope dependency with the service's own
    // lifecycle factory; getServiceScope is where it is read.
    serviceScopeProvider = DoubleCheck.c(new DualDependencyFactory(scopeDependencyProvider, lifecycleFactory, 4, null));
  }

  /** The application context that the app graph was built with. */
  public final Context context() {
    return appComponent.module.context;
  }

  @Override
  public final NavEntryState getNavEntryState() {
    // guess: the service level's trace scope is the app's (gatewayProvider2), as the activity level's getNavEntryState (ProactiveAssistantComponent)
    return (NavEntryState) appComponent.gatewayProvider2.get();
  }

  @Override
  public final Set getNoScopes() {
    return RegularImmutableSet.a;
  }

  /**
   * Checks the wrapped Service's runtime type before reading any app provider. If the component
   * was built for another service it throws IllegalStateException with a message from
   * ErrorLogger.describeInjectionError.
   */
  @Override
  public final ExportServicePeer getPeer4() {
    Service service = this.service;
    boolean isExportService = service instanceof ExportService;
    Object logger = ExportServicePeer.logger;
    if (!isExportService) {
      throw new IllegalStateException(ErrorLogger.describeInjectionError(service, ExportServicePeer.class, "Attempt to inject a Service wrapper of type "));
    }
    ExportService exportService = (ExportService) service;
    // getClass() throws NullPointerException on null. The same idiom after each getSystemService
    // call makes a missing system service fail at that line rather than inside the peer.
    exportService.getClass();
    // Goes through getServiceScope, so ThreadChecks.verify runs as part of building the peer.
    CoroutineScope serviceScope = getServiceScope();
    AppComponent appComponent = this.appComponent;
    CoroutineScope exportScope = (CoroutineScope) appComponent.exportScopeProvider.a();


    CoroutineContext dispatcher = (CoroutineContext) appComponent.dispatcherProvider.a();
    ContactsIdMapper contactsIdMapper = (ContactsIdMapper) appComponent.exportIdMapperProvider.a();
    Context context = appComponent.module.context;
    Object systemService = context.getSystemService("wifi");
    systemService.getClass();
    WifiManager wifiManager = (WifiManager) systemService;
    ConnectivityManager connectivityManager = appComponent.getConnectivityManager();
    KeyguardManager keyguardManager = appComponent.getKeyguardManager();
    Object systemService2 = context.getSystemService("bluetooth");
    systemService2.getClass();
    BluetoothManager bluetoothManager = (BluetoothManager) systemService2;
    // The location service is only null-checked here; its cast to LocationManager happens in the
    // constructor call below.
    Object systemService3 = context.getSystemService("location");
    systemService3.getClass();

    // Called after the system services are fetched and before the export state tracker and the two
    // flags are read; the order of these calls is kept as written.
    appComponent.prepareAppState();
    PlaySetupServiceClient exportStateTracker = (PlaySetupServiceClient) appComponent.exportStateTrackerProvider.a();
    // The two flags read for this peer share one namespace: one is read as a message cast to
    // DurationProto, the other as a boolean. Each read fetches the flag client again through
    // exportFlags().
    DurationProto dataSizeInfo = (DurationProto) ((DeviceSettingsClient) ((Provider) appComponent.exportFlags().provider).get()).getFlag("restore_android.device", "45764111").getMessage();
    BatteryUpdateReceiver batteryUpdateReceiver = appComponent.accountSetupHelperProvider.a();
    MigrationLogBuilder migrationLogBuilder = appComponent.migrationLogBuilderProvider.a();
    boolean backupAllowed = appComponent.isBackupAllowed();
    boolean restoreAllowed = appComponent.isRestoreAllowed();
    boolean flagEnabled = ((DeviceSettingsClient) ((Provider) appComponent.exportFlags().provider).get()).getFlag("restore_android.device", "45850113").booleanValue();
    // The two boolean arguments backupAllowed and restoreAllowed sit next to the flag boolean, so
    // their order must match the ExportServicePeer constructor position by position.
    return new ExportServicePeer(exportService, serviceScope, exportScope, dispatcher, contactsIdMapper, wifiManager, connectivityManager,
            keyguardManager,  bluetoothManager, (LocationManager) systemService3, exportStateTracker, dataSizeInfo, batteryUpdateReceiver, migrationLogBuilder, backupAllowed, restoreAllowed, flagEnabled);
  }

  @Override
  public final RestoreProgressServicePeer createRestoreProgressPeer() {
    Service current = this.service;
    boolean isRestoreProgressService = current instanceof RestoreProgressService;
    Object logger = RestoreProgressServicePeer.logger;
    if (!isRestoreProgressService) {
      String s = ErrorLogger.describeInjectionError(current, RestoreProgressServicePeer.class, "Attempt to inject a Service wrapper of type ");
      throw new IllegalStateException(s);
    }
    RestoreProgressService service = (RestoreProgressService) current;
    service.getClass();
    final AppComponent app = this.appComponent;
    RestoreSummaryManager summaryManager = (RestoreSummaryManager) app.restoreSummaryManagerProvider.a();
    CoroutineScope serviceScope = getServiceScope();
    // progressSource() is called twice, once for the peer and once for the converter; whether both
    // get the same object depends on progressSource().
    ProgressSource progressSource = app.progressSource();
    Object converterLogger = RestoreProgressUiDataConverter.logger;
    RestoreProgressUiDataConverter restoreProgressUiDataConverter = new RestoreProgressUiDataConverter(app.module.context, app.progressSource());
    PackageManager packageManager = app.getPackageManager();
    // The local appSettings holds the MetricsEventWriter, which is passed as the peer's last
    // argument.
    MetricsEventWriter appSettings = app.getMetricsEventWriter();
    return new RestoreProgressServicePeer(service, app.module.context, summaryManager, serviceScope, progressSource, restoreProgressUiDataConverter, packageManager, appSettings);
  }

  @Override
  public final SystemRestorePeer getPeer() {
    final AppComponent appComponent = this.appComponent;
    SystemRestorePeer systemRestorePeer;
    // Five flags are read through systemRestoreFlags(): two as booleans, one as a message cast to
    // DurationProto, one as a long and one as a string. packagePolicy() is called twice, once
    // directly and once inside the new PackageFilterConfig.
    systemRestorePeer = new SystemRestorePeer((CoroutineScope) appComponent.scopeProvider.a(), (PeerHost) this.service, appComponent.getNetworkHelper(), appComponent.systemRestoreHelper(),  (ActivityLauncher) appComponent.activityLauncherProvider.a(), ((DeviceSettingsClient) ((Provider) appComponent.systemRestoreFlags().provider).get()).getFlag("restore_android.device", "45621249").booleanValue(), (DurationProto) ((DeviceSettingsClient) ((Provider) appComponent.systemRestoreFlags().provider).get()).getFlag("restore_android.device", "45621251").getMessage(),  ((DeviceSettingsClient) ((Provider) appComponent.systemRestoreFlags().provider).get()).getFlag("restore_android.device", "45621250").longValue(), appComponent.getMetricsEventWriter(), appComponent.packagePolicy(), new PackageFilterConfig(appComponent.packagePolicy(), ((DeviceSettingsClient) ((Provider) appComponent.systemRestoreFlags().provider).get()).getFlag("restore_android.device", "45828128").booleanValue()), ((DeviceSettingsClient) ((Provider) appComponent.systemRestoreFlags().provider).get()).getFlag("restore_android.device", "45787556").getString(), appComponent.getPackageManager());
    // The peer's collaborators, which its constructor does not take: the restore-set source (its session handler), the
    // progress it finishes and the notification it dismisses before the restore session begins.
    systemRestorePeer.executor = (RestoreSetSource) systemRestorePeer.sessionHandler;
    // Each call gives the new peer its own ProgressReporter.
    systemRestorePeer.progressReporter = new ProgressReporter();
    // guess: the notification dismissed is the migrate services' transfer notification (id 1, their startForeground id)
    systemRestorePeer.notifier = new RestoreNotifier(appComponent.context.get().getSystemService(android.app.NotificationManager.class), 1);
    // The three fields are set only after the constructor returns, so anything SystemRestorePeer's
    // constructor does runs while they are still unset.
    return systemRestorePeer;
  }

  /**
   * Null-checks the scope, then runs ThreadChecks.verify() on every call before handing the
   * scope out.
   */
  public final CoroutineScope getServiceScope() {
    CoroutineScope serviceScope = (CoroutineScope) serviceScopeProvider.a();
    serviceScope.getClass();
    ThreadChecks.verify();
    return serviceScope;
  }

  @Override
  public final BackupConsentController getComponent() {
    DaggerLazy environment = DoubleCheck.b(serviceEnvironmentFactory);
    AppComponent appComponent = this.appComponent;
    String s = appComponent.consentInfo().getName();
    AppContext u = appComponent.consentInfo().getPrimaryContext();
    AppContext v2 = appComponent.consentInfo().getSecondaryContext();
    // This BackupConsentManager takes the two AppContext values, while getConfig passes (context,
    // environment) and getHid passes (environment, context), so these calls use different
    // constructors.
    BackupConsentManager consentManager = new BackupConsentManager(u, v2);
    PostSetupStableEnvironmentRefresher refresher = createEnvironmentRefresher();
    Context context = appComponent.module.context;
    return new BackupConsentController(environment, context, s, consentManager, refresher);
  }

  @Override
  public final RestoreFlagsClient getTransportComponent() {
    AppComponent appComponent = this.appComponent;
    return new RestoreFlagsClient((CrossPlatformBackupTransport) appComponent.backupTransportProvider.a());
  }


  /** The app-restore dependency that the migrate services take (the app graph's binding). */
  public final AppRestoreManager appRestoreManager() {
    return (AppRestoreManager) appComponent.appRestoreManagerProvider.get();
  }

  /** guess: what the migrate services' deviceRegistry/sessionRegistry fields take; each call makes one. */
  public final SessionRegistry sessionRegistry() {
    return new SessionRegistry();
  }

  /**
   * Passes the four app providers themselves, so no value is read when the gate is created.
   */
  public final SyncGate createSyncGate() {
    AppComponent appComponent = this.appComponent;
    return new SyncGate(appComponent.syncConditionProvider, appComponent.syncStateProvider, appComponent.syncConfigProvider, appComponent.syncSettingsProvider);
  }

  @Override
  public final ActivityLauncher getFlaggedLauncher() {
    AppComponent appComponent = this.appComponent;
    ServiceEnvironment environment = ((ServiceEnvironmentFactory) serviceEnvironmentFactory).a();
    ExecutorDelegate executorDelegate = (ExecutorDelegate) appComponent.executorProvider.a();
    AppContext launcherConfig = (AppContext) ((DeviceSettingsClient) ((Provider) appComponent.launcherFlags().provider).get()).getFlag("restore_android.device", "45768958").getMessage();
    Context context = appComponent.module.context;
    return new ActivityLauncher(environment, context, executorDelegate, launcherConfig);
  }

  @Override
  public final RestoreFlagsClient getTaskComponent() {
    AppComponent appComponent = this.appComponent;
    // Hands over restoreFlagsSourceProvider itself, not a value read from it.
    return new RestoreFlagsClient(appComponent.restoreFlagsSourceProvider);
  }



  public final ActivityLauncher createActivityLauncher() {
    AppComponent appComponent = this.appComponent;
    ServiceEnvironment environment = ((ServiceEnvironmentFactory) serviceEnvironmentFactory).a();
    ExecutorDelegate executorDelegate = (ExecutorDelegate) appComponent.executorProvider.a();
    Context context = appComponent.module.context;
    return new ActivityLauncher(environment, context, executorDelegate);
  }

  @Override
  public final BackupConsentManager getConfig() {
    AppComponent appComponent = this.appComponent;
    DaggerLazy environment = DoubleCheck.b(serviceEnvironmentFactory);

    Context context = appComponent.module.context;
    return new BackupConsentManager(context, environment);
  }

  @Override
  public final ActivityLauncher getKeyStore() {
    AppComponent appComponent = this.appComponent;
    DaggerLazy environment = DoubleCheck.b(serviceEnvironmentFactory);
    Executor executor = (Executor) appComponent.executorProvider.a();
    Context context = appComponent.module.context;
    return new ActivityLauncher(environment, context, executor);
  }

  @Override
  public final BackupConsentManager getHid() {
    // Calls a() on serviceEnvironmentFactory on each call and passes the result before the
    // context.
    return new BackupConsentManager(((ServiceEnvironmentFactory) serviceEnvironmentFactory).a(), appComponent.module.context);
  }

  /**
   * Static and uses no component state. Every call wraps the empty factory SetFactory.a.
   */
  public static final BackupStateReporter provideBackupStateReporter() {
    DaggerFactory emptyFactory = SetFactory.a;
    DaggerLazy lazy = DoubleCheck.b(emptyFactory);
    return new BackupStateReporter(lazy);
  }

  /**
   * Static and uses no component state, like provideBackupStateReporter: the head-start backup
   * session (HeadStartSession) that the task manager, transport and summary services are injected with.
   * guess: written from the injecting bases' calls; HeadStartSession holds no state, so each call makes one.
   */
  public static final HeadStartSession provideExn() {
    return new HeadStartSession();
  }

  /**
   * The opt-in endpoint service's injected field, provided statically like provideExn.
   * guess: no file shows its type; the one static service-level provision the files show is the
   * head-start session, so the endpoint takes that.
   */
  public static final HeadStartSession provideEndpointComponent() {
    return provideExn();
  }

  /**
   * The clearcut logger comes from cacheIndex and the executor from executorProvider, matching the
   * inputs of summaryReporterProvider.
   */
  public final RestoreSummaryReporter createRestoreSummaryReporter() {
    Object logger = RestoreSummaryReporter.logger;
    AppComponent appComponent = this.appComponent;
    AndroidBackupClearcutLogger clearcutLogger = appComponent.cacheIndex.a();
    Executor executor = (Executor) appComponent.executorProvider.a();
    RestoreSummaryManager summaryManager = (RestoreSummaryManager) appComponent.restoreSummaryManagerProvider.a();
    Context context = appComponent.module.context;
    return new RestoreSummaryReporter(clearcutLogger, context, executor, summaryManager);
  }

  /**
   * Wraps flagStoreProvider in a new Connector on each call and reads one message flag from it,
   * cast to AppContext. Unlike the other flag reads in this class, it does not go through an
   * AppComponent flag accessor.
   */
  public final ServiceSettings createServiceSettings() {
    Object logger = ServiceSettings.logger;
    ServiceEnvironment environment = ((ServiceEnvironmentFactory) serviceEnvironmentFactory).a();
    AppComponent appComponent = this.appComponent;
    Connector flagsHolder = new Connector(appComponent.flagStoreProvider);
    AppContext settingsConfig = (AppContext) ((DeviceSettingsClient) ((Provider) flagsHolder.provider).get()).getFlag("restore_android.device", "45440300").getMessage();
    Context context = appComponent.module.context;
    return new ServiceSettings(environment, context, settingsConfig);
  }

  /**
   * Built inside out: the environment manager goes into the refresh, and the refresh goes into the
   * refresher. eventBusProvider is asked three times, once for each layer.
   */
  public final PostSetupStableEnvironmentRefresher createEnvironmentRefresher() {
    AppComponent appComponent = this.appComponent;
    Object logger = PostSetupStableEnvironmentRefresher.logger;
    CoroutineScope scope = (CoroutineScope) appComponent.scopeProvider.a();
    DebugSettings timeoutConfig = (DebugSettings) appComponent.eventBusProvider.a();
    DebugSettings timeoutConfig2 = (DebugSettings) appComponent.eventBusProvider.a();
    ProfileSyncController profileSyncController = (ProfileSyncController) appComponent.profileSyncControllerProvider.a();
    // Two controllers go into the environment manager: one from profileSyncControllerProvider and
    // one from profileSyncController(), in that order.
    ProfileSyncController profileSyncController2 = appComponent.profileSyncController();
    Context context = appComponent.module.context;
    AutoRemovingStableEnvironmentManager environmentManager = new AutoRemovingStableEnvironmentManager(context, timeoutConfig2, profileSyncController, profileSyncController2);
    StableEnvironmentRefresh environmentRefresh = new StableEnvironmentRefresh(context, timeoutConfig, environmentManager);
    DebugSettings timeoutConfig3 = (DebugSettings) appComponent.eventBusProvider.a();
    // The boolean is passed by value, so the refresher keeps the setting read at creation even if
    // isRefreshEnabled later changes.
    boolean refreshEnabled = appComponent.isRefreshEnabled();
    return new PostSetupStableEnvironmentRefresher(scope, environmentRefresh, timeoutConfig3, refreshEnabled);
  }

  public final PackageUpdateReceiver createPackageUpdateReceiver() {
    Object logger = PackageUpdateReceiver.logger;
    AppComponent appComponent = this.appComponent;
    MetricsEventWriter appSettings = appComponent.getMetricsEventWriter();
    // Both flags are read once as booleans when the receiver is built, so a later flag change
    // reaches only receivers created after it; each read refetches the client through
    // packageUpdateFlags().
    boolean primaryFlag = ((DeviceSettingsClient) ((Provider) appComponent.packageUpdateFlags().provider).get()).getFlag("restore_android.device", "45678351").booleanValue();
    boolean secondaryFlag = ((DeviceSettingsClient) ((Provider) appComponent.packageUpdateFlags().provider).get()).getFlag("restore_android.device", "45678352").booleanValue();
    Context context = appComponent.module.context;
    return new PackageUpdateReceiver(context, appSettings, primaryFlag, secondaryFlag);
  }

  public final ComplianceWarningsHandler createComplianceWarningsHandler() {
    Object logger = ComplianceWarningsHandler.logger;
    AppComponent appComponent = this.appComponent;
    UsbPortManager usbPortManager = (UsbPortManager) appComponent.usbPortManagerProvider.a();
    MetricsEventWriter appSettings = appComponent.getMetricsEventWriter();
    // Three boolean flags are read through complianceFlags() and passed by value in the order
    // primary, secondary, tertiary, so the handler keeps the values from its creation.
    boolean primaryFlag = ((DeviceSettingsClient) ((Provider) appComponent.complianceFlags().provider).get()).getFlag("restore_android.device", "45646015").booleanValue();
    boolean secondaryFlag = ((DeviceSettingsClient) ((Provider) appComponent.complianceFlags().provider).get()).getFlag("restore_android.device", "45664606").booleanValue();
    boolean tertiaryFlag = ((DeviceSettingsClient) ((Provider) appComponent.complianceFlags().provider).get()).getFlag("restore_android.device", "45686799").booleanValue();
    Context context = appComponent.module.context;
    return new ComplianceWarningsHandler(context, usbPortManager, appSettings, primaryFlag, secondaryFlag, tertiaryFlag);
  }
}
