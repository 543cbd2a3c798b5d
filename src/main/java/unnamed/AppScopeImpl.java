package unnamed;

/**
 * The app-wide binding of the quick-start restore type resolver: made once, from its factory
 * (RestoreTypeResolverProvider), when it is first asked for.
 */
public final class AppScopeImpl implements Provider<RestoreTypeResolver> {
    private final DaggerFactory<RestoreTypeResolver> factory;
    private volatile RestoreTypeResolver instance;

    public AppScopeImpl(DaggerFactory<RestoreTypeResolver> factory) {
        this.factory = factory;
    }

    @Override
    public RestoreTypeResolver get() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = factory.a();
                }
            }
        }
        return instance;
    }
}
