package unnamed;

/** The transfer state that the source phone reports in its flow control. */
public final class StateChangeMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final StateChangeMessage DEFAULT_INSTANCE = new StateChangeMessage();
    public int state;

    private StateChangeMessage() {
    }

    static {
        registerDefaultInstance(StateChangeMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        switch (i - 1) {
            case 3:
                return new StateChangeMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return newParser(StateChangeMessage.class);
            default:
                return null;
        }
    }
}
