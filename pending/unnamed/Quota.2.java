/*
 * Message type with three int fields that registers one shared default instance at class load and
 * answers the runtime's dispatch codes.
 */
package unnamed;

public final class Quota extends ProtoMessage2 implements MessageOrBuilder {
    public static final Quota DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;

    static {
        Quota defaultInstance = new Quota();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(Quota.class, defaultInstance);
    }

    private Quota() {}

    @Override
    protected final Object dynamicMethod(int code, Object argument) {
        // Code 4 maps to case 3 and yields a new empty Quota, and code 6 maps to case 5 and yields
        // the shared default. Any other unlisted code returns null.
        switch (code - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            case 3:
                return new Quota();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(Quota.class);
        }
        return null;
    }

    public Quota(int i) {}
}
