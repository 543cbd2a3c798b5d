// Stand-in for io.grpc.ForwardingServerCallListener.SimpleForwardingServerCallListener, under the name
// the code gives it: a listener that hands each step on to b (delegate), by default the one it wraps.
package unnamed;

public abstract class SimpleForwardingServerCallListener extends ServerCallListener {
    private final ServerCallListener delegate;

    protected SimpleForwardingServerCallListener(ServerCallListener delegate) {
        this.delegate = delegate;
    }

    /** delegate: the listener that the steps go on to. */
    protected ServerCallListener b() {
        return delegate;
    }

    @Override
    public void a(Object message) {
        b().a(message);
    }

    @Override
    public void c() {
        b().c();
    }
}
