/*
 * Defines a message type with no fields. Its DEFAULT_INSTANCE is built and registered when the
 * class loads. dynamicMethod returns new instances, builders over the default, the default itself,
 * a parser, or message info with a null array.
 */
package unnamed;

public final class Pulse extends ProtoMessage2 implements MessageOrBuilder {
    public static final Pulse DEFAULT_INSTANCE = new Pulse(0);

    private Pulse() {
    }

    // 3 builds the message info, 4 a new instance, 5 a builder, 6 returns the default instance.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object obj2 = null;
        if (i == 4) {
            return new Pulse(0);
        }
        if (i != 3) {
            if (i == 5) {
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            if (i == 6) {
                return DEFAULT_INSTANCE;
            }
            if (i == 7) {
                obj2 = ProtoMessage2.newParser(Pulse.class);
            }
            return obj2;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
    }

    /**
     * Ignores its argument, and the instance carries no state.
     */
    public Pulse(int i) {
    }

    static {
        ProtoMessage2.registerDefaultInstance(Pulse.class, DEFAULT_INSTANCE);
    }
}
