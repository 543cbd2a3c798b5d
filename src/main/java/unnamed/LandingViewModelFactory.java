package unnamed;
import com.google.android.apps.restore.onboarding.setupcompanion.landing.LandingViewModel;
import com.google.android.apps.restore.onboarding.setupcompanion.landing.LoadAccountsDataSource;
import com.google.android.apps.restore.onboarding.setupcompanion.landing.LocalSimSetupHelper;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

import android.app.Application;

/**
 * Provider-backed factory. Each call to a resolves every dependency and builds a new
 * LandingViewModel.
 */
public final class LandingViewModelFactory implements DaggerFactory {
    /**
     * The fields are typed rpu, but several are cast to concrete factory classes in a; a provider
     * of another class fails with ClassCastException on the first call.
     */
    private final rpu applicationProvider;
    private final rpu rpcClientProvider;
    private final rpu scopeProvider;
    private final rpu coroutineContextProvider;
    private final rpu primaryItemRepositoryProvider;
    private final rpu secondaryItemRepositoryProvider;
    private final rpu restoreServiceClientProvider;
    private final rpu dataStoreProvider;
    private final rpu preferencesProvider;
    private final rpu accountSourceProvider;
    private final rpu serviceConnectorProvider;
    private final rpu eligibilityCheckerProvider;
    private final rpu configProvider;
    private final rpu primaryFlagProvider;
    private final rpu secondaryFlagProvider;
    private final rpu tertiaryFlagProvider;
    private final rpu eventLoggerProvider;
    private final rpu restoreStatusTrackerProvider;
    private final rpu deviceInfoProvider;
    private final rpu settingsRepositoryProvider;

    public LandingViewModelFactory(
            rpu applicationProvider,
            rpu rpcClientProvider,
            rpu scopeProvider,
            rpu coroutineContextProvider,
            rpu primaryItemRepositoryProvider,
            rpu secondaryItemRepositoryProvider,
            rpu restoreServiceClientProvider,
            rpu dataStoreProvider,
            rpu preferencesProvider,
            rpu accountSourceProvider,
            rpu serviceConnectorProvider,
            rpu eligibilityCheckerProvider,
            rpu configProvider,
            rpu primaryFlagProvider,
            rpu secondaryFlagProvider,
            rpu tertiaryFlagProvider,
            rpu eventLoggerProvider,
            rpu restoreStatusTrackerProvider,
            rpu deviceInfoProvider,
            rpu settingsRepositoryProvider
    ) {
        this.applicationProvider = applicationProvider;
        this.rpcClientProvider = rpcClientProvider;
        this.scopeProvider = scopeProvider;
        this.coroutineContextProvider = coroutineContextProvider;
        this.primaryItemRepositoryProvider = primaryItemRepositoryProvider;
        this.secondaryItemRepositoryProvider = secondaryItemRepositoryProvider;
        this.restoreServiceClientProvider = restoreServiceClientProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.preferencesProvider = preferencesProvider;
        this.accountSourceProvider = accountSourceProvider;
        this.serviceConnectorProvider = serviceConnectorProvider;
        this.eligibilityCheckerProvider = eligibilityCheckerProvider;
        this.configProvider = configProvider;
        this.primaryFlagProvider = primaryFlagProvider;
        this.secondaryFlagProvider = secondaryFlagProvider;
        this.tertiaryFlagProvider = tertiaryFlagProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.restoreStatusTrackerProvider = restoreStatusTrackerProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public final Object a() {
        // The types are LandingViewModel's constructor's (the Kotlin side, whose body uses them);
        // the first commit named them otherwise here. Only the flags go through their factory class.
        Application application = (Application) applicationProvider.a();
        ErrorReporter rpcClient = (ErrorReporter) rpcClientProvider.a();
        CoroutineScope scope = (CoroutineScope) scopeProvider.a();
        CoroutineContext coroutineContext = (CoroutineContext) coroutineContextProvider.a();
        OemTipsCompanionStub primaryItemRepository = (OemTipsCompanionStub) primaryItemRepositoryProvider.a();
        OemTipsCompanionStub secondaryItemRepository = (OemTipsCompanionStub) secondaryItemRepositoryProvider.a();
        RestoreSummaryManager restoreServiceClient = (RestoreSummaryManager) restoreServiceClientProvider.a();
        RestoreItemFilter dataStore = (RestoreItemFilter) dataStoreProvider.a();
        DeviceIdStore preferences = (DeviceIdStore) preferencesProvider.a();
        ConsentFlowState accountSource = (ConsentFlowState) accountSourceProvider.a();
        MigrationDataUtil serviceConnector = (MigrationDataUtil) serviceConnectorProvider.a();
        MetricsEventWriter eligibilityChecker = (MetricsEventWriter) eligibilityCheckerProvider.a();
        LocalSimSetupHelper config = (LocalSimSetupHelper) configProvider.a();
        // Each flag is read once here as a boolean, so later flag changes do not reach the view
        // model built by this call.
        boolean primaryFlag = ((BooleanFlagFactory) primaryFlagProvider).get();
        boolean secondaryFlag = ((BooleanFlagFactory) secondaryFlagProvider).get();
        boolean tertiaryFlag = ((BooleanFlagFactory) tertiaryFlagProvider).get();
        SurveyConfig eventLogger = (SurveyConfig) eventLoggerProvider.a();
        WhatsappImportStatusManager restoreStatusTracker = (WhatsappImportStatusManager) restoreStatusTrackerProvider.a();
        LoadAccountsDataSource deviceInfo = (LoadAccountsDataSource) deviceInfoProvider.a();
        CollectionUtils settingsRepository = (CollectionUtils) settingsRepositoryProvider.a();
        // Arguments must follow the constructor's order. The two repositories share a type, as do
        // the three flags, so a swap among them still compiles.
        return new LandingViewModel(application, rpcClient, scope, coroutineContext, primaryItemRepository,
                secondaryItemRepository, restoreServiceClient, dataStore, preferences, accountSource, serviceConnector,
                eligibilityChecker, config, primaryFlag, secondaryFlag, tertiaryFlag, eventLogger, restoreStatusTracker,
                deviceInfo, settingsRepository);
    }
}
