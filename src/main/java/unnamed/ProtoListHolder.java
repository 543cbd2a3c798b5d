package unnamed;

/** A message that the app's messages hold (as a field or in their info); the app's code reads none of its fields. */
public final class ProtoListHolder extends ProtoMessage2 implements MessageOrBuilder {
    public static final ProtoListHolder DEFAULT_INSTANCE = new ProtoListHolder();

    static {
        registerDefaultInstance(ProtoListHolder.class, DEFAULT_INSTANCE);
    }

    private ProtoListHolder() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ProtoListHolder();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(ProtoListHolder.class);
            default:
                return null;
        }
    }
}
