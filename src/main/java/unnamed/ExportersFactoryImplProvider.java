/*
 * Builds a new ExportersFactoryImpl on each get(), turning thirteen injected providers into its
 * constructor arguments. The basic-factory, config-factory and event-logger providers are passed
 * through unresolved, so they are only queried later, when exporters are built. The remaining
 * providers are resolved at once by casting each to a concrete provider type and calling it or
 * reading its value. Because every call makes a fresh instance, that instance's exporter cache
 * always starts empty.
 */
package unnamed;

public final class ExportersFactoryImplProvider implements InstanceProvider {
    private final Provider2 basicFactoryProvider;
    private final Provider2 configFactoryProvider;
    private final Provider2 contactsIdMapperProvider;
    private final Provider2 selectorProvider;
    private final Provider2 connectionFactoryProvider;
    private final Provider2 taskFactoryProvider;
    private final Provider2 eventLoggerProvider;
    private final Provider2 credManProvider;
    private final Provider2 passkeysProvider;
    private final Provider2 osMigrationConfigProvider;
    private final Provider2 systemAppApiFlagReader;
    private final Provider2 notifyUnselectedResolver;
    private final Provider2 recordingsEnabledResolver;

    /**
     * The parameter order differs from the impl constructor's order. selectorProvider comes third
     * and becomes the ConfigLookup, while contactsIdMapperProvider comes tenth.
     */
    public ExportersFactoryImplProvider(Provider2 basicFactoryProvider, Provider2 configFactoryProvider, Provider2 selectorProvider, Provider2 connectionFactoryProvider, Provider2 taskFactoryProvider, Provider2 eventLoggerProvider, Provider2 credManProvider, Provider2 passkeysProvider, Provider2 osMigrationConfigProvider, Provider2 contactsIdMapperProvider, Provider2 systemAppApiFlagReader, Provider2 notifyUnselectedResolver, Provider2 recordingsEnabledResolver) {
        this.basicFactoryProvider = basicFactoryProvider;
        this.configFactoryProvider = configFactoryProvider;
        this.selectorProvider = selectorProvider;
        this.connectionFactoryProvider = connectionFactoryProvider;
        this.taskFactoryProvider = taskFactoryProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.credManProvider = credManProvider;
        this.passkeysProvider = passkeysProvider;
        this.osMigrationConfigProvider = osMigrationConfigProvider;
        this.contactsIdMapperProvider = contactsIdMapperProvider;
        this.systemAppApiFlagReader = systemAppApiFlagReader;
        this.notifyUnselectedResolver = notifyUnselectedResolver;
        this.recordingsEnabledResolver = recordingsEnabledResolver;
    }

    @Override
    public final ExportersFactoryImpl get() {
        // Each cast assumes one specific provider class and throws ClassCastException otherwise.
        // The config and id mapper are read from the value field of SingletonProviders rather than
        // computed.
        return new ExportersFactoryImpl(this.basicFactoryProvider, this.configFactoryProvider, ((DestinationSelectorProvider) this.selectorProvider).get(), ((SourceServiceConnectionFactoryProvider) this.connectionFactoryProvider).get(), ((ExportTaskFactoryProvider) this.taskFactoryProvider).get(), this.eventLoggerProvider, ((ContactRestorerProvider) this.credManProvider).get(), ((ContactSyncHelperProvider) this.passkeysProvider).get(), (OsMigrationConfig) ((SingletonProviders) this.osMigrationConfigProvider).value, (ContactsIdMapper) ((SingletonProviders) this.contactsIdMapperProvider).value, ((FlagReader) this.systemAppApiFlagReader).readFlag(), ((SettingsResolver) this.notifyUnselectedResolver).resolve(), ((SettingsResolver) this.recordingsEnabledResolver).resolve());
    }
}
