/*
 * Protobuf-lite message with a single int page index, created and described through the dispatch
 * method a around a default instance registered when the class loads.
 */
package unnamed;

public final class PageInfo2 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public int bitField0_;
    public int pageIndex_;
    public static final PageInfo2 DEFAULT_INSTANCE;

    private PageInfo2() {
    }

    @Override
    protected final Object a(int i, Object o) {
        // i - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 K(class)
        switch (i - 1) {
            case 3:
                // i of 4 lands here after the shift by one and returns a new instance with
                // pageIndex_ at zero.
                return new PageInfo2(0);
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 2:
                Object[] objects = {"", "", EnumVerifiers.pageIndexVerifier};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(PageInfo2.class);
            default:
                return null;
        }
    }

    static {
        PageInfo2 defaultInstance = new PageInfo2(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PageInfo2.class, defaultInstance);
    }

    /**
     * The argument is not read, so every instance, the default one included, starts with
     * pageIndex_ at zero.
     */
    public PageInfo2(int i) {
    }
}
