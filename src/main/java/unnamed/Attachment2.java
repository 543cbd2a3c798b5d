/*
 * Defines a message holding an Object-typed payload and an int variant_ that starts at 0. A
 * registered DEFAULT_INSTANCE backs dynamicMethod, which serves instances, builders, the default,
 * a parser, or message info whose array ends with the TextPair class.
 */
package unnamed;

public final class Attachment2 extends ProtoMessage2 implements MessageOrBuilder {
    public static final Attachment2 DEFAULT_INSTANCE = new Attachment2();
    public Object payload;
    public int variant_ = 0;

    private Attachment2() {
    }

    // 3 builds the message info, 4 a new instance, 5 a builder, 6 returns the default instance.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object obj2 = null;
        if (i == 4) {
            return new Attachment2();
        }
        if (i != 3) {
            if (i == 5) {
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            if (i == 6) {
                return DEFAULT_INSTANCE;
            }
            if (i == 7) {
                obj2 = ProtoMessage2.newParser(Attachment2.class);
            }
            return obj2;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", TextPair.class});
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already set when it is
        // registered here.
        ProtoMessage2.registerDefaultInstance(Attachment2.class, DEFAULT_INSTANCE);
    }
}
