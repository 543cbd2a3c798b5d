/*
 * Creates a new ContentGateway on each get() call. It combines the coroutine context from the
 * first provider with the gateway produced by the client factory. The clock provider's get is also
 * called each time. The injected providers are cast to ClockProvider and ProviderOperationFactory,
 * so other Provider types fail with a ClassCastException.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public final class ProviderClientFactory implements ComponentFactory {
    private final Provider contextHolderProvider;
    private final Provider pauseHandler;
    private final Provider clientFactory;

    public ProviderClientFactory(Provider dispatcherProvider, Provider clockProvider, Provider clientFactoryProvider) {
        this.contextHolderProvider = dispatcherProvider;
        this.pauseHandler = clockProvider;
        this.clientFactory = clientFactoryProvider;
    }

    @Override // unnamed.ComponentFactory
    public final ContentGateway get() {
        CoroutineContext dispatcher = (CoroutineContext) contextHolderProvider.get();
        ((ClockProvider) pauseHandler).get();
        ContentGateway clientProvider = ((ProviderOperationFactory) clientFactory).get();
        return new ContentGateway(dispatcher, clientProvider);
    }

    /** The gateway, under the provider's other name (ImportFlowFactory reads a() as a ContentGateway). */
    @Override
    public final ContentGateway a() {
        return get();
    }
}
