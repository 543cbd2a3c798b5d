package unnamed;

public final class Point extends ProtoMessage2 implements MessageOrBuilder {
    public static final Point DEFAULT_INSTANCE = new Point(0);
    public int x;
    public int y;

    private Point() {
    }

    // 3 builds the message info, 4 a new instance, 5 a builder, 6 returns the default instance.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object obj2 = null;
        if (i == 4) {
            return new Point(0);
        }
        if (i != 3) {
            if (i == 5) {
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            if (i == 6) {
                return DEFAULT_INSTANCE;
            }
            if (i == 7) {
                obj2 = ProtoMessage2.newParser(Point.class);
            }
            return obj2;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }

    public Point(int i) {
    }

    static {
        ProtoMessage2.registerDefaultInstance(Point.class, DEFAULT_INSTANCE);
    }

    public static final Point defaultInstance = DEFAULT_INSTANCE;

    // Fields that the callers read and write under these names.
    public int bitField;
    /** The message's one field (presence bit 1): a status number. */
    public int flags;
}
