// Stand-in for the consent API client library's channel configuration, as CachedPipelineFactory
// reads it while it builds a host's pipeline: an optional auth handler with its settings, an
// optional account source and an optional traffic listener (null = the stage is left out).
package unnamed;

public final class ChannelConfig {
    public final Object authHandler;
    public final ConfigHolder3 authSettings;
    public final Object accountSource;
    public final Object trafficListener;

    public ChannelConfig(Object authHandler, ConfigHolder3 authSettings, Object accountSource,
            Object trafficListener) {
        this.authHandler = authHandler;
        this.authSettings = authSettings;
        this.accountSource = accountSource;
        this.trafficListener = trafficListener;
    }
}
