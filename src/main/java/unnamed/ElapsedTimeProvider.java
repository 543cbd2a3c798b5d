/*
 * Calls the provider for a CollectionUtils, then returns a new ElapsedTimeSource on each get().
 */
package unnamed;

public final class ElapsedTimeProvider implements InstanceProvider {
    private final Provider2 provider;

    public ElapsedTimeProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final TimerFactory get() {
        CollectionUtils collectionUtils = (CollectionUtils) provider.get();
        return new ElapsedTimeSource();
    }
}
