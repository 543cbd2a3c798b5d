package unnamed;

/** An error report: its type, where it came from and its message. */
public final class ErrorInfoProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ErrorInfoProto defaultInstance = new ErrorInfoProto();
    public static final ErrorInfoProto DEFAULT_INSTANCE = defaultInstance;
    public int bitField0_;
    public int errorType;
    public int source;
    public String detail = "";

    static {
        ProtoMessage2.registerDefaultInstance(ErrorInfoProto.class, defaultInstance);
    }

    private ErrorInfoProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ErrorInfoProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ErrorInfoProto.class);
            default:
                return null;
        }
    }
}
