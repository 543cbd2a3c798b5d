package unnamed;

/** A long flag's provider, read with b(). */
// guess: written from EnablerProvider, its one user (the backup timeout slot)
public interface LongFlagProvider {
    long b();
}
