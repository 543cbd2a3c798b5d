package unnamed;

/**
 * A slot of the DI graph read as the view state holder's verifier (default kind) (ProviderFactory3). No file shows which binding fills it: the
 * graph's factories cast the slot to this type and call get().
 */
public interface VerifierProvider extends Provider<Verifier> {
}
