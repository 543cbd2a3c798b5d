package unnamed;

/** A display record holding a thumbnail. */
public final class DisplayRecord extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final DisplayRecord defaultInstance = new DisplayRecord();
    public static final DisplayRecord DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public Thumbnail thumbnail;

    static {
        ProtoMessage2.registerDefaultInstance(DisplayRecord.class, defaultInstance);
    }

    private DisplayRecord() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new DisplayRecord();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(DisplayRecord.class);
            default:
                return null;
        }
    }
}
