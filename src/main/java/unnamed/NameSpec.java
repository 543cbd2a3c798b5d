package unnamed;

/** A message that the app's messages hold (as a field or in their info); the app's code reads none of its fields. */
public final class NameSpec extends ProtoMessage2 implements MessageOrBuilder {
    public static final NameSpec DEFAULT_INSTANCE = new NameSpec();

    static {
        registerDefaultInstance(NameSpec.class, DEFAULT_INSTANCE);
    }

    private NameSpec() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new NameSpec();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(NameSpec.class);
            default:
                return null;
        }
    }
}
