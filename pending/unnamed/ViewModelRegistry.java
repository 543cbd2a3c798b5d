/*
 * Assembles five view-model factories from three scopes: app-wide providers on AppComponent,
 * sync-scoped ones on SyncComponent and fragment-scoped ones on FragmentComponent, plus a
 * ModelFactory and a LifecycleSource passed in. The constructor first builds shared pieces: scoped
 * state, the view-model context, the view-model dependency, the repository, the opt-in
 * dependencies and the flavor states. It then passes these into the five factories, so
 * construction order follows data flow. a() exposes the factories keyed by fully qualified
 * view-model class name, so lookups must use exactly those strings.
 */
package unnamed;

import java.util.Map;

public final class ViewModelRegistry implements ola, GeneratedComponent  {
    private final AppComponent appComponent;
    private final SyncComponent syncComponent;
    private final FragmentComponent optInComponent;

    /**
     * Built once in the constructor and read only as an input to viewModelContextProvider.
     */
    final Provider2 scopedStateProvider;

    final Provider2 defaultOptionalProvider;
    final Provider2 viewModelContextProvider;
    final Provider2 lifecycleSourceProvider;
    final Provider2 viewModelDependencyProvider;
    final Provider2 optInComponentFactory;
    final Provider2 repositoryProvider;
    final Provider2 documentsBackupEnablementUseCaseFactory;
    final Provider2 modelFactoryProvider;
    final Provider2 optInDependenciesProvider;
    final Provider2 flavorStatesSupplier;
    final Provider2 generalOptInViewModel;
    final Provider2 headStartResultViewModel;
    final Provider2 headStartBackupViewModel;
    final Provider2 optInResultViewModel;
    final Provider2 photosPermissionsViewModel;

