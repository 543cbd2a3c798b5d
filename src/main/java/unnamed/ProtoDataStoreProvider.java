package unnamed;

/** Supplies the app's ProtoDataStoreFactory (get, or getFactory as some callers name it). */
public final class ProtoDataStoreProvider implements Provider2<ProtoDataStoreFactory> {
    private final ProtoDataStoreFactory factory;

    public ProtoDataStoreProvider(ProtoDataStoreFactory factory) {
        this.factory = factory;
    }

    @Override
    public ProtoDataStoreFactory get() {
        return factory;
    }

    public ProtoDataStoreFactory getFactory() {
        return factory;
    }
}
