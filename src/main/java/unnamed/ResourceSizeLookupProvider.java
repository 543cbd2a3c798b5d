/*
 * Creates a ResourceSizeLookup on each get from two long flags and a StateList of entries.
 */
package unnamed;

public final class ResourceSizeLookupProvider implements Provider {
    private final Provider2 timestampProvider;
    private final Provider2 defaultSizeProvider;
    private final Provider2 entriesProvider;

    public ResourceSizeLookupProvider(Provider2 timestampProvider, Provider2 defaultSizeProvider, Provider2 entriesProvider) {
        this.timestampProvider = timestampProvider;
        this.defaultSizeProvider = defaultSizeProvider;
        this.entriesProvider = entriesProvider;
    }

    @Override
    public final ResourceSizeLookup get() {
        // The constructor takes its longs in this order, so the first value resolved here becomes
        // the lookup's defaultSize and the second becomes its estimatedSize.
        long timestamp = ((LongFlagSupplier) timestampProvider).resolve();
        long defaultSize = ((LongFlagSupplier) defaultSizeProvider).resolve();
        StateList entries = ((StateListFlagSupplier) entriesProvider).get();
        return new ResourceSizeLookup(timestamp, defaultSize, entries);
    }
}
