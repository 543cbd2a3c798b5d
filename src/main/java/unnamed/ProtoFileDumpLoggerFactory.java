/*
 * Builds an OsMigrationConfig, not a logger, from the context and config helper its providers
 * supply; each get() also calls the config-holder provider before constructing the config.
 */
package unnamed;

import android.content.Context;

public final class ProtoFileDumpLoggerFactory implements InstanceFactory {
    private final Provider2 contextProvider;
    private final Provider2 configHelperProvider;
    private final Provider2 configHolderProvider;

    public ProtoFileDumpLoggerFactory(Provider2 contextProvider, Provider2 configHelperProvider, Provider2 configHolderProvider) {
        this.contextProvider = contextProvider;
        this.configHelperProvider = configHelperProvider;
        this.configHolderProvider = configHolderProvider;
    }

    @Override
    public final OsMigrationConfig get() {
        // The context provider is cast to ContextProvider, so any other Provider2 type fails with
        // ClassCastException.
        Context context = ((ContextProvider) this.contextProvider).get();
        ConfigHelper configHelper = (ConfigHelper) this.configHelperProvider.get();
        ((ConfigHolder) this.configHolderProvider).get();
        return new OsMigrationConfig(context, configHelper);
    }
}
