/*
 * Defines a message type with no fields. Its DEFAULT_INSTANCE is registered at class load, and
 * dynamicMethod gives the runtime new instances, builders wrapping that default, the default
 * itself, a parser, or message info with a null array.
 */
package unnamed;

public final class Heartbeat extends ProtoMessage2 implements MessageOrBuilder {
    public static final Heartbeat DEFAULT_INSTANCE = new Heartbeat(0);

    private Heartbeat() {
    }

    // 3 builds the message info, 4 a new instance, 5 a builder, 6 returns the default instance.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object obj2 = null;
        if (i == 4) {
            return new Heartbeat(0);
        }
        // Codes other than 3 and 4 reach this branch, and only 5, 6 and 7 yield a non-null result.
        if (i != 3) {
            if (i == 5) {
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            if (i == 6) {
                return DEFAULT_INSTANCE;
            }
            if (i == 7) {
                obj2 = ProtoMessage2.newParser(Heartbeat.class);
            }
            return obj2;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
    }

    public Heartbeat(int i) {
    }

    static {
        ProtoMessage2.registerDefaultInstance(Heartbeat.class, DEFAULT_INSTANCE);
    }

}
