/*
 * Defines a message with a private int revision and a TextPair descriptor. The DEFAULT_INSTANCE
 * built at class load is registered with ProtoMessage2 and returned by dynamicMethod.
 * dynamicMethod also makes new instances, builders, a parser and a two-entry message info.
 */
package unnamed;

public final class Envelope2 extends ProtoMessage2 implements MessageOrBuilder {
    public static final Envelope2 DEFAULT_INSTANCE = new Envelope2(0);
    private int revision;
    public TextPair descriptor;

    private Envelope2() {
    }

    // 3 builds the message info, 4 a new instance, 5 a builder, 6 returns the default instance.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object obj2 = null;
        if (i == 4) {
            return new Envelope2(0);
        }
        if (i != 3) {
            if (i == 5) {
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            if (i == 6) {
                return DEFAULT_INSTANCE;
            }
            if (i == 7) {
                obj2 = ProtoMessage2.newParser(Envelope2.class);
            }
            return obj2;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }

    /**
     * Ignores its argument, leaving revision at 0 and descriptor null.
     */
    public Envelope2(int i) {
    }

    static {
        ProtoMessage2.registerDefaultInstance(Envelope2.class, DEFAULT_INSTANCE);
    }
}
