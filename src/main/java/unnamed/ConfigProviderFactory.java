/*
 * Each a() call gets a MetricsEventWriter from the BaseMetricsEventWriterFactory provider and
 * returns a new MetricsEventWriter wrapping it. The null char[] cast selects that constructor
 * overload.
 */
package unnamed;

public final class ConfigProviderFactory implements DaggerFactory {
    private final Provider2 dependencySource;

    public ConfigProviderFactory(Provider2 dependencySource) {
        this.dependencySource = dependencySource;
    }

    @Override
    public final MetricsEventWriter a() {
        BaseMetricsEventWriterFactory writerFactory = (BaseMetricsEventWriterFactory) this.dependencySource;
        MetricsEventWriter baseWriter = writerFactory.a();
        return new MetricsEventWriter((Object) baseWriter, (char[]) null);
    }
}
