/*
 * Defines a message with a private int limit, an int retries and a ProtoList option that starts as
 * the shared EmptyProtoList.EMPTY. dynamicMethod serves the registered DEFAULT_INSTANCE, new
 * instances, builders and a parser. Its four-entry message info array ends with the Envelope2
 * class.
 */
package unnamed;

public final class SessionConfig extends ProtoMessage2 implements MessageOrBuilder {
    public static final SessionConfig DEFAULT_INSTANCE = new SessionConfig();
    private int limit;
    public int retries;
    /**
     * Every new instance points at the same static empty list until a caller assigns another.
     */
    public ProtoList option = EmptyProtoList.EMPTY;

    private SessionConfig() {
    }

    // 3 builds the message info, 4 a new instance, 5 a builder, 6 returns the default instance.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object obj2 = null;
        if (i == 4) {
            return new SessionConfig();
        }
        if (i != 3) {
            if (i == 5) {
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            if (i == 6) {
                return DEFAULT_INSTANCE;
            }
            if (i == 7) {
                obj2 = ProtoMessage2.newParser(SessionConfig.class);
            }
            return obj2;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", Envelope2.class});
    }

    static {
        ProtoMessage2.registerDefaultInstance(SessionConfig.class, DEFAULT_INSTANCE);
    }
}
