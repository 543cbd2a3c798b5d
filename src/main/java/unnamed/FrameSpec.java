package unnamed;

/** A message that the app's messages hold (as a field or in their info); the app's code reads none of its fields. */
public final class FrameSpec extends ProtoMessage2 implements MessageOrBuilder {
    public static final FrameSpec DEFAULT_INSTANCE = new FrameSpec();

    static {
        registerDefaultInstance(FrameSpec.class, DEFAULT_INSTANCE);
    }

    private FrameSpec() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new FrameSpec();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(FrameSpec.class);
            default:
                return null;
        }
    }
}
