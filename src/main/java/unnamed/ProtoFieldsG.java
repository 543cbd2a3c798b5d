package unnamed;

/** A message that the app's messages hold (as a field or in their info); the app's code reads none of its fields. */
public final class ProtoFieldsG extends ProtoMessage2 implements MessageOrBuilder {
    public static final ProtoFieldsG DEFAULT_INSTANCE = new ProtoFieldsG();

    static {
        registerDefaultInstance(ProtoFieldsG.class, DEFAULT_INSTANCE);
    }

    private ProtoFieldsG() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ProtoFieldsG();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(ProtoFieldsG.class);
            default:
                return null;
        }
    }
}
