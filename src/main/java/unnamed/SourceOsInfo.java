package unnamed;

/** The source device's operating system, as the landing survey reads it. */
public final class SourceOsInfo extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final SourceOsInfo defaultInstance = new SourceOsInfo();
    public static final SourceOsInfo DEFAULT_INSTANCE = defaultInstance;
    public int bitField0_;
    public int os_;

    static {
        ProtoMessage2.registerDefaultInstance(SourceOsInfo.class, defaultInstance);
    }

    private SourceOsInfo() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new SourceOsInfo();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(SourceOsInfo.class);
            default:
                return null;
        }
    }
}
