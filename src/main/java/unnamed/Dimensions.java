/*
 * Defines a message with three int fields, width, height and depth, plus three more ints, b, c and
 * d, all starting at 0. dynamicMethod serves the registered DEFAULT_INSTANCE, new instances,
 * builders and a parser, and it describes the type with a three-entry message info array.
 */
package unnamed;

public final class Dimensions extends ProtoMessage2 implements MessageOrBuilder {
    public static final Dimensions DEFAULT_INSTANCE = new Dimensions(0);
    public int width;
    public int height;
    public int depth;

    private Dimensions() {
    }

    // 3 builds the message info, 4 a new instance, 5 a builder, 6 returns the default instance.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object obj2 = null;
        if (i == 4) {
            return new Dimensions(0);
        }
        if (i != 3) {
            if (i == 5) {
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            if (i == 6) {
                return DEFAULT_INSTANCE;
            }
            if (i == 7) {
                obj2 = ProtoMessage2.newParser(Dimensions.class);
            }
            return obj2;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }

    /**
     * The argument is ignored, so every int field keeps its default of 0.
     */
    public Dimensions(int i) {
    }

    static {
        ProtoMessage2.registerDefaultInstance(Dimensions.class, DEFAULT_INSTANCE);
    }

    public int b;
    public int c;
    public int d;
}
