/*
 * Defines a message type with three int fields and a default instance that the static block
 * creates and registers with ProtoMessage2. dynamicMethod gives a schema description, a new
 * instance, a builder, the default or a parser, chosen by operation number.
 */
package unnamed;

public final class ThreeIntMessageI extends ProtoMessage2 implements ReadableMessage {
    private ThreeIntMessageI() {
    }

    public int firstValue;

    public int secondValue;

    public int thirdValue;

    public static final ThreeIntMessageI DEFAULT_INSTANCE;

    static {
        // The int constructor ignores its argument and assigns nothing, so the default's three
        // ints are 0.
        ThreeIntMessageI instance = new ThreeIntMessageI(0);
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(ThreeIntMessageI.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int operation, Object args) {
        Object info = null;
        // Operation 7 reaches case 6 and gets a parser for this class; numbers without a case
        // return null.
        switch (operation - 1) {
            case 2:
                Object[] structFields = {"", "", ""};
                info = new RawMessageInfo(DEFAULT_INSTANCE, "", structFields);
                break;
            case 3:
                info = new ThreeIntMessageI(0);
                break;
            case 4:
                info = new MessageBuilder<>(DEFAULT_INSTANCE);
                break;
            case 5:
                info = ThreeIntMessageI.DEFAULT_INSTANCE;
                break;
            case 6:
                info = ProtoMessage2.newParser(ThreeIntMessageI.class);
                break;
        }
        return info;
    }

    public ThreeIntMessageI(int i) {
    }
}
