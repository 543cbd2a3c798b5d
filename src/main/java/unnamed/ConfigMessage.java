/*
 * Protobuf-lite message with one list field and a shared default instance registered in the static
 * block. dispatch answers the runtime's method ids after subtracting 1: id 3 gives the message
 * info, 4 a new instance, 5 a builder, 6 the default instance and 7 the parser. Any other id
 * returns null.
 */
package unnamed;

public final class ConfigMessage extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final ConfigMessage DEFAULT_INSTANCE;
    // Name kept as is: the message info resolves fields reflectively by name.
    public ProtoList b;

    private ConfigMessage() {
        this.b = EmptyProtoList.EMPTY;
    }

    @Override
    protected final Object dispatch(int id, Object val) {
        switch(id - 1) {
            case 2: {
                Object[] fieldNames = new Object[]{""};
                ConfigMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", fieldNames);
            }
            case 3:
                return new ConfigMessage();
            case 4:
                return new MessageBuilder<>(ConfigMessage.DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage.getParser(ConfigMessage.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ConfigMessage();
        registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Field initialisers run after the static block in source order, so this copies the already
     * built default. Placed above the block, it would stay null.
     */
    public static final ConfigMessage defaultInstance = DEFAULT_INSTANCE;
}
