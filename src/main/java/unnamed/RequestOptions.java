package unnamed;

/** Options of a request: whether the vault is included. */
public final class RequestOptions extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final RequestOptions defaultInstance = new RequestOptions();
    public static final RequestOptions DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(RequestOptions.class, defaultInstance);
    }

    private RequestOptions() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new RequestOptions();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(RequestOptions.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int setBits;
    public boolean includeVault;
}
