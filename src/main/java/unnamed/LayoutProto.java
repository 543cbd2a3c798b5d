package unnamed;

/** A home-screen layout as the iPhone launcher import logs it: name, item count and last change. */
public final class LayoutProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final LayoutProto defaultInstance = new LayoutProto();
    public static final LayoutProto DEFAULT_INSTANCE = defaultInstance;
    public int bits;
    public String name = "";
    public int count;
    public long lastModified;

    static {
        ProtoMessage2.registerDefaultInstance(LayoutProto.class, defaultInstance);
    }

    private LayoutProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new LayoutProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(LayoutProto.class);
            default:
                return null;
        }
    }
}
