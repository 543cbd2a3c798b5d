package unnamed;

public final class Registry extends ProtoMessage2 implements MessageOrBuilder {
    public static final Registry DEFAULT_INSTANCE = new Registry();
    public int mode_ = 0;
    public Object entries;

    private Registry() {
    }

    // 3 builds the message info, 4 a new instance, 5 a builder, 6 returns the default instance.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object obj2 = null;
        if (i == 4) {
            return new Registry();
        }
        if (i != 3) {
            if (i == 5) {
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            if (i == 6) {
                return DEFAULT_INSTANCE;
            }
            if (i == 7) {
                obj2 = ProtoMessage2.newParser(Registry.class);
            }
            return obj2;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", Acknowledgement.class, Channel.class, Route.class, Batch.class, MeasurementWrapper.class, Manifest.class, Label.class, Point.class, Reset.class, Dimensions.class});
    }

    static {
        ProtoMessage2.registerDefaultInstance(Registry.class, DEFAULT_INSTANCE);
    }

    public static final Registry defaultInstance = DEFAULT_INSTANCE;
    public int b;
    public Object c;

    public static final Registry a = DEFAULT_INSTANCE;

    // Fields that the callers read and write under these names.
    public Point payload;
    public int payloadCase;
    public int detailCase;
    /** The single instance, under the name that Kotlin callers read. */
    public static final Registry INSTANCE = DEFAULT_INSTANCE;
}
