/*
 * A proto message with scalar, string, FileIdentifier and list fields. The proto runtime obtains
 * its schema, new instances, builders and parser through dispatch. The default instance is created
 * and registered once, when the class loads, and the private constructor leaves new instances to
 * dispatch.
 */
package unnamed;

public final class FlagSnapshot extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final FlagSnapshot DEFAULT_INSTANCE;
    public int bits;
    public long timestamp;
    public String version = "";
    public String packageName = "";
    public int hash;
    public FileIdentifier payload = FileIdentifier.DEFAULT_INSTANCE;
    public ProtoList fieldList;
    /**
     * Both list fields start as the same shared empty list instance.
     */
    public ProtoList fieldSet = fieldList = EmptyProtoList.DEFAULT_INSTANCE;

    // Answers the proto runtime's requests (schema, new instance, builder, default, parser).
    @Override
    protected final Object dispatch(int i, Object obj) {
        // Requests arrive numbered from 1. After subtracting one, 2 gives schema info, 3 a new
        // instance, 4 a builder, 5 the default instance and 6 a parser; any other number returns
        // null.
        int i2 = i - 1;
        if (i2 == 3) {
            return new FlagSnapshot();
        }
        if (i2 == 2) {
            // The object table names FlagValue2, the message type that the schema refers to.
            Object[] objArr = {"", "", "", "", "", FlagValue2.class, "", "", ""};
            FlagSnapshot flagSnapshot = DEFAULT_INSTANCE;
            return new RawMessageInfo(flagSnapshot, "", objArr);
        }
        if (i2 == 4) {
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i2 != 6) {
            return null;
        }
        return ProtoMessage2.newParser(FlagSnapshot.class);
    }

    private FlagSnapshot() {
    }

    static {
        FlagSnapshot flagSnapshot = new FlagSnapshot();
        DEFAULT_INSTANCE = flagSnapshot;
        ProtoMessage2.registerDefaultInstance(FlagSnapshot.class, flagSnapshot);
    }
}
