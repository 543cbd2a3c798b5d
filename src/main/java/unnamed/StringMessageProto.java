/*
 * Message holding one map from string keys to StringIntProto values, registered with ProtoMessage2
 * as a default instance at class load. getEventIdMap hands out that map read-only, and
 * dynamicMethod answers the base class's requests by operation number, returning null for unknown
 * ones.
 */
package unnamed;

public final class StringMessageProto extends ProtoMessage2 implements
        ProtoMessageOrBuilder {
    public static final StringMessageProto DEFAULT_INSTANCE;
    public ProtoMap unknownFields;

    static {
        StringMessageProto defaultInstance = new StringMessageProto();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(
                StringMessageProto.class, defaultInstance);
    }

    private StringMessageProto() {
        // Starts as ProtoMap.EMPTY so a freshly built message always has a map object for
        // getEventIdMap to wrap.
        unknownFields = ProtoMap.EMPTY;
    }

    /** The event id map (event key to calendar and event ids) that CalendarMigrator reads. */
    @SuppressWarnings("unchecked")
    public java.util.Map<String, StringIntProto> getEventIdMap() {
        // The view rejects writes but is not a copy: it wraps whatever map object unknownFields
        // holds at call time.
        return java.util.Collections.unmodifiableMap(unknownFields);
    }

    @Override
    protected final Object dynamicMethod(int operation, Object args) {
        switch (operation - 1) {
            case 2: {
                FieldType stringType = FieldType.STRING;
                FieldType messageType = FieldType.MESSAGE;
                StringIntProto defaultInstance = StringIntProto.DEFAULT_INSTANCE;
                // Entry description for the map field: STRING keys and MESSAGE values whose
                // default is StringIntProto.DEFAULT_INSTANCE.
                MetricsEventWriter fieldInfo = new MetricsEventWriter(
                        stringType, "", messageType,
                        defaultInstance);
                Object[] rawArgs = new Object[]{"", fieldInfo};
                StringMessageProto message = DEFAULT_INSTANCE;
                return new RawMessageInfo(message, "", rawArgs);
            }
            case 3: {
                return new StringMessageProto();
            }
            case 4: {
                return new MessageBuilder<StringMessageProto>(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return ProtoMessage2.newParser(StringMessageProto.class);
            }
            default:
                break;
        }
        return null;
    }
}
