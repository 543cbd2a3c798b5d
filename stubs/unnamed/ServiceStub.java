// Stand-in for io.grpc.kotlin.AbstractCoroutineServerImpl, under another name the code gives it (see
// AbstractCoroutineServerImpl): dispatcher is the coroutine context its handlers run in; getServiceDescriptor is bindService.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class ServiceStub extends AbstractCoroutineServerImpl implements ServiceDefinition {
    public final CoroutineContext dispatcher;

    protected ServiceStub(CoroutineContext context) {
        super(context);
        this.dispatcher = context;
    }

    public abstract RequestParams2 getServiceDescriptor();

    @Override
    public RequestParams2 describe() {
        return getServiceDescriptor();
    }
}
