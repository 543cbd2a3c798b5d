// Stand-in for io.grpc.kotlin.AbstractCoroutineServerImpl, under the name the code gives it: a service
// whose handlers are suspending functions run in the coroutine context d.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class AbstractCoroutineServerImpl implements BindableService {
    public final CoroutineContext d;

    protected AbstractCoroutineServerImpl(CoroutineContext context) {
        this.d = context;
    }
}
