package unnamed;

/**
 * A slot of the DI graph read as the Photos backup status (ProviderFactory kind 9 hands on its value). No file shows which binding fills it: the graph's
 * factories cast the slot to this type and call get()/create().
 */
public interface PhotosStatusProvider extends Provider<Object> {
}
