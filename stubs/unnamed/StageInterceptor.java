// Stand-in for the consent API client library's channel stages, under the name the code gives them
// (R8 merged several into one class, told apart by kind: 3 = the unauthenticated account stage,
// 4 = the RPC client stage, 5 = the stage of a channel without an account source). The server they
// talk to is a stand-in here (ConsentServerStandIn), so each stage hands the call on to the next unchanged.
package unnamed;

public final class StageInterceptor implements ClientInterceptor {
    public final int kind;

    public StageInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public GrpcChannel.Call a(MethodDescriptor method, GrpcCallOptions callOptions, GrpcChannel next) {
        return next.b(method, callOptions);
    }
}
