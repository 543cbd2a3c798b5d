package unnamed;

/** A setting written to the event log: its id and flag, and in debug mode two more values. */
public final class FlagsMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final FlagsMessage DEFAULT_INSTANCE = new FlagsMessage();
    public int bitField0;
    public int id;
    public boolean flag;
    public int firstValue;
    public int secondValue;

    static {
        registerDefaultInstance(FlagsMessage.class, DEFAULT_INSTANCE);
    }

    private FlagsMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new FlagsMessage();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(FlagsMessage.class);
            default:
                return null;
        }
    }
}
