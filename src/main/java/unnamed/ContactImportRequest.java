/*
 * Message type with one map field, properties, set to ProtoMap.EMPTY in the constructor, so it is
 * never null on a new instance. The static block registers DEFAULT_INSTANCE with ProtoMessage2,
 * and dynamicMethod answers mode-numbered requests.
 */
package unnamed;

public final class ContactImportRequest extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ContactImportRequest DEFAULT_INSTANCE = new ContactImportRequest();
    public ProtoMap properties;

    static {
        ProtoMessage2.registerDefaultInstance(ContactImportRequest.class, DEFAULT_INSTANCE);
    }

    private ContactImportRequest() {
        ProtoMap input = ProtoMap.EMPTY;
        this.properties = input;
    }

    @Override
    protected final Object dynamicMethod(int mode, Object contents) {
        Object result;
        // Switches on mode minus one, so mode 3 gives the schema info, 4 a new message, 5 a
        // builder, 6 the default instance and 7 the parser; any other mode returns null.
        switch (mode - 1) {
            case 2:
                FieldType keyType = FieldType.STRING;
                FieldType valueType = FieldType.INT64;
                Long l = 0L;
                // Describes the map with STRING keys, INT64 values and a default of 0L.
                result = new RawMessageInfo(
                        DEFAULT_INSTANCE, "", new Object[]{"", new MetricsEventWriter(keyType, "", valueType, l)});
                break;
            case 3:
                result = new ContactImportRequest();
                break;
            case 4:
                result = new MessageBuilder<>(ContactImportRequest.DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = ProtoMessage2.parserFor(ContactImportRequest.class);
                break;
            default:
                result = null;
                break;
        }
        return result;
    }
}
