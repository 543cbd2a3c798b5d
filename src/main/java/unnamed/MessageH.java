/*
 * Message holding a ProtoMessage15 field and a map field that starts as MapFieldLiteBase.a; method
 * a serves requests by integer code, and class initialization registers the default instance with
 * qej.O.
 */
package unnamed;

public final class MessageH extends qej
        implements
            MessageLiteOrBuilder {
    private MessageH() {
        LiteralByteString emptyBytes = LiteralByteString.d;
        EmptyRepeatedField emptyList = EmptyRepeatedField.a;
    }
    private int bitField0;
    private ProtoMessage15 kind;
    private MapFieldLiteBase dictionaryEntry = MapFieldLiteBase.a;
    @Override
    protected final Object a(int method, Object value) {
        // Codes shift down by one: 1 returns the flag, 3 message info, 4 a new instance, 5 a
        // builder, 6 the default, 7 qej.K's result.
        switch (method - 1) {
            case 3: return new MessageH();
            case 4: return new RepeatedFieldMessageBuilder<>(MessageH.DEFAULT_INSTANCE);
            case 2: {
                // Both type slots of the MapEntryHolder below receive FieldType.STRING.
                FieldType stringType = FieldType.STRING;
                Object objects[] = new Object[] {
                    "", "",
                     "", new MapEntryHolder(stringType, "", stringType, ""),
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                return qej.K(MessageH.class);
            }
            case 0: return memoizedIsInitialized;
        }
        // Other codes, like 2, store 0 for null, else 1.
        memoizedIsInitialized = (value == null ? (byte)0 : (byte)1);
        return null;
    }
    public static final MessageH DEFAULT_INSTANCE;
    static {
        MessageH instance = new MessageH();
        DEFAULT_INSTANCE = instance;
        qej.O(MessageH.class, instance);
    }
    private byte memoizedIsInitialized = 2;
}
