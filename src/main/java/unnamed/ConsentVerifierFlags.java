package unnamed;

/**
 * The consent verifier library's flags (SetupUtils.readLongFlag / readBooleanFlag), read with their
 * defaults in code: no setting overrides them here.
 */
public final class ConsentVerifierFlags {
    public static final ConsentVerifierFlags INSTANCE = new ConsentVerifierFlags();

    private ConsentVerifierFlags() {
    }

    public ConsentVerifierFlags flags() {
        return this;
    }

    public long longFlag() {
        return 0L;
    }

    public boolean booleanFlag() {
        return false;
    }
}
