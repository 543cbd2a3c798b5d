package unnamed;

/** A labelled value: its channel info, name and value, each with its presence bit. */
public final class FieldMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final FieldMessage DEFAULT_INSTANCE = new FieldMessage();
    public int bits;
    public ChannelInfo channelInfo;
    public String name = "";
    public long value;

    static {
        registerDefaultInstance(FieldMessage.class, DEFAULT_INSTANCE);
    }

    private FieldMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new FieldMessage();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(FieldMessage.class);
            default:
                return null;
        }
    }
}
