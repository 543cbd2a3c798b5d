/*
 * Message type with three int fields whose message info carries EnumVerifiers.noticeVerifier. It
 * registers a shared default instance and exposes it a second time as the field a.
 */
package unnamed;

public final class Notice extends ProtoMessage2 implements MessageOrBuilder {
    public static final Notice DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;

    static {
        Notice defaultInstance = new Notice();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(Notice.class, defaultInstance);
    }

    private Notice() {}

    @Override
    protected final Object dynamicMethod(int code, Object argument) {
        switch (code - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", EnumVerifiers.noticeVerifier, "" });
            case 3:
                return new Notice();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(Notice.class);
        }
        return null;
    }

    public Notice(int i) {}

    /**
     * Static initializers run in source order, so the static block has already assigned
     * DEFAULT_INSTANCE, and a refers to that same object rather than null.
     */
    public static final Notice a = DEFAULT_INSTANCE;
}
