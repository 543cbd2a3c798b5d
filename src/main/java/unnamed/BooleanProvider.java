package unnamed;

/**
 * A slot of the DI graph read as a boolean flag (ProviderFactory2 kinds 0 and 7, the opt-in view-model factory). No file shows which binding fills it: the graph's
 * factories cast the slot to this type and call get()/a().
 */
public interface BooleanProvider extends Provider<Boolean> {
}
