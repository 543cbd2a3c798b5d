/*
 * Message holding one string-to-string map, registered as its default instance with ProtoMessage2
 * at class load. getCalendarIdsMap wraps that map read-only, dynamicMethod answers the base
 * class's operations, and builder() returns a nested Builder bound to the default instance.
 */
package unnamed;

public final class StringPairProto extends ProtoMessage2 implements
        ProtoMessageOrBuilder {
    public static final StringPairProto DEFAULT_INSTANCE;
    public ProtoMap unknownFields;

    static {
        StringPairProto defaultInstance = new StringPairProto();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(
                StringPairProto.class, defaultInstance);
    }

    private StringPairProto() {
        unknownFields = ProtoMap.EMPTY;
    }

    /** The map this message holds: source calendar id to Google calendar id. */
    public java.util.Map<String, String> getCalendarIdsMap() {
        // Returns a read-only view of the current map object, not a copy.
        return java.util.Collections.unmodifiableMap(unknownFields);
    }

    @Override
    protected final Object dynamicMethod(int operation, Object args) {
        // Cases 2 to 6, for operations 3 to 7, return the field layout, a new message, a
        // MessageBuilder, the shared default and a parser. Any other operation returns null.
        switch (operation - 1) {
            case 2: {
                FieldType stringType = FieldType.STRING;
                // Key and value are both described as STRING, which makes the map entry
                // string-to-string.
                MetricsEventWriter fieldInfo = new MetricsEventWriter(
                        stringType, "", stringType, "");
                Object[] rawArgs = new Object[]{"", fieldInfo};
                StringPairProto defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", rawArgs);
            }
            case 3: {
                return new StringPairProto();
            }
            case 4: {
                return new MessageBuilder<StringPairProto>(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return ProtoMessage2.newParser(StringPairProto.class);
            }
            default:
                break;
        }
        return null;
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        // Returns the nested Builder, a ProtoBuilder, while dynamicMethod's builder case returns a
        // MessageBuilder.
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<StringPairProto> {
        Builder() {
            super(StringPairProto.DEFAULT_INSTANCE);
        }
    }
}
