package unnamed;

/** Hands out the schema a message is read by; one schema reads every message class. */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    private static final ProtoSchema SCHEMA = new ProtoSchema();

    private SchemaRegistry() {
    }

    public ProtoSchema schemaFor(Object message) {
        return SCHEMA;
    }
}
