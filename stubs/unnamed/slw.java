// Stand-in for io.grpc.ForwardingServerCallListener.SimpleForwardingServerCallListener, under the name
// the code gives it: a listener that hands each step on to b (delegate), by default the one it wraps.
package unnamed;

public abstract class slw extends ree {
    private final ree delegate;

    protected slw(ree delegate) {
        this.delegate = delegate;
    }

    /** delegate: the listener that the steps go on to. */
    protected ree b() {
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
