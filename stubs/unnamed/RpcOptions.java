// Stand-in for io.grpc.CallOptions, under the readable name part of the code gives it (see shu).
package unnamed;

/** The code's readable name for the call options shu: INSTANCE is the default options. */
public final class RpcOptions extends shu {
    public static final RpcOptions INSTANCE = new RpcOptions();

    private RpcOptions() {
    }
}
