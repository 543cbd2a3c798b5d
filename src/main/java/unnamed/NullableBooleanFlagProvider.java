package unnamed;

/** A boxed boolean flag's provider, read with b(); the value may be null. */
// guess: written from EnablerProvider, its one user (the stub-APK-allowed slot)
public interface NullableBooleanFlagProvider {
    Boolean b();
}
