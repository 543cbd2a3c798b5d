/*
 * Builds a new PropertyService on every get from five injected sources; nothing is cached here.
 */
package unnamed;

public final class RepositoryProvider implements Provider {
    /**
     * Each field supplies one PropertyService constructor argument and is read only inside get.
     */
    private final Provider2 companionControllerProvider;
    private final Provider2 sessionManagerProvider;
    private final Provider2 configProvider;
    private final Provider2 settingsProvider;
    private final Provider2 eventWriterProvider;

    public RepositoryProvider(Provider2 companionControllerProvider, Provider2 sessionManagerProvider, Provider2 configProvider, Provider2 settingsProvider, Provider2 eventWriterProvider) {
        this.companionControllerProvider = companionControllerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.eventWriterProvider = eventWriterProvider;
    }

    @Override
    public final PropertyService get() {
        // The first two come from their providers' get and are cast to the expected types.
        SetupCompanionController setupCompanionController = (SetupCompanionController) this.companionControllerProvider.get();
        AuditSessionManager auditSessionManager = (AuditSessionManager) this.sessionManagerProvider.get();
        // These three providers are cast to concrete types, so wiring in any other type throws
        // ClassCastException here.
        // guess: the config and settings are what ConfigSupplier and SettingsProvider supply (ScheduleList, BackupConsentManager).
        ScheduleList configService = ((ConfigSupplier) this.configProvider).a();
        BackupConsentManager settingsRepository = ((SettingsProvider) this.settingsProvider).getConfig();
        // OptInStateProvider.get wraps the photos client in a new MetricsEventWriter on each call.
        MetricsEventWriter events = ((OptInStateProvider) this.eventWriterProvider).get();
        // Argument order: controller, session manager, config, settings, events.
        return new PropertyService(setupCompanionController, auditSessionManager, configService, settingsRepository, events);
    }
}
