/*
 * Each call to a() returns a new MetricsEventWriter wrapping a ContactsIdMapper from source, which
 * must be a ContactsIdMapperFactory for the cast to succeed.
 */
package unnamed;

public final class MetricsEventWriterFactory implements Provider<MetricsEventWriter>, BaseMetricsEventWriterFactory {
    private final Provider2 source;

    public MetricsEventWriterFactory(Provider2 source) {
        this.source = source;
    }

    @Override public final MetricsEventWriter a() {
        ContactsIdMapper ui = ((ContactsIdMapperFactory) this.source).a();
        return new MetricsEventWriter((Object) ui, (char[]) null);
    }
}
