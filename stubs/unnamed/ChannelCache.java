// Stand-in for the consent API client library's channel cache: the pipelines built so far, per host
// and per channel key, and what a new host pipeline is built from (config, settings, transport
// factory). CachedPipelineFactory fills the two maps.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ChannelCache {
    public final ConcurrentHashMap<Object, GrpcChannel> pipelinesByKey = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, GrpcChannel> pipelinesByHost = new ConcurrentHashMap<>();
    public final ChannelConfig config;
    public final ChannelSettings settings;
    /** The transport factory a host channel is made with. */
    public final Object transportFactory;

    public ChannelCache(ChannelConfig config, ChannelSettings settings, Object transportFactory) {
        this.config = config;
        this.settings = settings;
        this.transportFactory = transportFactory;
    }
}
