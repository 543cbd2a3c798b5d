package unnamed;

import android.content.Context;

/**
 * The general opt-in screen's view model factory (GeneralOptInViewModelFactory's 24 providers, in its order) over the
 * app's graph: the factories that the first commit has for each slot (PackageStatusSupplier, OptInComponentFactory,
 * RepositoryProvider, DocumentsBackupEnablementUseCaseFactory, BackupOptInGtsSettingRecorderProvider,
 * FlavorStatesSupplier, OptInStateFactory, ...) and what they in turn take.
 */
// guess: no file builds this factory (ViewModelRegistry, in pending/, names the slots but not the graph's bindings);
// which device flag each flag slot reads is in no file: each takes a case of the flag switch that its slot casts to
// (those flags default off); the backup account is the device's first, as the result screen's view model takes it;
// the photos API's stub talks to the Photos app's backup service, which is not on this host.
final class GeneralOptInViewModelBindings {
    private GeneralOptInViewModelBindings() {
    }

    static GeneralOptInViewModelFactory factory(AppComponent app, ModelFactory savedState) {
        AppContextProvider ctx = app.context;
        ApplicationContextModule appContext = new ApplicationContextModule(app.module);
        ContextProvider contextProvider = new ContextProvider(app.module);
        RestoreSessionProvider flags = app.deviceFlagSession();
        SessionProviderC flagsC = new SessionProviderC(app.exportFlagStoreProvider);
        Provider account = new SupplierProvider<>(() -> AccountId.of(0));
        Provider accountName = new SupplierProvider<>(() -> new AccountNameProvider(new AccountClient(ctx.get())));
        Provider auditController = new SupplierProvider<>(app::optInAuditController);
        ContextBackedProvider2 backupClient = new ContextBackedProvider2(appContext);

        // The photos backup API client, over the Photos app's backup connection; the minimum Photos version is none.
        Provider photosApiClient = new SupplierProvider<>(() -> new PhotosBackupApiClient((kotlinx.coroutines.CoroutineScope) app.backgroundScopeProvider.get(),
                new BackupStateReporter((Object) null), new PhotosBackupConnectionManager(ctx.get(),
                        (kotlin.coroutines.CoroutineContext) app.blockingContextProvider.get())));
        PackageStatusSupplier packageStatus = new PackageStatusSupplier(photosApiClient,
                new SupplierProvider<>(() -> ctx.get().getPackageManager()), InstanceProviders.of(0L));

        // The device-data backup: the enabler over the backup client, the system's backup manager and the device-data store.
        DeviceDataEnablerProvider deviceDataEnabler = new DeviceDataEnablerProvider(app.blockingContextProvider,
                new ExecutorBackedProvider(appContext, app.executorProvider), backupClient,
                new SupplierProvider<>(() -> new android.app.backup.BackupManager(ctx.get())), new DeviceDataStoreProvider());
        OptInComponentFactory selectionState = new OptInComponentFactory(deviceDataEnabler, account);

        // The photos backup repository: the audit store, the audit sessions, the restore config flag, the consent manager and
        // the event writer over the photos RPC.
        Provider photosChannel = new SupplierProvider<>(() -> ChannelBuilder.forTarget(BindTarget.forService("com.google.android.apps.photos",
                "com.google.android.apps.photos.backup.apiservice.grpc.PhotosBackupGrpcService"), ctx.get()).build());
        Provider photosRpc = new SupplierProvider<>(() -> new RestorePhotosApiGrpcClient(new BackupStateReporter((Object) null),
                (MigrationServiceStub) new ProviderFactory(photosChannel, 5).a()));
        RepositoryProvider photosRepository = new RepositoryProvider(auditController, app.auditSessionProvider,
                new ConfigSupplier(new StateSessionFactory(new FlagClientHolder(app.bindingRef))), new SelectionStateProvider(selectionState), new OptInStateProvider(photosRpc));

        DocumentsBackupEnablementUseCaseFactory documents = new DocumentsBackupEnablementUseCaseFactory(app.blockingContextProvider, backupClient,
                new AccountSettingsReaderProvider(app.coroutineScopeProvider));

        // The consent store and the consent flow over it: the reporter reports consent changes when its flag is on.
        Provider reporter = new SupplierProvider<>(() -> new BackupConsentManager(new SupplierProvider<>(() -> new DeviceFlagSwitch(flagsC, 19).computeFlag()),
                app.cacheIndex.get(), (byte[]) null));
        Provider consentRepository = new SupplierProvider<>(() -> new BackupConsentRepository((kotlin.coroutines.CoroutineContext) app.blockingContextProvider.get(),
                (BackupConsentManager) reporter.get(), new Preconditions(), new DeviceFlagSwitchB(flagsC, 1).computeFlag(),
                new DeviceFlagSwitchB(flagsC, 2).computeFlag(), new DeviceFlagSwitchB(flagsC, 3).computeFlag(),
                new DeviceFlagSwitchB(flagsC, 4).computeFlag(), (BackupConsentManager) reporter.get()));
        ConsentFlowProvider consentFlow = new ConsentFlowProvider(consentRepository, reporter);

        GoogleAuthApiProvider authApi = new GoogleAuthApiProvider(appContext);
        OptInStateFactory tokenStore = new OptInStateFactory(authApi, app.optInStateProvider,
                new GoogleAccountProviderFactory(appContext, authApi, InstanceProviders.of(AvailabilityChecker.instance), app.blockingContextProvider),
                app.blockingContextProvider, new DeviceFlagSwitch(flagsC, 17), new DeviceFlagSwitch(flagsC, 18));

        BooleanProvider deviceDataEnabled = new FlagBoolean(new DeviceFlagSwitch(flags, 6));
        BooleanProvider documentsEnabled = new FlagBoolean(new DeviceFlagSwitch(flags, 7));
        // The view model's own scope runs on the main thread (a view model scope), its other one is the app's background scope.
        android.os.Handler mainThread = new android.os.Handler(android.os.Looper.getMainLooper());
        Provider viewModelScope = new SupplierProvider<>(() -> kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                kotlinx.coroutines.ExecutorsKt.from((java.util.concurrent.Executor) mainThread::post).plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))));
        return new GeneralOptInViewModelFactory(viewModelScope, app.backgroundScopeProvider, contextProvider,
                app.errorReporterProvider, packageStatus, selectionState, photosRepository, documents, account, accountName,
                new SupplierProvider<>(() -> new DeviceProfileProviderImpl(ctx.get(), new AccountClient(ctx.get()))),
                CachingProviders.cached(new SupplierProvider<>(RequestCache::new)), auditController, SingleInstanceFactory.b(savedState), app.contactProvider,
                consentFlow, new BackupOptInGtsSettingRecorderProvider(contextProvider),
                new FlavorStatesSupplier(app.contactsFlavorProvider, app.photosFlavorProvider, app.messagesFlavorProvider,
                        app.callLogFlavorProvider, app.appsFlavorProvider, app.settingsFlavorProvider),
                tokenStore, consentRepository, deviceDataEnabled, documentsEnabled, new DeviceFlagSwitch(flags, 8), new DeviceFlagSwitch(flagsC, 20));
    }

    /** The consent flow (a consent manager over the consent store and its reporter), a new one on each get. */
    private static final class ConsentFlowProvider implements BackupConsentManagerProvider {
        private final Provider repository;
        private final Provider reporter;

        ConsentFlowProvider(Provider repository, Provider reporter) {
            this.repository = repository;
            this.reporter = reporter;
        }

        @Override
        public BackupConsentManager get() {
            return new BackupConsentManager((BackupConsentRepository) repository.get(), (BackupConsentManager) reporter.get());
        }
    }

    /** The consent manager of the device-data backup, as the photos repository's settings. */
    private static final class SelectionStateProvider implements Provider, SettingsProvider {
        private final OptInComponentFactory selectionState;

        SelectionStateProvider(OptInComponentFactory selectionState) {
            this.selectionState = selectionState;
        }

        @Override
        public BackupConsentManager getConfig() {
            return selectionState.a();
        }

        @Override
        public Object get() {
            return getConfig();
        }
    }

    /**
     * The documents backup's account reader (HeadStartAccountSelector, the one SettingsReader of the first commit).
     * guess: no file builds the account store it looks the account up in, so it has none.
     */
    private static final class AccountSettingsReaderProvider implements Provider<SettingsReader>, SettingsReaderProvider {
        private final Provider scope;

        AccountSettingsReaderProvider(Provider scope) {
            this.scope = scope;
        }

        @Override
        public SettingsReader get() {
            return new HeadStartAccountSelector(null, new ContentGateway((Object) null, (Object) null),
                    (kotlinx.coroutines.CoroutineScope) scope.get());
        }
    }

    /** A device flag's value on each get. */
    private static final class FlagBoolean implements BooleanProvider {
        private final DeviceFlagSwitch flag;

        FlagBoolean(DeviceFlagSwitch flag) {
            this.flag = flag;
        }

        @Override
        public Boolean get() {
            return flag.computeFlag();
        }
    }

    /** The device-flag client's holder that ConfigSupplier reads the restore config flag through. */
    private static final class FlagClientHolder extends ClientHolder implements FactoryInputProvider<Object> {
        private final Provider client;

        FlagClientHolder(Provider client) {
            super(null);
            this.client = client;
        }

        @Override
        public Object a() {
            return client.get();
        }
    }
}
