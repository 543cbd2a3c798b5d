/*
 * Protobuf-lite message with one int field, width_, created and described through the dispatch
 * method a around a default instance registered at class load.
 */
package unnamed;

public final class SizeInfo extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public int bitField0_;
    public int width_;
    public static final SizeInfo DEFAULT_INSTANCE;

    private SizeInfo() {
    }

    @Override
    protected final Object a(int i, Object o) {
        // i - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 K(class)
        switch (i - 1) {
            case 3:
                return new SizeInfo(0);
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 2:
                Object[] objects = {"", "", EnumVerifiers.widthVerifier};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(SizeInfo.class);
            default:
                return null;
        }
    }

    static {
        SizeInfo defaultInstance = new SizeInfo(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SizeInfo.class, defaultInstance);
    }

    /**
     * The value of i has no effect on the new instance.
     */
    public SizeInfo(int i) {
    }
}
