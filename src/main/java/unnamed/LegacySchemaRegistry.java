package unnamed;

/** {@link SchemaRegistry} under an older name: {@code a.b(message)} is the message's schema. */
public final class LegacySchemaRegistry {
    public static final LegacySchemaRegistry a = new LegacySchemaRegistry();
    private static final LegacyProtoSchema SCHEMA = new LegacyProtoSchema();

    private LegacySchemaRegistry() {
    }

    public LegacyProtoSchema b(Object message) {
        return SCHEMA;
    }
}
