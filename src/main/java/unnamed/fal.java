package unnamed;

/** {@link SchemaRegistry} under an older obfuscated name: {@code a.b(message)} is the message's schema. */
public final class fal {
    public static final fal a = new fal();
    private static final fap SCHEMA = new fap();

    private fal() {
    }

    public fap b(Object message) {
        return SCHEMA;
    }
}
