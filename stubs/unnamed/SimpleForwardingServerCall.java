// Stand-in for io.grpc.ForwardingServerCall.SimpleForwardingServerCall, under the name the code gives
// it: a ServerCall that hands each step on to the call it wraps.
package unnamed;

import io.grpc.Metadata;
import io.grpc.Status;

public abstract class SimpleForwardingServerCall extends ServerCall {
    private final ServerCall delegate;

    protected SimpleForwardingServerCall(ServerCall delegate) {
        this.delegate = delegate;
    }

    @Override
    public void b(Object message) {
        delegate.b(message);
    }

    @Override
    public void a(Status status, Metadata trailers) {
        delegate.a(status, trailers);
    }

    @Override
    public MethodDescriptor g() {
        return delegate.g();
    }
}
