package unnamed;

/**
 * A slot of the DI graph read as the completion notifier's logger source (kind 8) (ProviderFactory3). No file shows which binding fills it: the
 * graph's factories cast the slot to this type and call get().
 */
public interface Logger2SourceProvider extends Provider<Object> {
}
