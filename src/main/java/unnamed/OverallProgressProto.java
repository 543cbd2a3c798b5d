package unnamed;

/** The whole transfer's progress: elapsed time, time still expected, time on mobile data and on Wi-Fi, and each item's progress as a child. */
public final class OverallProgressProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final OverallProgressProto defaultInstance = new OverallProgressProto();
    public static final OverallProgressProto DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public long elapsedRealtime;
    public long remainingBytes;
    public long mobileBytes;
    public long wifiBytes;
    public long transferredBytes;
    public ProtoList children = EmptyProtoList.EMPTY;

    static {
        ProtoMessage2.registerDefaultInstance(OverallProgressProto.class, defaultInstance);
    }

    private OverallProgressProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new OverallProgressProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(OverallProgressProto.class);
            default:
                return null;
        }
    }

    public final void ensureChildrenIsMutable() {
        if (!children.isMutable()) {
            children = mutableCopy(children);
        }
    }
}
