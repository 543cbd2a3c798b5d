package unnamed;

/** A boolean flag's provider, read with b(). */
// guess: written from EnablerProvider, its one user (the deferred-enablement and consent-source slots)
public interface BooleanFlagProvider {
    boolean b();
}
