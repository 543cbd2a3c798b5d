/*
 * Message with one map field, value_, starting as the shared empty map. Its schema entry describes
 * INT32 keys defaulting to 0 and STRING values defaulting to empty.
 */
package unnamed;

public final class KeyValueRecord extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final KeyValueRecord defaultInstance = new KeyValueRecord();
    public ProtoMap value_ = ProtoMap.emptyMap;

    private KeyValueRecord() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Argument minus one selects the case, so 3 returns schema info built around the map entry
        // holder and 7 a parser; others return null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", new MapEntryHolder(FieldType.INT32, Integer.valueOf(0), FieldType.STRING, "")};
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new KeyValueRecord();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(KeyValueRecord.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessage2.registerDefaultInstance(KeyValueRecord.class, defaultInstance);
    }
}
