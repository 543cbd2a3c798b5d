// Stand-in for the consent API client library's channel to one host (CachedPipelineFactory puts
// its interceptor pipeline in front of it): a call reaches the consent server stand-in running at the
// host (ConsentServerStandIn); with none there it fails as UNAVAILABLE, as with no network.
package unnamed;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;

public final class HostChannel extends GrpcChannel {
    public final String host;
    public final ChannelConfig config;
    public final Object transportFactory;

    public HostChannel(String host, ChannelConfig config, Object transportFactory) {
        this.host = host;
        this.config = config;
        this.transportFactory = transportFactory;
    }

    @Override
    public Call b(MethodDescriptor method, GrpcCallOptions callOptions) {
        return request -> {
            ResultFuture<Object> result = new ResultFuture<>();
            ConsentServerStandIn server = ConsentServerStandIn.at(host);
            try {
                if (server == null) {
                    throw new StatusRuntimeException(Status.UNAVAILABLE.withDescription(host + " not reachable"));
                }
                result.set(server.answer(method, callOptions, request));
            } catch (StatusRuntimeException e) {
                result.setException(e);
            }
            return result;
        };
    }
}
