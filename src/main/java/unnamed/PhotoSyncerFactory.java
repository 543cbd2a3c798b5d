/*
 * Holds five providers and, on get(), resolves each one and passes the results positionally to the
 * ContactPhotosExporter constructor.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a new ContactPhotosExporter (the PhotoSyncer) on every get(). Nothing is cached.
 */
public final class PhotoSyncerFactory implements InstanceFactory
{
    private final Provider2 accountProvider;
    private final Provider2 scopeProvider;
    private final Provider2 contextProvider;
    private final Provider2 timeProvider;
    private final Provider2 flagProvider;
    
    public PhotoSyncerFactory(final Provider2 accountProvider, final Provider2 scopeProvider, final Provider2 contextProvider, final Provider2 timeProvider, final Provider2 flagProvider) {
        this.accountProvider = accountProvider;
        this.scopeProvider = scopeProvider;
        this.contextProvider = contextProvider;
        this.timeProvider = timeProvider;
        this.flagProvider = flagProvider;
    }
    
    @Override
    public final ContactPhotosExporter get() {
        // Each provider is cast to a concrete type first, so a provider of another type fails with
        // ClassCastException here rather than at construction; values resolve in field order:
        // account, scope, context, time, flag.
        return new ContactPhotosExporter(((ProviderClientFactory)this.accountProvider).get(), (CoroutineScope)this.scopeProvider.get(), ((ContextProvider)this.contextProvider).get(), ((LongFlagSupplier)this.timeProvider).resolve(), ((RestoreToggleResolver)this.flagProvider).evaluateToggle());
    }
}
