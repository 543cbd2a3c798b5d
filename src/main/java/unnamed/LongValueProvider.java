package unnamed;

/**
 * A slot of the DI graph read as a long flag (ProviderFactory2 kind 7: the survey trigger delay). No file shows which binding fills it: the graph's
 * factories cast the slot to this type and call get()/a().
 */
public interface LongValueProvider extends Provider<Long> {
}
