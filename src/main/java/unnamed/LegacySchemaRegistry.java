package unnamed;

/** {@link SchemaRegistry} under an older obfuscated name: {@code a.b(message)} is the message's schema. */
public final class LegacySchemaRegistry {
    public static final LegacySchemaRegistry a = new LegacySchemaRegistry();
    private static final fap SCHEMA = new fap();

    private LegacySchemaRegistry() {
    }

    public fap b(Object message) {
        return SCHEMA;
    }
}
