package unnamed;

/** Three yes/no settings, each with its presence bit in firstValue (1, 2, 4). */
public final class FlagSetMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final FlagSetMessage DEFAULT_INSTANCE = new FlagSetMessage();

    static {
        registerDefaultInstance(FlagSetMessage.class, DEFAULT_INSTANCE);
    }

    public int firstValue;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;

    private FlagSetMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new FlagSetMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(FlagSetMessage.class);
            default:
                return null;
        }
    }
}
