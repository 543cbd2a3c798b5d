package unnamed;

/** A media action: its type and segment. */
public final class MediaAction extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final MediaAction defaultInstance = new MediaAction();
    public static final MediaAction DEFAULT_INSTANCE = defaultInstance;
    public int actionType;
    public Segment segment;

    static {
        ProtoMessage2.registerDefaultInstance(MediaAction.class, defaultInstance);
    }

    private MediaAction() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new MediaAction();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(MediaAction.class);
            default:
                return null;
        }
    }
}
