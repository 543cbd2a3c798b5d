/*
 * Defines a message type with no fields. A DEFAULT_INSTANCE is built and registered when the class
 * loads. dynamicMethod gives the runtime new instances, builders, the default, a parser, or
 * message info with a null array.
 */
package unnamed;

public final class Ping extends ProtoMessage2 implements MessageOrBuilder {
    public static final Ping DEFAULT_INSTANCE = new Ping();

    private Ping() {
        ByteString configSource = ByteString.EMPTY;
    }

    // 3 builds the message info, 4 a new instance, 5 a builder, 6 returns the default instance.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object obj2 = null;
        if (i == 4) {
            return new Ping();
        }
        // For codes that match nothing, such as 0 or 8, obj2 stays null and null is returned.
        if (i != 3) {
            if (i == 5) {
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            if (i == 6) {
                return DEFAULT_INSTANCE;
            }
            if (i == 7) {
                obj2 = ProtoMessage2.newParser(Ping.class);
            }
            return obj2;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
    }

    static {
        ProtoMessage2.registerDefaultInstance(Ping.class, DEFAULT_INSTANCE);
    }
}
