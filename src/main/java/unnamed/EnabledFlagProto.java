package unnamed;

/** A flag that is enabled or not. */
public final class EnabledFlagProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final EnabledFlagProto defaultInstance = new EnabledFlagProto();
    public static final EnabledFlagProto DEFAULT_INSTANCE = defaultInstance;
    public int bitField0_;
    public boolean enabled_;

    static {
        ProtoMessage2.registerDefaultInstance(EnabledFlagProto.class, defaultInstance);
    }

    private EnabledFlagProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new EnabledFlagProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(EnabledFlagProto.class);
            default:
                return null;
        }
    }
}
