// Stand-in for the consent API client library's channel to one host (CachedPipelineFactory puts
// its interceptor pipeline in front of it). The consent server is not reachable from this host, so
// every call on it fails as UNAVAILABLE, as CpopStub's calls do.
package unnamed;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;

public final class HostChannel extends shv {
    public final String host;
    public final ChannelConfig config;
    public final Object transportFactory;

    public HostChannel(String host, ChannelConfig config, Object transportFactory) {
        this.host = host;
        this.config = config;
        this.transportFactory = transportFactory;
    }

    @Override
    public Call b(slc method, shu callOptions) {
        return request -> {
            throw new StatusRuntimeException(
                    Status.UNAVAILABLE.withDescription(host + " not reachable"));
        };
    }
}
