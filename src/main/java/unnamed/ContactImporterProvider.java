/*
 * Builds a ContactImporter on each get() by pulling eight dependencies from injected providers and
 * passing them to its constructor in a fixed order. Each provider is cast to a concrete type
 * before use, so a provider of another type fails with ClassCastException at get(), not at
 * construction.
 */
package unnamed;

import android.content.Context;

public final class ContactImporterProvider implements Factory {
    private final Provider2 contextProvider;
    private final Provider2 restoreToggleProvider;
    private final Provider2 secondaryToggleProvider;
    private final Provider2 clientFactoryProvider;
    private final Provider2 photoImporterProvider;
    private final Provider2 exporterProvider;
    private final Provider2 loggerProvider;
    private final Provider2 flagResolverProvider;

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public ContactImporterProvider(Provider2 contextProvider,
                                   Provider2 restoreToggleProvider,
                                   Provider2 secondaryToggleProvider,
                                   Provider2 clientFactoryProvider,
                                   Provider2 photoImporterProvider,
                                   Provider2 exporterProvider,
                                   Provider2 loggerProvider,
                                   Provider2 flagResolverProvider) {
        this.contextProvider = contextProvider;
        this.restoreToggleProvider = restoreToggleProvider;
        this.secondaryToggleProvider = secondaryToggleProvider;
        this.clientFactoryProvider = clientFactoryProvider;
        this.photoImporterProvider = photoImporterProvider;
        this.exporterProvider = exporterProvider;
        this.loggerProvider = loggerProvider;
        this.flagResolverProvider = flagResolverProvider;
    }

    @Override
    public final ContactImporter get() {

        Context context = ((ApplicationContextFactory) this.contextProvider).get();

        // Both toggle providers are read as RestoreToggleResolver, so swapping the two fields
        // still compiles and runs but exchanges the second and third constructor arguments.
        boolean restoreToggleEnabled = ((RestoreToggleResolver) this.restoreToggleProvider).isEnabled();

        boolean secondaryToggleEnabled = ((RestoreToggleResolver) this.secondaryToggleProvider).isEnabled();

        ContentGateway contentGateway = ((ProviderClientFactory) this.clientFactoryProvider).get();

        ContactsIdMapper contactsIdMapper = ((PhotoImporterProvider) this.photoImporterProvider).get();

        OsMigrationConfig migrationConfig = ((ExporterProvider2) this.exporterProvider).get();

        // Unlike the other fields, loggerProvider is called through its own get(), and only the
        // returned object is cast, to EventLogger3.
        EventLogger3 eventLogger = (EventLogger3) this.loggerProvider.get();

        boolean flagResolverEnabled = ((BooleanFlagResolver) this.flagResolverProvider).resolve();

        // The order must match the ContactImporter constructor: context, the two toggles, gateway,
        // id mapper, migration config, logger, then the flag.
        return new ContactImporter(
                context,
                restoreToggleEnabled,
                secondaryToggleEnabled,
                contentGateway,
                contactsIdMapper,
                migrationConfig,
                eventLogger,
                flagResolverEnabled
        );
    }
}
