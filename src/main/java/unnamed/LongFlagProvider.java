package unnamed;

/** A long flag's provider under its short name, read with b(). */
// guess: written from EnablerProvider, its one user (the backup timeout slot)
public interface LongFlagProvider {
    long b();
}
