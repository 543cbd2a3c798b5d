/*
 * Defines a message type with no fields. One DEFAULT_INSTANCE is built and registered at class
 * load. dynamicMethod hands the runtime new instances, builders over that default, the default, a
 * parser, or message info with a null array.
 */
package unnamed;

public final class Reset extends ProtoMessage2 implements MessageOrBuilder {
    public static final Reset DEFAULT_INSTANCE = new Reset(0);

    private Reset() {
    }

    // 3 builds the message info, 4 a new instance, 5 a builder, 6 returns the default instance.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object obj2 = null;
        if (i == 4) {
            return new Reset(0);
        }
        if (i != 3) {
            if (i == 5) {
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            if (i == 6) {
                return DEFAULT_INSTANCE;
            }
            if (i == 7) {
                obj2 = ProtoMessage2.newParser(Reset.class);
            }
            return obj2;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
    }

    public Reset(int i) {
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is set before it is
        // registered.
        ProtoMessage2.registerDefaultInstance(Reset.class, DEFAULT_INSTANCE);
    }
}
