package unnamed;

/** The result of a remote call: its status, category, kind and elapsed time. */
public final class RpcResultEvent extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final RpcResultEvent defaultInstance = new RpcResultEvent();
    public static final RpcResultEvent DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(RpcResultEvent.class, defaultInstance);
    }

    private RpcResultEvent() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new RpcResultEvent();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(RpcResultEvent.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int bitField0;
    public int statusCode;
    public int category;
    public int kind;
    public long elapsed;
}
