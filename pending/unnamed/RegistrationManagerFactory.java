/*
 * Builds a new SnapshotManager on each get() from seven providers. The config provider is called
 * through RegistrationConfigFactory, so each manager gets a freshly built RuntimePropertySetter.
 * The optional and set values are read directly from SingletonProviders, and managerProvider
 * supplies another SnapshotManager that becomes a constructor argument of the new one.
 */
package unnamed;

import j$.util.Optional;

import java.util.Map;
import java.util.Set;

public final class RegistrationManagerFactory implements InstanceFactory {
    private final Provider2 configFactory;
    private final Provider2 optionalProvider;
    private final Provider2 registrationInfoProvider;
    private final Provider2 loggerProvider;
    private final Provider2 managerProvider;
    private final Provider2 mapProvider;
    private final Provider2 setProvider;

    public RegistrationManagerFactory(Provider2 configFactory,
                                      Provider2 optionalProvider,
                                      Provider2 registrationInfoProvider,
                                      Provider2 loggerProvider,
                                      Provider2 managerProvider,
                                      Provider2 mapProvider,
                                      Provider2 setProvider) {
        this.configFactory = configFactory;
        this.optionalProvider = optionalProvider;
        this.registrationInfoProvider = registrationInfoProvider;
        this.loggerProvider = loggerProvider;
        this.managerProvider = managerProvider;
        this.mapProvider = mapProvider;
        this.setProvider = setProvider;
    }

    @Override
    public SnapshotManager get() {
        Object json = ((SingletonProviders)this.optionalProvider).value;
        // Each call builds its own RuntimePropertySetter, so two managers from this factory do not
        // share one.
        RuntimePropertySetter json2 = ((RegistrationConfigFactory)this.configFactory).get();
        Optional json3 = (Optional)json;
        RegistrationClient json4 = ((RegistrationClientFactory)this.registrationInfoProvider).get();
        DataStore json5 = (DataStore)this.loggerProvider.get();
        // The SnapshotManager from managerProvider is passed into the one being built, not
        // returned.
        SnapshotManager json6 = (SnapshotManager)this.managerProvider.get();
        Map json7 = (Map)this.mapProvider.get();
        Set json8 = (Set)((SingletonProviders)this.setProvider).value;
        return new SnapshotManager(json2, json3, json4, json5, json6, json7, json8);
    }
}
