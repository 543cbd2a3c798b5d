// Stand-in for the consent API client library's bound channel key (CachedPipelineFactory reads the
// key its cached pipeline is stored under).
package unnamed;

public final class ChannelKeyHolder {
    public final ChannelKey key;

    public ChannelKeyHolder(ChannelKey key) {
        this.key = key;
    }
}
