/*
 * Builds a new ConsentRemoteDataSourceImpl on each call from a channel stub, a metrics writer and
 * a CollectionUtils, resolved in that order from three providers.
 */
package unnamed;

public final class ProcessorFactory implements DaggerFactory {
    private final Provider2 pipelineSource;
    private final Provider2 configSource;
    private final Provider2 utilsSource;

    public ProcessorFactory(Provider2 pipelineSource, Provider2 configSource, Provider2 configSource2) {
        super();
        this.pipelineSource = pipelineSource;
        this.configSource = configSource;
        // The third argument, named configSource2, is the CollectionUtils provider. The first two
        // must be a CachedPipelineFactory and a ConfigProviderFactory, or a() throws
        // ClassCastException.
        this.utilsSource = configSource2;
    }

    @Override
    public final ConsentRemoteDataSourceImpl a() {
        CpopStub pipeline = ((CachedPipelineFactory) this.pipelineSource).a();
        MetricsEventWriter configProvider = ((ConfigProviderFactory) this.configSource).a();
        CollectionUtils configSource = (CollectionUtils) this.utilsSource.a();
        return new ConsentRemoteDataSourceImpl(pipeline, configProvider, configSource);
    }

    /** The same value under the provider's other name (ConsentRepositoryImplFactory reads get()). */
    @Override
    public final ConsentRemoteDataSourceImpl get() {
        return a();
    }
}
