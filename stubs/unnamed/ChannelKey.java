// Stand-in for the consent API client library's channel key: what a cached per-key pipeline is
// stored under (CachedPipelineFactory). Compared by identity, as the library's keys are.
package unnamed;

public final class ChannelKey {
}
