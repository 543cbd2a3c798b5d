// Stand-in for io.grpc.stub.AbstractFutureStub, under the name the code gives it: a stub whose calls
// return futures.
package unnamed;

public abstract class AbstractFutureStub extends AbstractStub {
    protected AbstractFutureStub(GrpcChannel channel, GrpcCallOptions callOptions) {
        super(channel, callOptions);
    }

    /** The same constructor in the form the code's subclasses call it (the int is unused). */
    protected AbstractFutureStub(GrpcChannel channel, GrpcCallOptions callOptions, int unused) {
        super(channel, callOptions);
    }
}
