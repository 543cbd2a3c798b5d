package unnamed;

/**
 * A slot of the DI graph read as a string flag (ProviderFactory2 kind 7: the survey trigger id and
 * API key; OsMigrationComponentFactory reads it through resolve()). No file shows which binding
 * fills it.
 */
public interface StringProvider extends Provider<String> {
    default String resolve() {
        return get();
    }
}
