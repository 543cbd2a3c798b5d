/*
 * Protobuf-lite message with one int field, major_, created and described through the dispatch
 * method a around a default instance registered at class load.
 */
package unnamed;

public final class VersionInfo2 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public int bitField0_;
    public int major_;
    public static final VersionInfo2 DEFAULT_INSTANCE;

    private VersionInfo2() {
    }

    @Override
    protected final Object a(int i, Object o) {
        // i - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 K(class)
        switch (i - 1) {
            case 3:
                return new VersionInfo2(0);
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 2:
                // majorVerifier is the single verifier entry, third in the array.
                Object[] objects = {"", "", EnumVerifiers.majorVerifier};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(VersionInfo2.class);
            default:
                return null;
        }
    }

    static {
        // Runs once when the class initializes, so DEFAULT_INSTANCE is set before the builder or
        // message-info cases can read it.
        VersionInfo2 defaultInstance = new VersionInfo2(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VersionInfo2.class, defaultInstance);
    }

    public VersionInfo2(int i) {
    }
}
