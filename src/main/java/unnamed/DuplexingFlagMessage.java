package unnamed;

/** The duplexing feature flag: enabled, and enabled over USB. */
public final class DuplexingFlagMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final DuplexingFlagMessage defaultInstance = new DuplexingFlagMessage();
    public static final DuplexingFlagMessage DEFAULT_INSTANCE = defaultInstance;
    public int bitField0_;
    public boolean enabled;
    public boolean usbEnabled;

    static {
        ProtoMessage2.registerDefaultInstance(DuplexingFlagMessage.class, defaultInstance);
    }

    private DuplexingFlagMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new DuplexingFlagMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(DuplexingFlagMessage.class);
            default:
                return null;
        }
    }
}
