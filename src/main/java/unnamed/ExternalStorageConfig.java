/*
 * A lite protobuf message holding two int fields, a level defaulting to 1, and a map from int keys
 * to ConsentStateProto values, with a shared default instance, a builder and a parser.
 */
package unnamed;

public final class ExternalStorageConfig extends ProtoMessage2 implements MessageOrBuilder {
    public static final ExternalStorageConfig defaultInstance;
    public int version;
    public int limit;
    public ProtoMap<Integer, ConsentStateProto> entries = ProtoMap.EMPTY_MAP;
    public int level = 1;

    static {
        ExternalStorageConfig externalStorageConfig = new ExternalStorageConfig();
        defaultInstance = externalStorageConfig;
        // Registered once at class load. DEFAULT_INSTANCE below copies defaultInstance, so that
        // field must stay after this block or it would be null.
        ProtoMessage2.O(ExternalStorageConfig.class, externalStorageConfig);
    }

    private ExternalStorageConfig() {
    }

    // Lite-proto method dispatch: message info, new instance, builder, default instance, parser.
    @Override // unnamed.ProtoMessage2
    protected final Object dispatch(int i, Object arg) {
        // Example: i = 3 gives index 2 and returns the schema, whose map entry has an int32 key
        // defaulting to 0 and a message value defaulting to ConsentStateProto.DEFAULT_INSTANCE.
        int index = i - 1;
        if (index == 2) {
            ConsentStateProto defaultValue = ConsentStateProto.DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", new MapEntryHolder(FieldType.INT32, 0, FieldType.MESSAGE, defaultValue), ""});
        }
        if (index == 3) {
            return new ExternalStorageConfig();
        }
        if (index == 4) {
            return new MessageBuilder(defaultInstance);
        }
        if (index != 5) {
            // Index 6 builds the parser, and any index outside 2 to 6 returns null.
            return index != 6 ? null : ProtoMessage2.K(ExternalStorageConfig.class);
        }
        return defaultInstance;
    }

    public final ProtoMap getFrozenList() {
        ProtoMap mapFieldLite = this.entries;
        if (!mapFieldLite.b) {
            this.entries = mapFieldLite.a();
        }
        return this.entries;
    }

    public static final ExternalStorageConfig DEFAULT_INSTANCE = defaultInstance;

    /** Reads a message of this type from its bytes; the registry is not consulted (no extensions). */
    public static ExternalStorageConfig parseFrom(byte[] data, Object extensionRegistry) {
        // DEFAULT_INSTANCE serves as the prototype handed to the parser.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
}
