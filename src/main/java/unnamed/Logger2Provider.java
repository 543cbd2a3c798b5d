package unnamed;

/**
 * A slot of the DI graph read as the task logger of kinds 9 and 10 (ProviderFactory3). No file shows which binding fills it: the
 * graph's factories cast the slot to this type and call get().
 */
public interface Logger2Provider extends Provider<Logger2> {
}
