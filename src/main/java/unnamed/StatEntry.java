package unnamed;

/** One failure statistic: its payload (with a presence bit) and a count. */
public final class StatEntry extends ProtoMessage2 implements MessageOrBuilder {
    public static final StatEntry DEFAULT_INSTANCE = new StatEntry();
    public int bitField;
    public ProtoObjectPayload payload;
    public int count;

    static {
        registerDefaultInstance(StatEntry.class, DEFAULT_INSTANCE);
    }

    private StatEntry() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new StatEntry();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(StatEntry.class);
            default:
                return null;
        }
    }
}
