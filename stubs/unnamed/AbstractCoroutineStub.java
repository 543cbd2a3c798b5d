// Stand-in for io.grpc.kotlin.AbstractCoroutineStub, under the name the code gives it: a stub whose
// calls are suspending functions; S is the stub's own type.
package unnamed;

public abstract class AbstractCoroutineStub<S extends AbstractCoroutineStub<S>> extends AbstractStub {
    /** The constructor in the form the code's subclasses call it (the last argument is unused). */
    protected AbstractCoroutineStub(GrpcChannel channel, GrpcCallOptions callOptions, Object unused) {
        super(channel, callOptions);
    }
}
