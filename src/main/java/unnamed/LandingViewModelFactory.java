/*
 * Builds a LandingViewModel on demand from twenty providers. The constructor only stores them.
 * Each call to a asks the providers in field order for their values, casts each to the type
 * LandingViewModel's constructor expects, and passes them by position. The three flags are read as
 * booleans through BooleanFlagFactory.get rather than a. Nothing is cached here, so every call
 * constructs a new LandingViewModel.
 */
package unnamed;
import com.google.android.apps.restore.onboarding.setupcompanion.landing.LandingViewModel;
import com.google.android.apps.restore.onboarding.setupcompanion.landing.LoadAccountsDataSource;
import com.google.android.apps.restore.onboarding.setupcompanion.landing.LocalSimSetupHelper;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

import android.app.Application;

public final class LandingViewModelFactory implements DaggerFactory {
    /**
     * The fields are typed Provider2, but several are cast to concrete factory classes in a; a provider
     * of another class fails with ClassCastException on the first call.
     */
    private final Provider2 applicationProvider;
    private final Provider2 rpcClientProvider;
    private final Provider2 scopeProvider;
    private final Provider2 coroutineContextProvider;
    private final Provider2 primaryItemRepositoryProvider;
    private final Provider2 secondaryItemRepositoryProvider;
    private final Provider2 restoreServiceClientProvider;
    private final Provider2 dataStoreProvider;
    private final Provider2 preferencesProvider;
    private final Provider2 accountSourceProvider;
    private final Provider2 serviceConnectorProvider;
    private final Provider2 eligibilityCheckerProvider;
    private final Provider2 configProvider;
    private final Provider2 primaryFlagProvider;
    private final Provider2 secondaryFlagProvider;
    private final Provider2 tertiaryFlagProvider;
    private final Provider2 eventLoggerProvider;
    private final Provider2 restoreStatusTrackerProvider;
    private final Provider2 deviceInfoProvider;
    private final Provider2 settingsRepositoryProvider;

    /**
     * Only stores the providers and calls none of them. A provider that fails therefore fails only
     * when a builds the view model, not when this factory is created.
     */
    public LandingViewModelFactory(
            Provider2 applicationProvider,
            Provider2 rpcClientProvider,
            Provider2 scopeProvider,
            Provider2 coroutineContextProvider,
            Provider2 primaryItemRepositoryProvider,
            Provider2 secondaryItemRepositoryProvider,
            Provider2 restoreServiceClientProvider,
            Provider2 dataStoreProvider,
            Provider2 preferencesProvider,
            Provider2 accountSourceProvider,
            Provider2 serviceConnectorProvider,
            Provider2 eligibilityCheckerProvider,
            Provider2 configProvider,
            Provider2 primaryFlagProvider,
            Provider2 secondaryFlagProvider,
            Provider2 tertiaryFlagProvider,
            Provider2 eventLoggerProvider,
            Provider2 restoreStatusTrackerProvider,
            Provider2 deviceInfoProvider,
            Provider2 settingsRepositoryProvider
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

    /**
     * Providers are called top to bottom, so one that throws stops construction before the later
     * ones run; the new view model is returned as Object.
     */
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
        // Each flag is read once per call to a, and its provider is never asked through a.
        boolean primaryFlag = ((BooleanFlagFactory) primaryFlagProvider).get();
        boolean secondaryFlag = ((BooleanFlagFactory) secondaryFlagProvider).get();
        boolean tertiaryFlag = ((BooleanFlagFactory) tertiaryFlagProvider).get();
        SurveyConfig eventLogger = (SurveyConfig) eventLoggerProvider.a();
        WhatsappImportStatusManager restoreStatusTracker = (WhatsappImportStatusManager) restoreStatusTrackerProvider.a();
        LoadAccountsDataSource deviceInfo = (LoadAccountsDataSource) deviceInfoProvider.a();
        CollectionUtils settingsRepository = (CollectionUtils) settingsRepositoryProvider.a();
        // Arguments go by position. With two OemTipsCompanionStub values and three booleans side
        // by side, swapping same-typed neighbours still compiles and passes every cast, so edits
        // must keep the positions aligned with the constructor.
        return new LandingViewModel(application, rpcClient, scope, coroutineContext, primaryItemRepository,
                secondaryItemRepository, restoreServiceClient, dataStore, preferences, accountSource, serviceConnector,
                eligibilityChecker, config, primaryFlag, secondaryFlag, tertiaryFlag, eventLogger, restoreStatusTracker,
                deviceInfo, settingsRepository);
    }
}
