package unnamed;

import java.util.Map;

/**
 * Registry for one screen that maps view-model class names to their factories. It is wired from
 * the app, sync and fragment components.
 */
public final class ViewModelRegistry implements ola, GeneratedComponent  {
    private final AppComponent appComponent;
    private final SyncComponent syncComponent;
    private final FragmentComponent optInComponent;

    final rpu scopedStateProvider;

    final rpu defaultOptionalProvider;
    final rpu viewModelContextProvider;
    final rpu lifecycleSourceProvider;
    final rpu viewModelDependencyProvider;
    final rpu optInComponentFactory;
    final rpu repositoryProvider;
    final rpu documentsBackupEnablementUseCaseFactory;
    final rpu modelFactoryProvider;
    final rpu optInDependenciesProvider;
    final rpu flavorStatesSupplier;
    final rpu generalOptInViewModel;
    final rpu headStartResultViewModel;
    final rpu headStartBackupViewModel;
    final rpu optInResultViewModel;
    final rpu photosPermissionsViewModel;

    /**
     * Order matters: scopedState feeds viewModelContext, and viewModelContext plus lifecycleSource
     * feed viewModelDependency, which most view-model factories below take.
     */
    public ViewModelRegistry(AppComponent appComponent, SyncComponent syncComponent, FragmentComponent optInComponent, ModelFactory modelFactory, LifecycleSource lifecycleSource) {
        this.appComponent = appComponent;
        this.syncComponent = syncComponent;
        this.optInComponent = optInComponent;
        rpu viewModelScopeProvider = appComponent.viewModelScopeProvider;
        rpu lifecycleProvider = appComponent.lifecycleProvider;
        rpu scopedState = SingleCheck.b(new DualDependencyFactory(viewModelScopeProvider, lifecycleProvider, 3, null));
        this.scopedStateProvider = scopedState;

        rpu commonProviders = CommonProviders.defaultOptional;
        this.defaultOptionalProvider = commonProviders;
        rpu viewModelScopeProvider2 = appComponent.viewModelScopeProvider;
        rpu viewModelStoreProvider = appComponent.viewModelStoreProvider;
        rpu lifecycleProvider2 = appComponent.lifecycleProvider;
        rpu savedStateProvider = appComponent.savedStateProvider;
        rpu navigationProvider = appComponent.navigationProvider;
        // Receives the local scopedState, the same provider stored in scopedStateProvider.
        rpu viewModelContext = SingleCheck.b(new ViewModelContextFactory(viewModelScopeProvider2, viewModelStoreProvider, lifecycleProvider2, scopedState, savedStateProvider, navigationProvider, this.defaultOptionalProvider, 10, (int[][]) null));
        this.viewModelContextProvider = viewModelContext;
        rpu lifecycleSourceProvider = SingleInstanceFactory.b(lifecycleSource);
        this.lifecycleSourceProvider = lifecycleSourceProvider;
        rpu viewModelDependency = DoubleCheck.c(new DualDependencyFactory(viewModelContext, lifecycleSourceProvider, 5, null));
        this.viewModelDependencyProvider = viewModelDependency;
        rpu optInComponentProvider = appComponent.optInComponentProvider;
        // Reuses the sync component's args factory rather than building one, so view models read
        // the same SyncArgs as that component.
        rpu syncArgsFactory = syncComponent.syncArgsFactory;
        rpu optInComponentFactory = new OptInComponentFactory(optInComponentProvider, syncArgsFactory);
        this.optInComponentFactory = optInComponentFactory;
        rpu fragmentProvider = optInComponent.fragmentProvider;
        rpu activityProvider = optInComponent.activityProvider;
        rpu backupSettingsProvider = appComponent.backupSettingsProvider;
        rpu optInRepositoryProvider = appComponent.optInRepositoryProvider;
        rpu repositoryProvider = new RepositoryProvider(fragmentProvider, activityProvider, backupSettingsProvider, syncArgsFactory, optInRepositoryProvider);
        this.repositoryProvider = repositoryProvider;
        rpu documentsProvider = appComponent.documentsProvider;
        rpu documentsBackupProvider = appComponent.documentsBackupProvider;
        rpu backupEnablementProvider = appComponent.backupEnablementProvider;
        rpu docsUseCaseProvider = new DocumentsBackupEnablementUseCaseFactory(documentsProvider, documentsBackupProvider, backupEnablementProvider);
        this.documentsBackupEnablementUseCaseFactory = docsUseCaseProvider;
        rpu modelProvider = SingleInstanceFactory.b(modelFactory);
        this.modelFactoryProvider = modelProvider;
        rpu optInStateProvider = appComponent.optInStateProvider;
        rpu migrationLogBuilderProvider = appComponent.migrationLogBuilderProvider;
        rpu optInLoggerProvider = appComponent.optInLoggerProvider;
        rpu optInDependencies = new OptInDependenciesProvider(optInStateProvider, migrationLogBuilderProvider, optInLoggerProvider);
        this.optInDependenciesProvider = optInDependencies;
        rpu contactsFlavorProvider = appComponent.contactsFlavorProvider;
        rpu photosFlavorProvider = appComponent.photosFlavorProvider;
        rpu messagesFlavorProvider = appComponent.messagesFlavorProvider;
        rpu callLogFlavorProvider = appComponent.callLogFlavorProvider;
        rpu appsFlavorProvider = appComponent.appsFlavorProvider;
        rpu settingsFlavorProvider = appComponent.settingsFlavorProvider;
        rpu flavorStates = new FlavorStatesSupplier(contactsFlavorProvider, photosFlavorProvider, messagesFlavorProvider, callLogFlavorProvider, appsFlavorProvider, settingsFlavorProvider);
        this.flavorStatesSupplier = flavorStates;
        // From here on, locals re-read values already assigned to fields or earlier locals. They
        // are the same providers, not new ones.
        rpu repository = this.repositoryProvider;
        rpu scopeProvider = appComponent.scopeProvider;
        rpu appContext2 = appComponent.appContext2;
        rpu optInDependencies2 = this.optInDependenciesProvider;
        rpu optInResultProvider = appComponent.optInResultProvider;
        rpu optInScreenProvider = appComponent.optInScreenProvider;
        rpu syncArgsFactory2 = syncComponent.syncArgsFactory;
        rpu backupEnablementProvider2 = appComponent.backupEnablementProvider;
        rpu backupSettingsProvider2 = appComponent.backupSettingsProvider;
        rpu backupStatusProvider = appComponent.backupStatusProvider;
        rpu fragmentProvider2 = optInComponent.fragmentProvider;
        rpu storageQuotaProvider = appComponent.storageQuotaProvider;
        rpu deviceBackupProvider = appComponent.deviceBackupProvider;
        rpu flavorStates2 = flavorStates;
        rpu cloudStorageProvider = appComponent.cloudStorageProvider;
        rpu backupScheduleProvider = appComponent.backupScheduleProvider;
        rpu mediaBackupProvider = appComponent.mediaBackupProvider;
        rpu linkedAccountProvider = appComponent.linkedAccountProvider;
        rpu permissionsProvider = appComponent.permissionsProvider;
        rpu optInAnalyticsProvider = appComponent.optInAnalyticsProvider;
        // Every argument is an rpu, so a swap compiles silently. The order must match the
        // GeneralOptInViewModelFactory constructor.
        rpu generalOptInViewModel = new GeneralOptInViewModelFactory(viewModelDependency, scopeProvider, appContext2, optInResultProvider, optInScreenProvider, optInComponentFactory, repository, this.documentsBackupEnablementUseCaseFactory, syncArgsFactory2, backupEnablementProvider2, backupSettingsProvider2, backupStatusProvider, fragmentProvider2, modelProvider, optInDependencies2, storageQuotaProvider, deviceBackupProvider, flavorStates2, cloudStorageProvider, backupScheduleProvider, mediaBackupProvider, linkedAccountProvider, permissionsProvider, optInAnalyticsProvider);
        this.generalOptInViewModel = generalOptInViewModel;
        rpu headStartResultProvider = appComponent.headStartResultProvider;
        // Taken from the sync component, so the head-start view models share its factory and the
        // opt-in component it wraps.
        rpu headStartViewModelFactory = syncComponent.headStartViewModelFactory;
        rpu headStartResultViewModel = new HeadStartBackupResultViewModelFactory(appContext2, syncArgsFactory2, viewModelDependency, headStartResultProvider, headStartViewModelFactory, 1, (byte[]) null);
        this.headStartResultViewModel = headStartResultViewModel;
        rpu headStartBackupViewModel = new HeadStartBackupViewModelFactory(viewModelDependency, headStartViewModelFactory, 7, null);
        this.headStartBackupViewModel = headStartBackupViewModel;
        rpu optInResultViewModel = new OptInResultViewModelFactory(scopeProvider, fragmentProvider2, optInResultProvider, 3, (byte[]) null);
        this.optInResultViewModel = optInResultViewModel;
        rpu scheduledExecutorProvider = appComponent.scheduledExecutorProvider;
        rpu photosPermissionProvider = appComponent.photosPermissionProvider;
        rpu syncChecksProvider = appComponent.syncChecksProvider;
        // Shares repository, fragmentProvider2 and optInDependencies2 with the general opt-in
        // factory.
        rpu photosPermissionsViewModel = new PhotosPermissionsViewModelFactory(viewModelDependency, scheduledExecutorProvider, photosPermissionProvider, repository, syncChecksProvider, fragmentProvider2, optInDependencies2, permissionsProvider, 1,  (byte[]) null);
        this.photosPermissionsViewModel = photosPermissionsViewModel;

    }


    @Override
    public final Map a() {
        // Keys are fully qualified class name strings, not class literals. Renaming or moving a
        // view-model class does not update them. The map holds five entries.
        return GuavaImmutableMap.j("com.google.android.apps.restore.backup.optin.general.GeneralOptInViewModel", generalOptInViewModel, "com.google.android.apps.restore.headstart.HeadStartBackupResultViewModel", headStartResultViewModel, "com.google.android.apps.restore.headstart.HeadStartBackupViewModel", headStartBackupViewModel, "com.google.android.apps.restore.backup.optin.result.OptInResultViewModel", optInResultViewModel, "com.google.android.apps.restore.backup.optin.permissions.PhotosPermissionsViewModel", photosPermissionsViewModel);
    }
}
