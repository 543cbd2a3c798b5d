package unnamed;

/**
 * The graph's providers of the OsMigrationTargetManager constructor's arguments, in its order;
 * the five flags provide Booleans. See OsMigrationTargetManagerFactory.
 */
public final class OsMigrationDependencies {
    public final Provider contextProvider;
    public final Provider asyncContentResolverProvider;
    public final Provider deviceOriginClientProvider;
    public final Provider accountDataStoreProvider;
    public final Provider migrationContextProvider;
    public final Provider googleApiAvailabilityProvider;
    public final Provider clearcutLoggerProvider;
    public final Provider targetEventLoggerProvider;
    public final Provider clockProvider;
    public final Provider scopeProvider;
    public final Provider systemRestoreDataStoreProvider;
    public final Provider messagesClientProvider;
    public final Provider gilSemanticLoggerProvider;
    public final Provider usbSwitchoverStateProvider;
    public final Provider appRestoreManagerProvider;
    public final Provider playSetupServiceClientProvider;
    public final Provider connectionLoggerProvider;
    public final Provider blockingContextProvider;
    public final Provider progressReporterProvider;
    public final Provider restoreSessionProvider;
    public final Provider complianceLoggerProvider;
    public final Provider connectivityHelperProvider;
    public final Provider companionDataHandlerProvider;
    public final Provider environmentRepositoryProvider;
    public final Provider restoreChoiceSetProvider;
    public final Provider notificationHelperProvider;
    public final Provider transferOptionsProvider;
    public final Provider wizardLogProvider;
    public final Provider migrationCountersProvider;
    public final Provider primaryConfigFlag;
    public final Provider secondaryConfigFlag;
    public final Provider featureFlag;
    public final Provider experimentFlag;
    public final Provider rolloutFlag;
    public final Provider appDataProvider;
    public final Provider progressTrackerProvider;
    public final Provider switchoverConditionCheckerProvider;
    public final Provider migrationStateStoreProvider;

    public OsMigrationDependencies(Provider contextProvider, Provider asyncContentResolverProvider, Provider deviceOriginClientProvider, Provider accountDataStoreProvider, Provider migrationContextProvider, Provider googleApiAvailabilityProvider, Provider clearcutLoggerProvider, Provider targetEventLoggerProvider, Provider clockProvider, Provider scopeProvider, Provider systemRestoreDataStoreProvider, Provider messagesClientProvider, Provider gilSemanticLoggerProvider, Provider usbSwitchoverStateProvider, Provider appRestoreManagerProvider, Provider playSetupServiceClientProvider, Provider connectionLoggerProvider, Provider blockingContextProvider, Provider progressReporterProvider, Provider restoreSessionProvider, Provider complianceLoggerProvider, Provider connectivityHelperProvider, Provider companionDataHandlerProvider, Provider environmentRepositoryProvider, Provider restoreChoiceSetProvider, Provider notificationHelperProvider, Provider transferOptionsProvider, Provider wizardLogProvider, Provider migrationCountersProvider, Provider primaryConfigFlag, Provider secondaryConfigFlag, Provider featureFlag, Provider experimentFlag, Provider rolloutFlag, Provider appDataProvider, Provider progressTrackerProvider, Provider switchoverConditionCheckerProvider, Provider migrationStateStoreProvider) {
        this.contextProvider = contextProvider;
        this.asyncContentResolverProvider = asyncContentResolverProvider;
        this.deviceOriginClientProvider = deviceOriginClientProvider;
        this.accountDataStoreProvider = accountDataStoreProvider;
        this.migrationContextProvider = migrationContextProvider;
        this.googleApiAvailabilityProvider = googleApiAvailabilityProvider;
        this.clearcutLoggerProvider = clearcutLoggerProvider;
        this.targetEventLoggerProvider = targetEventLoggerProvider;
        this.clockProvider = clockProvider;
        this.scopeProvider = scopeProvider;
        this.systemRestoreDataStoreProvider = systemRestoreDataStoreProvider;
        this.messagesClientProvider = messagesClientProvider;
        this.gilSemanticLoggerProvider = gilSemanticLoggerProvider;
        this.usbSwitchoverStateProvider = usbSwitchoverStateProvider;
        this.appRestoreManagerProvider = appRestoreManagerProvider;
        this.playSetupServiceClientProvider = playSetupServiceClientProvider;
        this.connectionLoggerProvider = connectionLoggerProvider;
        this.blockingContextProvider = blockingContextProvider;
        this.progressReporterProvider = progressReporterProvider;
        this.restoreSessionProvider = restoreSessionProvider;
        this.complianceLoggerProvider = complianceLoggerProvider;
        this.connectivityHelperProvider = connectivityHelperProvider;
        this.companionDataHandlerProvider = companionDataHandlerProvider;
        this.environmentRepositoryProvider = environmentRepositoryProvider;
        this.restoreChoiceSetProvider = restoreChoiceSetProvider;
        this.notificationHelperProvider = notificationHelperProvider;
        this.transferOptionsProvider = transferOptionsProvider;
        this.wizardLogProvider = wizardLogProvider;
        this.migrationCountersProvider = migrationCountersProvider;
        this.primaryConfigFlag = primaryConfigFlag;
        this.secondaryConfigFlag = secondaryConfigFlag;
        this.featureFlag = featureFlag;
        this.experimentFlag = experimentFlag;
        this.rolloutFlag = rolloutFlag;
        this.appDataProvider = appDataProvider;
        this.progressTrackerProvider = progressTrackerProvider;
        this.switchoverConditionCheckerProvider = switchoverConditionCheckerProvider;
        this.migrationStateStoreProvider = migrationStateStoreProvider;
    }
}
