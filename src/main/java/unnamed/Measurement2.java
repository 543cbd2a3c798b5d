/*
 * Defines a message with an int id, a float weight and an int rank, all 0 on a new instance.
 * dynamicMethod serves the registered DEFAULT_INSTANCE, new instances, builders and a parser, and
 * it builds message info with a three-entry array.
 */
package unnamed;

public final class Measurement2 extends ProtoMessage2 implements MessageOrBuilder {
    public static final Measurement2 DEFAULT_INSTANCE = new Measurement2(0);
    public int id;
    public float weight;
    public int rank;

    private Measurement2() {
    }

    // 3 builds the message info, 4 a new instance, 5 a builder, 6 returns the default instance.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object obj2 = null;
        if (i == 4) {
            return new Measurement2(0);
        }
        if (i != 3) {
            if (i == 5) {
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            if (i == 6) {
                return DEFAULT_INSTANCE;
            }
            if (i == 7) {
                obj2 = ProtoMessage2.newParser(Measurement2.class);
            }
            return obj2;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }

    /**
     * Ignores its argument. The default instance and every code-4 request use this constructor.
     */
    public Measurement2(int i) {
    }

    static {
        ProtoMessage2.registerDefaultInstance(Measurement2.class, DEFAULT_INSTANCE);
    }
}
