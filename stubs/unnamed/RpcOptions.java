// Stand-in for io.grpc.CallOptions, under the readable name part of the code gives it (see GrpcCallOptions).
package unnamed;

/** The code's readable name for the call options GrpcCallOptions: INSTANCE is the default options. */
public final class RpcOptions extends GrpcCallOptions {
    public static final RpcOptions INSTANCE = new RpcOptions();

    private RpcOptions() {
    }
}
