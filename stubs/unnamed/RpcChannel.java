// Stand-in for io.grpc.ManagedChannel, under the readable name part of the code gives it (see ManagedChannel).
package unnamed;

/**
 * The managed channel that the binder channel builders (ChannelBuilder, ServiceBuilder) build to
 * another app's service: the code's readable name for ManagedChannel, whose calls it makes.
 */
public class RpcChannel extends ManagedChannel {
    public RpcChannel(String target) {
        super(target);
    }
}
