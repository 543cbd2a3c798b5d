package unnamed;

/** One entry of a policy. */
public final class PolicyEntry extends ProtoMessage2 implements MessageOrBuilder {
    public static final PolicyEntry DEFAULT_INSTANCE = new PolicyEntry();

    static {
        ProtoMessage2.registerDefaultInstance(PolicyEntry.class, DEFAULT_INSTANCE);
    }

    private PolicyEntry() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PolicyEntry();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.defaultParser(PolicyEntry.class);
            default:
                return null;
        }
    }
}