    public ViewModelRegistry(AppComponent appComponent, SyncComponent syncComponent, FragmentComponent optInComponent, ModelFactory modelFactory, LifecycleSource lifecycleSource) {
        this.appComponent = appComponent;
        this.syncComponent = syncComponent;
        this.optInComponent = optInComponent;
        Provider2 viewModelScopeProvider = appComponent.viewModelScopeProvider;
        Provider2 lifecycleProvider = appComponent.lifecycleProvider;
        // viewModelScopeProvider and lifecycleProvider are read again from appComponent a few
        // lines down for the view-model context. Both reads take the same fields with nothing
        // changing them in between, so the duplicate locals hold the same provider objects.
        Provider2 scopedState = SingleCheck.b(new DualDependencyFactory(viewModelScopeProvider, lifecycleProvider, 3, null));
        this.scopedStateProvider = scopedState;

        Provider2 commonProviders = CommonProviders.defaultOptional;
        this.defaultOptionalProvider = commonProviders;
        Provider2 viewModelScopeProvider2 = appComponent.viewModelScopeProvider;
        Provider2 viewModelStoreProvider = appComponent.viewModelStoreProvider;
        Provider2 lifecycleProvider2 = appComponent.lifecycleProvider;
        Provider2 savedStateProvider = appComponent.savedStateProvider;
        Provider2 navigationProvider = appComponent.navigationProvider;
        // Takes the scopedState local built just above, so this statement must stay after it;
        // defaultOptionalProvider is the shared CommonProviders.defaultOptional.
        Provider2 viewModelContext = SingleCheck.b(new ViewModelContextFactory(viewModelScopeProvider2, viewModelStoreProvider, lifecycleProvider2, scopedState, savedStateProvider, navigationProvider, this.defaultOptionalProvider, 10, (int[][]) null));
        this.viewModelContextProvider = viewModelContext;
        // The LifecycleSource passed to the constructor is wrapped so it can be combined with the
        // context like any other provider.
        Provider2 lifecycleSourceProvider = SingleInstanceFactory.b(lifecycleSource);
        this.lifecycleSourceProvider = lifecycleSourceProvider;
        // viewModelDependency goes into four of the five view-model factories below.
        // optInResultViewModel is the one that does not take it.
        Provider2 viewModelDependency = DoubleCheck.c(new DualDependencyFactory(viewModelContext, lifecycleSourceProvider, 5, null));
        this.viewModelDependencyProvider = viewModelDependency;
        Provider2 optInComponentProvider = appComponent.optInComponentProvider;
        Provider2 syncArgsFactory = syncComponent.syncArgsFactory;
        // This is a second OptInComponentFactory, separate from SyncComponent's field, built from
        // the same two inputs: the app's optInComponentProvider and the sync component's
        // syncArgsFactory. The general opt-in factory below takes this one.
        Provider2 optInComponentFactory = new OptInComponentFactory(optInComponentProvider, syncArgsFactory);
        this.optInComponentFactory = optInComponentFactory;
        Provider2 fragmentProvider = optInComponent.fragmentProvider;
        Provider2 activityProvider = optInComponent.activityProvider;
        Provider2 backupSettingsProvider = appComponent.backupSettingsProvider;
        Provider2 optInRepositoryProvider = appComponent.optInRepositoryProvider;
        // The repository takes the fragment and activity providers of the given FragmentComponent,
        // so each registry's repository is tied to that fragment scope; it feeds the general
        // opt-in and photos permissions factories.
        Provider2 repositoryProvider = new RepositoryProvider(fragmentProvider, activityProvider, backupSettingsProvider, syncArgsFactory, optInRepositoryProvider);
        this.repositoryProvider = repositoryProvider;
        Provider2 documentsProvider = appComponent.documentsProvider;
        Provider2 documentsBackupProvider = appComponent.documentsBackupProvider;
        Provider2 backupEnablementProvider = appComponent.backupEnablementProvider;
        // Combines three app-level providers into the documents backup use case, which only the
        // general opt-in factory takes.
        Provider2 docsUseCaseProvider = new DocumentsBackupEnablementUseCaseFactory(documentsProvider, documentsBackupProvider, backupEnablementProvider);
        this.documentsBackupEnablementUseCaseFactory = docsUseCaseProvider;
        // The ModelFactory passed in is wrapped here and reaches only the general opt-in factory.
        Provider2 modelProvider = SingleInstanceFactory.b(modelFactory);
        this.modelFactoryProvider = modelProvider;
        Provider2 optInStateProvider = appComponent.optInStateProvider;
        Provider2 migrationLogBuilderProvider = appComponent.migrationLogBuilderProvider;
        Provider2 optInLoggerProvider = appComponent.optInLoggerProvider;
        // Shared by the general opt-in and photos permissions factories.
        Provider2 optInDependencies = new OptInDependenciesProvider(optInStateProvider, migrationLogBuilderProvider, optInLoggerProvider);
        this.optInDependenciesProvider = optInDependencies;
        Provider2 contactsFlavorProvider = appComponent.contactsFlavorProvider;
        Provider2 photosFlavorProvider = appComponent.photosFlavorProvider;
        Provider2 messagesFlavorProvider = appComponent.messagesFlavorProvider;
        Provider2 callLogFlavorProvider = appComponent.callLogFlavorProvider;
        Provider2 appsFlavorProvider = appComponent.appsFlavorProvider;
        Provider2 settingsFlavorProvider = appComponent.settingsFlavorProvider;
        // Gathers six per-flavor providers into one supplier; only the general opt-in factory
        // takes it.
        Provider2 flavorStates = new FlavorStatesSupplier(contactsFlavorProvider, photosFlavorProvider, messagesFlavorProvider, callLogFlavorProvider, appsFlavorProvider, settingsFlavorProvider);
        this.flavorStatesSupplier = flavorStates;
        // The locals from here on re-read fields and app providers so the long constructor call
        // below can name each argument. repository, optInDependencies2, flavorStates2 and
        // syncArgsFactory2 hold the same objects as repositoryProvider, optInDependenciesProvider,
        // flavorStates and syncArgsFactory.
        Provider2 repository = this.repositoryProvider;
        Provider2 scopeProvider = appComponent.scopeProvider;
        Provider2 appContext2 = appComponent.appContext2;
        Provider2 optInDependencies2 = this.optInDependenciesProvider;
        Provider2 optInResultProvider = appComponent.optInResultProvider;
        Provider2 optInScreenProvider = appComponent.optInScreenProvider;
        Provider2 syncArgsFactory2 = syncComponent.syncArgsFactory;
        Provider2 backupEnablementProvider2 = appComponent.backupEnablementProvider;
        Provider2 backupSettingsProvider2 = appComponent.backupSettingsProvider;
        Provider2 backupStatusProvider = appComponent.backupStatusProvider;
        Provider2 fragmentProvider2 = optInComponent.fragmentProvider;
        Provider2 storageQuotaProvider = appComponent.storageQuotaProvider;
        Provider2 deviceBackupProvider = appComponent.deviceBackupProvider;
        Provider2 flavorStates2 = flavorStates;
        Provider2 cloudStorageProvider = appComponent.cloudStorageProvider;
        Provider2 backupScheduleProvider = appComponent.backupScheduleProvider;
        Provider2 mediaBackupProvider = appComponent.mediaBackupProvider;
        Provider2 linkedAccountProvider = appComponent.linkedAccountProvider;
        Provider2 permissionsProvider = appComponent.permissionsProvider;
        Provider2 optInAnalyticsProvider = appComponent.optInAnalyticsProvider;
        // Every argument is an Provider2, so a swap compiles silently. The order must match the
        // GeneralOptInViewModelFactory constructor.
        Provider2 generalOptInViewModel = new GeneralOptInViewModelFactory(viewModelDependency, scopeProvider, appContext2, optInResultProvider, optInScreenProvider, optInComponentFactory, repository, this.documentsBackupEnablementUseCaseFactory, syncArgsFactory2, backupEnablementProvider2, backupSettingsProvider2, backupStatusProvider, fragmentProvider2, modelProvider, optInDependencies2, storageQuotaProvider, deviceBackupProvider, flavorStates2, cloudStorageProvider, backupScheduleProvider, mediaBackupProvider, linkedAccountProvider, permissionsProvider, optInAnalyticsProvider);
        this.generalOptInViewModel = generalOptInViewModel;
        Provider2 headStartResultProvider = appComponent.headStartResultProvider;
        Provider2 headStartViewModelFactory = syncComponent.headStartViewModelFactory;
        // Takes the sync component's headStartViewModelFactory instead of building one, so both
        // head-start factories here and the sync scope share that one factory object.
        Provider2 headStartResultViewModel = new HeadStartBackupResultViewModelFactory(appContext2, syncArgsFactory2, viewModelDependency, headStartResultProvider, headStartViewModelFactory, 1, (byte[]) null);
        this.headStartResultViewModel = headStartResultViewModel;
        // Needs only the view-model dependency and the sync scope's head-start factory.
        Provider2 headStartBackupViewModel = new HeadStartBackupViewModelFactory(viewModelDependency, headStartViewModelFactory, 7, null);
        this.headStartBackupViewModel = headStartBackupViewModel;
        // The only view-model factory that does not take viewModelDependency; its inputs are the
        // app scope, the fragment provider and the opt-in result provider.
        Provider2 optInResultViewModel = new OptInResultViewModelFactory(scopeProvider, fragmentProvider2, optInResultProvider, 3, (byte[]) null);
        this.optInResultViewModel = optInResultViewModel;
        Provider2 scheduledExecutorProvider = appComponent.scheduledExecutorProvider;
        Provider2 photosPermissionProvider = appComponent.photosPermissionProvider;
        Provider2 syncChecksProvider = appComponent.syncChecksProvider;
        // Shares repository, optInDependencies2 and permissionsProvider with the general opt-in
        // factory, and adds the scheduled executor, photos permission and sync checks providers.
        Provider2 photosPermissionsViewModel = new PhotosPermissionsViewModelFactory(viewModelDependency, scheduledExecutorProvider, photosPermissionProvider, repository, syncChecksProvider, fragmentProvider2, optInDependencies2, permissionsProvider, 1,  (byte[]) null);
        this.photosPermissionsViewModel = photosPermissionsViewModel;

    }


    @Override
    public final Map a() {
        // A new map is built on each call from the five factory fields, with arguments alternating
        // key and factory. The keys are full class-name strings, so a caller that asks for a
        // renamed or moved class by its new name finds no entry until the string here is changed
        // to match.
        return GuavaImmutableMap.j("com.google.android.apps.restore.backup.optin.general.GeneralOptInViewModel", generalOptInViewModel, "com.google.android.apps.restore.headstart.HeadStartBackupResultViewModel", headStartResultViewModel, "com.google.android.apps.restore.headstart.HeadStartBackupViewModel", headStartBackupViewModel, "com.google.android.apps.restore.backup.optin.result.OptInResultViewModel", optInResultViewModel, "com.google.android.apps.restore.backup.optin.permissions.PhotosPermissionsViewModel", photosPermissionsViewModel);
    }
}
