/*
 * A provider that builds a new AppDataHelperImpl on every get. It takes the current context, an
 * AuthorizationDao, a lazy wrapper of the third provider, and a clearcut logger.
 */
package unnamed;

import android.content.Context;

public final class DjzFactory implements Provider {

    private final Provider2 contextProvider;
    private final Provider2 repositoryProvider;
    private final Provider2 lazyProvider;
    private final Provider2 configProvider;

    @Override
    public final Object get() {
        // The context provider must be a ContextSource, or this cast throws.
        Context context = ((ContextSource) contextProvider).getContext();
        return new AppDataHelperImpl(context,
            (AuthorizationDao) repositoryProvider.get(),
            Providers.lazy(lazyProvider),
            (AndroidMigrateClearcutLogger) configProvider.get());
    }

    public DjzFactory(Provider2 contextProvider, Provider2 repositoryProvider, Provider2 lazyProvider, Provider2 configProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.lazyProvider = lazyProvider;
        this.configProvider = configProvider;
    }

}
