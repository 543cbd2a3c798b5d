package unnamed;

public final class Timestamps extends ProtoMessage2 implements MessageOrBuilder {
    public static final Timestamps DEFAULT_INSTANCE = new Timestamps();

    private Timestamps() {
    }

    static {
        registerDefaultInstance(Timestamps.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        Object result = null;
        switch (i - 1) {
            case 2 -> {
                Object[] elements = new Object[]{"", "", ""};
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", elements);
            }
            case 3 -> result = new Timestamps();
            case 4 -> result = new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5 -> result = DEFAULT_INSTANCE;
            case 6 -> result = parserFor(Timestamps.class);
        }
        return result;
    }

    public long timestamp;
    public FileIdentifier source = FileIdentifier.EMPTY;
    public int flags;

    public static final Timestamps defaultInstance = DEFAULT_INSTANCE;

    // Fields that the callers read and write under these names.
    public ProtoList contentIdentifier = EmptyProtoList.EMPTY;
    /** The exported file's size in bytes; an app's files add up to its data size. */
    public long sizeBytes;
}
