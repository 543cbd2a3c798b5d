// Stand-in for io.grpc.stub.AbstractStub, under the name the code gives it: a client of one service,
// holding the channel (a) and call options (b) its calls are made with; a(channel, options) makes a
// new stub of the same kind.
package unnamed;

public abstract class AbstractStub {
    public final GrpcChannel a;
    public final GrpcCallOptions b;

    protected AbstractStub(GrpcChannel channel, GrpcCallOptions callOptions) {
        this.a = channel;
        this.b = callOptions;
    }

    protected abstract AbstractStub a(GrpcChannel channel, GrpcCallOptions callOptions);

    /** Stand-in for AbstractStub.StubFactory: makes a stub of one kind on a channel. */
    public interface Factory {
        AbstractStub a(GrpcChannel channel, GrpcCallOptions callOptions);
    }

    /** AbstractStub.newStub: a stub from the factory, on the channel, with the default options. */
    public static AbstractStub h(Factory factory, GrpcChannel channel) {
        return factory.a(channel, GrpcCallOptions.a);
    }

    /** withInterceptors: a stub of the same kind whose calls go through the interceptor first. */
    public final AbstractStub withInterceptor(ClientInterceptor interceptor) {
        GrpcChannel channel = this.a;
        return a(new GrpcChannel() {
            @Override
            public Call b(MethodDescriptor method, GrpcCallOptions callOptions) {
                return interceptor.a(method, callOptions, channel);
            }
        }, this.b);
    }

    /**
     * withCallCredentials: a stub of the same kind whose calls carry the credentials. The stand-in
     * call options hold no credentials, so the copy keeps this stub's channel and options.
     */
    public final AbstractStub k(MergedCallCredentials credentials) {
        return a(this.a, this.b);
    }
}
