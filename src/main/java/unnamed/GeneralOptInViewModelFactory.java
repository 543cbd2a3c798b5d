/*
 * Builds a GeneralOptInViewModel from 24 providers captured at construction. Each get() call
 * resolves every provider again and passes the values to the view-model constructor in exactly the
 * order the providers arrived, so the factory's parameter order and the view model's must stay in
 * step. Several providers are cast to concrete supplier types and read through their own methods
 * or fields rather than Provider.get(). The constructor must therefore receive those types, or
 * get() fails with a ClassCastException.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.google.android.apps.restore.backup.optin.general.GeneralOptInViewModel;

public final class GeneralOptInViewModelFactory implements Factory {
    private final Provider activityLauncherProvider;
    private final Provider backupConsentManagerProvider;
    private final Provider backupOptInRecorderProvider;
    private final Provider consentManagerProvider;
    private final Provider consentRepositoryProvider;
    private final Provider contextProvider;
    private final Provider deviceDataEnabledProvider;
    private final Provider deviceInfoProvider;
    private final Provider documentsEnabledProvider;
    private final Provider documentsUseCaseFactoryProvider;
    private final Provider errorReporterProvider;
    private final Provider eventReporterProvider;
    private final Provider flavorStatesSupplier;
    private final Provider ioScopeProvider;
    private final Provider loggerProvider;
    private final Provider mainScopeProvider;
    private final Provider mmsEnabledSwitch;
    private final Provider networkStateProvider;
    private final Provider optInStateFactory;
    private final Provider photosEnabledSwitch;
    private final Provider propertyServiceProvider;
    private final Provider setupCompanionControllerProvider;
    private final Provider singletonProviders;
    private final Provider packageStatusSupplier;

    /**
     * Positional wiring: provider N becomes the view model's N-th argument. Field names do not
     * always match what is read; for example, eventReporterProvider yields an AccountId and
     * loggerProvider a RequestCache.
     */
    public GeneralOptInViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13, Provider provider14, Provider provider15, Provider provider16, Provider provider17, Provider provider18, Provider provider19, Provider provider20, Provider provider21, Provider provider22, Provider provider23, Provider provider24) {
        this.mainScopeProvider = provider;
        this.ioScopeProvider = provider2;
        this.contextProvider = provider3;
        this.errorReporterProvider = provider4;
        this.packageStatusSupplier = provider5;
        this.consentManagerProvider = provider6;
        this.propertyServiceProvider = provider7;
        this.documentsUseCaseFactoryProvider = provider8;
        this.eventReporterProvider = provider9;
        this.deviceInfoProvider = provider10;
        this.networkStateProvider = provider11;
        this.loggerProvider = provider12;
        this.setupCompanionControllerProvider = provider13;
        this.singletonProviders = provider14;
        this.activityLauncherProvider = provider15;
        this.backupConsentManagerProvider = provider16;
        this.backupOptInRecorderProvider = provider17;
        this.flavorStatesSupplier = provider18;
        this.optInStateFactory = provider19;
        this.consentRepositoryProvider = provider20;
        this.deviceDataEnabledProvider = provider21;
        this.documentsEnabledProvider = provider22;
        this.photosEnabledSwitch = provider23;
        this.mmsEnabledSwitch = provider24;
    }

    @Override
    public final Object get() {
        CoroutineScope mainScope = (CoroutineScope) this.mainScopeProvider.get();
        CoroutineScope ioScope = (CoroutineScope) this.ioScopeProvider.get();
        // Cast to ContextProvider and read through its own get(), not the Provider interface; the
        // other cast suppliers below follow the same pattern.
        Context context = ((ContextProvider) this.contextProvider).get();
        ErrorReporter2 errorReporter = (ErrorReporter2) this.errorReporterProvider.get();
        PackageStatusProvider packageStatusSupplier = ((PackageStatusSupplier) this.packageStatusSupplier).get();
        // A BackupConsentManager obtained through OptInComponentFactory. A second one comes from
        // backupConsentManagerProvider, and the two go to argument slots 6 and 16, so swapping
        // them would still compile.
        BackupConsentManager backupConsentManager = ((OptInComponentFactory) this.consentManagerProvider).get();
        PropertyService propertyService = ((RepositoryProvider) this.propertyServiceProvider).get();
        DocumentsBackupEnablementUseCase documentsBackupEnablementUseCase = ((DocumentsBackupEnablementUseCaseFactory) this.documentsUseCaseFactoryProvider).get();
        // Cast to AccountId despite the field name.
        AccountId account = (AccountId) this.eventReporterProvider.get();
        AccountNameProvider accountNameProvider = (AccountNameProvider) this.deviceInfoProvider.get();
        DeviceProfileProvider deviceProfileProvider = (DeviceProfileProvider) this.networkStateProvider.get();
        RequestCache requestCache = (RequestCache) this.loggerProvider.get();
        SetupCompanionController setupCompanionController = (SetupCompanionController) this.setupCompanionControllerProvider.get();
        // Reads the value field directly instead of calling a getter, and casts it to
        // ModelFactory.
        ModelFactory modelFactory = (ModelFactory) ((SingletonProviders) this.singletonProviders).value;
        ActivityLauncher activityLauncher = ((OptInDependenciesProvider) this.activityLauncherProvider).get();
        BackupConsentManager backupConsentManager2 = ((BackupConsentManagerProvider) this.backupConsentManagerProvider).get();
        BackupOptInGtsSettingRecorder backupOptInGtsSettingRecorder = ((BackupOptInGtsSettingRecorderProvider) this.backupOptInRecorderProvider).get();
        // flavorFlags comes from a() on the supplier. The result of optInStateFactory's a() is
        // likewise passed inline, as argument 19.
        FlavorFlags flavorFlags = ((FlavorStatesSupplier) this.flavorStatesSupplier).a();
        // A new view model is built on every call; whether any argument is shared across calls
        // depends on what each provider returns. The last four arguments come from
        // deviceDataEnabledProvider and documentsEnabledProvider through BooleanProvider.get(),
        // then from photosEnabledSwitch and mmsEnabledSwitch through computeFlag(), in that order.
        return new GeneralOptInViewModel(mainScope, ioScope, context, errorReporter, packageStatusSupplier, backupConsentManager, propertyService, documentsBackupEnablementUseCase, account, accountNameProvider, deviceProfileProvider, requestCache, setupCompanionController, modelFactory, activityLauncher, backupConsentManager2, backupOptInGtsSettingRecorder, flavorFlags, ((OptInStateFactory) this.optInStateFactory).a(), (BackupConsentRepository) this.consentRepositoryProvider.get(), ((BooleanProvider) this.deviceDataEnabledProvider).get(), ((BooleanProvider) this.documentsEnabledProvider).get(), ((DeviceFlagSwitch) this.photosEnabledSwitch).computeFlag(), ((DeviceFlagSwitch) this.mmsEnabledSwitch).computeFlag());
    }
}
