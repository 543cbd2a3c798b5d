package unnamed;

/**
 * A slot of the DI graph read as the executor factory of the "Lite" pool (kind 5) (ProviderFactory3). No file shows which binding fills it: the
 * graph's factories cast the slot to this type and call get().
 */
public interface ExecutorFactoryProvider extends Provider<ExecutorFactory> {
}
