package unnamed;

public final class OsMigrationAppDataFactory implements InstanceFactory {
    private final InstanceProvider contextProvider;
    private final InstanceProvider dispatcherProvider;

    public OsMigrationAppDataFactory(InstanceProvider provider, InstanceProvider provider2) {
        this.contextProvider = provider;
        this.dispatcherProvider = provider2;
    }

    @Override
    public final OsMigrationAppDataClient get() {
        return new OsMigrationAppDataClient(((ContextInstanceProvider) this.contextProvider).get(), (WorkContext) this.dispatcherProvider.get());
    }
}
