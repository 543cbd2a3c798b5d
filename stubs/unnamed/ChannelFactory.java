// Stand-in for the binder gRPC channel factory that the code injects (under the code's name): it
// would bind to another app's service. Here the channel it makes fails its calls with UNAVAILABLE,
// as a channel to a service that can't be reached does (see ManagedChannel), unless a stand-in of that app's
// service is installed at the address (OemTipsServiceStandIn).
package unnamed;
import kotlinx.coroutines.channels.Channel;

public class ChannelFactory implements ChannelSource {
    /** A channel to the service at address. */
    public RpcChannel create(Object address, ResponseLogger responseLogger, Object bindingDefaults,
            Object channelSetup, Object securityDefaults, OptionalValue preAuth,
            OptionalValue inboundParcelablePolicy) {
        RpcChannel installed = OemTipsServiceStandIn.channelTo(address.toString());
        return installed != null ? installed : new RpcChannel(address.toString());
    }

    /** Closes session with cause, the failure that ended its use (null when it ended normally). */
    public static void closeWith(Channel session, Throwable cause) {
        session.close(cause);
    }
}
