// Stand-in for io.grpc.ManagedChannel, under the readable name part of the code gives it (see skl).
package unnamed;

/**
 * The managed channel that the binder channel builders (ChannelBuilder, ServiceBuilder) build to
 * another app's service: the code's readable name for skl, whose calls it makes.
 */
public class RpcChannel extends skl {
    public RpcChannel(String target) {
        super(target);
    }
}
