package unnamed;

/** A logged mode. */
public final class ModeEvent extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ModeEvent defaultInstance = new ModeEvent();
    public static final ModeEvent DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(ModeEvent.class, defaultInstance);
    }

    private ModeEvent() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ModeEvent();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ModeEvent.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int bitField0;
    public int mode;
}
