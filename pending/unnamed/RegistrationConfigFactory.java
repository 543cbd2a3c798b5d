/*
 * Builds a new RuntimePropertySetter on each get() from fourteen providers. Most values are
 * resolved at once, several through casts to concrete factory or holder classes. Four providers
 * are wrapped with LazyFactories.lazy instead of being resolved, and the context provider is
 * passed through without being resolved at all. Nothing is cached between calls.
 */
package unnamed;

import j$.util.Optional;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class RegistrationConfigFactory implements InstanceFactory {
    /**
     * Handed to RuntimePropertySetter as the provider itself, not as a resolved value.
     */
    private final Provider2 context;
    /**
     * Must be a PackageInfoReaderFactory, because get casts it.
     */
    private final Provider2 packageInfoProvider;
    private final Provider2 executorProvider;
    private final Provider2 loggerProvider;
    private final Provider2 storeProvider;
    /**
     * Must be an IntFactory; get reads the limit through getInt.
     */
    private final Provider2 limitProvider;
    /**
     * Must be a SingletonProviders whose stored value is a Set; optionalProvider likewise holds an
     * Optional.
     */
    private final Provider2 setProvider;
    /**
     * Must be an EmptyBindings.
     */
    private final Provider2 mapProvider;
    private final Provider2 firstLazyProvider;
    private final Provider2 secondLazyProvider;
    private final Provider2 thirdLazyProvider;
    /**
     * Must be a PropertyServiceFactory.
     */
    private final Provider2 eventProvider;
    private final Provider2 clockProvider;
    private final Provider2 optionalProvider;

    public RegistrationConfigFactory(Provider2 contextProvider,
                                     Provider2 packageInfoProvider,
                                     Provider2 executorProvider,
                                     Provider2 loggerProvider,
                                     Provider2 storeProvider,
                                     Provider2 limitProvider,
                                     Provider2 setProvider,
                                     Provider2 mapProvider,
                                     Provider2 firstLazyProvider,
                                     Provider2 secondLazyProvider,
                                     Provider2 thirdLazyProvider,
                                     Provider2 eventProvider,
                                     Provider2 clockProvider,
                                     Provider2 optionalProvider) {
        this.context = contextProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.executorProvider = executorProvider;
        this.loggerProvider = loggerProvider;
        this.storeProvider = storeProvider;
        this.limitProvider = limitProvider;
        this.setProvider = setProvider;
        this.mapProvider = mapProvider;
        this.firstLazyProvider = firstLazyProvider;
        this.secondLazyProvider = secondLazyProvider;
        this.thirdLazyProvider = thirdLazyProvider;
        this.eventProvider = eventProvider;
        this.clockProvider = clockProvider;
        this.optionalProvider = optionalProvider;
    }

    @Override
    public RuntimePropertySetter get() {
        // The casts here mean a provider of the wrong class fails with ClassCastException when get
        // runs, not when the factory is constructed.
        ElementTypeKey packageReader = ((PackageInfoReaderFactory)this.packageInfoProvider).get();
        Executor executor = (Executor)this.executorProvider.get();
        DataStore logger = (DataStore)this.loggerProvider.get();
        // Wrapping defers resolving the store provider, so this provider and the three lazy ones
        // below are not resolved here.
        LazyValue storeProvider = LazyFactories.lazy(this.storeProvider);
        int limit = ((IntFactory)this.limitProvider).getInt();
        Set setProvider = (Set)((SingletonProviders)this.setProvider).value;
        Map map = ((EmptyBindings)this.mapProvider).get();
        LazyValue firstLazy = LazyFactories.lazy(this.firstLazyProvider);
        LazyValue secondLazy = LazyFactories.lazy(this.secondLazyProvider);
        LazyValue thirdLazy = LazyFactories.lazy(this.thirdLazyProvider);
        PropertyService event = ((PropertyServiceFactory)this.eventProvider).get();
        TimeSource clock = (TimeSource)this.clockProvider.get();
        Optional optional = (Optional)((SingletonProviders)this.optionalProvider).value;
        // The arguments follow the order of RuntimePropertySetter's constructor, so reordering
        // them here would silently swap same-typed values such as the lazies.
        return new RuntimePropertySetter(this.context, packageReader, executor, logger, storeProvider, limit, setProvider, map, firstLazy, secondLazy, thirdLazy, event, clock, optional);
    }
}
