package unnamed;

/** One option value of a setup screen. */
public final class OptionValue extends ProtoMessage2 implements MessageOrBuilder {
    public static final OptionValue DEFAULT_INSTANCE = new OptionValue();

    static {
        ProtoMessage2.registerDefaultInstance(OptionValue.class, DEFAULT_INSTANCE);
    }

    private OptionValue() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new OptionValue();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.defaultParser(OptionValue.class);
            default:
                return null;
        }
    }
}
