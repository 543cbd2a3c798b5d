package unnamed;

/** Where setup is in its lifecycle, as the landing survey reads it. */
public final class SuwLifecycleInfo extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final SuwLifecycleInfo defaultInstance = new SuwLifecycleInfo();
    public static final SuwLifecycleInfo DEFAULT_INSTANCE = defaultInstance;
    public int bitField0_;
    public int lifecycle_;

    static {
        ProtoMessage2.registerDefaultInstance(SuwLifecycleInfo.class, defaultInstance);
    }

    private SuwLifecycleInfo() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new SuwLifecycleInfo();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(SuwLifecycleInfo.class);
            default:
                return null;
        }
    }
}
